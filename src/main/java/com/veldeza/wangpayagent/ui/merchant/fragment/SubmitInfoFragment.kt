/*
 * Collects the merchant's shop photos, licence details, business category, business dates and
 * business address into the bean held by SubmitMerchantInfoViewModel, and shows that bean's stored
 * values back in the photo grids. Each photo entry point first sets photo_status and then opens a
 * camera or gallery picker. onImageSelected later uploads the chosen paths in sequence and uses
 * photo_status to decide which bean field, or which grid, receives the results. A property
 * callback on mApplyOrderBean splits the stored comma-joined image strings back into the two grids
 * and rebuilds the address prefix from the stored ids. The two grids write back to the bean
 * through setShopConditionImages and setAttachImages, which keep the bean's strings in step with
 * the grids.
 */
package com.veldeza.wangpayagent.ui.merchant.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.UnionCategoryBean
import com.veldeza.wangpayagent.dialog.CardDataDialog
import com.veldeza.wangpayagent.dialog.DialogAlipayCateCode
import com.veldeza.wangpayagent.dialog.SubmitPhotoExampleDialog
import com.veldeza.wangpayagent.network.UploadFileManager
import com.veldeza.wangpayagent.ui.discern.IdentityScanActivity
import com.veldeza.wangpayagent.ui.discern.IdentityVerifyActivity
import com.veldeza.wangpayagent.ui.merchant.viewmodel.SubmitMerchantInfoViewModel
import com.veldeza.wangpayagent.widget.identity.IdentityShadow
import com.zt.commonlib.adapter.CommonImageChoseAdapter
import com.zt.commonlib.base.BaseFragment
import com.zt.commonlib.dialog.CommDialogTakePhoto
import com.zt.commonlib.dialog.addressnet.AddressConfig
import com.zt.commonlib.dialog.addressnet.DialogAddressNet
import com.zt.commonlib.dialog.timepicker.TimePickerPopup
import com.zt.commonlib.dialog.timepicker.listener.TimePickerListener
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.animation.AlphaInAnimation
import java.util.Calendar
import java.util.Date
import databinding.FragmentSubmitInfoBinding

class SubmitInfoFragment : BaseFragment<SubmitMerchantInfoViewModel, FragmentSubmitInfoBinding>() {
    companion object {
        /**
         * The STATE_ values are the tags stored in photo_status, each matched by one branch in
         * onImageSelected; the two MAX_ counts cap the shop-condition grid and the attachment
         * grid.
         */
        private const val MAX_IMAGE_COUNT = 8
        private const val MAX_CHOOSABLE_COUNT = 20
        private const val STATE_INTERIOR_PHOTO = 1
        private const val STATE_SUBJOIN_PHOTO = 2
        private const val STATE_SHOP_SIGN = 3//门头照
        private const val STATE_SHOP_LICENCE = 4//营业执照
        private const val STATE_SHOP_CASHIER_DESK = 5//收银台
        fun create(): SubmitInfoFragment {
            return SubmitInfoFragment()
        }
    }


