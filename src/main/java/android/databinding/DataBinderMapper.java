package android.databinding;

import android.view.View;

import com.evvera.xyf.databinding.ActivityFragmentBinding;
import com.evvera.xyf.databinding.ActivityMainBinding;
import com.evvera.xyf.databinding.ActivityWebViewBinding;
import com.evvera.xyf.databinding.ActivityWebViewSesameBinding;
import com.evvera.xyf.databinding.DialogAuthImgBgBinding;
import com.evvera.xyf.databinding.DialogAuthorityBinding;
import com.evvera.xyf.databinding.DialogUpdateBinding;
import com.evvera.xyf.databinding.FragmentAboutBinding;
import com.evvera.xyf.databinding.FragmentActiveFaceIdCardBinding;
import com.evvera.xyf.databinding.FragmentActiveFaceLiveBinding;
import com.evvera.xyf.databinding.FragmentActiveLimitBinding;
import com.evvera.xyf.databinding.FragmentActiveOcrFaceFaqBinding;
import com.evvera.xyf.databinding.FragmentAuthFaceidCardBinding;
import com.evvera.xyf.databinding.FragmentAwardLimitBinding;
import com.evvera.xyf.databinding.FragmentBillDetailBinding;
import com.evvera.xyf.databinding.FragmentBillListBinding;
import com.evvera.xyf.databinding.FragmentBillMonthlyBinding;
import com.evvera.xyf.databinding.FragmentCashBinding;
import com.evvera.xyf.databinding.FragmentCashRecordParticularsBinding;
import com.evvera.xyf.databinding.FragmentCouponBinding;
import com.evvera.xyf.databinding.FragmentFaceLiveResultFailBinding;
import com.evvera.xyf.databinding.FragmentFeedbackBinding;
import com.evvera.xyf.databinding.FragmentGetCashBinding;
import com.evvera.xyf.databinding.FragmentListBinding;
import com.evvera.xyf.databinding.FragmentLoginBinding;
import com.evvera.xyf.databinding.FragmentMeBinding;
import com.evvera.xyf.databinding.FragmentPayPasswordDialogBinding;
import com.evvera.xyf.databinding.FragmentQuotaBinding;
import com.evvera.xyf.databinding.FragmentReLoginBinding;
import com.evvera.xyf.databinding.FragmentRepayBottomDialogBinding;
import com.evvera.xyf.databinding.FragmentRepayScheduleBinding;
import com.evvera.xyf.databinding.FragmentRepayScheduleDialogBinding;
import com.evvera.xyf.databinding.FragmentSecureManagerBinding;
import com.evvera.xyf.databinding.FragmentSettingBinding;
import com.evvera.xyf.databinding.FragmentSmallAddContactsBinding;
import com.evvera.xyf.databinding.FragmentSmallAwardEvaluationBinding;
import com.evvera.xyf.databinding.FragmentSmallAwardLimitBinding;
import com.evvera.xyf.databinding.FragmentSmallAwardLimitResultBinding;
import com.evvera.xyf.databinding.FragmentSmallBaseInfoBinding;
import com.evvera.xyf.databinding.FragmentSmallBindBankResultBinding;
import com.evvera.xyf.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.xyf.databinding.FragmentSmallRepayScheduleDialogBinding;
import com.evvera.xyf.databinding.FragmentSmallRepaymentBinding;
import com.evvera.xyf.databinding.FragmentSmallSetBankCardInfoBinding;
import com.evvera.xyf.databinding.FragmentSmallWithdrawCashBinding;
import com.evvera.xyf.databinding.FragmentSupportBanksBinding;
import com.evvera.xyf.databinding.FragmentUserDataBinding;
import com.evvera.xyf.databinding.FragmentUserInfoBinding;
import com.evvera.xyf.databinding.FragmentVerifyMobileBinding;
import com.evvera.xyf.databinding.FragmentVerifyPayPasswordBinding;
import com.evvera.xyf.databinding.ItemBillDetailBinding;
import com.evvera.xyf.databinding.ItemBillListBinding;
import com.evvera.xyf.databinding.ItemBillListSeparateBinding;
import com.evvera.xyf.databinding.ItemBillMonthlyBinding;
import com.evvera.xyf.databinding.ItemBillMonthlySeparateBinding;
import com.evvera.xyf.databinding.ItemBillMothlyHeaderBinding;
import com.evvera.xyf.databinding.ItemCashBinding;
import com.evvera.xyf.databinding.ItemCashHeaderBinding;
import com.evvera.xyf.databinding.ItemCouponBinding;
import com.evvera.xyf.databinding.ItemCouponHeaderBinding;
import com.evvera.xyf.databinding.ItemDialogRepayScheduleBinding;
import com.evvera.xyf.databinding.ItemDialogRepayScheduleFootBinding;
import com.evvera.xyf.databinding.ItemDialogSmallRepayScheduleBinding;
import com.evvera.xyf.databinding.ItemGetCashRecordBinding;
import com.evvera.xyf.databinding.ItemLoadMoreBinding;
import com.evvera.xyf.databinding.ItemRepayDialogPayWayBinding;
import com.evvera.xyf.databinding.ItemRepayRecordBinding;
import com.evvera.xyf.databinding.ItemRepayScheduleBinding;
import com.evvera.xyf.databinding.ItemRepaymentCardBinding;
import com.evvera.xyf.databinding.ItemSmallAwardBinding;
import com.evvera.xyf.databinding.ItemSupportBankBinding;
import com.evvera.xyf.databinding.PatchGetCashParticularsBinding;
import com.evvera.xyf.databinding.PatchInputItemBinding;
import com.evvera.xyf.databinding.PatchInternetFailedBinding;
import com.evvera.xyf.databinding.PatchItemAgreementBinding;
import com.evvera.xyf.databinding.PatchMeItemBinding;
import com.evvera.xyf.databinding.PatchSelectTextRightWithLogoItemBinding;
import com.evvera.xyf.databinding.PatchSelectWithDownArrowItemBinding;
import com.evvera.xyf.databinding.PatchSettingItemBinding;
import com.evvera.xyf.databinding.PatchSmallVerifyProgressBinding;
import com.evvera.xyf.databinding.PatchVerifyProgressBinding;
import com.evvera.xyf.databinding.SubFragmentAddContactsBinding;
import com.evvera.xyf.databinding.SubFragmentAuthPhoneBinding;
import com.evvera.xyf.databinding.SubFragmentAwardLimitResultBinding;
import com.evvera.xyf.databinding.SubFragmentBankCardBinding;
import com.evvera.xyf.databinding.SubFragmentBillTradeBinding;
import com.evvera.xyf.databinding.SubFragmentBindBankCardBinding;
import com.evvera.xyf.databinding.SubFragmentCreditFeatureBinding;
import com.evvera.xyf.databinding.SubFragmentCreditScoreBinding;
import com.evvera.xyf.databinding.SubFragmentGetCashFailedBinding;
import com.evvera.xyf.databinding.SubFragmentGetCashProgressBinding;
import com.evvera.xyf.databinding.SubFragmentLoginInputMobileBinding;
import com.evvera.xyf.databinding.SubFragmentLoginPwdBinding;
import com.evvera.xyf.databinding.SubFragmentLoginSetPwdBinding;
import com.evvera.xyf.databinding.SubFragmentLoginVerificationBinding;
import com.evvera.xyf.databinding.SubFragmentOcrFaceBinding;
import com.evvera.xyf.databinding.SubFragmentRepayResultProgressBinding;
import com.evvera.xyf.databinding.SubFragmentSetBankCardInfoBinding;
import com.evvera.xyf.databinding.SubFragmentSetJobInfoBinding;
import com.evvera.xyf.databinding.SubFragmentSetPayPwdBinding;
import com.evvera.xyf.databinding.SubFragmentSmallWithdrawOverBinding;

