/*
 * Partner creation form that uses the same AddSubordinateViewModel type as the distributor form
 * and requests it as shared through isShareVM. The layout is bound to it in initView, and the
 * submit button calls createPartner with no checks here.
 */
package com.veldeza.wangpayagent.ui.merchant.fragment;

import android.os.Bundle;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddSubordinateViewModel;
import com.zt.commonlib.base.BaseFragment;

import databinding.FragmentAddPartnerBinding;

public final class AddPartnerFragment extends BaseFragment<AddSubordinateViewModel, FragmentAddPartnerBinding> {
    public static final Factory Companion = new Factory();

    public boolean isShareVM() {
        return true;
    }

    public void initListener(Bundle bundle) {
        getMBinding().btnSubmit.setOnClickListener(view -> getViewModel().createPartner());
    }

    public static final class Factory {
        public final AddPartnerFragment newInstance() {
            return new AddPartnerFragment();
        }

        public Factory() {
        }
    }

    public void initData(Bundle bundle) {
    }

    public int layoutId() {
        return R.layout.fragment_add_partner;
    }

    public void initView(Bundle bundle) {
        // Without this the layout's binding expressions have no view model to read or write.
        getMBinding().setViewModel(getViewModel());
    }
}
