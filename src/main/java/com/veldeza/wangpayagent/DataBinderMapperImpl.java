/*
 * Maps Android layout resource ids to the ViewDataBinding classes that wrap views inflated from
 * those layouts. A static SparseIntArray first turns each R.layout id into a dense local number
 * from 1 to 71. getDataBinder then requires a tag on the root view and splits that number into
 * groups of 50 to pick one of two switch methods. The chosen method checks the tag and constructs
 * the matching binding class. getLayoutId works the other way, turning a root tag string back into
 * a layout id by reflection on R.layout, while collectDependencies supplies three further mappers
 * and convertBrIdToString names BR ids by scanning the fields of a BR class.
 */
package com.veldeza.wangpayagent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityAddMerchantBinding;
import databinding.ActivityAddSubordinateBinding;
import databinding.ActivityChannelBindingImpl;
import databinding.ActivityChannelImageShareBindingImpl;
import databinding.ActivityCustomListBindingImpl;
import databinding.ActivityFeedBackDetailBindingImpl;
import databinding.ActivityFeedBackNewBinding;
import databinding.ActivityForgetPasswordBinding;
import databinding.ActivityIdentityScanBinding;
import databinding.ActivityIdentityVerifyBinding;
import databinding.ActivityLaunchBinding;
import databinding.ActivityLoginBindingImpl;
import databinding.ActivityMainBinding;
import databinding.ActivityMerchantChangeBinding;
import databinding.ActivityMerchantDeleteBinding;
import databinding.ActivityMerchantDetailBinding;
import databinding.ActivityMerchantOutShopPayBindingImpl;
import databinding.ActivityMessageManagerBindingImpl;
import databinding.ActivityMonthlyBillsBindingImpl;
import databinding.ActivityRegisterBindingImpl;
import databinding.ActivitySearchBankBinding;
import databinding.ActivitySearchCustomBindingImpl;
import databinding.ActivityServiceAddBinding;
import databinding.ActivityServiceDetailBinding;
import databinding.ActivityServiceListBinding;
import databinding.ActivityStudyCenterBinding;
import databinding.ActivitySubmitMerchantInfoBinding;
import databinding.ActivitySwitchAccountBinding;
import databinding.ActivitySwitchNewAccountBinding;
import databinding.ActivityTradeStatisticBinding;
import databinding.ActivityUserInfoBinding;
import databinding.ActivityVideoDetailBinding;
import databinding.ActivityVideoLocalBinding;
import databinding.ActivityWorkCardBinding;
import databinding.DialogAlipayCateCodeBinding;
import databinding.DialogCardDataBinding;
import databinding.DialogPolicyBinding;
import databinding.DialogSubmitPhotoExampleBinding;
import databinding.DialogTradeFiltrateBinding;
import databinding.FragmentAddDistributorBinding;
import databinding.FragmentAddMerchantNewBinding;
import databinding.FragmentAddMerchantRegisterBinding;
import databinding.FragmentAddPartnerBinding;
import databinding.FragmentCommonListBinding;
import databinding.FragmentDownloadManagerBinding;
import databinding.FragmentHomeChangeBinding;
import databinding.FragmentHomeWorkBinding;
import databinding.FragmentHomeWorkRecordBinding;
import databinding.FragmentMainHomeBinding;
import databinding.FragmentMainHomeTwoBinding;
import databinding.FragmentMainMeBinding;
import databinding.FragmentMainMe2Binding;
import databinding.FragmentMainMerchantBinding;
import databinding.FragmentMainStudyBinding;
import databinding.FragmentMerchantDetailBinding;
import databinding.FragmentMonthlyBillsBindingImpl;
import databinding.FragmentSubmitGatheringBinding;
import databinding.FragmentSubmitInfoBindingImpl;
import databinding.FragmentSubmitOperatorBinding;
import databinding.FragmentTradeStatisticBinding;
import databinding.LayoutFootviewMineBottomBinding;
import databinding.LayoutRecordCommonBinding;
import databinding.LayoutStudyDownloadInfoBinding;
import databinding.LayoutTradeStatisticSortBinding;
import databinding.ToolbarPrimaryBinding;
import databinding.ToolbarWhiteBinding;
import databinding.ViewEmptyDataCustomBinding;
import databinding.ViewEmptyDataShopBinding;
import databinding.ViewEmptyDataTextBinding;
import databinding.ViewEmptyTradeNoDataBinding;
import databinding.XpopupAdapterTextMatchBinding;

