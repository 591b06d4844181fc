/*
 * Holds small shared helpers. showConfirmPopup turns a ConfirmPopup's button callback into a
 * suspending Boolean result. Cancelling the coroutine dismisses the popup.
 */
package com.zt.commonlib.ext

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Runs the block and drops any exception it throws. */
inline fun catchExceptionByIgnore(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Runs the block only for a string that is neither null nor empty. */
inline fun String?.notNullOrEmpty(block: (String) -> Unit) {
    // Skips both null and "".
    if (!isNullOrEmpty()) block(this)
}

/** Shows a centred confirm dialog and suspends until it is answered: true for confirm. */
suspend fun Context.showConfirmPopup(title: String, content: String, cancelText: String, confirmText: String): Boolean =
    suspendCancellableCoroutine { cont ->
        val popup = ConfirmPopup(this, title, content, cancelText, confirmText) { if (cont.isActive) cont.resume(it) }
        // Taps outside do not close it, so a button or cancellation ends the wait.
        XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(popup).show()
        // Cancelling the coroutine closes the popup; the isActive check above keeps a late tap
        // from resuming a cancelled continuation.
        cont.invokeOnCancellation { popup.dismiss() }
    }

private class ConfirmPopup(
    context: Context, val title: String, val content: String, val cancelText: String, val confirmText: String,
    val onAnswer: (Boolean) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = com.zt.commonlib.R.layout.comm_dialog_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<android.widget.TextView>(com.zt.commonlib.R.id.tv_title)?.text = title
        findViewById<android.widget.TextView>(com.zt.commonlib.R.id.tv_content)?.text = content
        findViewById<android.widget.TextView>(com.zt.commonlib.R.id.tv_cancel)?.apply {
            text = cancelText
            // Closes first, then answers false; confirm below answers true.
            setOnClickListener { dismiss(); onAnswer(false) }
        }
        findViewById<android.widget.TextView>(com.zt.commonlib.R.id.tv_confirm)?.apply {
            text = confirmText
            setOnClickListener { dismiss(); onAnswer(true) }
        }
    }
}