/**
 * Maps a layout resource id to its generated data binding class. Every case pairs one R.layout id
 * with the binding class of the same name, so ActivityMainBinding goes with activity_main. If a
 * layout is added, removed or renamed, both its import and its case must change with it.
 */
final class DataBinderMapper {
  /**
   * This is a compile-time constant, so any code that reads it gets the value 15 copied in when
   * that code is compiled. If the value changes, every class that uses it must be recompiled, or
   * it will keep the old number.
   */
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }

  /**
   * Binds an already inflated view to the binding class for mLayoutId. The view must be the root
   * of that same layout, because each case passes it on unchanged to that layout's bind method.
   * The returned binding is typed only as ViewDataBinding, so callers must cast it to the class
   * they expect. Passing an id that has no case here, such as 0, any non-layout id or a layout
   * without data binding, returns null. Callers must check for null before using the result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int mLayoutId) {
    // Each case label must be a compile-time constant, so the R.layout fields used here must be
    // final in the module that compiles this class. Two layouts with the same id would fail to
    // compile as duplicate case labels. Because every case returns, there is no fall-through, and
    // the order of the cases has no effect.
    switch(mLayoutId) {
      // Each branch builds a new binding from the view and bindingComponent and hands it back at
      // once. Nothing is cached or stored here, so every call produces a separate binding object.
      case com.evvera.xyf.R.layout.activity_fragment:
        return ActivityFragmentBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.activity_web_view:
        return ActivityWebViewBinding.bind(view, bindingComponent);
      // This layout has its own binding class, separate from activity_web_view. The two ids must
      // stay in separate cases even though their names share a prefix.
      case com.evvera.xyf.R.layout.activity_web_view_sesame:
        return ActivityWebViewSesameBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.dialog_auth_img_bg:
        return DialogAuthImgBgBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.dialog_authority:
        return DialogAuthorityBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.dialog_update:
        return DialogUpdateBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_about:
        return FragmentAboutBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_active_face_id_card:
        return FragmentActiveFaceIdCardBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_active_face_live:
        return FragmentActiveFaceLiveBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_active_limit:
        return FragmentActiveLimitBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_active_ocr_face_faq:
        return FragmentActiveOcrFaceFaqBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_auth_faceid_card:
        return FragmentAuthFaceidCardBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_award_limit:
        return FragmentAwardLimitBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_bill_detail:
        return FragmentBillDetailBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_bill_list:
        return FragmentBillListBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_bill_monthly:
        return FragmentBillMonthlyBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_cash:
        return FragmentCashBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_cash_record_particulars:
        return FragmentCashRecordParticularsBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_coupon:
        return FragmentCouponBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_face_live_result_fail:
        return FragmentFaceLiveResultFailBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_feedback:
        return FragmentFeedbackBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_get_cash:
        return FragmentGetCashBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_list:
        return FragmentListBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_login:
        return FragmentLoginBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_me:
        return FragmentMeBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_pay_password_dialog:
        return FragmentPayPasswordDialogBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_quota:
        return FragmentQuotaBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_re_login:
        return FragmentReLoginBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_repay_bottom_dialog:
        return FragmentRepayBottomDialogBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_repay_schedule:
        return FragmentRepayScheduleBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_repay_schedule_dialog:
        return FragmentRepayScheduleDialogBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_secure_manager:
        return FragmentSecureManagerBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_setting:
        return FragmentSettingBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_add_contacts:
        return FragmentSmallAddContactsBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_award_evaluation:
        return FragmentSmallAwardEvaluationBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_award_limit:
        return FragmentSmallAwardLimitBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_award_limit_result:
        return FragmentSmallAwardLimitResultBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_base_info:
        return FragmentSmallBaseInfoBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_bind_bank_result:
        return FragmentSmallBindBankResultBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_loan_and_repay_result:
        return FragmentSmallLoanAndRepayResultBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_repay_schedule_dialog:
        return FragmentSmallRepayScheduleDialogBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_repayment:
        return FragmentSmallRepaymentBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_set_bank_card_info:
        return FragmentSmallSetBankCardInfoBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_small_withdraw_cash:
        return FragmentSmallWithdrawCashBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_support_banks:
        return FragmentSupportBanksBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_user_data:
        return FragmentUserDataBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_user_info:
        return FragmentUserInfoBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_verify_mobile:
        return FragmentVerifyMobileBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.fragment_verify_pay_password:
        return FragmentVerifyPayPasswordBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_bill_detail:
        return ItemBillDetailBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_bill_list:
        return ItemBillListBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_bill_list_separate:
        return ItemBillListSeparateBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_bill_monthly:
        return ItemBillMonthlyBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_bill_monthly_separate:
        return ItemBillMonthlySeparateBinding.bind(view, bindingComponent);
      // The layout name is spelled "mothly", unlike item_bill_monthly above it, and the binding
      // class name follows that spelling. Renaming the layout file renames the generated class, so
      // both this case and the import must be updated together.
      case com.evvera.xyf.R.layout.item_bill_mothly_header:
        return ItemBillMothlyHeaderBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_cash:
        return ItemCashBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_cash_header:
        return ItemCashHeaderBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_coupon:
        return ItemCouponBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_coupon_header:
        return ItemCouponHeaderBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_dialog_repay_schedule:
        return ItemDialogRepayScheduleBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_dialog_repay_schedule_foot:
        return ItemDialogRepayScheduleFootBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_dialog_small_repay_schedule:
        return ItemDialogSmallRepayScheduleBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_get_cash_record:
        return ItemGetCashRecordBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_load_more:
        return ItemLoadMoreBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_repay_dialog_pay_way:
        return ItemRepayDialogPayWayBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_repay_record:
        return ItemRepayRecordBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_repay_schedule:
        return ItemRepayScheduleBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_repayment_card:
        return ItemRepaymentCardBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_small_award:
        return ItemSmallAwardBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.item_support_bank:
        return ItemSupportBankBinding.bind(view, bindingComponent);
      // The patch_ layouts have their own binding classes and ids just like the top-level screens.
      // They follow the same rule: the view passed in must be the root of that patch layout, not a
      // screen that contains it.
      case com.evvera.xyf.R.layout.patch_get_cash_particulars:
        return PatchGetCashParticularsBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.patch_input_item:
        return PatchInputItemBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.patch_internet_failed:
        return PatchInternetFailedBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.patch_item_agreement:
        return PatchItemAgreementBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.patch_me_item:
        return PatchMeItemBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.patch_select_text_right_with_logo_item:
        return PatchSelectTextRightWithLogoItemBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.patch_select_with_down_arrow_item:
        return PatchSelectWithDownArrowItemBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.patch_setting_item:
        return PatchSettingItemBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.patch_small_verify_progress:
        return PatchSmallVerifyProgressBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.patch_verify_progress:
        return PatchVerifyProgressBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_add_contacts:
        return SubFragmentAddContactsBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_auth_phone:
        return SubFragmentAuthPhoneBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_award_limit_result:
        return SubFragmentAwardLimitResultBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_bank_card:
        return SubFragmentBankCardBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_bill_trade:
        return SubFragmentBillTradeBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_bind_bank_card:
        return SubFragmentBindBankCardBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_credit_feature:
        return SubFragmentCreditFeatureBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_credit_score:
        return SubFragmentCreditScoreBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_get_cash_failed:
        return SubFragmentGetCashFailedBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_get_cash_progress:
        return SubFragmentGetCashProgressBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_login_input_mobile:
        return SubFragmentLoginInputMobileBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_login_pwd:
        return SubFragmentLoginPwdBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_login_set_pwd:
        return SubFragmentLoginSetPwdBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_login_verification:
        return SubFragmentLoginVerificationBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_ocr_face:
        return SubFragmentOcrFaceBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_repay_result_progress:
        return SubFragmentRepayResultProgressBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_set_bank_card_info:
        return SubFragmentSetBankCardInfoBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_set_job_info:
        return SubFragmentSetJobInfoBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_set_pay_pwd:
        return SubFragmentSetPayPwdBinding.bind(view, bindingComponent);
      case com.evvera.xyf.R.layout.sub_fragment_small_withdraw_over:
        return SubFragmentSmallWithdrawOverBinding.bind(view, bindingComponent);
    }
    // This is reached only when mLayoutId matched none of the cases above. Returning null, instead
    // of throwing, leaves it to the caller to decide how to handle an id this class does not know.
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_fragment_0":
        return com.evvera.xyf.R.layout.activity_fragment;
      case "layout/activity_main_0":
        return com.evvera.xyf.R.layout.activity_main;
      case "layout/activity_web_view_0":
        return com.evvera.xyf.R.layout.activity_web_view;
      case "layout/activity_web_view_sesame_0":
        return com.evvera.xyf.R.layout.activity_web_view_sesame;
      case "layout/dialog_auth_img_bg_0":
        return com.evvera.xyf.R.layout.dialog_auth_img_bg;
      case "layout/dialog_authority_0":
        return com.evvera.xyf.R.layout.dialog_authority;
      case "layout/dialog_update_0":
        return com.evvera.xyf.R.layout.dialog_update;
      case "layout/fragment_about_0":
        return com.evvera.xyf.R.layout.fragment_about;
      case "layout/fragment_active_face_id_card_0":
        return com.evvera.xyf.R.layout.fragment_active_face_id_card;
      case "layout/fragment_active_face_live_0":
        return com.evvera.xyf.R.layout.fragment_active_face_live;
      case "layout/fragment_active_limit_0":
        return com.evvera.xyf.R.layout.fragment_active_limit;
      case "layout/fragment_active_ocr_face_faq_0":
        return com.evvera.xyf.R.layout.fragment_active_ocr_face_faq;
      case "layout/fragment_auth_faceid_card_0":
        return com.evvera.xyf.R.layout.fragment_auth_faceid_card;
      case "layout/fragment_award_limit_0":
        return com.evvera.xyf.R.layout.fragment_award_limit;
      case "layout/fragment_bill_detail_0":
        return com.evvera.xyf.R.layout.fragment_bill_detail;
      case "layout/fragment_bill_list_0":
        return com.evvera.xyf.R.layout.fragment_bill_list;
      case "layout/fragment_bill_monthly_0":
        return com.evvera.xyf.R.layout.fragment_bill_monthly;
      case "layout/fragment_cash_0":
        return com.evvera.xyf.R.layout.fragment_cash;
      case "layout/fragment_cash_record_particulars_0":
        return com.evvera.xyf.R.layout.fragment_cash_record_particulars;
      case "layout/fragment_coupon_0":
        return com.evvera.xyf.R.layout.fragment_coupon;
      case "layout/fragment_face_live_result_fail_0":
        return com.evvera.xyf.R.layout.fragment_face_live_result_fail;
      case "layout/fragment_feedback_0":
        return com.evvera.xyf.R.layout.fragment_feedback;
      case "layout/fragment_get_cash_0":
        return com.evvera.xyf.R.layout.fragment_get_cash;
      case "layout/fragment_list_0":
        return com.evvera.xyf.R.layout.fragment_list;
      case "layout/fragment_login_0":
        return com.evvera.xyf.R.layout.fragment_login;
      case "layout/fragment_me_0":
        return com.evvera.xyf.R.layout.fragment_me;
      case "layout/fragment_pay_password_dialog_0":
        return com.evvera.xyf.R.layout.fragment_pay_password_dialog;
      case "layout/fragment_quota_0":
        return com.evvera.xyf.R.layout.fragment_quota;
      case "layout/fragment_re_login_0":
        return com.evvera.xyf.R.layout.fragment_re_login;
      case "layout/fragment_repay_bottom_dialog_0":
        return com.evvera.xyf.R.layout.fragment_repay_bottom_dialog;
      case "layout/fragment_repay_schedule_0":
        return com.evvera.xyf.R.layout.fragment_repay_schedule;
      case "layout/fragment_repay_schedule_dialog_0":
        return com.evvera.xyf.R.layout.fragment_repay_schedule_dialog;
      case "layout/fragment_secure_manager_0":
        return com.evvera.xyf.R.layout.fragment_secure_manager;
      case "layout/fragment_setting_0":
        return com.evvera.xyf.R.layout.fragment_setting;
      case "layout/fragment_small_add_contacts_0":
        return com.evvera.xyf.R.layout.fragment_small_add_contacts;
      case "layout/fragment_small_award_evaluation_0":
        return com.evvera.xyf.R.layout.fragment_small_award_evaluation;
      case "layout/fragment_small_award_limit_0":
        return com.evvera.xyf.R.layout.fragment_small_award_limit;
      case "layout/fragment_small_award_limit_result_0":
        return com.evvera.xyf.R.layout.fragment_small_award_limit_result;
      case "layout/fragment_small_base_info_0":
        return com.evvera.xyf.R.layout.fragment_small_base_info;
      case "layout/fragment_small_bind_bank_result_0":
        return com.evvera.xyf.R.layout.fragment_small_bind_bank_result;
      case "layout/fragment_small_loan_and_repay_result_0":
        return com.evvera.xyf.R.layout.fragment_small_loan_and_repay_result;
      case "layout/fragment_small_repay_schedule_dialog_0":
        return com.evvera.xyf.R.layout.fragment_small_repay_schedule_dialog;
      case "layout/fragment_small_repayment_0":
        return com.evvera.xyf.R.layout.fragment_small_repayment;
      case "layout/fragment_small_set_bank_card_info_0":
        return com.evvera.xyf.R.layout.fragment_small_set_bank_card_info;
      case "layout/fragment_small_withdraw_cash_0":
        return com.evvera.xyf.R.layout.fragment_small_withdraw_cash;
      case "layout/fragment_support_banks_0":
        return com.evvera.xyf.R.layout.fragment_support_banks;
      case "layout/fragment_user_data_0":
        return com.evvera.xyf.R.layout.fragment_user_data;
      case "layout/fragment_user_info_0":
        return com.evvera.xyf.R.layout.fragment_user_info;
      case "layout/fragment_verify_mobile_0":
        return com.evvera.xyf.R.layout.fragment_verify_mobile;
      case "layout/fragment_verify_pay_password_0":
        return com.evvera.xyf.R.layout.fragment_verify_pay_password;
      case "layout/item_bill_detail_0":
        return com.evvera.xyf.R.layout.item_bill_detail;
      case "layout/item_bill_list_0":
        return com.evvera.xyf.R.layout.item_bill_list;
      case "layout/item_bill_list_separate_0":
        return com.evvera.xyf.R.layout.item_bill_list_separate;
      case "layout/item_bill_monthly_0":
        return com.evvera.xyf.R.layout.item_bill_monthly;
      case "layout/item_bill_monthly_separate_0":
        return com.evvera.xyf.R.layout.item_bill_monthly_separate;
      case "layout/item_bill_mothly_header_0":
        return com.evvera.xyf.R.layout.item_bill_mothly_header;
      case "layout/item_cash_0":
        return com.evvera.xyf.R.layout.item_cash;
      case "layout/item_cash_header_0":
        return com.evvera.xyf.R.layout.item_cash_header;
      case "layout/item_coupon_0":
        return com.evvera.xyf.R.layout.item_coupon;
      case "layout/item_coupon_header_0":
        return com.evvera.xyf.R.layout.item_coupon_header;
      case "layout/item_dialog_repay_schedule_0":
        return com.evvera.xyf.R.layout.item_dialog_repay_schedule;
      case "layout/item_dialog_repay_schedule_foot_0":
        return com.evvera.xyf.R.layout.item_dialog_repay_schedule_foot;
      case "layout/item_dialog_small_repay_schedule_0":
        return com.evvera.xyf.R.layout.item_dialog_small_repay_schedule;
      case "layout/item_get_cash_record_0":
        return com.evvera.xyf.R.layout.item_get_cash_record;
      case "layout/item_load_more_0":
        return com.evvera.xyf.R.layout.item_load_more;
      case "layout/item_repay_dialog_pay_way_0":
        return com.evvera.xyf.R.layout.item_repay_dialog_pay_way;
      case "layout/item_repay_record_0":
        return com.evvera.xyf.R.layout.item_repay_record;
      case "layout/item_repay_schedule_0":
        return com.evvera.xyf.R.layout.item_repay_schedule;
      case "layout/item_repayment_card_0":
        return com.evvera.xyf.R.layout.item_repayment_card;
      case "layout/item_small_award_0":
        return com.evvera.xyf.R.layout.item_small_award;
      case "layout/item_support_bank_0":
        return com.evvera.xyf.R.layout.item_support_bank;
      case "layout/patch_get_cash_particulars_0":
        return com.evvera.xyf.R.layout.patch_get_cash_particulars;
      case "layout/patch_input_item_0":
        return com.evvera.xyf.R.layout.patch_input_item;
      case "layout/patch_internet_failed_0":
        return com.evvera.xyf.R.layout.patch_internet_failed;
      case "layout/patch_item_agreement_0":
        return com.evvera.xyf.R.layout.patch_item_agreement;
      case "layout/patch_me_item_0":
        return com.evvera.xyf.R.layout.patch_me_item;
      case "layout/patch_select_text_right_with_logo_item_0":
        return com.evvera.xyf.R.layout.patch_select_text_right_with_logo_item;
      case "layout/patch_select_with_down_arrow_item_0":
        return com.evvera.xyf.R.layout.patch_select_with_down_arrow_item;
      case "layout/patch_setting_item_0":
        return com.evvera.xyf.R.layout.patch_setting_item;
      case "layout/patch_small_verify_progress_0":
        return com.evvera.xyf.R.layout.patch_small_verify_progress;
      case "layout/patch_verify_progress_0":
        return com.evvera.xyf.R.layout.patch_verify_progress;
      case "layout/sub_fragment_add_contacts_0":
        return com.evvera.xyf.R.layout.sub_fragment_add_contacts;
      case "layout/sub_fragment_auth_phone_0":
        return com.evvera.xyf.R.layout.sub_fragment_auth_phone;
      case "layout/sub_fragment_award_limit_result_0":
        return com.evvera.xyf.R.layout.sub_fragment_award_limit_result;
      case "layout/sub_fragment_bank_card_0":
        return com.evvera.xyf.R.layout.sub_fragment_bank_card;
      case "layout/sub_fragment_bill_trade_0":
        return com.evvera.xyf.R.layout.sub_fragment_bill_trade;
      case "layout/sub_fragment_bind_bank_card_0":
        return com.evvera.xyf.R.layout.sub_fragment_bind_bank_card;
      case "layout/sub_fragment_credit_feature_0":
        return com.evvera.xyf.R.layout.sub_fragment_credit_feature;
      case "layout/sub_fragment_credit_score_0":
        return com.evvera.xyf.R.layout.sub_fragment_credit_score;
      case "layout/sub_fragment_get_cash_failed_0":
        return com.evvera.xyf.R.layout.sub_fragment_get_cash_failed;
      case "layout/sub_fragment_get_cash_progress_0":
        return com.evvera.xyf.R.layout.sub_fragment_get_cash_progress;
      case "layout/sub_fragment_login_input_mobile_0":
        return com.evvera.xyf.R.layout.sub_fragment_login_input_mobile;
      case "layout/sub_fragment_login_pwd_0":
        return com.evvera.xyf.R.layout.sub_fragment_login_pwd;
      case "layout/sub_fragment_login_set_pwd_0":
        return com.evvera.xyf.R.layout.sub_fragment_login_set_pwd;
      case "layout/sub_fragment_login_verification_0":
        return com.evvera.xyf.R.layout.sub_fragment_login_verification;
      case "layout/sub_fragment_ocr_face_0":
        return com.evvera.xyf.R.layout.sub_fragment_ocr_face;
      case "layout/sub_fragment_repay_result_progress_0":
        return com.evvera.xyf.R.layout.sub_fragment_repay_result_progress;
      case "layout/sub_fragment_set_bank_card_info_0":
        return com.evvera.xyf.R.layout.sub_fragment_set_bank_card_info;
      case "layout/sub_fragment_set_job_info_0":
        return com.evvera.xyf.R.layout.sub_fragment_set_job_info;
      case "layout/sub_fragment_set_pay_pwd_0":
        return com.evvera.xyf.R.layout.sub_fragment_set_pay_pwd;
      case "layout/sub_fragment_small_withdraw_over_0":
        return com.evvera.xyf.R.layout.sub_fragment_small_withdraw_over;
    }
    return 0;
  }

  String convertBrIdToString(int id) {
    if (id < 0 || id >= sKeys.length) {
      return null;
    }
    return sKeys[id];
  }

  /** Variable names by the ids the bindings use; null where no binding or model names the id. */
  private static final String[] sKeys = {
      "_all", "arrowImage", "arrowViz", "click", "completed", "conn", null, null,
      null, null, "empty", "emptyDrawable", "emptyText", "emptyTextColor", null, null,
      null, "handler", "hint", "iconLogo", "image", "inputType", "isVerified", "key1",
      "key2", "key3", "key4", "label", "listener", "modifyPayPwd", "modifyPwd", "netError",
      null, "onItemClick", null, "presenter", null, null, null, null,
      null, null, "show", "status", "statusViz", "step1", "step1Value", "step2",
      "step2Prompt", "step2Value", "step3", "step3Value", null, "tipViz", "title", "underlineHidden",
      "underlineHide", null, "value1", "value2", "value3", "value4", "viewModel", "visible",
      "vm"
  };
}