/**
 * Has no per-instance fields: every method reads only its arguments, the static table and the R or
 * BR classes, so any instance gives the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the local numbers 1..71 that select a switch case.
   * SparseIntArray.get answers 0 for a missing key, so 0 is kept free to mean "not one of these
   * layouts", which is why numbering starts at 1. The initial capacity of 71 equals the number of
   * puts below, so filling the table never grows it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each local number must be unique and must match the case label that builds its binding;
    // renumbering an entry without moving its case would construct the wrong class or end in the
    // tag-mismatch exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_merchant, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_subordinate, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_image_share, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_list, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_new, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_scan, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_verify, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_change, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_delete, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_detail, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_out_shop_pay, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_manager, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_bills, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_bank, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_custom, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_add, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_list, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_center, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_merchant_info, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_account, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_new_account, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_statistic, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_local, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_card, 34);
    // Like every number from 1 to 50, this dialog layout is dispatched to getDataBinderGroup0,
    // since (35 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_cate_code, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_data, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_submit_photo_example, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_filtrate, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_distributor, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_merchant_new, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_merchant_register, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_partner, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_manager, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_change, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_work, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_work_record, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, 49);
    // 50 is the last number handled by getDataBinderGroup0, because (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home_two, 50);
    // 51 starts getDataBinderGroup1, because (51 - 1) / 50 = 1; an entry renumbered across this
    // boundary must have its case moved to the other method as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_me, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_me2, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_merchant, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_study, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_detail, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_bills, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_gathering, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_info, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_operator, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_statistic, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footview_mine_bottom, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_common, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_study_download_info, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_statistic_sort, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_primary, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_white, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data_custom, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data_shop, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data_text, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_trade_no_data, 70);
    // 71 is the highest number and equals the table's capacity; a number of 101 or more would give
    // group index 2, which getDataBinder does not dispatch, so it would answer null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xpopup_adapter_text_match, 71);
  }

  // Creates bindings for localized layout ids 1..50
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case checks that the view's tag is exactly the root tag of its own layout before
    // constructing anything, so a view tree from a different layout raises an exception rather
    // than being bound as this one.
    switch(localizedLayoutId) {
      case  1: {
        // The string literal is the receiver of equals, so a tag that is not a String just
        // compares false, and a null tag never gets here because getDataBinder throws first. Only
        // the "_0" form is accepted, for example "layout/activity_add_merchant_0"; any other
        // suffix falls through to the throw.
        if ("layout/activity_add_merchant_0".equals(tag)) {
          return new ActivityAddMerchantBinding(component, view);
        }
        // The message carries the received tag, so a view inflated from another layout, or tagged
        // by other code, can be identified from the exception text alone.
        throw new IllegalArgumentException("The tag for activity_add_merchant is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_subordinate_0".equals(tag)) {
          return new ActivityAddSubordinateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_subordinate is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_channel_0".equals(tag)) {
          // This case constructs ActivityChannelBindingImpl rather than a class named only after
          // the layout, as cases 1 and 2 do. The switch is the one place that picks the concrete
          // class for each layout, and callers see only the ViewDataBinding type.
          return new ActivityChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_channel_image_share_0".equals(tag)) {
          return new ActivityChannelImageShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_image_share is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_custom_list_0".equals(tag)) {
          return new ActivityCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_list is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_feed_back_detail_0".equals(tag)) {
          return new ActivityFeedBackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back_detail is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_feed_back_new_0".equals(tag)) {
          return new ActivityFeedBackNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back_new is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_identity_scan_0".equals(tag)) {
          return new ActivityIdentityScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_scan is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_identity_verify_0".equals(tag)) {
          return new ActivityIdentityVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_verify is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_merchant_change_0".equals(tag)) {
          return new ActivityMerchantChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_change is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_merchant_delete_0".equals(tag)) {
          return new ActivityMerchantDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_delete is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_merchant_detail_0".equals(tag)) {
          return new ActivityMerchantDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_merchant_out_shop_pay_0".equals(tag)) {
          return new ActivityMerchantOutShopPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_out_shop_pay is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_message_manager_0".equals(tag)) {
          return new ActivityMessageManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_manager is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_monthly_bills_0".equals(tag)) {
          return new ActivityMonthlyBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_bills is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_search_bank_0".equals(tag)) {
          return new ActivitySearchBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_bank is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_search_custom_0".equals(tag)) {
          return new ActivitySearchCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_custom is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_service_add_0".equals(tag)) {
          return new ActivityServiceAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_add is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_service_detail_0".equals(tag)) {
          return new ActivityServiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_service_list_0".equals(tag)) {
          return new ActivityServiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_study_center_0".equals(tag)) {
          return new ActivityStudyCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_center is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_submit_merchant_info_0".equals(tag)) {
          return new ActivitySubmitMerchantInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_merchant_info is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_switch_account_0".equals(tag)) {
          return new ActivitySwitchAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_switch_new_account_0".equals(tag)) {
          return new ActivitySwitchNewAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_new_account is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_trade_statistic_0".equals(tag)) {
          return new ActivityTradeStatisticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_statistic is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_video_local_0".equals(tag)) {
          return new ActivityVideoLocalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_local is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_work_card_0".equals(tag)) {
          return new ActivityWorkCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_card is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_alipay_cate_code_0".equals(tag)) {
          return new DialogAlipayCateCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_cate_code is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_card_data_0".equals(tag)) {
          return new DialogCardDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_data is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_policy_0".equals(tag)) {
          return new DialogPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_submit_photo_example_0".equals(tag)) {
          return new DialogSubmitPhotoExampleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submit_photo_example is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_trade_filtrate_0".equals(tag)) {
          return new DialogTradeFiltrateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trade_filtrate is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_add_distributor_0".equals(tag)) {
          return new FragmentAddDistributorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_distributor is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_add_merchant_new_0".equals(tag)) {
          return new FragmentAddMerchantNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_merchant_new is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_add_merchant_register_0".equals(tag)) {
          return new FragmentAddMerchantRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_merchant_register is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_add_partner_0".equals(tag)) {
          return new FragmentAddPartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_partner is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_download_manager_0".equals(tag)) {
          return new FragmentDownloadManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_manager is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_home_change_0".equals(tag)) {
          return new FragmentHomeChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_change is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_home_work_0".equals(tag)) {
          return new FragmentHomeWorkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_work is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_home_work_record_0".equals(tag)) {
          return new FragmentHomeWorkRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_work_record is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/fragment_main_home_two_0".equals(tag)) {
          return new FragmentMainHomeTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home_two is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers that have no case here, such as 51 to 71. getDataBinder never sends
    // those to this method, so null from here means the method was called directly with a number
    // outside 1 to 50.
    return null;
  }

  // Creates bindings for localized layout ids 51..71
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Applies the same rule as the first group: an exact match of the root tag constructs the
    // binding, and any other tag throws IllegalArgumentException naming the layout.
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/fragment_main_me_0".equals(tag)) {
          return new FragmentMainMeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_me is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_main_me2_0".equals(tag)) {
          return new FragmentMainMe2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_me2 is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_main_merchant_0".equals(tag)) {
          return new FragmentMainMerchantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_merchant is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_main_study_0".equals(tag)) {
          return new FragmentMainStudyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_study is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_merchant_detail_0".equals(tag)) {
          return new FragmentMerchantDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_detail is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_monthly_bills_0".equals(tag)) {
          // Here too the concrete class is an Impl type picked for this layout, as in several
          // cases of the first group.
          return new FragmentMonthlyBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_bills is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_submit_gathering_0".equals(tag)) {
          return new FragmentSubmitGatheringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_gathering is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_submit_info_0".equals(tag)) {
          return new FragmentSubmitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_info is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_submit_operator_0".equals(tag)) {
          return new FragmentSubmitOperatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_operator is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_trade_statistic_0".equals(tag)) {
          return new FragmentTradeStatisticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_statistic is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/layout_footview_mine_bottom_0".equals(tag)) {
          return new LayoutFootviewMineBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_footview_mine_bottom is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/layout_record_common_0".equals(tag)) {
          return new LayoutRecordCommonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_common is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/layout_study_download_info_0".equals(tag)) {
          return new LayoutStudyDownloadInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_study_download_info is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/layout_trade_statistic_sort_0".equals(tag)) {
          return new LayoutTradeStatisticSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trade_statistic_sort is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/toolbar_primary_0".equals(tag)) {
          return new ToolbarPrimaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_primary is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/toolbar_white_0".equals(tag)) {
          return new ToolbarWhiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/view_empty_data_custom_0".equals(tag)) {
          return new ViewEmptyDataCustomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_data_custom is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/view_empty_data_shop_0".equals(tag)) {
          return new ViewEmptyDataShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_data_shop is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/view_empty_data_text_0".equals(tag)) {
          return new ViewEmptyDataTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_data_text is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/view_empty_trade_no_data_0".equals(tag)) {
          return new ViewEmptyTradeNoDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_trade_no_data is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/xpopup_adapter_text_match_0".equals(tag)) {
          return new XpopupAdapterTextMatchBinding(component, view);
        }
        // 71 is the last case and pairs with the final entry of the static table; a new layout
        // appended to the table needs its case added after this one.
        throw new IllegalArgumentException("The tag for xpopup_adapter_text_match is invalid. Received: " + tag);
      }
    }
    // Numbers from 1 to 50 or above 71 end here and return null.
    return null;
  }

  /**
   * Resolves one inflated root view to its binding in four steps: layout id to local number, tag
   * presence check, group selection, and the switch in that group's method, which either
   * constructs the binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is absent from the table yields 0, which skips straight to the null return
    // and leaves such layouts to other mappers, such as those listed by collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test rejects exactly the 0 that SparseIntArray returns for a missing key, since
    // every stored number is at least 1.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view only; the switch methods compare it against the expected
      // "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails with a RuntimeException instead of
        // returning null, which keeps a missing tag apart from an unknown layout. The check runs
        // before grouping, so every layout in either group enforces it.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Example: activity_main has number 13, so (13 - 1) / 50 = 0 and getDataBinderGroup0 builds
      // it.
      if(groupIndex == 0) {
        return getDataBinderGroup0(component, view, localizedLayoutId, tag);
      }
      // Example: toolbar_white has number 66, so (66 - 1) / 50 = 1 and getDataBinderGroup1 builds
      // it.
      if(groupIndex == 1) {
        return getDataBinderGroup1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout is not in the table, or when the group index is neither 0 nor 1.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table lookup as the single-view overload; an unknown layout id returns null
    // without reading any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag raises a
        // RuntimeException; only the first element's tag is checked.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the mappers of three other packages, in a fixed order, so that layouts missing from
   * this table can still be resolved. Each call builds a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zt.commonlib.DataBinderMapperImpl());
    return result;
  }

  /** The layout id for a root tag "layout/<name>_0" of a layout in this table, else 0. */
  @Override
  public int getLayoutId(String tag) {
    // Any string that passes both format checks is at least 9 characters long ("layout/" plus "_0"
    // cannot overlap), so the substring below never gets an end index smaller than its start. Null
    // and malformed tags return 0 without any reflection.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips "layout/" (7 characters) and "_0" (2 characters) to get the resource field name,
      // then reads that static int from R.layout. Example: "layout/toolbar_white_0" becomes
      // "toolbar_white", whose field value is R.layout.toolbar_white.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // R.layout can hold a field for a layout that has no entry in this table; the lookup keeps
      // the answer at 0 for those, in line with getDataBinder returning null for them.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name (including the empty name left by "layout/_0")
      // and IllegalAccessException both give 0, the same answer as a malformed tag.
      return 0;
    }
  }

  /** The name of a BR id, as the BR class declares it. */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans every public field of the BR class and returns the name of the first one whose int
    // value equals localId. getFields promises no order, so if two fields shared a value, which
    // name comes back is not fixed.
    for (java.lang.reflect.Field field : com.zt.commonlib.BR.class.getFields()) {
      try {
        // getInt(null) reads a static field's value; a field that cannot be accessed is skipped by
        // the empty catch, and the scan moves on to the next field.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException ignored) {
      }
    }
    // If no field holds that value, including any localId that BR never declares, the result is
    // null.
    return null;
  }
}
