/*
 * Checks that the notification switch on MessageManagerActivity shows and writes the push_switch
 * flag in MMKV, and that it is on when nothing is stored. It needs no server.
 */
package com.veldeza.wangpayagent.ui.user

import com.zt.commonlib.ext.mmkvGet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageManagerActivityTest {

    private fun open() = Robolectric.buildActivity(MessageManagerActivity::class.java).setup().get()

    @Test
    fun switchShowsStoredStateAndStoresEachTap() {
        val first = open()
        assertEquals("通知设置", first.tvToolbarTitle!!.text.toString())
        assertTrue("default is on", first.mBinding.switchView.isOpened)

        first.mBinding.switchView.performClick()
        // The default passed to decodeBool is the opposite of the expected value, so the check
        // fails if nothing was written.
        assertFalse(mmkvGet().decodeBool("push_switch", true))
        assertFalse(first.mBinding.switchView.isOpened)

        // A second instance is built while the first stays alive, and the first is tapped again
        // afterwards.
        assertFalse("reopening shows the stored state", open().mBinding.switchView.isOpened)

        first.mBinding.switchView.performClick()
        assertTrue(mmkvGet().decodeBool("push_switch", false))
        assertTrue(first.mBinding.switchView.isOpened)
    }
}
