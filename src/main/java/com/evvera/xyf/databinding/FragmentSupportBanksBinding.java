/*
 * Gives typed access to the views of the fragment_support_banks layout and binds nothing else: it
 * declares no variables and observes no fields. The constructor has mapBindings walk the inflated
 * tree and place each view at the slot index registered in sViewsWithIds, with the root at slot 0,
 * then casts the slots into fields. Every inflate and bind overload ends in the constructor. The
 * constructor marks the binding dirty once, so one rebind is scheduled, and that rebind only
 * clears the flag.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentSupportBanksBinding extends ViewDataBinding {
    
    
    
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slot indexes in the bindings array: text_title → 1, ic_close → 2,
     * recycler_view → 3. Slot 0 is the root, so the array holds 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView icClose;
    private final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView textTitle;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public FragmentSupportBanksBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 4 is the root plus the three registered ids. If the layout's ids change, this count and
        // the casts below must change with them, or a slot is out of range or a cast throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, view, 4, includes, sViewsWithIds);
        this.icClose = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root after mapping has read it; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.textTitle = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit because there are no variables; it keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views; clearing the bits is what makes
            // hasPendingBindings report false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentSupportBanksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupportBanksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSupportBanksBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_support_banks, root, attachToRoot, bindingComponent);
    }

    public static FragmentSupportBanksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupportBanksBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_support_banks, null, false), bindingComponent);
    }

    public static FragmentSupportBanksBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupportBanksBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other view, or a root already bound (its tag
        // was cleared above), throws here instead of failing later in a cast.
        if (!"layout/fragment_support_banks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupportBanksBinding(bindingComponent, view);
    }
}
