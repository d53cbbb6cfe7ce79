/*
 * Binds the contacts layout's views to a LoanInputModel and an
 * ActiveLimitAddContactsFragment.ContactsHandler. The static inflate and bind methods create the
 * binding. setVm and setHandler (called directly or through setVariable) store their input, set a
 * bit in dirtyFlags and request a rebind. Change events from the registered model set the model
 * bit again through onFieldChange. executeBindings then reads and clears the flags, writes model
 * text into four EditTexts and two TextViews, and attaches four cached click listeners that
 * forward taps to the handler, with each of six views clickable exactly when its model text is
 * empty.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.view.fragment.ActiveLimitAddContactsFragment;
import com.evvera.xyf.viewmodel.LoanInputModel;
import com.evvera.xyf.viewmodel.ViewBindingAdapters;

public class SubFragmentAddContactsBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id and given slots 11 to 20, after the
        // tagged bound views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_contact_prompt, 11);
        sViewsWithIds.put(R.id.text_kinsfolk_name, 12);
        sViewsWithIds.put(R.id.underline_1, 13);
        sViewsWithIds.put(R.id.division_1, 14);
        sViewsWithIds.put(R.id.text_kinsfolk_phone, 15);
        sViewsWithIds.put(R.id.text_friend_name, 16);
        sViewsWithIds.put(R.id.underline_2, 17);
        sViewsWithIds.put(R.id.division_2, 18);
        sViewsWithIds.put(R.id.text_friend_phone, 19);
        sViewsWithIds.put(R.id.btn_confirm, 20);
    }

    public final Button btnConfirm;
    public final View division1;
    public final View division2;
    public final EditText editFriendName;
    public final EditText editFriendPhone;
    public final EditText editKinsfolkName;
    public final EditText editKinsfolkPhone;
    public final ImageView friendDeleteIcon;
    public final TextView friendDeleteText;
    public final ImageView friendPickIcon;
    public final ImageView kinsfolkDeleteIcon;
    public final TextView kinsfolkPickText;
    public final ImageView kinsfolkPickIcon;
    public final TextView textContactPrompt;
    public final TextView textFriendName;
    public final TextView textFriendPhone;
    public final TextView textKinsfolkName;
    public final TextView textKinsfolkPhone;
    public final View underline1;
    public final View underline2;
    /**
     * Set by setHandler; executeBindings copies it into whichever cached listeners it attaches.
     */
    private ActiveLimitAddContactsFragment.ContactsHandler handler;
    /**
     * This and the next three listener fields are created on the first rebind with a non-null
     * handler, then reused on later rebinds with only their handler re-pointed.
     */
    private SubFragmentAddContactsBinding.SelectContactClickListener selectContactListener;

    private SubFragmentAddContactsBinding.ImportContactClickListener importContactListener;

    private SubFragmentAddContactsBinding.ClearContactClickListener clearContactListener;

    private SubFragmentAddContactsBinding.AddContactClickListener addContactListener;
    // views
    private final LinearLayout rootLayout;
    /**
     * Registered in observable slot 0 by setVm, so property changes on it arrive at onFieldChange.
     */
    private LoanInputModel vm;
    // bit 0: vm changed, bit 1: handler changed, bit 2: rebind everything
    private long dirtyFlags = -1L;

    public SubFragmentAddContactsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, slot 0, which setVm fills with the model.
        super(bindingComponent, root, 1);
        // 21 is the total slot count, covering tagged slots 0 to 10 plus the id-mapped slots 11 to
        // 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[20];
        this.division1 = (View) bindings[14];
        this.division2 = (View) bindings[18];
        this.editKinsfolkName = (EditText) bindings[8];
        // Each view found by its binding tag has that tag cleared once it has been located.
        this.editKinsfolkName.setTag(null);
        this.editKinsfolkPhone = (EditText) bindings[10];
        this.editKinsfolkPhone.setTag(null);
        this.editFriendPhone = (EditText) bindings[3];
        this.editFriendPhone.setTag(null);
        this.editFriendName = (EditText) bindings[5];
        this.editFriendName.setTag(null);
        this.kinsfolkDeleteIcon = (ImageView) bindings[9];
        this.kinsfolkDeleteIcon.setTag(null);
        this.kinsfolkPickIcon = (ImageView) bindings[4];
        this.kinsfolkPickIcon.setTag(null);
        this.friendPickIcon = (ImageView) bindings[1];
        this.friendPickIcon.setTag(null);
        this.friendDeleteIcon = (ImageView) bindings[6];
        this.friendDeleteIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textContactPrompt = (TextView) bindings[11];
        this.textFriendName = (TextView) bindings[16];
        this.textFriendPhone = (TextView) bindings[19];
        this.friendDeleteText = (TextView) bindings[7];
        this.friendDeleteText.setTag(null);
        this.textKinsfolkName = (TextView) bindings[12];
        this.textKinsfolkPhone = (TextView) bindings[15];
        this.kinsfolkPickText = (TextView) bindings[2];
        this.kinsfolkPickText.setTag(null);
        this.underline1 = (View) bindings[13];
        this.underline2 = (View) bindings[17];
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit so the first pass sets every view.
        invalidateAll();
    }

    public static SubFragmentAddContactsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent fall back to DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentAddContactsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating with a parent goes through DataBindingUtil, which builds this binding from the
        // layout's root tag.
        return (SubFragmentAddContactsBinding)DataBindingUtil.inflate(inflater, R.layout.sub_fragment_add_contacts, root, attachToRoot, bindingComponent);
    }

    public static SubFragmentAddContactsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentAddContactsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.sub_fragment_add_contacts, null, false), bindingComponent);
    }

    public static SubFragmentAddContactsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentAddContactsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails here with a RuntimeException instead of a
        // cast or slot error later.
        if (!"layout/sub_fragment_add_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentAddContactsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 falls inside both masks (0x7 and 0x5) that
            // executeBindings tests, so it alone forces every branch to run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the model and handler bits, counts as pending until
            // executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The two ids match those passed to notifyPropertyChanged in the setters. Any other id
        // returns false so the caller knows the variable is not part of this layout.
        switch (variableId) {
            case 17:
                setHandler((ActiveLimitAddContactsFragment.ContactsHandler) variable);
                break;
            case 64:
                setVm((LoanInputModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(ActiveLimitAddContactsFragment.ContactsHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // The handler bit 0x2 falls outside mask 0x5, so a handler change alone refreshes
            // listeners and clickable states but leaves the text untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setVm(LoanInputModel Vm) {
        // Unhooks any previous model from slot 0 and observes the new one, so only the current
        // model's changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public ActiveLimitAddContactsFragment.ContactsHandler getHandler() {
        return handler;
    }

    public LoanInputModel getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LoanInputModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(LoanInputModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty and returns true. Changes reported under any
            // other field id are ignored here.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one consistent model and handler for the whole pass even if a setter
        // replaces them meanwhile.
        LoanInputModel vm = this.vm;
        ActiveLimitAddContactsFragment.ContactsHandler handler = this.handler;
        CharSequence vmKinsfolkKind = null;
        CharSequence vmKinsfolkName = null;
        CharSequence vmKinsfolkPhone = null;
        CharSequence vmFriendKind = null;
        CharSequence vmFriendName = null;
        CharSequence vmFriendPhone = null;
        boolean vmKinsfolkKindIsEmpty = false;
        boolean vmKinsfolkNameIsEmpty = false;
        boolean vmKinsfolkPhoneIsEmpty = false;
        boolean vmFriendKindIsEmpty = false;
        boolean vmFriendNameIsEmpty = false;
        boolean vmFriendPhoneIsEmpty = false;
        SubFragmentAddContactsBinding.SelectContactClickListener handlerPickKinsfolkContactAndroidViewViewOnClickListener = null;
        SubFragmentAddContactsBinding.ClearContactClickListener handlerSelectFriendKindAndroidViewViewOnClickListener = null;
        SubFragmentAddContactsBinding.ImportContactClickListener handlerSelectKinsfolkKindAndroidViewViewOnClickListener = null;
        SubFragmentAddContactsBinding.AddContactClickListener handlerPickFriendContactAndroidViewViewOnClickListener = null;
        // Example: after setHandler alone, the flags are 0x2 and 0x2 & 0x7 = 2, so this block
        // runs, but the inner 0x5 test and the text block below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, all four texts stay null and every isEmpty check below yields
            // true.
            if (vm != null) {
                vmFriendPhone = vm.amountText;
                vmFriendKind = vm.hintText;
                vmKinsfolkPhone = vm.buttonText;
                vmKinsfolkKind = vm.title;
            }
            // With a null handler, all four local listeners stay null, so the views below get no
            // listener even if cached ones exist.
            if (handler != null) {
                // Created once and cached, so later rebinds reuse the same listener object.
                if (this.selectContactListener == null) {
                    handlerPickKinsfolkContactAndroidViewViewOnClickListener = new SubFragmentAddContactsBinding.SelectContactClickListener();
                    this.selectContactListener = handlerPickKinsfolkContactAndroidViewViewOnClickListener;
                }
                else {
                    handlerPickKinsfolkContactAndroidViewViewOnClickListener = this.selectContactListener;
                }
                // Re-pointed on every pass so taps always reach the latest handler.
                handlerPickKinsfolkContactAndroidViewViewOnClickListener.handler = handler;
                if (this.importContactListener == null) {
                    handlerSelectKinsfolkKindAndroidViewViewOnClickListener = new SubFragmentAddContactsBinding.ImportContactClickListener();
                    this.importContactListener = handlerSelectKinsfolkKindAndroidViewViewOnClickListener;
                }
                else {
                    handlerSelectKinsfolkKindAndroidViewViewOnClickListener = this.importContactListener;
                }
                handlerSelectKinsfolkKindAndroidViewViewOnClickListener.handler = handler;
                if (this.clearContactListener == null) {
                    handlerSelectFriendKindAndroidViewViewOnClickListener = new SubFragmentAddContactsBinding.ClearContactClickListener();
                    this.clearContactListener = handlerSelectFriendKindAndroidViewViewOnClickListener;
                }
                else {
                    handlerSelectFriendKindAndroidViewViewOnClickListener = this.clearContactListener;
                }
                handlerSelectFriendKindAndroidViewViewOnClickListener.handler = handler;
                if (this.addContactListener == null) {
                    handlerPickFriendContactAndroidViewViewOnClickListener = new SubFragmentAddContactsBinding.AddContactClickListener();
                    this.addContactListener = handlerPickFriendContactAndroidViewViewOnClickListener;
                }
                else {
                    handlerPickFriendContactAndroidViewViewOnClickListener = this.addContactListener;
                }
                handlerPickFriendContactAndroidViewViewOnClickListener.handler = handler;
            }
            // These emptiness results become the clickable flags below. TextUtils.isEmpty treats
            // null as empty, so a missing model leaves every view clickable.
            vmFriendPhoneIsEmpty = TextUtils.isEmpty(vmFriendPhone);
            vmFriendKindIsEmpty = TextUtils.isEmpty(vmFriendKind);
            vmKinsfolkPhoneIsEmpty = TextUtils.isEmpty(vmKinsfolkPhone);
            vmKinsfolkKindIsEmpty = TextUtils.isEmpty(vmKinsfolkKind);
            // errorText and subtitle are read only when the model bit or the full-rebind bit is
            // set, because they feed only the text-and-edit block.
            if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    vmFriendName = vm.errorText;
                    vmKinsfolkName = vm.subtitle;
                }
                vmFriendNameIsEmpty = TextUtils.isEmpty(vmFriendName);
                vmKinsfolkNameIsEmpty = TextUtils.isEmpty(vmKinsfolkName);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The mapping is editKinsfolkName to vm.errorText, editKinsfolkPhone to vm.amountText,
            // editFriendPhone to vm.subtitle and editFriendName to vm.buttonText. Each bindCanEdit
            // flag is the emptiness of that same text.
            TextViewBindingAdapter.setText(this.editKinsfolkName, vmFriendName);
            ViewBindingAdapters.bindCanEdit(this.editKinsfolkName, vmFriendNameIsEmpty);
            TextViewBindingAdapter.setText(this.editKinsfolkPhone, vmFriendPhone);
            ViewBindingAdapters.bindCanEdit(this.editKinsfolkPhone, vmFriendPhoneIsEmpty);
            TextViewBindingAdapter.setText(this.editFriendPhone, vmKinsfolkName);
            ViewBindingAdapters.bindCanEdit(this.editFriendPhone, vmKinsfolkNameIsEmpty);
            TextViewBindingAdapter.setText(this.editFriendName, vmKinsfolkPhone);
            ViewBindingAdapters.bindCanEdit(this.editFriendName, vmKinsfolkPhoneIsEmpty);
            // vm.hintText fills friendDeleteText and vm.title fills kinsfolkPickText.
            TextViewBindingAdapter.setText(this.friendDeleteText, vmFriendKind);
            TextViewBindingAdapter.setText(this.kinsfolkPickText, vmKinsfolkKind);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The library adapter sets the listener, then uses the flag as the clickable state.
            // For example, a non-empty vm.amountText leaves kinsfolkDeleteIcon not clickable even
            // with a listener attached.
            ViewBindingAdapter.setOnClick(this.kinsfolkDeleteIcon, handlerPickFriendContactAndroidViewViewOnClickListener, vmFriendPhoneIsEmpty);
            ViewBindingAdapter.setOnClick(this.kinsfolkPickIcon, handlerPickKinsfolkContactAndroidViewViewOnClickListener, vmKinsfolkPhoneIsEmpty);
            ViewBindingAdapter.setOnClick(this.friendPickIcon, handlerSelectKinsfolkKindAndroidViewViewOnClickListener, vmKinsfolkKindIsEmpty);
            // friendDeleteIcon and friendDeleteText share one listener and one flag, so both
            // forward to selectFriendKind together.
            ViewBindingAdapter.setOnClick(this.friendDeleteIcon, handlerSelectFriendKindAndroidViewViewOnClickListener, vmFriendKindIsEmpty);
            ViewBindingAdapter.setOnClick(this.friendDeleteText, handlerSelectFriendKindAndroidViewViewOnClickListener, vmFriendKindIsEmpty);
            ViewBindingAdapter.setOnClick(this.kinsfolkPickText, handlerSelectKinsfolkKindAndroidViewViewOnClickListener, vmKinsfolkKindIsEmpty);
        }
    }
    // Listener Stub Implementations
    public static final class ImportContactClickListener implements android.view.View.OnClickListener {
        /**
         * Filled by executeBindings before the listener is attached to a view.
         */
        ActiveLimitAddContactsFragment.ContactsHandler handler;

        @Override
        public final void onClick(android.view.View arg0) {
            // Forwards every tap to the handler's selectKinsfolkKind; this listener is attached to
            // friendPickIcon and kinsfolkPickText.
            this.handler.selectKinsfolkKind();
        }
    }

    /**
     * Attached to kinsfolkDeleteIcon, with clickability following the emptiness of vm.amountText.
     */
    public static final class AddContactClickListener implements android.view.View.OnClickListener {
        ActiveLimitAddContactsFragment.ContactsHandler handler;

        @Override
        public final void onClick(android.view.View arg0) {
            // Forwards the tap to pickFriendContact; the view argument is not used.
            this.handler.pickFriendContact();
        }
    }

    /**
     * Attached to kinsfolkPickIcon, with clickability following the emptiness of vm.buttonText.
     */
    public static final class SelectContactClickListener implements android.view.View.OnClickListener {
        ActiveLimitAddContactsFragment.ContactsHandler handler;

        @Override
        public final void onClick(android.view.View arg0) {
            // Forwards the tap to pickKinsfolkContact.
            this.handler.pickKinsfolkContact();
        }
    }

    /**
     * Attached to friendDeleteIcon and friendDeleteText, with clickability following the emptiness
     * of vm.hintText.
     */
    public static final class ClearContactClickListener implements android.view.View.OnClickListener {
        ActiveLimitAddContactsFragment.ContactsHandler handler;

        @Override
        public final void onClick(android.view.View arg0) {
            // Forwards the tap to selectFriendKind.
            this.handler.selectFriendKind();
        }
    }
}
