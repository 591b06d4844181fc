/*
 * Form screen for creating a distributor, bound to an AddSubordinateViewModel that it asks the
 * base class to share by returning true from isShareVM. initView attaches the view model to the
 * layout binding. initListener wires a company-type picker that stores the chosen entry in the
 * view model, and a submit button that passes straight to createDistributor.
 */
package com.veldeza.wangpayagent.ui.merchant.fragment;

import android.os.Bundle;

import com.veldeza.wangpayagent.R;
import com.veldeza.wangpayagent.ui.merchant.viewmodel.AddSubordinateViewModel;
import com.zt.commonlib.base.BaseActivity;
import com.zt.commonlib.base.BaseFragment;
import com.zt.commonlib.dialog.CustomListCenterDialog;
import com.zt.commonlib.dialog.adapter.CustomListPartAdapter;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

import kotlin.jvm.internal.Intrinsics;
import databinding.FragmentAddDistributorBinding;

public final class AddDistributorFragment extends BaseFragment<AddSubordinateViewModel, FragmentAddDistributorBinding> {
    /**
     * Static holder so callers can write AddDistributorFragment.Companion.newInstance().
     */
    public static final Factory Companion = new Factory();

    public boolean isShareVM() {
        return true;
    }

    public void initListener(Bundle bundle) {
        getMBinding().btnCompanyType.setOnClickListener(view -> {
            BaseActivity mContext = getMContext();
            // getMContext can be null when the fragment has no host, and then the click does
            // nothing.
            if (mContext != null) {
                // The list comes from getCompanyTypeList and is shown through XPopup at the
                // bottom; the lambda runs with the entry the user picks.
                new XPopup.Builder(getMContext()).popupPosition(PopupPosition.Bottom).asCustom(new CustomListCenterDialog(mContext, getViewModel().getCompanyTypeList(), (it2) -> {
                    Intrinsics.checkNotNullParameter(it2, "it2");
                    // The cast assumes every list entry is a StringFunction; returning Unit
                    // satisfies the Kotlin function type the dialog expects.
                    getViewModel().getCompanyType().setValue((CustomListPartAdapter.StringFunction) it2);
                    return Unit.INSTANCE;
                })).show();
            }

        });
        // Nothing is checked here; the whole submit is left to createDistributor.
        getMBinding().btnSubmit.setOnClickListener(view -> getViewModel().createDistributor());
    }


    public static final class Factory {
        public final AddDistributorFragment newInstance() {
            return new AddDistributorFragment();
        }

        public Factory() {
        }
    }


    public void initData(Bundle bundle) {
    }

    public int layoutId() {
        return R.layout.fragment_add_distributor;
    }

    public void initView(Bundle bundle) {
        // Without this the layout's binding expressions have no view model to read or write.
        getMBinding().setViewModel(getViewModel());
    }
}
