/*
 * Binds the fragment_small_bind_bank_result layout: a status icon, two status texts and a confirm
 * button inside a ScrollView, exposed as fields for the calling code to set directly. The layout
 * has no variables and no observed fields, so a binding pass only clears the single dirty bit that
 * invalidateAll sets.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentSmallBindBankResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final SparseIntArray VIEWS;

    static {
        // Maps each view id to its slot, 1 to 4. Slot 0 is the root ScrollView, so mapBindings
        // below needs 5 slots.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.iv_bind_bank_status, 1);
        VIEWS.put(R.id.tv_bind_bank_status, 2);
        VIEWS.put(R.id.tv_bind_bank_hint, 3);
        VIEWS.put(R.id.btn_confirm, 4);
    }

    public final Button btnConfirm;
    public final ImageView statusIcon;
    private final ScrollView rootScrollView;
    public final TextView bankHintText;
    public final TextView bankStatusText;
    private long dirtyFlags = -1L;

    public FragmentSmallBindBankResultBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS);
        this.btnConfirm = (Button) bindings[4];
        this.statusIcon = (ImageView) bindings[1];
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.bankHintText = (TextView) bindings[3];
        this.bankStatusText = (TextView) bindings[2];
        setRootTag(root);
        // Leaves one pending pass, which only clears the bit.
        invalidateAll();
    }

    public static FragmentSmallBindBankResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_bind_bank_result, null, false), bindingComponent);
    }

    public static FragmentSmallBindBankResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallBindBankResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the view is this layout's root, identified by its tag.
     */
    public static FragmentSmallBindBankResultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_small_bind_bank_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallBindBankResultBinding(bindingComponent, view);
    }

    public static FragmentSmallBindBankResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallBindBankResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSmallBindBankResultBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_bind_bank_result, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There are no expressions to evaluate, so a pass only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Sets the one bit, so hasPendingBindings reports true until the requested pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        return false;
    }
}
