/*
 * Binds a layout made of a root frame and a button to two variables: a click listener for the
 * button and a flag that shows or collapses the whole root. Setters record a dirty bit and request
 * a rebind; executeBindings snapshots and clears the bits, then applies only what changed. Because
 * visible defaults to false and the constructor's invalidateAll forces a full pass, the layout
 * starts out GONE until setVisible(true) is called.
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
import android.widget.FrameLayout;

import com.evvera.xyf.R;

public class PatchInternetFailedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final Button button;
    private final FrameLayout root;
    private android.view.View.OnClickListener click;
    private boolean visible;
    // One bit per changed variable; executeBindings applies and clears them
    private long dirtyFlags = -1;

    public PatchInternetFailedBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Two slots are mapped: index 0 is the root frame and index 1 the button. Both tags are
        // cleared after mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static PatchInternetFailedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PatchInternetFailedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else makes bind throw rather
        // than build a binding.
        if (!"layout/patch_internet_failed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchInternetFailedBinding(bindingComponent, view);
    }

    public static PatchInternetFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatchInternetFailedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.patch_internet_failed, null, false), bindingComponent);
    }

    public static PatchInternetFailedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PatchInternetFailedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PatchInternetFailedBinding) DataBindingUtil.inflate(inflater, R.layout.patch_internet_failed, root, attachToRoot, bindingComponent);
    }

    public android.view.View.OnClickListener getClick() {
        return click;
    }

    public boolean getVisible() {
        return visible;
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
            case 3:
                setClick((android.view.View.OnClickListener) value);
                break;
            case 63:
                setVisible((boolean) value);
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
        // Snapshot and reset happen together under the lock, so a setter racing with this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibleGetVisibleVISIBLEGetVisibleVISIBLEGONE = 0;
        android.view.View.OnClickListener clickCallback = this.click;
        boolean visible = this.visible;

        // Mask 6 is the visible bit (2) plus the refresh bit (4). Visibility is set on the root
        // itself, so false removes the whole layout from layout passes, not just the button. For
        // example, right after construction the flags are 4; 4 & 6 matches and visible is still
        // false, so the root starts GONE.
        if ((dirtyFlags & 6L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (visible) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (visible) {
                visibleGetVisibleVISIBLEGetVisibleVISIBLEGONE = View.VISIBLE;
            } else {
                visibleGetVisibleVISIBLEGetVisibleVISIBLEGONE = View.GONE;
            }
            this.root.setVisibility(visibleGetVisibleVISIBLEGetVisibleVISIBLEGONE);
        }
        // Mask 5 is the click bit (1) plus the refresh bit, so a new listener or a full refresh
        // rebinds the button. A visibility change alone leaves the listener untouched.
        if ((dirtyFlags & 5L) != 0) {
            this.button.setOnClickListener(clickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        // Sets only the refresh bit, which both masks above include, so the next pass reapplies
        // visibility and the listener.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores first, then flags, notifies and requests a rebind; the button only sees the listener
     * once executeBindings runs.
     */
    public void setClick(android.view.View.OnClickListener click) {
        this.click = click;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
}
