/*
 * Merchant registration form bound to the same AddMerchantViewModel type as the new-merchant form,
 * requested as shared through isShareVM. initView attaches the view model to the binding, and
 * submit calls updateUserShoperFrom instead of createUserShoper.
 */
package com.veldeza.wangpayagent.ui.merchant.fragment;

import android.os.Bundle;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddMerchantViewModel;
import com.zt.commonlib.base.BaseFragment;

import databinding.FragmentAddMerchantRegisterBinding;

public final class AddRegisterMerchantFragment extends BaseFragment<AddMerchantViewModel, FragmentAddMerchantRegisterBinding> {
    public static final Factory Companion = new Factory();

    public boolean isShareVM() {
        return true;
    }

    public void initListener(Bundle bundle) {
        // This is the one behavioural difference from the new-merchant form: the click triggers
        // updateUserShoperFrom on the view model.
        getMBinding().btnSubmit.setOnClickListener(view -> getViewModel().updateUserShoperFrom());
    }

    public static final class Factory {
        public final AddRegisterMerchantFragment newInstance() {
            return new AddRegisterMerchantFragment();
        }

        public Factory() {
        }
    }

    public void initData(Bundle bundle) {
    }

    public int layoutId() {
        return R.layout.fragment_add_merchant_register;
    }

    public void initView(Bundle bundle) {
        getMBinding().setViewModel(getViewModel());
    }
}
