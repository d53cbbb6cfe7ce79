/*
 * Binds a row whose clickable text shows a string resource rendered as HTML, with one variable:
 * the click listener. setListener marks bit 1 and requests a rebind. invalidateAll marks bit 2,
 * which is the only trigger for loading the text, so the text is set on the first pass and again
 * only after another invalidateAll. executeBindings snapshots and clears the bits under the lock
 * before touching views.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class PatchItemAgreementBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // The view with id text has no binding expressions, so it is listed here for mapBindings
        // to place at index 2; its tag is never cleared.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text, 2);
    }

    private final TextView agreementText;
    public final TextView text;
    private final RelativeLayout root;
    private android.view.View.OnClickListener listener;
    // One bit per changed variable; executeBindings applies and clears them
    private long dirtyFlags = -1;

    public PatchItemAgreementBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three slots are mapped: 0 the root, 1 the clickable text and 2 the plain text view found
        // through viewsWithIds. Only the first two are cleared of binding tags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.agreementText = (TextView) bindings[1];
        this.agreementText.setTag(null);
        this.text = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public static PatchItemAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PatchItemAgreementBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/patch_item_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchItemAgreementBinding(bindingComponent, view);
    }

    public static PatchItemAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatchItemAgreementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.patch_item_agreement, null, false), bindingComponent);
    }

    public static PatchItemAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PatchItemAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PatchItemAgreementBinding) DataBindingUtil.inflate(inflater, R.layout.patch_item_agreement, root, attachToRoot, bindingComponent);
    }

    public android.view.View.OnClickListener getListener() {
        return listener;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                setListener((android.view.View.OnClickListener) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerCallback = this.listener;
        // Mask 3 is the listener bit (1) plus the refresh bit (2), so either one reattaches the
        // listener. The text below uses mask 2 alone: after setListener the flags are 1, 1 & 2 is
        // zero, and the text is not reloaded.
        if ((dirtyFlags & 3L) != 0) {
            this.agreementText.setOnClickListener(listenerCallback);
        }
        if ((dirtyFlags & 2L) != 0) {
            // Reads the string from the view's own resources and parses it with Html.fromHtml, so
            // markup in the resource becomes styled text in the view.
            TextViewBindingAdapter.setText(this.agreementText, Html.fromHtml(agreementText.getResources().getString(R.string.cash_particulars_click_to_check)));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 triggers both the listener binding (mask 3) and the text load
            // (mask 2) on the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the listener, flags bit 1, notifies the id that setVariable maps to this setter, then
     * requests a rebind; the view is updated in executeBindings.
     */
    public void setListener(android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
