/*
 * Builds data-binding objects for Android views in three ways: setting an activity's content,
 * inflating a layout, or taking a root view that is already inflated. Inflation and activity
 * content carry a layout id directly, while a bare root view has its layout id recovered from its
 * String tag. These paths end in DataBinderMapper.getDataBinder, called with the view, the layout
 * id and a DataBindingComponent. The class has static state only: one shared mapper and a default
 * component that the public entry points read through getDefaultComponent. When views are attached
 * to a parent, the child count is read before inflating so the new root can be found among the
 * parent's children.
 */
package android.databinding;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;

/**
 * This class turns a layout id or an already inflated root view into its generated ViewDataBinding
 * by delegating to DataBinderMapper.getDataBinder.
 */
public final class BindingUtil {
    /**
     * One static mapper instance is shared by every call in this class and is created when the
     * class loads, so the binding methods here keep no per-call mapper state.
     */
    private static DataBinderMapper mapper = new DataBinderMapper();
    /**
     * The component read by the public entry points that take no component argument; the
     * five-argument inflate overload lets a caller pass its own component instead.
     */
    private static DataBindingComponent defaultComponent = null;

    /**
     * This returns null unless defaultComponent is set, and nothing in this class assigns it.
     * Every public entry point that uses it therefore passes a null component to
     * DataBinderMapper.
     */
    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    /**
     * Sets the activity's content to layoutId and returns the binding for the views that the
     * layout put into the window's content frame.
     */
    public static <T extends ViewDataBinding> T bindContentView(Activity activity, int layoutId) {
        DataBindingComponent bindingComponent = null;
        bindingComponent = getDefaultComponent();
        // This must run before the content frame is read below; before it, the frame does not yet
        // hold the layout's root views, so there would be nothing of this layout to bind.
        activity.setContentView(layoutId);
        // android.R.id.content is the frame that holds an activity's content. Index 0 is used as
        // the first new child because setContentView replaces that frame's children with the
        // inflated layout.
        return bindChildren(bindingComponent,
                (ViewGroup) activity.getWindow()
                        .getDecorView()
                        .findViewById(android.R.id.content), 0, layoutId);
    }

    /**
     * Binds a known root view to a known layout id with no inflation or tag lookup; the cast to T
     * is unchecked, so a wrong T shows up as a ClassCastException where the caller uses the
     * result.
     */
    static <T extends ViewDataBinding> T bindView(DataBindingComponent bindings,
                                                  View view,
                                                  int layoutId) {
        return (T) mapper.getDataBinder(bindings, view, layoutId);
    }

    /**
     * firstChildIndex marks where the newly added views start in viewGroup; children below that
     * index were already in the parent and are left out of the count.
     */
    private static <T extends ViewDataBinding> T bindChildren(DataBindingComponent bindings,
                                                              ViewGroup viewGroup,
                                                              int firstChildIndex,
                                                              int layoutId) {
        // Example: a parent with 3 children before inflation and 4 after, with firstChildIndex 3,
        // gives count = 4 - 3 = 1.
        int count = viewGroup.getChildCount() - firstChildIndex;
        // With exactly one new root, that root is the last child, since the new views were
        // appended after firstChildIndex; in the example above this is the child at index 3.
        if (count == 1) {
            return (T) mapper.getDataBinder(bindings,
                    viewGroup.getChildAt(viewGroup.getChildCount() - 1), layoutId);
        } else {
            // Multiple root views are collected but not bound
            View[] boundViews = new View[count];
            // Slots are offset by firstChildIndex. With firstChildIndex 2 and 5 children, indices
            // 2, 3 and 4 fill slots 0, 1 and 2.
            for (int i = firstChildIndex; i < viewGroup.getChildCount(); i++) {
                boundViews[i - firstChildIndex] = viewGroup.getChildAt(i);
            }
            // The caller receives null whenever the count is not 1. That includes a count of 0,
            // where the array is empty and the loop body never runs.
            return null;
        }
    }

