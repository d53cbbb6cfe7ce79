/*
 * Holds direct references to the views of a layout with a close icon, prompt and hint texts and a
 * list, and has no bound expressions or variables. The binding pass only clears the dirty flag, so
 * callers fill in and wire the public views themselves after inflate or bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentRepayScheduleDialogBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root reaches the array through this id map: the close icon at 1, the
     * prompt at 2, the hint at 3 and the recycler view at 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageClose;
    private final LinearLayout layoutRoot;
    public final RecyclerView recyclerView;
    public final TextView textHint;
    public final TextView textPrompt;
    /**
     * Starts at -1 so that hasPendingBindings reports true until the first pass; after that, only
     * invalidateAll sets a bit again.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.text_prompt, 2);
        sViewsWithIds.put(R.id.text_hint, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentRepayScheduleDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] views = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageClose = (ImageView) views[1];
        this.layoutRoot = (LinearLayout) views[0];
        // Only the root's tag is reset to null; the four id-mapped views are taken as they are.
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) views[4];
        this.textHint = (TextView) views[3];
        this.textPrompt = (TextView) views[2];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentRepayScheduleDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepayScheduleDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag for any root not tagged with this layout's
        // marker.
        if ("layout/fragment_repay_schedule_dialog_0".equals(view.getTag())) {
            return new FragmentRepayScheduleDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentRepayScheduleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepayScheduleDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_repay_schedule_dialog, null, false), bindingComponent);
    }

    public static FragmentRepayScheduleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepayScheduleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentRepayScheduleDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_repay_schedule_dialog, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass has nothing to write and only marks the
        // binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
