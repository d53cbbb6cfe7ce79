/*
 * Wraps the activity_fragment layout and exposes its tool bar and fragment container as typed
 * fields. Every inflate and bind path ends in the constructor. The constructor maps the view tree
 * once into an array whose slots follow sViewsWithIds, then marks the binding dirty. The layout
 * has no variables or observed fields, so a rebind only clears mDirtyFlags: it goes from -1 to 1
 * in the constructor and to 0 once executeBindings runs.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evvera.xyf.R;

public class ActivityFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 of the bindings array holds the root, so named views start at 1. The size passed to
     * mapBindings must be one more than the highest slot here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.container_fragment, 2);
    }

    public final FrameLayout containerFragment;
    private final RelativeLayout rootLayout;
    public final Toolbar toolBar;

    /**
     * Starts at -1 so hasPendingBindings already reports true before invalidateAll runs; 0 means
     * nothing is left to rebind.
     */
    private long mDirtyFlags = -1L;


    public ActivityFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With size 3, bindings[0] is the tagged root, bindings[1] the tool bar and bindings[2]
        // the container, matching the ids in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.containerFragment = (FrameLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag has already been read during mapping, so it is cleared here;
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released; it schedules executeBindings, which resets the flag
        // to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fragment, null, false), bindingComponent);
    }

    public static ActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fragment, root, attachToRoot, bindingComponent);
    }

    public static ActivityFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails equals and throws, so only a view inflated
        // from activity_fragment is accepted.
        if (!"layout/activity_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFragmentBinding(bindingComponent, view);
    }
}
