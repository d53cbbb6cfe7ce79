/*
 * Binds the sub_fragment_get_cash_progress layout, which embeds a patch_verify_progress layout as
 * a child binding, to a CashProgressViewModel. setViewModel stores the model, sets bit 1 and
 * requests a rebind. executeBindings copies three step titles and two step descriptions into the
 * child, substitutes string resources for missing titles, and then runs the child's own bindings.
 * invalidateAll and hasPendingBindings both reach into the child, so the two bindings act as one
 * unit. The model is not registered for change callbacks, so edits to its fields appear only after
 * setViewModel or invalidateAll.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.CashProgressViewModel;

public class SubFragmentGetCashProgressBinding extends ViewDataBinding {
    /**
     * Sized for the three binding slots; the include entries are filled in the static block.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray viewIdMap;
    public final Button returnButton;

    private final LinearLayout rootLayout;
    private final PatchVerifyProgressBinding patchVerifyProgress;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll; executeBindings acts on either
     * through mask 3.
     */
    private long dirtyFlags = -1;
    private CashProgressViewModel viewModel;

    static {
        // Declares that the view in slot 0, the root, includes patch_verify_progress, whose
        // binding goes into slot 1.
        includes.setIncludes(0, new String[]{"patch_verify_progress"}, new int[]{1}, new int[]{R.layout.patch_verify_progress});
        viewIdMap = new SparseIntArray();
        // The return button is found by id and placed in slot 2.
        viewIdMap.put(R.id.btn_return, 2);
    }

    public SubFragmentGetCashProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, because the model is not observed.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.returnButton = (Button) bindings[2];
        this.patchVerifyProgress = (PatchVerifyProgressBinding) bindings[1];
        // Links the child binding to this one as its container.
        setContainedBinding(this.patchVerifyProgress);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SubFragmentGetCashProgressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentGetCashProgressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; anything else throws.
        if ("layout/sub_fragment_get_cash_progress_0".equals(view.getTag())) {
            return new SubFragmentGetCashProgressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static SubFragmentGetCashProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentGetCashProgressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sub_fragment_get_cash_progress, null, false), bindingComponent);
    }

    public static SubFragmentGetCashProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentGetCashProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubFragmentGetCashProgressBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_get_cash_progress, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 62:
                setViewModel((CashProgressViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(CashProgressViewModel viewModel) {
        // There is no updateRegistration call: only the reference is stored, so later changes to
        // the model's fields are not observed.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public CashProgressViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a request made during binding is kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashProgressViewModel vm = this.viewModel;
        if ((3 & dirtyFlags) != 0) {
            int vmStep2IsEmpty;
            int vmStep3IsEmpty;
            String vmStep2 = null;
            String vmStep3 = null;
            String vmStep1Value = null;
            String vmStep1 = null;
            String vmStep2Value = null;
            // With a null model every string stays null, so all three titles fall back to their
            // defaults and both descriptions are passed on as null.
            if (vm != null) {
                vmStep2 = vm.secondStep;
                vmStep3 = vm.thirdStep;
                vmStep1Value = vm.firstDesc;
                vmStep1 = vm.firstStep;
                vmStep2Value = vm.secondDesc;
            }
            boolean vmStep2IsEmpty2 = vmStep2 == null;
            boolean vmStep3IsEmpty2 = vmStep3 == null;
            boolean vmStep1IsEmpty = vmStep1 == null;
            if ((3 & dirtyFlags) != 0) {
                if (vmStep2IsEmpty2) {
                    vmStep2IsEmpty = 8;
                } else {
                    vmStep2IsEmpty = 4;
                }
                dirtyFlags |= (long) vmStep2IsEmpty;
            }
            if ((3 & dirtyFlags) != 0) {
                if (vmStep3IsEmpty2) {
                    vmStep3IsEmpty = 32;
                } else {
                    vmStep3IsEmpty = 16;
                }
                dirtyFlags |= (long) vmStep3IsEmpty;
            }
            if ((3 & dirtyFlags) != 0) {
                if (vmStep1IsEmpty) {
                    vmStep3IsEmpty = 128;
                } else {
                    vmStep3IsEmpty = 64;
                }
                dirtyFlags |= (long) vmStep3IsEmpty;
            }
            // Missing steps fall back to the default progress texts
            String vmStep2IsEmptyGetStep2;
            String vmStep3IsEmptyGetStep3;
            if ((3 & dirtyFlags) != 0) {
                if (vmStep2IsEmpty2) {
                    // Example: secondStep null and thirdStep set gives the verifying text for step
                    // 2 and the model's own thirdStep for step 3.
                    vmStep2IsEmptyGetStep2 = getRoot().getResources().getString(R.string.get_cash_progress_verifying);
                } else {
                    vmStep2IsEmptyGetStep2 = vmStep2;
                }
                if (vmStep3IsEmpty2) {
                    vmStep3IsEmptyGetStep3 = getRoot().getResources().getString(R.string.get_cash_progress_success_received);
                } else {
                    vmStep3IsEmptyGetStep3 = vmStep3;
                }
                if (vmStep1IsEmpty) {
                    vmStep1 = getRoot().getResources().getString(R.string.get_cash_progress_success_commit);
                }
            } else {
                vmStep1 = null;
                vmStep2IsEmptyGetStep2 = null;
                vmStep3IsEmptyGetStep3 = null;
            }
            if ((3 & dirtyFlags) != 0) {
                this.patchVerifyProgress.setStep1(vmStep1);
                this.patchVerifyProgress.setStep2(vmStep2IsEmptyGetStep2);
                this.patchVerifyProgress.setStep3(vmStep3IsEmptyGetStep3);
                // Descriptions have no fallback, so a null firstDesc or secondDesc is passed
                // through as null.
                this.patchVerifyProgress.setStep1Value(vmStep1Value);
                this.patchVerifyProgress.setStep2Value(vmStep2Value);
            }
        }
        // Runs outside the flag check, so any pending change in the child, including its own
        // invalidation, is applied on every pass.
        executeBindingsOn(this.patchVerifyProgress);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 to its own flags and also invalidates the child, so both are refreshed on
            // the next pass.
            this.dirtyFlags = 2;
        }
        this.patchVerifyProgress.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here too.
        return this.patchVerifyProgress.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field callback is handled.
        return false;
    }
}
