/*
 * Binds the fragment_small_base_info layout to an ActionItemViewModel and to seven included form
 * rows: three select rows with a down arrow and four input rows, split across two LinearLayouts,
 * plus a next button. Pending work is kept as bits in dirtyFlags. Each row's change handler sets
 * its own bit, setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings takes and
 * clears those bits, then writes fixed resource strings and input settings into the rows, but only
 * after invalidateAll. It copies the view model's value, subtitle and title into three select rows
 * when the model or everything is dirty, then flushes every row's own binding. The constructor
 * calls invalidateAll, so the first pass writes the fixed strings.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.ActionItemViewModel;

public class FragmentSmallBaseInfoBinding extends ViewDataBinding {

    /**
     * Eleven binding slots, 0 to 10, are shared by views and included bindings: slot 0 is the root
     * ScrollView, 1 and 2 are the two LinearLayouts, 3 to 9 are the included rows and 10 is the
     * button.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray VIEWS;

    static {
        // Slot 1 (layoutFirst) includes three rows in slots 3, 4 and 5, which the constructor
        // reads as education, residence and residenceDetail. The name, slot and layout arrays are
        // parallel, so they must keep the same length and order.
        INCLUDES.setIncludes(1, new String[]{"patch_select_with_down_arrow_item", "patch_select_with_down_arrow_item", "patch_input_item"},
                new int[]{3, 4, 5},
                new int[]{R.layout.patch_select_with_down_arrow_item, R.layout.patch_select_with_down_arrow_item, R.layout.patch_input_item});
        // Slot 2 (layoutSecond) includes four rows in slots 6 to 9, which the constructor reads as
        // companyName, companyAddress, companyAddressDetail and usedMail.
        INCLUDES.setIncludes(2, new String[]{"patch_input_item", "patch_select_with_down_arrow_item", "patch_input_item", "patch_input_item"},
                new int[]{6, 7, 8, 9},
                new int[]{R.layout.patch_input_item, R.layout.patch_select_with_down_arrow_item, R.layout.patch_input_item, R.layout.patch_input_item});
        VIEWS = new SparseIntArray();
        // Maps the button's view id to slot 10, where the constructor reads btnStepNext.
        VIEWS.put(R.id.btn_step_next, 10);
    }

    public final Button btnStepNext;
    public final PatchSelectWithDownArrowItemBinding companyAddress;
    public final PatchInputItemBinding companyAddressDetail;
    public final PatchInputItemBinding companyName;
    public final PatchSelectWithDownArrowItemBinding education;
    public final PatchSelectWithDownArrowItemBinding residence;
    public final PatchInputItemBinding residenceDetail;
    public final PatchInputItemBinding usedMail;
    private final LinearLayout layoutFirst;
    private final LinearLayout layoutSecond;
    public final ScrollView rootScrollView;
    private ActionItemViewModel viewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100. Bit
     * map: 0x1 usedMail, 0x2 residenceDetail, 0x4 residence, 0x8 companyAddress, 0x10 companyName,
     * 0x20 education, 0x40 companyAddressDetail, 0x80 viewModel, 0x100 full rebind.
     */
    private long dirtyFlags = -1L;

    public FragmentSmallBaseInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observed local fields, matching localFieldId 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7);
        // Walks the inflated tree once and fills an 11-entry array by slot, using INCLUDES for the
        // row bindings and VIEWS for views found by id. Every cast below depends on those slot
        // numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS);
        this.btnStepNext = (Button) bindings[10];
        this.companyAddress = (PatchSelectWithDownArrowItemBinding) bindings[7];
        // Registers each included row binding as contained in this one, so the row's own rebind
        // requests are routed through this binding.
        setContainedBinding(this.companyAddress);
        this.companyAddressDetail = (PatchInputItemBinding) bindings[8];
        setContainedBinding(this.companyAddressDetail);
        this.companyName = (PatchInputItemBinding) bindings[6];
        setContainedBinding(this.companyName);
        this.education = (PatchSelectWithDownArrowItemBinding) bindings[3];
        setContainedBinding(this.education);
        this.residence = (PatchSelectWithDownArrowItemBinding) bindings[4];
        setContainedBinding(this.residence);
        this.residenceDetail = (PatchInputItemBinding) bindings[5];
        setContainedBinding(this.residenceDetail);
        this.usedMail = (PatchInputItemBinding) bindings[9];
        setContainedBinding(this.usedMail);
        this.layoutFirst = (LinearLayout) bindings[1];
        // Clears the tag this view carried for mapping; layoutSecond and rootScrollView get the
        // same treatment.
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[2];
        this.layoutSecond.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Sets bit 0x100, so the first pass writes all fixed strings and flags.
        invalidateAll();
    }

    /**
     * Inflates with no parent and attachToRoot false, then bind checks the root tag.
     */
    public static FragmentSmallBaseInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_base_info, null, false), bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload does the inflation.
     */
    public static FragmentSmallBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallBaseInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallBaseInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag, or binding throws. A null tag also fails,
        // because equals is called on the constant.
        if (!"layout/fragment_small_base_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallBaseInfoBinding(bindingComponent, view);
    }

    public static FragmentSmallBaseInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and creates the binding itself, so the result has to be
     * cast back to this type.
     */
    public static FragmentSmallBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSmallBaseInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_base_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Only fieldId 0 marks companyAddress dirty (bit 0x8) and returns true, so the base class
     * schedules a pass. Any other fieldId returns false and changes nothing. The six handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeInCompanyAddress(PatchSelectWithDownArrowItemBinding CompanyAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInCompanyAddressDetail(PatchInputItemBinding CompanyAddressDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInCompanyName(PatchInputItemBinding CompanyName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInEducation(PatchSelectWithDownArrowItemBinding Education, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInResidence(PatchSelectWithDownArrowItemBinding Residence, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInResidenceDetail(PatchInputItemBinding ResidenceDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInUsedMail(PatchInputItemBinding UsedMail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the slot each row was registered under: 0 usedMail, 1 residenceDetail, 2
     * residence, 3 companyAddress, 4 companyName, 5 education, 6 companyAddressDetail. An unknown
     * slot returns false. The cast must match the row type for that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInUsedMail((PatchInputItemBinding) object, fieldId);
            case 1:
                return onChangeInResidenceDetail((PatchInputItemBinding) object, fieldId);
            case 2:
                return onChangeInResidence((PatchSelectWithDownArrowItemBinding) object, fieldId);
            case 3:
                return onChangeInCompanyAddress((PatchSelectWithDownArrowItemBinding) object, fieldId);
            case 4:
                return onChangeInCompanyName((PatchInputItemBinding) object, fieldId);
            case 5:
                return onChangeInEducation((PatchSelectWithDownArrowItemBinding) object, fieldId);
            case 6:
                return onChangeInCompanyAddressDetail((PatchInputItemBinding) object, fieldId);
        }
        return false;
    }

    public ActionItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Accepts null, in which case executeBindings passes null to the three select rows. The model
     * is stored before the bit is set, so the pass scheduled by requestRebind sees the new model.
     */
    public void setViewModel(ActionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // 62 is the same variable id that setVariable accepts, so property listeners see this
        // change as the viewModel variable.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock. A change that arrives while this pass runs
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelValue = null;
        String viewModelSubtitle = null;
        String viewModelTitle = null;
        // Reads the field once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        ActionItemViewModel viewModel = this.viewModel;
        // 0x180 is viewModel (0x80) or full rebind (0x100). Example: after only setViewModel the
        // snapshot is 0x80. Because 0x80 & 0x180 is nonzero, these values are read. Because 0x80 &
        // 0x100 is zero, the fixed-string block below is skipped.
        if ((dirtyFlags & 0x180L) != 0) {
            // read viewModel == null ? null : viewModel.value
            viewModelValue = ((viewModel) == (null)) ? (null) : viewModel.value;
            // read viewModel == null ? null : viewModel.subtitle
            viewModelSubtitle = ((viewModel) == (null)) ? (null) : viewModel.subtitle;
            // read viewModel == null ? null : viewModel.title
            viewModelTitle = ((viewModel) == (null)) ? (null) : viewModel.title;
        }
        // Value feeds companyAddress, subtitle feeds education and title feeds residence, each
        // through the row's conn variable. A null model clears all three.
        if ((dirtyFlags & 0x180L) != 0) {
            // read viewModel == null ? null : viewModel.value
            this.companyAddress.setConn(viewModelValue);
            // read viewModel == null ? null : viewModel.subtitle
            this.education.setConn(viewModelSubtitle);
            // read viewModel == null ? null : viewModel.title
            this.residence.setConn(viewModelTitle);
        }
        // Runs only when 0x100 is set, that is after invalidateAll, since these inputs come from
        // resources and constants that a model change does not touch. The address hint is shared
        // by companyAddress and residence, and the detail hint by companyAddressDetail and
        // residenceDetail. Both detail rows take the string_empty resource as their title. Only
        // residenceDetail and usedMail, the last row in each LinearLayout, hide the underline.
        if ((dirtyFlags & 0x100L) != 0) {
            // read @string/small_get_base_info_address_hint
            String valueAndroidStringSmallGetBaseInfoAddressHint = this.getRoot().getResources().getString(R.string.small_get_base_info_address_hint);
            // read @string/small_get_base_info_company_address
            String valueAndroidStringSmallGetBaseInfoCompanyAddress = this.getRoot().getResources().getString(R.string.small_get_base_info_company_address);
            // read @string/string_empty
            String valueAndroidStringStringEmpty = this.getRoot().getResources().getString(R.string.string_empty);
            // read @string/small_get_base_info_address_detail_hint
            String valueAndroidStringSmallGetBaseInfoAddressDetailHint = this.getRoot().getResources().getString(R.string.small_get_base_info_address_detail_hint);
            // read @string/small_get_base_info_company_name_hint
            String valueAndroidStringSmallGetBaseInfoCompanyNameHint = this.getRoot().getResources().getString(R.string.small_get_base_info_company_name_hint);
            // read @string/small_get_base_info_company_name
            String valueAndroidStringSmallGetBaseInfoCompanyName = this.getRoot().getResources().getString(R.string.small_get_base_info_company_name);
            // read @string/small_get_base_info_education_hint
            String valueAndroidStringSmallGetBaseInfoEducationHint = this.getRoot().getResources().getString(R.string.small_get_base_info_education_hint);
            // read @string/small_get_base_info_education
            String valueAndroidStringSmallGetBaseInfoEducation = this.getRoot().getResources().getString(R.string.small_get_base_info_education);
            // read @string/small_get_base_info_residence
            String valueAndroidStringSmallGetBaseInfoResidence = this.getRoot().getResources().getString(R.string.small_get_base_info_residence);
            // read @string/small_get_base_info_used_mail_hint
            String valueAndroidStringSmallGetBaseInfoUsedMailHint = this.getRoot().getResources().getString(R.string.small_get_base_info_used_mail_hint);
            // read @string/small_get_base_info_used_mail
            String valueAndroidStringSmallGetBaseInfoUsedMail = this.getRoot().getResources().getString(R.string.small_get_base_info_used_mail);
            // read small_get_base_info_address_hint
            this.companyAddress.setHint(valueAndroidStringSmallGetBaseInfoAddressHint);
            // read small_get_base_info_company_address
            this.companyAddress.setTitle(valueAndroidStringSmallGetBaseInfoCompanyAddress);
            // read false
            this.companyAddress.setUnderlineHidden(false);
            // read small_get_base_info_address_detail_hint
            this.companyAddressDetail.setHint(valueAndroidStringSmallGetBaseInfoAddressDetailHint);
            // read InputType.TYPE_CLASS_TEXT
            this.companyAddressDetail.setInputType(InputType.TYPE_CLASS_TEXT);
            // read @string/string_empty
            this.companyAddressDetail.setTitle(valueAndroidStringStringEmpty);
            // read false
            this.companyAddressDetail.setUnderlineHidden(false);
            // read small_get_base_info_company_name_hint
            this.companyName.setHint(valueAndroidStringSmallGetBaseInfoCompanyNameHint);
            // read InputType.TYPE_CLASS_TEXT
            this.companyName.setInputType(InputType.TYPE_CLASS_TEXT);
            // read small_get_base_info_company_name
            this.companyName.setTitle(valueAndroidStringSmallGetBaseInfoCompanyName);
            // read false
            this.companyName.setUnderlineHidden(false);
            // read small_get_base_info_education_hint
            this.education.setHint(valueAndroidStringSmallGetBaseInfoEducationHint);
            // read small_get_base_info_education
            this.education.setTitle(valueAndroidStringSmallGetBaseInfoEducation);
            // read false
            this.education.setUnderlineHidden(false);
            // read small_get_base_info_address_hint
            this.residence.setHint(valueAndroidStringSmallGetBaseInfoAddressHint);
            // read small_get_base_info_residence
            this.residence.setTitle(valueAndroidStringSmallGetBaseInfoResidence);
            // read false
            this.residence.setUnderlineHidden(false);
            // read small_get_base_info_address_detail_hint
            this.residenceDetail.setHint(valueAndroidStringSmallGetBaseInfoAddressDetailHint);
            // read InputType.TYPE_CLASS_TEXT
            this.residenceDetail.setInputType(InputType.TYPE_CLASS_TEXT);
            // read @string/string_empty
            this.residenceDetail.setTitle(valueAndroidStringStringEmpty);
            // read true
            this.residenceDetail.setUnderlineHidden(true);
            // read small_get_base_info_used_mail_hint
            this.usedMail.setHint(valueAndroidStringSmallGetBaseInfoUsedMailHint);
            // read InputType.TYPE_CLASS_TEXT
            this.usedMail.setInputType(InputType.TYPE_CLASS_TEXT);
            // read small_get_base_info_used_mail
            this.usedMail.setTitle(valueAndroidStringSmallGetBaseInfoUsedMail);
            // read true
            this.usedMail.setUnderlineHidden(true);
        }
        // Flushes each row binding on every pass, whatever bits were set, so a row's own pending
        // values reach its views in this pass.
        executeBindingsOn(education);
        executeBindingsOn(residence);
        executeBindingsOn(residenceDetail);
        executeBindingsOn(companyName);
        executeBindingsOn(companyAddress);
        executeBindingsOn(companyAddressDetail);
        executeBindingsOn(usedMail);
    }

    /**
     * Assigns rather than ORs, dropping other bits; 0x100 alone passes both checks in
     * executeBindings. Each row is invalidated as well, then one pass is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        education.invalidateAll();
        residence.invalidateAll();
        residenceDetail.invalidateAll();
        companyName.invalidateAll();
        companyAddress.invalidateAll();
        companyAddressDetail.invalidateAll();
        usedMail.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits first, then each row in turn, and returns at the first one with pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (education.hasPendingBindings()) {
            return true;
        }
        if (residence.hasPendingBindings()) {
            return true;
        }
        if (residenceDetail.hasPendingBindings()) {
            return true;
        }
        if (companyName.hasPendingBindings()) {
            return true;
        }
        if (companyAddress.hasPendingBindings()) {
            return true;
        }
        if (companyAddressDetail.hasPendingBindings()) {
            return true;
        }
        if (usedMail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 62 is known; other ids return false, so the caller can tell the variable is not part
     * of this layout. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 62:
                setViewModel((com.evvera.xyf.viewmodel.ActionItemViewModel) variable);
                return true;
        }
        return false;
    }
}
