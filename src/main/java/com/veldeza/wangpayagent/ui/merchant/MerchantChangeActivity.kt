/*
 * Lets an agent file a change request for a shop, or view and resubmit an earlier one. `start`
 * puts the shop id and an optional earlier record (as JSON) into the intent, and lazy fields read
 * them back. When the window attaches, `updataChange` resets the form. If a record exists, it
 * fills in the type, images and mark, then picks which controls show by order status. Picked
 * images are uploaded one after another before they reach the adapter. Submit checks that a mark
 * or an image is present and passes both to the view model; on success it posts an event and
 * finishes.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.luck.picture.lib.entity.LocalMedia
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.WorkChangeBean
import com.veldeza.wangpayagent.config.ExtraConstant
import com.veldeza.wangpayagent.network.UploadFileManager
import com.veldeza.wangpayagent.ui.merchant.viewmodel.MerchantChangeViewModel
import com.zt.commonlib.adapter.CommonImageChoseAdapter
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.dialog.CommDialogTakePhoto
import com.zt.commonlib.event.MessageEvent
import databinding.ActivityMerchantChangeBinding
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

/**
 * 变更申请
 */
class MerchantChangeActivity : BaseActivity<MerchantChangeViewModel, ActivityMerchantChangeBinding>() {
    companion object {
        private const val MAX_IMAGE_COUNT = 8 //最多选择图片数量
        /**
         * The record extra is added only when a bean is given, but `shopId` is always put, so the
         * receiving side can tell a new request from a resubmission by the record alone.
         */
        fun start(activity: FragmentActivity, shopId: Long, bean: WorkChangeBean? = null) {
            Intent(activity, MerchantChangeActivity::class.java).apply {
                bean?.let {
                    putExtra("workChangeBean", JSON.toJSONString(it))
                }
                putExtra("shopId", shopId)
                activity.startActivity(this)
            }
        }
    }
    //商户id
    private val mShopId by lazy {
        // Falls back to 0 when the extra is absent.
        intent.getLongExtra("shopId", 0)
    }
    //变更记录
    private val mWorkChangeBean by lazy {
        // Yields null when the extra is missing, empty or fails to parse, and null keeps the
        // screen in new-request mode.
        try {
            val stringExtra = intent.getStringExtra("workChangeBean")
            if (TextUtils.isEmpty(stringExtra)) {
                null
            } else {
                JSON.parseObject(stringExtra, object : TypeReference<WorkChangeBean>() {})
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_merchant_change
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("商户变更")
        mBinding.rvImages.run {
            // Four columns, matching the column count of 4 that is passed to the adapter.
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = mAdapter
        }
        mBinding.spinnerAlterType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position is mapped into the view model's alter type.
                viewModel.positionToAlterType(position)
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.mAlterType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Moves the spinner whenever `mAlterType` is set from code, such as the echo in
                // `updataChange`, so spinner and view model stay matched.
                mBinding.spinnerAlterType.setSelection(viewModel.alterTypeToPosition(), true)
            }
        })
        viewModel.successSubmit.observe(this, Observer<String> {
            //提交成功
            showSuccessMsgDialog("提交成功") {
                // Event code 10001 is posted with an empty payload before the screen closes.
                EventBus.getDefault().post(MessageEvent(10001, ""))
                finish()
            }
        })
        mBinding.btnSubmit.setOnClickListener {
            // Both buttons run the same submit path; only their visibility differs by status.
            submitMerchantChange()
        }
        mBinding.btnResubmit.setOnClickListener {
            submitMerchantChange()
        }
    }

    private val mAdapter: CommonImageChoseAdapter by lazy {
        // The first argument is the screen width less the common padding on both sides. The
        // remaining arguments are 4 columns and at most `MAX_IMAGE_COUNT` images.
        CommonImageChoseAdapter(com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - getDimensionById(R.dimen.common_padding) * 2, 4, MAX_IMAGE_COUNT).apply {
            adapterAnimation = AlphaInAnimation()
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position]
                // Only the empty-string entry, the add slot, opens the picker; taps on image
                // entries do nothing here.
                if (TextUtils.isEmpty(data as CharSequence?)) {
                    // The list holds one empty add slot, so free slots are `MAX_IMAGE_COUNT` minus
                    // (size - 1); for example, 3 images plus the slot give size 4, leaving 8 - 3 =
                    // 5.
                    if (MAX_IMAGE_COUNT - (adapter.data.size - 1) >= 1) {
                        //显示拍照或者选择
                        XPopup.Builder(mContext).asCustom(
                                CommDialogTakePhoto(
                                        mContext,
                                        { selectImageCamera() },
                                        { selectImageGallery(MAX_IMAGE_COUNT - (adapter.data.size - 1)) })).show()
                    } else {
                        Toaster.show("当前已选择最大值")
                    }
                }
            }
            // Starts with just the empty add slot, so the first tap can add images.
            setNewInstance(mutableListOf(""))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on attach, so the echo reads the lazy intent fields after the views and adapter
        // exist.
        updataChange()
    }

    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // Progress starts at 0 of the number of picked media.
        showProgressDialog(true, 0, list.size, "当前进度:")
        // Success passes the uploaded results to the adapter. Failure closes progress and shows an
        // error with nothing added. The third callback updates the count as each file finishes.
        UploadFileManager.get().uploadSequential(paths, {
            dismissProgressDialog()
            showSuccessMsgDialog("上传成功")
            mAdapter.setImageData(it)
        }, {
            //上传出错
            dismissProgressDialog()
            showErrorMsgDialog("上传出现错误啦，请重试")
        }, { current, total ->
            showProgressDialog(false, current, total, "当前进度:$current/$total")
        })
    }

    /**
     * 提交商户变更信息
     */
    private fun submitMerchantChange() {
        val mark = mBinding.etApplyMark.text.toString().trim()
        // The mark is trimmed, so a mark of only spaces counts as empty; at least one of a mark or
        // a selected image is required.
        if (TextUtils.isEmpty(mark) && mAdapter.selectorImageData.isEmpty()) {
            showErrorMsgDialog("备注或者图片必须选填一项")
        } else {
            viewModel.addShopPayChangeOrder(mShopId, mark, mAdapter.selectorImageData)
        }
    }

    override fun useClickHidKeyboard(): Boolean {
        return true
    }

    /**
     * 是否是变更重新提交
     * 将变更的前一条记录的变更类型和备注和图片回显
     */
    private fun updataChange() {
        // Defaults are restored first: editable form, only the submit button, no record or status.
        // A new request keeps these defaults.
        mBinding.layoutAlterForm.setChildClickable(true)
        mBinding.llOrderRecord.visibility = View.GONE
        mBinding.tvOrderStatus.visibility = View.GONE
        mBinding.btnResubmit.visibility = View.GONE
        mBinding.btnSubmit.visibility = View.VISIBLE
        if (mWorkChangeBean != null) {
            // An existing record locks the form; only status 50 unlocks it again.
            mBinding.layoutAlterForm.setChildClickable(false)
            //问题变更类型回显
            viewModel.mAlterType.set(mWorkChangeBean!!.applyOrderType)
            //回显图片
            if (!TextUtils.isEmpty(mWorkChangeBean!!.attachImages)) {
                // Stored images are a comma-separated string, split into one entry per image.
                mAdapter.setImageData(mWorkChangeBean!!.attachImages.split(",").toList())
            }
            //回显备注
            if (!TextUtils.isEmpty(mWorkChangeBean!!.applyMark)) {
                mBinding.etApplyMark.setText(mWorkChangeBean!!.applyMark)
            }
            //回显申请状态的一条变更
            mBinding.tvOrderStatus.text = ExtraConstant.sEnterStateType.get(mWorkChangeBean!!.orderStatus.toInt())
            when (mWorkChangeBean!!.orderStatus) {
                // Statuses 30 and 40 show the record read-only with a green status label, and fall
                // back to fixed text when `orderMark` is empty.
                30,
                40
                -> {
                    //显示变更记录
                    //显示第一条变更申请原因
                    mBinding.llOrderRecord.visibility = View.VISIBLE
                    //不显示重新提交按钮
                    mBinding.btnResubmit.visibility = View.GONE
                    //显示审批状态
                    mBinding.tvOrderStatus.visibility = View.VISIBLE
                    //不显示提交按钮
                    mBinding.btnSubmit.visibility = View.GONE
                    //审核状态标签颜色
                    mBinding.tvOrderStatus.setTextColor(getColorById(R.color.color_49bf6d))
                    mBinding.tvOrderStatus.setBackgroundResource(R.drawable.btn_shop_alter_hint_green_stroke)
                    //审核状态内容
                    if (TextUtils.isEmpty(mWorkChangeBean!!.orderMark)) {
                        mBinding.tvOrderMark.text = "审批通过"
                    } else {
                        mBinding.tvOrderMark.text = mWorkChangeBean!!.orderMark
                    }
                }
                // Status 50 reopens editing, shows only the resubmit button and relabels the
                // record with the rejection reason.
                50 //审核驳回
                -> {
                    //可以编辑
                    mBinding.layoutAlterForm.setChildClickable(true)
                    //显示重新提交按钮
                    mBinding.btnResubmit.visibility = View.VISIBLE
                    //不显示审批状态
                    mBinding.tvOrderStatus.visibility = View.GONE
                    //不显示提交按钮
                    mBinding.btnSubmit.visibility = View.GONE
                    //审核驳回原因
                    mBinding.tvOrderMarkLabel.text = "审核驳回:"
                    mBinding.tvOrderMark.text = mWorkChangeBean!!.orderMark
                    mBinding.llOrderRecord.visibility = View.VISIBLE
                }
                else -> {
                    //显示第一条变更申请原因
                    mBinding.llOrderRecord.visibility = View.VISIBLE
                    //显示审批状态
                    mBinding.tvOrderMark.text = mWorkChangeBean!!.orderMark
                    // Any other status shows the record and status read-only with neither button,
                    // so nothing can be submitted from this screen.
                    mBinding.tvOrderStatus.visibility = View.VISIBLE
                    //不显示重新提交按钮
                    mBinding.btnResubmit.visibility = View.GONE
                    //不显示提交按钮
                    mBinding.btnSubmit.visibility = View.GONE
                }
            }
        }
    }
}
