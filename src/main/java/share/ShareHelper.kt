/*
 * Builds a plain-text send intent whose text is the message, one space, then the url, and starts
 * it inside a chooser titled from resources.
 */
package share

import android.content.Intent
import android.content.res.Resources
import com.blankj.utilcode.util.ActivityUtils
import com.veldeza.wangpayagent.R

/** Hands a link to the system share sheet. */
object ShareHelper {
    @JvmStatic
    fun shareUrl(resources: Resources, url: String, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$text $url")
        ActivityUtils.startActivity(Intent.createChooser(send, resources.getString(R.string.text_share_to)))
    }
}