    /**
     * Holds the target of the next upload: it is set just before a picker opens and read only when
     * upload results arrive. A second picker opened before the first upload finishes would
     * therefore redirect the earlier results.
     */
    private var photo_status = 0
    /**
     * Shop-condition grid, capped at MAX_IMAGE_COUNT. The trailing lambda rebuilds the bean's
     * shop-condition string from whatever the adapter currently holds.
     */
    private val mAdapter by lazy {
        CommonImageChoseAdapter(
            ScreenUtils.getScreenWidth() - getDimensionById(R.dimen.common_padding) * 2,
            4, MAX_IMAGE_COUNT) {
            setShopConditionImages()
        }.apply {
            adapterAnimation = AlphaInAnimation()
            //设置监听事件
            setOnItemClickListener { adapter, view, position ->
                //点击空图添加图片
                if (TextUtils.isEmpty(adapter.data[position] as String)) {
                    // The empty add slot counts as one item, so free space is MAX_IMAGE_COUNT
                    // minus (size - 1): with two photos plus the slot (size 3), 8 - 2 = 6 more may
                    // be picked; with eight photos plus the slot, 8 - 8 = 0 shows the limit toast.
                    if (MAX_IMAGE_COUNT - (adapter.data.size - 1) < 1) {
                        Toaster.show("当前已选择最大值")
                    } else {
                        XPopup.Builder(mContext)
                            .asCustom(mContext?.let {
                                // The photo picker opens only once the user confirms the example
                                // dialog, and that confirmation is also the point where the grid
                                // is set as the upload target.
                                SubmitPhotoExampleDialog(it, 4) {
                                    photo_status = STATE_INTERIOR_PHOTO
                                    XPopup.Builder(mContext)
                                        .asCustom(context?.let { photoContext ->
                                            CommDialogTakePhoto(photoContext,
                                                { selectImageCamera(MAX_IMAGE_COUNT - (adapter.data.size - 1)) },
                                                {
                                                    selectImageGallery(MAX_IMAGE_COUNT - (adapter.data.size - 1))
                                                })
                                        })
                                        .show()
                                }
                            }).show()

                    }
                }
            }
            // The single empty string is the add slot whose click opens the picker; the click
            // listener tests for it with isEmpty.
            setNewInstance(mutableListOf<String>(""))
        }
    }

    /**
     * Attachment grid, built the same way as mAdapter but capped at MAX_CHOOSABLE_COUNT and
     * without an example dialog before the picker.
     */
    private val mChoosableAdapter by lazy {
        CommonImageChoseAdapter(
            ScreenUtils.getScreenWidth() - getDimensionById(R.dimen.common_padding) * 2,
            4, MAX_CHOOSABLE_COUNT
        ) {
            setAttachImages()
        }.apply {
            adapterAnimation = AlphaInAnimation()

            setOnItemClickListener { adapter, view, position ->
                //点击空图添加图片
                if (TextUtils.isEmpty(adapter.data[position] as String)) {
                    // Same free-space rule as the shop grid: with five photos plus the add slot
                    // (size 6), 20 - 5 = 15 more may be picked.
                    if (MAX_CHOOSABLE_COUNT - (adapter.data.size - 1) < 1) {
                        Toaster.show("当前已选择最大值")
                    } else {
                        photo_status = STATE_SUBJOIN_PHOTO
                        XPopup.Builder(mContext)
                            .asCustom(context?.let { photoContext ->
                                CommDialogTakePhoto(photoContext,
                                    { selectImageCamera(MAX_CHOOSABLE_COUNT - (adapter.data.size - 1)) },
                                    {
                                        selectImageGallery(MAX_CHOOSABLE_COUNT - (adapter.data.size - 1))
                                    })
                            })
                            .show()
                    }
                }
            }

            setNewInstance(mutableListOf<String>(""))
        }
    }

    /**
     * Joins every adapter item with commas, with no comma after the last; for example ["a", "b"]
     * gives "a,b". Nothing is written when the adapter holds no items at all.
     */
    private fun setAttachImages() {
        if (mChoosableAdapter.data.isNotEmpty()) {
            val temp = StringBuilder()
            val len = mChoosableAdapter.data.size
            for (i in 0 until len) {
                if (i < mChoosableAdapter.data.size - 1) {
                    temp.append(mChoosableAdapter.data[i] + ",")
                } else {
                    temp.append(mChoosableAdapter.data[i])
                }
            }
            // The bean is updated only when mApplyOrderBean currently holds a value; otherwise the
            // joined string is dropped.
            viewModel.mApplyOrderBean.get()?.setAttachImages(temp.toString())
        }
    }

    /**
     * Same comma join as setAttachImages, but built from the shop-condition grid and stored as the
     * shop-condition images.
     */
    private fun setShopConditionImages() {
        if (mAdapter.data.isNotEmpty()) {
            val temp = StringBuilder()
            val len = mAdapter.data.size
            for (i in 0 until len) {
                if (i < mAdapter.data.size - 1) {
                    temp.append(mAdapter.data[i] + ",")
                } else {
                    temp.append(mAdapter.data[i])
                }
            }
            viewModel.mApplyOrderBean.get()?.setShopConditionImages(temp.toString())
        }
    }

