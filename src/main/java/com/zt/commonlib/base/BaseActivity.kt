/*
 * Subclasses supply a layout and three init hooks, and have a ready binding, ViewModel and toolbar
 * before the first hook runs. The ViewModel type comes from the subclass's first generic argument,
 * found by viewModelClass. Resumes split into lazyLoadData once and lazyResumeData afterwards,
 * tracked by resumed. The class also owns one progress dialog at a time and status dialogs whose
 * listener runs on dismiss. It handles image picking that reports to onImageSelected, optional
 * EventBus registration undone in onDestroy, and optional keyboard hiding on outside touches.
 */
package com.zt.commonlib.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.MStatusDialog
import com.maning.mndialoglibrary.config.MDialogConfig
import com.zt.commonlib.R
import com.zt.commonlib.app.MVVMInit
import com.zt.commonlib.widget.loadstatus.core.LoadService
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: inflates layoutId() through data binding, creates the ViewModel with the
 * configured factory, wires the toolbar and the ViewModel's defUI events to dialogs, then calls
 * initView, initListener and initData in that order.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBinding: DB
    lateinit var viewModel: VM
    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context
    var loadService: LoadService<*>? = null
    var toolbar: Toolbar? = null
    var tvToolbarTitle: TextView? = null
    private var progressDialog: Dialog? = null
    /**
     * Set on the first onResume; it tells the two resume hooks apart.
     */
    private var resumed = false
    /**
     * Built at construction, before onCreate; picked results arrive in onImageSelected, which
     * subclasses override.
     */
    private val imageSelector = ImageSelector(this, { this }) { paths, list -> onImageSelected(paths, list) }

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun initListener(savedInstanceState: Bundle?)

    open fun initStatusBar() {}
    open fun useClickHidKeyboard(): Boolean = false
    open fun useEventBus(): Boolean = false

    /** Runs on the first resume. */
    open fun lazyLoadData() {}

    /** Runs on every resume after the first. */
    open fun lazyResumeData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        mBinding.lifecycleOwner = this
        // For example, FeedBackListActivity : BaseActivity<FeedBackListViewModel, ...> resolves to
        // FeedBackListViewModel. ViewModelProvider returns the same instance for this activity
        // across configuration changes.
        viewModel = ViewModelProvider(this, MVVMInit.INSTANCE.config.viewModelFactory)[viewModelClass(javaClass)]
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let { // the screens' option menus show in it; the title is tv_toolbar_title's
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            it.setNavigationOnClickListener { onBackPressed() }
        }
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title)
        // The observers are in place before initData starts the screen's first requests.
        registerDefUIChange(viewModel)
        initStatusBar()
        // onDestroy unregisters under the same useEventBus() check, so its answer must not change
        // during the activity's life.
        if (useEventBus()) EventBus.getDefault().register(this)
        initView(savedInstanceState)
        initListener(savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (resumed) lazyResumeData() else {
            resumed = true
            lazyLoadData()
        }
    }

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        // A progress dialog still open at this point is closed together with its activity.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // The toolbar's own title is turned off in onCreate, so the text goes to tv_toolbar_title.
        tvToolbarTitle?.text = title
    }

    /** Shows the ViewModel's events: loading, toasts, error dialogs and the way back to login. */
    private fun registerDefUIChange(vm: BaseViewModel) {
        vm.defUI.showDialog.observe(this) { _: String? -> MProgressDialog.showProgress(this) }
        vm.defUI.dismissDialog.observe(this) { dismissLoading() }
        vm.defUI.dismissRefreshLoading.observe(this) { dismissRefreshLoading() }
        vm.defUI.toastEvent.observe(this) { Toaster.show(it) }
        vm.defUI.errorDialog.observe(this) { showErrorMsgDialog(it ?: "") }
        vm.defUI.needLoginEvent.observe(this) {
            // With no login screen configured, the event is ignored.
            val login = MVVMInit.INSTANCE.config.needLoginActivity ?: return@observe
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return
            // to a screen that needed login.
            startActivity(Intent(this, login).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    open fun dismissLoading() {
        MProgressDialog.dismissProgress()
    }

    open fun dismissRefreshLoading() {}

    fun showSuccessPage() {
        loadService?.showSuccess()
    }

    fun showSuccessMsgDialog(message: String, listener: (() -> Unit)? = null) =
        showStatus(message, R.mipmap.mn_icon_dialog_success, listener)

    open fun showErrorMsgDialog(message: String, listener: (() -> Unit)? = null) =
        showStatus(message, R.mipmap.mn_icon_dialog_error, listener)

    /**
     * This extension and the member showErrorMsgDialog(String, listener) would compile to the same
     * JVM signature, so the extension gets its own JVM name; the same holds for the success
     * variant below.
     */
    @JvmName("showErrorMsgDialogOf")
    fun String.showErrorMsgDialog(listener: (() -> Unit)? = null) = this@BaseActivity.showErrorMsgDialog(this, listener)

    @JvmName("showSuccessMsgDialogOf")
    fun String.showSuccessMsgDialog(listener: (() -> Unit)? = null) = this@BaseActivity.showSuccessMsgDialog(this, listener)

    private fun showStatus(message: String, icon: Int, listener: (() -> Unit)?) {
        // The listener runs when the dialog is dismissed; for example, FeedBackNewActivity closes
        // itself after its success message.
        val config = MDialogConfig.Builder().setOnDialogDismissListener { listener?.invoke() }.build()
        MStatusDialog(this, config).show(message, getDrawableById(icon))
    }

    /** isFirst opens the dialog; later calls move its bar to progress of max and change the text. */
    fun showProgressDialog(isFirst: Boolean, progress: Int, max: Int, message: String) {
        // A missing dialog is created even when isFirst is false, so an update after
        // dismissProgressDialog reopens it.
        if (isFirst || progressDialog == null) {
            progressDialog?.dismiss()
            progressDialog = Dialog(this).apply {
                setContentView(R.layout.comm_dialog_progress)
                // The user cannot close it; the code does, through dismissProgressDialog, a fresh
                // isFirst call or onDestroy.
                setCancelable(false)
                show()
            }
        }
        progressDialog?.run {
            // For example, when uploading three files, (true, 0, 3) opens the bar at 0 of 3, then
            // (false, 2, 3) moves it to 2 of 3.
            findViewById<ProgressBar>(R.id.progress_bar)?.apply { this.max = max; this.progress = progress }
            findViewById<TextView>(R.id.tv_progress_message)?.text = message
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun selectImageCamera(maxCount: Int = 1) = imageSelector.camera(maxCount)

    fun selectImageGallery(maxCount: Int) = imageSelector.gallery(maxCount)

    open fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {}

    fun getDimensionById(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

    fun getColorById(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

    fun getDrawableById(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val focus = currentFocus
        // This applies only to screens that opt in, only on a finger down, and only while an
        // EditText has focus.
        if (useClickHidKeyboard() && ev.action == MotionEvent.ACTION_DOWN && focus is EditText) {
            val rect = Rect()
            focus.getGlobalVisibleRect(rect)
            // Raw screen coordinates match the global visible rect. A touch outside the field
            // hides the keyboard and drops focus, and the event is still dispatched either way.
            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                KeyboardUtils.hideSoftInput(focus)
                focus.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /** The ViewModel class named as the first type argument of the nearest generic base. */
        @Suppress("UNCHECKED_CAST")
        fun <VM : BaseViewModel> viewModelClass(type: Class<*>): Class<VM> {
            var t: Class<*> = type
            while (true) {
                val generic = t.genericSuperclass
                // For example, a class extending a non-generic subclass of BaseActivity<A, B>
                // finds no parameterized superclass at first, steps up to that subclass and
                // returns A.
                if (generic is ParameterizedType) return generic.actualTypeArguments[0] as Class<VM>
                t = t.superclass
            }
        }
    }
}
