/*
 * A SurfaceView that shows the old Camera API's preview and takes still pictures. startCamera
 * opens the camera once and starts the preview, attaching the surface now if it is valid or later
 * in surfaceCreated. takePicture decodes the JPEG data, rotates it, writes it to the given path
 * and reports the file to the listener. Detaching from the window releases the camera, so a later
 * startCamera opens it again.
 */
package com.veldeza.wangpayagent.widget.identity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.hjq.toast.Toaster
import java.io.File
import java.io.FileOutputStream

/** The camera's preview; takePicture saves the picture, turned by the rotation given, as a JPEG at the path given. */
@Suppress("DEPRECATION")
class IdentityClipCamera @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs), SurfaceHolder.Callback {
    interface IAutoFocus {
        fun autoFocus()
    }

    interface CameraListener {
        fun onCamera(file: File)
        fun onCamera(savePath: String)
    }

    private var camera: Camera? = null
    private var iAutoFocus: IAutoFocus? = null
    private var cameraListener: CameraListener? = null

    init {
        holder.addCallback(this)
    }

    fun setIAutoFocus(f: IAutoFocus) {
        iAutoFocus = f
    }

    fun setCameraListener(l: CameraListener) {
        cameraListener = l
    }

    /** Opens the camera if needed and (re)starts the preview; the screen is then asked to focus. */
    fun startCamera() {
        // A camera that is already open is reused; if opening fails, a toast is shown and nothing
        // else happens.
        val c = camera ?: try {
            Camera.open().also { camera = it }
        } catch (e: RuntimeException) {
            Toaster.show("相机打开失败")
            return
        }
        if (holder.surface?.isValid == true) c.setPreviewDisplay(holder)
        c.startPreview()
        iAutoFocus?.autoFocus()
    }

    fun setAutoFocus() {
        camera?.autoFocus { _, _ -> }
    }

    fun takePicture(path: String, rotation: Int) {
        camera?.takePicture(null, null) { data, _ ->
            val picture = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return@takePicture Toaster.show("拍照失败，请重试")
            // Rotating by 90 turns a 1920 x 1080 picture into 1080 x 1920; the last argument
            // smooths the rotated pixels.
            val turned = Bitmap.createBitmap(picture, 0, 0, picture.width, picture.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
            FileOutputStream(path).use { turned.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // Both overloads are called, the file one first and then the path one.
            cameraListener?.onCamera(File(path))
            cameraListener?.onCamera(path)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera?.setPreviewDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    override fun onDetachedFromWindow() {
        // Nulling the field makes the next startCamera open a fresh camera instead of using the
        // released one.
        camera?.release()
        camera = null
        super.onDetachedFromWindow()
    }
}
