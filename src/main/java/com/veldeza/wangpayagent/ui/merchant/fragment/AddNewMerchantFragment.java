/*
 * Form screen for adding a new merchant, bound to an AddMerchantViewModel that it asks to share
 * through isShareVM. initView gives the view model to the layout binding, and the submit button
 * calls createUserShoper with no checks of its own.
 */
package com.veldeza.wangpayagent.ui.merchant.fragment;

import android.os.Bundle;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddMerchantViewModel;
import com.zt.commonlib.base.BaseFragment;

import databinding.FragmentAddMerchantNewBinding;

public final class AddNewMerchantFragment extends BaseFragment<AddMerchantViewModel, FragmentAddMerchantNewBinding> {
    public static final Factory Companion = new Factory();

    public boolean isShareVM() {
        return true;
    }

    public void initListener(Bundle bundle) {
        getMBinding().btnSubmit.setOnClickListener(view -> getViewModel().createUserShoper());
    }

    public static final class Factory {
        public final AddNewMerchantFragment newInstance() {
            return new AddNewMerchantFragment();
        }

        public Factory() {
        }
    }

    public void initData(Bundle bundle) {
    }

    public int layoutId() {
        return R.layout.fragment_add_merchant_new;
    }

    public void initView(Bundle bundle) {
        // Without this the layout's binding expressions have no view model to read or write.
        getMBinding().setViewModel(getViewModel());
    }
}
