package com.zt.commonlib.network.download

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Downloads files with OkHttp into the app's files folder ("download") and keeps a record of every
 * task in preferences, so the download list can show them.
 */
class DownloadManager private constructor() {
    /** Set after every change of a record. */
    val changed = MutableLiveData<Unit>()
    internal val client = OkHttpClient()
    private val gson = Gson()
    private val prefs get() = Utils.getApp().getSharedPreferences("downloads", Context.MODE_PRIVATE)

    /** Every recorded task, the newest first. */
    fun tasks(): List<DownloadTask> =
        prefs.all.values.map { gson.fromJson(it as String, DownloadTask::class.java) }.sortedByDescending { it.time }

    fun newTask(id: Long, url: String, fileName: String) = Builder(id, url, fileName)

    internal fun save(task: DownloadTask) {
        prefs.edit().putString(task.id.toString(), gson.toJson(task)).commit()
        changed.postValue(Unit)
    }

    class Builder(private val id: Long, private val url: String, private val fileName: String) {
        fun create() = DownloadTask(id, url, fileName, File(File(Utils.getApp().filesDir, "download"), fileName).path)
    }

    companion object {
        private val manager by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}

/** One download: the file goes to path; size and done tell how far it got, failed that it stopped. */
class DownloadTask(val id: Long, val url: String, val fileName: String, val path: String) {
    /** What the download came from (the list shows it as its picture). */
    var source: String? = null
    var size = 0L
    var done = false
    var failed = false
    val time = System.currentTimeMillis()

    /** Records the task, then fetches the file on a background thread and records the outcome. */
    fun start() {
        val manager = DownloadManager.getInstance()
        manager.save(this)
        thread {
            try {
                manager.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val file = File(path).apply { parentFile?.mkdirs() }
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                    size = file.length()
                    done = true
                }
            } catch (e: Exception) {
                failed = true
            }
            manager.save(this)
        }
    }
}
