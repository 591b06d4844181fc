/*
 * Helper actions used by screen tests to reach and operate views the way a user would. tap and
 * pick search the whole window's decor view, so they also see views inside attached popups. When
 * several views match, they use the last one.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What a user does on the screens: open the screen started last, tap a text, pick a list row. */
fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

@Suppress("UNCHECKED_CAST")
fun Activity.openNext(): Activity = shadowOf(this).nextStartedActivity.let { open(Class.forName(it.component!!.className) as Class<Activity>, it) }

/**
 * Yields the view itself, then its descendants depth-first, lazily.
 */
fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

fun Activity.tap(text: String) {
    // Takes the last TextView with exactly this text, then climbs parents until one has a click
    // listener. If no ancestor has a listener, the climb reaches the root and the cast fails.
    var v: View = views(window.decorView).last { it is TextView && it.text.toString() == text }
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
}

fun Activity.pick(text: String) {
    val list = views(window.decorView).filterIsInstance<ListView>().last()
    // Clicks the first row of the last ListView whose item's toString equals the text. With no
    // such row, `first` throws.
    list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it).toString() == text }, 0)
}