    override fun layoutId(): Int = R.layout.fragment_submit_info

    override fun initData(savedInstanceState: Bundle?) {


    }

    /**
     * Binds the shared view model to the layout and attaches each grid adapter to its
     * RecyclerView, both in four-column grid layouts.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setViewModel(viewModel)
        mBinding.rvShopCondition.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(mContext, 4)
        mBinding.rvShopCondition.adapter = mAdapter

        mBinding.rvAttachImages.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(mContext, 4)
        mBinding.rvAttachImages.adapter = mChoosableAdapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Runs whenever the observable bean reference changes. It repopulates each grid from its
        // stored string and recomputes the address prefix name.
        viewModel.mApplyOrderBean.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val mApplyOrderBean = viewModel.mApplyOrderBean.get()
                // An empty or null stored string leaves the grid untouched, so a grid keeps its
                // current items until the bean carries images for it; "a,b" becomes the two items
                // a and b.
                if (!TextUtils.isEmpty(mApplyOrderBean?.getShopConditionImages())) {
                    val list =
                        mApplyOrderBean?.getShopConditionImages()?.split(",") ?: ArrayList<String>()
                    mAdapter.setList(list)
                }
                if (!TextUtils.isEmpty(mApplyOrderBean?.getAttachImages())) {
                    val list = mApplyOrderBean?.getAttachImages()?.split(",") ?: ArrayList<String>()
                    mChoosableAdapter.setList(list)
                }
                // Converts the three stored region ids into names and joins the non-null parts
                // with no separator; any part that cannot be resolved is skipped. The failure
                // callback does nothing.
                AddressConfig.reverseLookupAddress(mApplyOrderBean?.getBusinessProvinceId(),
                    mApplyOrderBean?.getBusinessCityId(),
                    mApplyOrderBean?.getBusinessDistrictId(), { result ->
                        viewModel.mApplyOrderBean.get()?.setBusinessPrefixName(
                            listOfNotNull(result?.province?.getShortname(), result?.city?.getShortCityName(), result?.district?.getDistrictName()).joinToString(""))
                    }, {})

            }
        })
        // Business-licence photo: after the example dialog, the camera option launches the
        // identity scanner for the business type, and only the gallery option goes through
        // selectImageGallery and onImageSelected.
        mBinding.businessLicencePhoto.setOnClickListener {
            XPopup.Builder(mContext)
                .asCustom(mContext?.let { activity ->
                    SubmitPhotoExampleDialog(activity, 3) {
                        photo_status = STATE_SHOP_LICENCE
                        XPopup.Builder(activity)
                            .asCustom(CommDialogTakePhoto(activity,
                                {
                                   IdentityScanActivity.start(activity, IdentityShadow.TYPE_BUSINESS)
                                },
                                {
                                    selectImageGallery(1)
                                })).show()

                    }
                })
                .show()
        }
        // Shop-sign photo: single-image camera or gallery pick routed to STATE_SHOP_SIGN.
        mBinding.shopSignPhoto.setOnClickListener {
            XPopup.Builder(mContext)
                .asCustom(mContext?.let { activity ->
                    SubmitPhotoExampleDialog(activity, 5) {
                        photo_status = STATE_SHOP_SIGN
                        XPopup.Builder(activity)
                            .asCustom(CommDialogTakePhoto(activity, { selectImageCamera(1) },
                                { selectImageGallery(1) })).show()
                    }
                }).show()

        }
        // Cashier-desk photo: single-image camera or gallery pick routed to
        // STATE_SHOP_CASHIER_DESK.
        mBinding.cashierDeskPhoto.setOnClickListener {
            XPopup.Builder(mContext).asCustom(mContext?.let { activity ->
                SubmitPhotoExampleDialog(activity, 8) {
                    photo_status = STATE_SHOP_CASHIER_DESK
                    XPopup.Builder(activity)
                        .asCustom(CommDialogTakePhoto(activity, { selectImageCamera(1) },
                            { selectImageGallery(1) })).show()

                }
            }).show()

        }
        //营业执照类型
        mBinding.licenseType.setOnClickListener {
            // Stores the list position plus one, so the first option is saved as 1 and the fourth
            // as 4. The stored numbering depends on the order of this array.
            XPopup.Builder(getContext())
                .asCenterList(
                    "请选择商户类型",
                    arrayOf("营业执照", "三证合一", "小微收单", "个体户")
                )
            { position, text ->
                viewModel.mApplyOrderBean.get()?.setBusinessLicenseType(position + 1)
            }.show()
        }
        mBinding.alipayCategory.setOnClickListener {
            // Loads the category list through the view model first and opens the three-level
            // picker only in the callback, so the dialog never shows before the data arrives.
            viewModel.unionShopCategory { unionList ->
                mContext?.let { activity ->
                    XPopup.Builder(activity).asCustom(
                        DialogAlipayCateCode(activity, unionList) { oneCateBean: UnionCategoryBean, twoCateBean: UnionCategoryBean, threeCateBean: UnionCategoryBean ->
                            viewModel.mApplyOrderBean.get()?.setAlipayCateCodeOne(oneCateBean.getUnionId())
                            // Each level stores both its union id and its display name, so code
                            // and name stay paired for all three levels.
                            viewModel.mApplyOrderBean.get()?.setAlipayCateNameOne(oneCateBean.getCategoryName())

                            viewModel.mApplyOrderBean.get()?.setAlipayCateCodeTwo(twoCateBean.getUnionId())
                            viewModel.mApplyOrderBean.get()?.setAlipayCateNameTwo(twoCateBean.getCategoryName())

                            viewModel.mApplyOrderBean.get()?.setAlipayCateCodeThree(threeCateBean.getUnionId())
                            viewModel.mApplyOrderBean.get()
                                ?.setAlipayCateNameThree(threeCateBean.getCategoryName())


                        }
                    ).show()
                }
            }
        }
        //营业开始时间
        mBinding.businessStartDate.setOnClickListener {
            context?.let {
                // Calendar months are zero-based, so the range set below runs from 1 January 2000
                // to 31 December 2099, and the picker opens on today's date.
                val selectedDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                startDate.set(2000, 0, 1)
                val endDate = Calendar.getInstance()
                endDate.set(2099, 11, 31)
                //时间选择器
                val pvTime = TimePickerPopup(it)
                    .setDefaultDate(selectedDate)
                    .setDateRang(startDate, endDate)
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, v: View?) {
                            // Saves the confirmed date as a yyyy-MM-dd string, for example
                            // 2024-03-05.
                            viewModel.mApplyOrderBean.get()
                                ?.setBusinessStartExpiryDate(TimeUtils.date2String(date, "yyyy-MM-dd"))
                        }

                        // Scrolling through dates has no effect; only confirmation writes to the
                        // bean.
                        override fun onTimeChanged(date: Date) {

                        }
                    })
                XPopup.Builder(it).asCustom(pvTime).show()
            }
        }
        //营业结束时间
        mBinding.businessEndDate.setOnClickListener {
            context?.let {
                val selectedDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                startDate.set(2000, 0, 1)
                val endDate = Calendar.getInstance()
                endDate.set(2099, 11, 31)
                //时间选择器
                val pvTime = CardDataDialog(it).setOnLongTermListener(object : CardDataDialog.OnLongTermListener {
                    override fun onLongTermSelected() {
                        viewModel.mApplyOrderBean.get()?.setBusinessEndExpiryDate("长期")
                    }
                }).setDefaultDate(selectedDate).setDateRang(startDate, endDate)
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, v: View?) {
                            // Confirming 2099-12-31, the upper bound of the range, is treated as
                            // long-term; any earlier date is stored as yyyy-MM-dd.
                            if (TimeUtils.date2String(date, "yyyy-MM-dd") == "2099-12-31") {
                                viewModel.mApplyOrderBean.get()?.setBusinessEndExpiryDate("长期")
                            } else {
                                viewModel.mApplyOrderBean.get()?.setBusinessEndExpiryDate(TimeUtils.date2String(date, "yyyy-MM-dd"))
                            }
                        }

                        override fun onTimeChanged(date: Date) {

                        }
                    })
                XPopup.Builder(it).asCustom(pvTime).show()
            }
        }
        //地址
        mBinding.businessAddress.setOnClickListener {
            // Writes the province, city and district ids from the address dialog; the street value
            // is not used.
            XPopup.Builder(mContext)
                .asCustom(
                    DialogAddressNet(mContext!!)
                        .setOnAddressListener { province, city, district ,street->
                            if (province!=null){
                                viewModel.mApplyOrderBean.get()?.setBusinessProvinceId(province.getProvinceId())
                            }else{
                                // A missing level is stored as id 0 rather than left at its old
                                // value, so picking only a province clears any previous city and
                                // district.
                                viewModel.mApplyOrderBean.get()?.setBusinessProvinceId(0)
                            }
                            if (city!=null){
                                viewModel.mApplyOrderBean.get()?.setBusinessCityId(city.getCityId())
                            }else{
                                viewModel.mApplyOrderBean.get()?.setBusinessCityId(0)
                            }
                            if (district!=null){
                                viewModel.mApplyOrderBean.get()?.setBusinessDistrictId(district.getDistrictId())
                            }else{
                                viewModel.mApplyOrderBean.get()?.setBusinessDistrictId(0)
                            }
                            // Rebuilds the prefix name from the ids just chosen, using the same
                            // rule as the property callback, so the label updates without waiting
                            // for that callback.
                            AddressConfig.reverseLookupAddress(province?.getProvinceId(),
                                    city?.getCityId(),
                                    district?.getDistrictId(), { result ->
                                        viewModel.mApplyOrderBean.get()?.setBusinessPrefixName(
                                            listOfNotNull(result?.province?.getShortname(), result?.city?.getShortCityName(), result?.district?.getDistrictName()).joinToString(""))
                                    }, {})

                        })
                .show()
        }
    }

    /**
     * Returns true; all form state is kept in viewModel.mApplyOrderBean rather than in this
     * fragment.
     */
    override fun isShareVM(): Boolean = true

