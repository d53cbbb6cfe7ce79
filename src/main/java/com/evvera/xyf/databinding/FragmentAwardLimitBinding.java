/*
 * Binds the award-limit form layout: a root layout, a container holding three included input-item
 * bindings (name, ID card and number) and a confirm button. The constructor maps the views from
 * the inflated tree, registers the three child bindings and calls invalidateAll, which sets bit
 * 0x8. That bit makes the first executeBindings fill each input's title, hint and input type from
 * string resources. Change notifications from the children set bits 0x1, 0x2 and 0x4 through
 * onFieldChange. Every executeBindings pass then runs the three child bindings. The static inflate
 * and bind methods reach the constructor only after bind has checked the root view's tag.
 */
package com.evvera.xyf.databinding;

public class FragmentAwardLimitBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Describes six binding slots. Slot 1, the input container, receives three copies of the
     * patch_input_item layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The three includes land in slots 2, 3 and 4, which the constructor casts to nameInput,
        // idCardInput and numberInput in that order.
        sIncludes.setIncludes(1, 
            new String[] {"patch_input_item", "patch_input_item", "patch_input_item"},
            new int[] {2, 3, 4},
            new int[] {com.evvera.xyf.R.layout.patch_input_item, com.evvera.xyf.R.layout.patch_input_item, com.evvera.xyf.R.layout.patch_input_item});
        // These views have ids but no bound expressions. btn_confirm is given slot 5 so the
        // constructor can pick it out of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvera.xyf.R.id.btn_confirm, 5);
    }
    // views
    public final android.widget.Button btnConfirm;
    public final com.evvera.xyf.databinding.PatchInputItemBinding idCardInput;
    public final android.widget.LinearLayout inputContainer;
    private final android.widget.RelativeLayout rootLayout;
    public final com.evvera.xyf.databinding.PatchInputItemBinding nameInput;
    public final com.evvera.xyf.databinding.PatchInputItemBinding numberInput;

    public FragmentAwardLimitBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count 3 reserves observer slots for local field ids 0 to 2, the ids that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns an array of six entries, indexed by the slot
        // numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[5];
        this.idCardInput = (com.evvera.xyf.databinding.PatchInputItemBinding) bindings[3];
        // Registers each included binding as a child of this one, so it is tied to this binding
        // rather than left standalone.
        setContainedBinding(this.idCardInput);
        this.inputContainer = (android.widget.LinearLayout) bindings[1];
        // The tag only served to locate this view during mapping, so it is cleared once the field
        // holds the view.
        this.inputContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (com.evvera.xyf.databinding.PatchInputItemBinding) bindings[2];
        setContainedBinding(this.nameInput);
        this.numberInput = (com.evvera.xyf.databinding.PatchInputItemBinding) bindings[4];
        setContainedBinding(this.numberInput);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 instead of OR-ing it in, so any bits already pending are replaced by the
        // single full-refresh bit.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh also rebuilds their own state.
        nameInput.invalidateAll();
        idCardInput.invalidateAll();
        numberInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (idCardInput.hasPendingBindings()) {
            return true;
        }
        if (numberInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 go to the phone, name and ID-card handlers. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneHolder((com.evvera.xyf.databinding.PatchInputItemBinding) object, fieldId);
            case 1 :
                return onChangeNameHolder((com.evvera.xyf.databinding.PatchInputItemBinding) object, fieldId);
            case 2 :
                return onChangeIdCardHolder((com.evvera.xyf.databinding.PatchInputItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneHolder(com.evvera.xyf.databinding.PatchInputItemBinding PhoneHolder, int fieldId) {
        // Only field id 0, a change to the whole object, marks bit 0x1 and returns true so a
        // rebind is requested. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNameHolder(com.evvera.xyf.databinding.PatchInputItemBinding NameHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIdCardHolder(com.evvera.xyf.databinding.PatchInputItemBinding IdCardHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while binding runs
        // therefore marks a fresh pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, flags of 0x2 alone skip this block and go
        // straight to the child bindings.
        if ((dirtyFlags & 0x8L) != 0) {
                this.idCardInput.setTitle(getRoot().getResources().getString(com.evvera.xyf.R.string.award_limit_input_id_card));
                this.idCardInput.setHint(getRoot().getResources().getString(com.evvera.xyf.R.string.award_limit_input_id_card_hint));
                this.idCardInput.setInputType((int) 0x1L);
                this.nameInput.setTitle(getRoot().getResources().getString(com.evvera.xyf.R.string.award_limit_input_name));
                this.nameInput.setHint(getRoot().getResources().getString(com.evvera.xyf.R.string.award_limit_input_name_hint));
                this.nameInput.setInputType((int) 0x1L);
                this.numberInput.setTitle(getRoot().getResources().getString(com.evvera.xyf.R.string.award_limit_input_number));
                this.numberInput.setHint(getRoot().getResources().getString(com.evvera.xyf.R.string.award_limit_input_number_hint));
                // The number input uses input type 0 and hides its underline, unlike the other two
                // inputs, which use type 1.
                this.numberInput.setInputType((int) 0x0L);
                this.numberInput.setUnderlineHidden(true);
        }
        // The child bindings are executed on every pass whatever the flags are, and always after
        // their titles and hints have been set above.
        executeBindingsOn(nameInput);
        executeBindingsOn(idCardInput);
        executeBindingsOn(numberInput);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentAwardLimitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAwardLimitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAwardLimitBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.evvera.xyf.R.layout.fragment_award_limit, root, attachToRoot, bindingComponent);
    }
    public static FragmentAwardLimitBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAwardLimitBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check also applies to this
        // path.
        return bind(inflater.inflate(com.evvera.xyf.R.layout.fragment_award_limit, null, false), bindingComponent);
    }
    public static FragmentAwardLimitBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAwardLimitBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string. A different tag, or a null tag,
        // throws RuntimeException before any binding is built.
        if (!"layout/fragment_award_limit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAwardLimitBinding(bindingComponent, view);
    }
}
