/*
 * Holds pickFromAlbum, which FeedBackListActivityTest also uses, and a test that replaces the work
 * card picture. The test picks a 64-byte file and waits until the view model's userInfo carries a
 * businessCardLogo URL. It then downloads that URL with a plain OkHttpClient to check that the
 * server stored exactly those bytes.
 */
package com.veldeza.wangpayagent.ui.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ServerTest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Taps trigger, picks "from album" in the photo popup and answers the gallery with file. */
fun pickFromAlbum(a: Activity, trigger: View, file: File) {
    trigger.performClick()
    a.window.decorView.findViewById<View>(R.id.item_popupwindows_photo)!!.performClick()
    // The album request was started for result from a, so it is answered through a's shadow, with
    // the file's URI as the result data.
    shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

class WorkCardActivityTest : ServerTest() {
    @Test
    fun replacedPictureIsUploadedAndShownOnTheCard() {
        login("13800000002", "123456")
        val a = Robolectric.buildActivity(WorkCardActivity::class.java).setup().get()
        waitFor { a.viewModel.userInfo.value != null }
        assertEquals("13800000002", a.mBinding.tvUserName.text.toString())
        // Agent 13800000002 starts with no card picture, so the empty hint shows.
        assertEquals(View.VISIBLE, a.mBinding.emptyCardHint.visibility)

        // The file holds bytes 0 to 63 in order, so the byte-for-byte comparison catches any
        // change made during upload or storage.
        val picture = File(a.cacheDir, "card.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        pickFromAlbum(a, a.mBinding.ivWorkCard, picture)
        waitFor { !a.viewModel.userInfo.value!!.businessCardLogo.isNullOrEmpty() }
        assertEquals(View.GONE, a.mBinding.emptyCardHint.visibility)
        val url = a.viewModel.userInfo.value!!.businessCardLogo
        // The URL is fetched outside the app, so the check depends only on what the server
        // returns.
        assertArrayEquals(picture.readBytes(), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }
}