    /**
     * Uploads the chosen paths one after another, shows progress as current/total, and passes the
     * uploaded results to the target named by photo_status.
     */
    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // The progress dialog opens at 0 of paths.size before the first upload starts; the
        // progress callback then replaces it with the current count.
        showProgressDialog(true, 0, paths.size, "当前进度:${0}")
        UploadFileManager.get().uploadSequential(paths, {
            dismissProgressDialog()
            showSuccessMsgDialog("上传成功")
            // Grid targets take the whole result list and then rewrite the bean string;
            // single-photo targets use only the first result and ignore an empty list.
            when (photo_status) {
                STATE_INTERIOR_PHOTO -> {
                    mAdapter.setImageData(it)
                    setShopConditionImages()
                }
                STATE_SUBJOIN_PHOTO -> {
                    mChoosableAdapter.setImageData(it)
                    setAttachImages()
                }
                STATE_SHOP_SIGN -> {
                    if (it.isNotEmpty()) {
                        viewModel.mApplyOrderBean.get()?.setShopSignImage(it[0])
                    }
                }
                STATE_SHOP_LICENCE -> {
                    if (it.isNotEmpty()) {
                        // After the licence image is stored, identity verification starts on that
                        // same uploaded result.
                        viewModel.mApplyOrderBean.get()?.setBusinessLicenceImage(it[0])
                        mContext?.let { activity ->
                            IdentityVerifyActivity.start(activity, IdentityShadow.TYPE_BUSINESS, it[0])
                        }
                    }
                }
                STATE_SHOP_CASHIER_DESK -> {
                    if (it.isNotEmpty()) {
                        viewModel.mApplyOrderBean.get()?.setShopCashierDeskImage(it[0])
                    }
                }


            }
        },{
            // On failure the progress dialog is closed and an error dialog is shown. photo_status
            // keeps its value, so a retry from the same entry point targets the same field.
            dismissProgressDialog()
            showErrorMsgDialog("上传出现错误啦，请重试")
        },{current,total->
            showProgressDialog(false, current, total, "当前进度:$current/$total")
        })
    }
}
