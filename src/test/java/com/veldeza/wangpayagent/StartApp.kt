/*
 * Drives the app from its first screen without a device and records where it ends. One test starts
 * the API server on a free port and builds the first activity. For up to ten rounds it advances
 * the main looper one second and, when the current activity started another, builds that one with
 * its intent. A round that started nothing just moves on. After one last second it draws the
 * window's decor view into a bitmap, writes it as PNG and stops the server.
 */
package com.veldeza.wangpayagent

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's host here: starts the agent API stand-in and points the app at it, starts the
 * launcher activity (or -Dstart.activity=<class>) under Robolectric, follows the screens it
 * starts, and writes a PNG of the screen reached (-Dstart.png, default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Port 0 lets the server pick any free port; the property is set before the first activity
        // is built, so it is in place when the app's first screen runs.
        val server = com.veldeza.agentserver.AgentServer.start(0)
        System.setProperty("agent.server.url", "http://127.0.0.1:${server.port()}")
        val app = RuntimeEnvironment.getApplication()
        // A blank or absent start.activity falls back to the package's launch intent, and the !!
        // fails the run if the package declares no launcher.
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
        var intent = if (name != null) Intent().setComponent(ComponentName(app, name))
        else app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class named by the intent's component is loaded by name and must be an Activity;
        // setup takes it through create, start, resume and visible.
        var activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).setup().get()
        // At most ten hops and ten seconds of looper time; when no intent is queued, activity
        // stays as it was and the next round waits again.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            intent = next
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
        }
        // One more second lets the last screen's delayed work run before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val decor = activity.window.decorView
        // createBitmap needs both sides above zero, so the decor view must have been laid out by
        // this point.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.png") ?: "target/screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop()
        println("screen reached: ${activity.javaClass.name}, picture: ${out.absolutePath}")
    }
}
