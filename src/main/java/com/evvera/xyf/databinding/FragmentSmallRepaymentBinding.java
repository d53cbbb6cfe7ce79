/*
 * Binds the fragment_small_repayment layout: a scroll view whose inner linear layout holds two
 * included item_repayment_card layouts, exposed as repayPerCard and repayAllCard. It declares no
 * variables of its own, so its work is bookkeeping. Dirty bits in dirtyFlags record a full
 * invalidation or a change reported by either card, and executeBindings clears them and runs each
 * card's pending bindings. Instances come from the static inflate and bind methods, which end in
 * the constructor once the root view's tag has been checked.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evvera.xyf.R;

public class FragmentSmallRepaymentBinding extends ViewDataBinding {
    
    /**
     * Four binding slots: index 0 is the root scroll view, 1 the content layout, and 2 and 3 the
     * included cards, as the constructor reads them back.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds = null;
    public final ItemRepaymentCardBinding repayAllCard;
    public final ItemRepaymentCardBinding repayPerCard;
    public final ScrollView scrollView;    
    private final LinearLayout contentLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * After that, 0x1 marks a change from the per card, 0x2 a change from the all card and 0x4 a
     * full invalidation.
     */
    private long dirtyFlags = -1;    
    static {
        // Both includes sit inside slot 1, the content layout. Names, indices and layout ids are
        // matched by position, so the first card lands in slot 2 and the second in slot 3.
        includes.setIncludes(1, new String[] {"item_repayment_card", "item_repayment_card"}, new int[] {2, 3}, new int[] {R.layout.item_repayment_card, R.layout.item_repayment_card});
    }

    public FragmentSmallRepaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.repayAllCard = (ItemRepaymentCardBinding) bindings[3];
        setContainedBinding(this.repayAllCard);
        this.repayPerCard = (ItemRepaymentCardBinding) bindings[2];
        setContainedBinding(this.repayPerCard);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (repayPerCard.hasPendingBindings()) {
            return true;
        }
        if (repayAllCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the
                // full-invalidation bit; each card is then invalidated as well before the rebind
                // is requested.
                dirtyFlags = 4;
        }
        repayPerCard.invalidateAll();
        repayAllCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so every id is rejected with false.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInRepayPer((ItemRepaymentCardBinding) object, fieldId);
            case 1 :
                return onChangeInRepayAll((ItemRepaymentCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInRepayPer(ItemRepaymentCardBinding RepayPer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the per-card bit and returns true; any other id returns false
            // and asks for no rebind.
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInRepayAll(ItemRepaymentCardBinding RepayAll, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because this binding has no expressions of
            // its own; the only work is running each card's bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(repayPerCard);
        executeBindingsOn(repayAllCard);
    }

    public static FragmentSmallRepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallRepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSmallRepaymentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_small_repayment, root, attachToRoot, bindingComponent);
    }
    public static FragmentSmallRepaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallRepaymentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_repayment, null, false), bindingComponent);
    }
    public static FragmentSmallRepaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallRepaymentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, including one
        // with a null tag, makes bind throw.
        if (!"layout/fragment_small_repayment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallRepaymentBinding(bindingComponent, view);
    }
}
