/*
 * Binds a layout holding a logo image and a bank name text but declares no variables, so it only
 * exposes those views and the root. A rebind has nothing to write and just clears the pending bit.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class ItemSupportBankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView bankText;
    // views
    public final ImageView logoImage;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // Maps the two child view ids to binding slots 1 and 2, so mapBindings finds them by id
        // rather than by a binding tag.
        sViewsWithIds.put(R.id.ic_bank_logo, 1);
        sViewsWithIds.put(R.id.text_bank, 2);
    }

    public ItemSupportBankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1;
        // Three slots: 0 root, 1 logo, 2 bank text. Only the root's tag is cleared; the two
        // children found by id keep their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.logoImage = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSupportBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's tag, null included, by throwing
     * RuntimeException.
     */
    public static ItemSupportBankBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_support_bank_0".equals(view.getTag())) {
            return new ItemSupportBankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemSupportBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSupportBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_support_bank, null, false), bindingComponent);
    }

    public static ItemSupportBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSupportBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemSupportBankBinding) DataBindingUtil.inflate(inflater, R.layout.item_support_bank, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 means a rebind is due; it stays set until executeBindings clears
            // it, so hasPendingBindings is true right after construction.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the pending bit.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No variables are declared, so every id is refused and the call changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