    /**
     * Uses attachToRoot false and the default component. The delegate therefore takes the
     * single-view branch and binds the inflated root directly, whether or not parent is null.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater,
                                                        int layoutId,
                                                        @Nullable ViewGroup parent) {
        // This delegates to the five-argument overload below, which receives false for
        // attachToRoot and the value returned by getDefaultComponent.
        return inflate(inflater, layoutId, parent, false,
                getDefaultComponent());
    }

    /**
     * bindingComponent is passed through unchanged to DataBinderMapper on both paths, and null
     * is accepted as it is from getDefaultComponent.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater,
                                                        int layoutId,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When LayoutInflater attaches to a parent, inflate returns the parent rather than the
        // inflated root. In that case the root has to be found among the parent's children instead
        // of being taken from the return value.
        boolean useChildren = parent != null && attachToRoot;
        int parentChildCount = 0;
        if (useChildren) {
            // The count is taken before inflating so that bindChildren can tell new children from
            // old. Example: 3 children here and 4 after inflation means the single new root sits
            // at index 3.
            parentChildCount = parent.getChildCount();
        }
        // When parent is non-null and attachToRoot is false, the parent only supplies layout
        // parameters and the returned view is the inflated root. When parent is null, the returned
        // view is also the inflated root.
        final View view = inflater.inflate(layoutId, parent, attachToRoot);
        if (useChildren) {
            // This branch runs only when the inflated views were added to parent. If the layout
            // adds more than one root there, bindChildren returns null.
            return bindChildren(bindingComponent, parent, parentChildCount, layoutId);
        } else {
            // Here view is the inflated root itself, so it goes straight to the mapper with the
            // same layout id that was inflated.
            return (T) mapper.getDataBinder(bindingComponent, view, layoutId);
        }
    }

    /**
     * Returns the binding for an existing root view. A binding already attached to the root is
     * reused; otherwise the layout is identified from the root's tag and a new binding is created.
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        // This is read before the early return, but it is used only when a new binding has to be
        // created at the end of the tag lookup.
        DataBindingComponent bindingComponent = getDefaultComponent();
        // An existing binding is returned as is, so calling bind twice on the same root yields the
        // same object and does not create a second one.
        T viewDataBinding = (T) ViewDataBinding.getBinding(root);
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        // Only String tags are looked up. A tag of any other type, or a null tag, goes straight to
        // the exception in the else branch.
        final Object tag = root.getTag();
        if (tag instanceof String) {
            // Zero works as the not-found marker because generated R resource ids are nonzero. If
            // it is still 0 after the switch, no case matched the tag.
            int layoutId = 0;
            String tagString = (String) tag;
            // Each case maps a tag of the form "layout/<name>_0" to the R.layout constant of the
            // same name. For example, "layout/fragment_me_0" yields R.layout.fragment_me. A
            // binding layout that needs bind() to work must have a case here.
            switch (tagString) {
                case "layout/sub_fragment_credit_feature_0":
                    layoutId = R.layout.sub_fragment_credit_feature;
                    break;
                case "layout/dialog_update_0":
                    layoutId = R.layout.dialog_update;
                    break;
                case "layout/fragment_small_repay_schedule_dialog_0":
                    layoutId = R.layout.fragment_small_repay_schedule_dialog;
                    break;
                case "layout/sub_fragment_set_pay_pwd_0":
                    layoutId = R.layout.sub_fragment_set_pay_pwd;
                    break;
                case "layout/patch_me_item_0":
                    layoutId = R.layout.patch_me_item;
                    break;
                case "layout/activity_web_view_sesame_0":
                    layoutId = R.layout.activity_web_view_sesame;
                    break;
                case "layout/item_cash_0":
                    layoutId = R.layout.item_cash;
                    break;
                case "layout/patch_verify_progress_0":
                    layoutId = R.layout.patch_verify_progress;
                    break;
                case "layout/fragment_support_banks_0":
                    layoutId = R.layout.fragment_support_banks;
                    break;
                case "layout/fragment_me_0":
                    layoutId = R.layout.fragment_me;
                    break;
                case "layout/activity_fragment_0":
                    layoutId = R.layout.activity_fragment;
                    break;
                case "layout/item_get_cash_record_0":
                    layoutId = R.layout.item_get_cash_record;
                    break;
                case "layout/sub_fragment_add_contacts_0":
                    layoutId = R.layout.sub_fragment_add_contacts;
                    break;
                case "layout/fragment_cash_0":
                    layoutId = R.layout.fragment_cash;
                    break;
                case "layout/item_repay_schedule_0":
                    layoutId = R.layout.item_repay_schedule;
                    break;
                case "layout/patch_select_text_right_with_logo_item_0":
                    layoutId = R.layout.patch_select_text_right_with_logo_item;
                    break;
                case "layout/item_dialog_small_repay_schedule_0":
                    layoutId = R.layout.item_dialog_small_repay_schedule;
                    break;
                case "layout/item_bill_mothly_header_0":
                    layoutId = R.layout.item_bill_mothly_header;
                    break;
                case "layout/fragment_list_0":
                    layoutId = R.layout.fragment_list;
                    break;
                case "layout/sub_fragment_credit_score_0":
                    layoutId = R.layout.sub_fragment_credit_score;
                    break;
                case "layout/fragment_login_0":
                    layoutId = R.layout.fragment_login;
                    break;
                case "layout/sub_fragment_bill_trade_0":
                    layoutId = R.layout.sub_fragment_bill_trade;
                    break;
                case "layout/fragment_small_loan_and_repay_result_0":
                    layoutId = R.layout.fragment_small_loan_and_repay_result;
                    break;
                case "layout/patch_item_agreement_0":
                    layoutId = R.layout.patch_item_agreement;
                    break;
                case "layout/item_support_bank_0":
                    layoutId = R.layout.item_support_bank;
                    break;
                case "layout/patch_internet_failed_0":
                    layoutId = R.layout.patch_internet_failed;
                    break;
                case "layout/item_coupon_0":
                    layoutId = R.layout.item_coupon;
                    break;
                case "layout/item_bill_monthly_separate_0":
                    layoutId = R.layout.item_bill_monthly_separate;
                    break;
                case "layout/fragment_small_base_info_0":
                    layoutId = R.layout.fragment_small_base_info;
                    break;
                case "layout/fragment_quota_0":
                    layoutId = R.layout.fragment_quota;
                    break;
                case "layout/fragment_verify_mobile_0":
                    layoutId = R.layout.fragment_verify_mobile;
                    break;
                case "layout/sub_fragment_repay_result_progress_0":
                    layoutId = R.layout.sub_fragment_repay_result_progress;
                    break;
                case "layout/patch_setting_item_0":
                    layoutId = R.layout.patch_setting_item;
                    break;
                case "layout/sub_fragment_bank_card_0":
                    layoutId = R.layout.sub_fragment_bank_card;
                    break;
                case "layout/fragment_small_award_evaluation_0":
                    layoutId = R.layout.fragment_small_award_evaluation;
                    break;
                case "layout/item_coupon_header_0":
                    layoutId = R.layout.item_coupon_header;
                    break;
                case "layout/fragment_user_data_0":
                    layoutId = R.layout.fragment_user_data;
                    break;
                case "layout/item_bill_detail_0":
                    layoutId = R.layout.item_bill_detail;
                    break;
                case "layout/fragment_repay_bottom_dialog_0":
                    layoutId = R.layout.fragment_repay_bottom_dialog;
                    break;
                case "layout/sub_fragment_small_withdraw_over_0":
                    layoutId = R.layout.sub_fragment_small_withdraw_over;
                    break;
                case "layout/fragment_user_info_0":
                    layoutId = R.layout.fragment_user_info;
                    break;
                case "layout/sub_fragment_login_verification_0":
                    layoutId = R.layout.sub_fragment_login_verification;
                    break;
                case "layout/fragment_small_repayment_0":
                    layoutId = R.layout.fragment_small_repayment;
                    break;
                case "layout/fragment_active_ocr_face_faq_0":
                    layoutId = R.layout.fragment_active_ocr_face_faq;
                    break;
                case "layout/fragment_active_face_live_0":
                    layoutId = R.layout.fragment_active_face_live;
                    break;
                case "layout/fragment_small_bind_bank_result_0":
                    layoutId = R.layout.fragment_small_bind_bank_result;
                    break;
                case "layout/fragment_bill_list_0":
                    layoutId = R.layout.fragment_bill_list;
                    break;
                case "layout/fragment_setting_0":
                    layoutId = R.layout.fragment_setting;
                    break;
                case "layout/fragment_repay_schedule_0":
                    layoutId = R.layout.fragment_repay_schedule;
                    break;
                case "layout/fragment_small_set_bank_card_info_0":
                    layoutId = R.layout.fragment_small_set_bank_card_info;
                    break;
                case "layout/fragment_secure_manager_0":
                    layoutId = R.layout.fragment_secure_manager;
                    break;
                case "layout/fragment_face_live_result_fail_0":
                    layoutId = R.layout.fragment_face_live_result_fail;
                    break;
                case "layout/sub_fragment_bind_bank_card_0":
                    layoutId = R.layout.sub_fragment_bind_bank_card;
                    break;
                case "layout/sub_fragment_set_bank_card_info_0":
                    layoutId = R.layout.sub_fragment_set_bank_card_info;
                    break;
                case "layout/fragment_bill_detail_0":
                    layoutId = R.layout.fragment_bill_detail;
                    break;
                case "layout/activity_main_0":
                    layoutId = R.layout.activity_main;
                    break;
                case "layout/fragment_bill_monthly_0":
                    layoutId = R.layout.fragment_bill_monthly;
                    break;
                case "layout/fragment_small_award_limit_result_0":
                    layoutId = R.layout.fragment_small_award_limit_result;
                    break;
                case "layout/patch_small_verify_progress_0":
                    layoutId = R.layout.patch_small_verify_progress;
                    break;
                case "layout/patch_select_with_down_arrow_item_0":
                    layoutId = R.layout.patch_select_with_down_arrow_item;
                    break;
                case "layout/patch_input_item_0":
                    layoutId = R.layout.patch_input_item;
                    break;
                case "layout/fragment_small_award_limit_0":
                    layoutId = R.layout.fragment_small_award_limit;
                    break;
                case "layout/sub_fragment_award_limit_result_0":
                    layoutId = R.layout.sub_fragment_award_limit_result;
                    break;
                case "layout/fragment_auth_faceid_card_0":
                    layoutId = R.layout.fragment_auth_faceid_card;
                    break;
                case "layout/fragment_verify_pay_password_0":
                    layoutId = R.layout.fragment_verify_pay_password;
                    break;
                case "layout/sub_fragment_auth_phone_0":
                    layoutId = R.layout.sub_fragment_auth_phone;
                    break;
                case "layout/fragment_award_limit_0":
                    layoutId = R.layout.fragment_award_limit;
                    break;
                case "layout/activity_web_view_0":
                    layoutId = R.layout.activity_web_view;
                    break;
                case "layout/item_load_more_0":
                    layoutId = R.layout.item_load_more;
                    break;
                case "layout/fragment_re_login_0":
                    layoutId = R.layout.fragment_re_login;
                    break;
                case "layout/fragment_pay_password_dialog_0":
                    layoutId = R.layout.fragment_pay_password_dialog;
                    break;
                case "layout/item_bill_monthly_0":
                    layoutId = R.layout.item_bill_monthly;
                    break;
                case "layout/item_small_award_0":
                    layoutId = R.layout.item_small_award;
                    break;
                case "layout/sub_fragment_login_input_mobile_0":
                    layoutId = R.layout.sub_fragment_login_input_mobile;
                    break;
                case "layout/item_bill_list_0":
                    layoutId = R.layout.item_bill_list;
                    break;
                case "layout/patch_get_cash_particulars_0":
                    layoutId = R.layout.patch_get_cash_particulars;
                    break;
                case "layout/item_bill_list_separate_0":
                    layoutId = R.layout.item_bill_list_separate;
                    break;
                case "layout/item_repay_record_0":
                    layoutId = R.layout.item_repay_record;
                    break;
                case "layout/item_dialog_repay_schedule_foot_0":
                    layoutId = R.layout.item_dialog_repay_schedule_foot;
                    break;
                case "layout/fragment_cash_record_particulars_0":
                    layoutId = R.layout.fragment_cash_record_particulars;
                    break;
                case "layout/sub_fragment_login_pwd_0":
                    layoutId = R.layout.sub_fragment_login_pwd;
                    break;
                case "layout/dialog_authority_0":
                    layoutId = R.layout.dialog_authority;
                    break;
                case "layout/sub_fragment_get_cash_progress_0":
                    layoutId = R.layout.sub_fragment_get_cash_progress;
                    break;
                case "layout/fragment_coupon_0":
                    layoutId = R.layout.fragment_coupon;
                    break;
                case "layout/fragment_small_add_contacts_0":
                    layoutId = R.layout.fragment_small_add_contacts;
                    break;
                case "layout/fragment_active_face_id_card_0":
                    layoutId = R.layout.fragment_active_face_id_card;
                    break;
                case "layout/dialog_auth_img_bg_0":
                    layoutId = R.layout.dialog_auth_img_bg;
                    break;
                case "layout/item_cash_header_0":
                    layoutId = R.layout.item_cash_header;
                    break;
                case "layout/fragment_about_0":
                    layoutId = R.layout.fragment_about;
                    break;
                case "layout/fragment_feedback_0":
                    layoutId = R.layout.fragment_feedback;
                    break;
                case "layout/item_repay_dialog_pay_way_0":
                    layoutId = R.layout.item_repay_dialog_pay_way;
                    break;
                case "layout/fragment_get_cash_0":
                    layoutId = R.layout.fragment_get_cash;
                    break;
                case "layout/sub_fragment_login_set_pwd_0":
                    layoutId = R.layout.sub_fragment_login_set_pwd;
                    break;
                case "layout/sub_fragment_get_cash_failed_0":
                    layoutId = R.layout.sub_fragment_get_cash_failed;
                    break;
                case "layout/fragment_repay_schedule_dialog_0":
                    layoutId = R.layout.fragment_repay_schedule_dialog;
                    break;
                case "layout/fragment_active_limit_0":
                    layoutId = R.layout.fragment_active_limit;
                    break;
                case "layout/sub_fragment_ocr_face_0":
                    layoutId = R.layout.sub_fragment_ocr_face;
                    break;
                case "layout/fragment_small_withdraw_cash_0":
                    layoutId = R.layout.fragment_small_withdraw_cash;
                    break;
                case "layout/item_dialog_repay_schedule_0":
                    layoutId = R.layout.item_dialog_repay_schedule;
                    break;
                case "layout/item_repayment_card_0":
                    layoutId = R.layout.item_repayment_card;
                    break;
                case "layout/sub_fragment_set_job_info_0":
                    layoutId = R.layout.sub_fragment_set_job_info;
                    break;
            }
            // A String tag that matches no case gives the same exception as a tag that is not a
            // String, so callers cannot tell the two apart by exception type.
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout");
            } else {
                // The root is passed unchanged, since it is already inflated; only the layout id
                // comes from the tag lookup.
                return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
            }
        } else {
            // This branch is reached for a null tag or a tag of any type other than String.
            throw new IllegalArgumentException("View is not a binding layout");
        }
    }

    /**
     * Returns null typed as any binding type, without calling the mapper or reading any state.
     */
    static <T extends ViewDataBinding> T emptyBinding() {
        return null;
    }

    /**
     * Only looks up a binding already attached to view, reading neither the tag nor the mapper.
     * Unlike bind, it never creates a binding, so a view without one gets whatever
     * ViewDataBinding.getBinding returns, and bind treats that result as possibly null.
     */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
