/*
 * Sets up every fragment screen in a fixed order: onCreateView records the host as a BaseActivity
 * and inflates the data-binding layout, then onViewCreated gets the ViewModel from the configured
 * factory, hooks up its UI events and calls initView, initListener and initData. The ViewModel is
 * scoped to this fragment, or to the host activity when isShareVM() is true. lazyLoadData runs on
 * the first resume only. Picking images goes through an ImageSelector, whose result arrives in
 * onImageSelected.
 */
package com.zt.commonlib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.zt.commonlib.app.MVVMInit
import com.zt.commonlib.widget.loadstatus.core.LoadService

/**
 * Base of every fragment: the same set-up as BaseActivity; isShareVM() takes the host activity's
 * ViewModel, whose events the host already shows. Dialogs are shown by the host BaseActivity.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mBinding: DB
    lateinit var viewModel: VM
    /**
     * Null when the host is not a BaseActivity; every dialog helper below then does nothing.
     */
    var mContext: BaseActivity<*, *>? = null
    var loadService: LoadService<*>? = null
    /**
     * Belongs to the fragment, not its view, so recreating the view does not run lazyLoadData
     * again.
     */
    private var loaded = false
    /**
     * Built during field initialisation because a result launcher must be registered before the
     * fragment is created; the context lambda defers requireContext until a result arrives.
     */
    private val imageSelector = ImageSelector(this, { requireContext() }) { paths, list -> onImageSelected(paths, list) }

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun initListener(savedInstanceState: Bundle?)

    open fun isShareVM(): Boolean = false

    /** Runs the first time the fragment resumes. */
    open fun lazyLoadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = activity as? BaseActivity<*, *>
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Binds layout LiveData to the view's lifecycle, so updates stop once the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = MVVMInit.INSTANCE.config.viewModelFactory
        val cls = BaseActivity.viewModelClass<VM>(javaClass)
        // With the activity as owner, the host and every fragment that shares get the same
        // instance; otherwise it is cleared with this fragment.
        viewModel = if (isShareVM()) ViewModelProvider(requireActivity(), factory)[cls] else ViewModelProvider(this, factory)[cls]
        // A SingleLiveEvent hands each value to one observer only, so observing a shared model
        // here as well would race the host for each event.
        if (!isShareVM()) {
            val ui = viewModel.defUI
            ui.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
            ui.dismissRefreshLoading.observe(viewLifecycleOwner) { dismissRefreshLoading() }
            ui.toastEvent.observe(viewLifecycleOwner) { Toaster.show(it) }
            // A null message is shown as an empty string.
            ui.errorDialog.observe(viewLifecycleOwner) { showErrorMsgDialog(it ?: "") }
        }
        // Views come first and listeners second, so initData can rely on both.
        initView(savedInstanceState)
        initListener(savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    open fun dismissLoading() {
        mContext?.dismissLoading()
    }

    /**
     * Empty by default; ListViewModel posts dismissRefreshLoading after each load, so screens with
     * a refresh indicator override this.
     */
    open fun dismissRefreshLoading() {}

    /**
     * Does nothing until a subclass sets loadService.
     */
    fun showSuccessPage() {
        loadService?.showSuccess()
    }

    fun showSuccessMsgDialog(message: String, listener: (() -> Unit)? = null) {
        mContext?.showSuccessMsgDialog(message, listener)
    }

    fun showErrorMsgDialog(message: String, listener: (() -> Unit)? = null) {
        mContext?.showErrorMsgDialog(message, listener)
    }

    fun showProgressDialog(isFirst: Boolean, progress: Int, max: Int, message: String) {
        mContext?.showProgressDialog(isFirst, progress, max, message)
    }

    fun dismissProgressDialog() {
        mContext?.dismissProgressDialog()
    }

    fun selectImageCamera(maxCount: Int) = imageSelector.camera(maxCount)

    fun selectImageGallery(maxCount: Int) = imageSelector.gallery(maxCount)

    open fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {}

    fun getDimensionById(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
}
