/*
 * Replaces the camera with one that hands back a small one-colour JPEG, then drives a
 * business-licence scan from taking the photo to confirming it. The test then checks that the
 * verify screen shows the recognised business name and registration number.
 */
package com.veldeza.wangpayagent.ui.discern

import android.Manifest
import android.graphics.Bitmap
import android.hardware.Camera
import androidx.appcompat.app.AppCompatActivity
import com.veldeza.wangpayagent.ServerTest
import com.veldeza.wangpayagent.ui.merchant.open
import com.veldeza.wangpayagent.widget.identity.IdentityShadow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream

/** The device's camera: it sees a green licence. */
@Implements(Camera::class)
class LicenceCamera : ShadowCamera() {
    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        // A 64 by 48 bitmap of one colour compressed at quality 95; only the jpeg callback
        // receives data, and shutter and raw are never called.
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 95, out)
        // A null jpeg callback receives nothing.
        jpeg?.onPictureTaken(out.toByteArray(), null)
    }
}

/**
 * Native graphics mode makes Bitmap.compress produce real JPEG bytes, which the scan flow then
 * uploads.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LicenceCamera::class])
class IdentityScanActivityTest : ServerTest() {
    @Test
    fun scannedLicenceIsUploadedAndItsRecognisedFieldsShown() {
        login()
        // Camera and storage permissions are granted up front so the scan screen does not stop at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = open(AppCompatActivity::class.java)
        IdentityScanActivity.start(host, IdentityShadow.TYPE_BUSINESS)
        val scan = open(IdentityScanActivity::class.java, shadowOf(host).nextStartedActivity)
        scan.mBinding.btnTake.performClick()
        // The take button's label changes once a picture is held.
        assertEquals("重拍", scan.mBinding.btnTake.text.toString())
        scan.mBinding.btnConfirm.performClick()
        // Confirming finishes the scan screen only after the upload completes, and that screen
        // starts the verify screen.
        waitFor { scan.isFinishing }
        val verify = open(IdentityVerifyActivity::class.java, shadowOf(scan).nextStartedActivity)
        // contains rather than equals, so other recognised lines may surround these two fields.
        waitFor { verify.mBinding.tvResult.text.contains("商户名称：杭州南山书屋有限公司\n注册号：91330106MA2KX8Y12C") }
    }
}
