/*
 * Uses one activity-result launcher for both camera capture and gallery picking. camera and
 * gallery store maxCount and launch an Intent. The callback gathers paths from a returned
 * thumbnail Bitmap, from clip data when several images come back, or from the single data URI,
 * copying content into new cache files. It trims the list to maxCount and calls onSelected.
 */
package com.zt.commonlib.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream

/**
 * Takes a photo or picks images through the system's camera and gallery, copies each into the
 * cache folder and hands back their paths with a LocalMedia for each.
 */
class ImageSelector(
    caller: ActivityResultCaller,
    private val context: () -> Context,
    private val onSelected: (List<String>, List<LocalMedia>) -> Unit
) {
    /**
     * Shared between launch and result, so the latest camera or gallery call decides the limit.
     */
    private var maxCount = 1

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled pick or an empty result never calls onSelected.
        if (result.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
        val paths = mutableListOf<String>()
        (data.extras?.get("data") as? Bitmap)?.let { paths.add(save(it)) }
        val clip = data.clipData
        if (clip != null) {
            // Items whose stream cannot be opened are skipped.
            for (i in 0 until clip.itemCount) copy(clip.getItemAt(i).uri)?.let { paths.add(it) }
        } else {
            data.data?.let { uri -> copy(uri)?.let { paths.add(it) } }
        }
        // For example, 5 images picked with maxCount 3 keep the first 3, though all 5 were already
        // copied.
        val picked = paths.take(maxCount)
        if (picked.isNotEmpty()) onSelected(picked, picked.map { LocalMedia.generateLocalMedia(it, "image/jpeg") })
    }

    fun camera(maxCount: Int) {
        this.maxCount = maxCount
        launcher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    fun gallery(maxCount: Int) {
        this.maxCount = maxCount
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1))
    }

    /**
     * nanoTime keeps successive cache file names apart.
     */
    private fun newFile() = File(context().cacheDir, "select_${System.nanoTime()}.jpg")

    private fun save(bitmap: Bitmap): String {
        val file = newFile()
        // Saves the camera thumbnail as JPEG at quality 90.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    private fun copy(uri: Uri): String? {
        // File URIs are returned as their path without copying.
        if (uri.scheme == "file") return uri.path
        // A null stream yields null, and the callback skips that item.
        val input = context().contentResolver.openInputStream(uri) ?: return null
        val file = newFile()
        input.use { i -> FileOutputStream(file).use { i.copyTo(it) } }
        return file.absolutePath
    }
}
