/*
 * Drives a load-more list footer from two booleans, show and completed. show sets the visibility
 * of the root container, and completed switches between a progress bar and a finished text. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock and updates only the views whose input
 * bits are set. The static inflate and bind factories check the root view's layout tag before
 * constructing an instance.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class ItemLoadMoreBinding extends ViewDataBinding {
    /**
     * Both tables are null because this layout has no included layouts and no views found only by
     * id, so mapBindings fills every slot from the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout container;
    private final TextView completedText;
    private final ProgressBar progressBar;
    /**
     * Both variables start false, so until a setter runs the first bind hides the container and
     * shows the progress bar.
     */
    private boolean completed;
    private boolean show;
    /**
     * Bit 0x1 marks show, 0x2 marks completed and 0x4 marks a full invalidate; the constructor's
     * -1 is replaced by invalidateAll before any bind runs.
     */
    private long mDirtyFlags;

    public ItemLoadMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Three slots: 0 is the root container, 1 the progress bar and 2 the completed text,
        // matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.completedText = (TextView) bindings[2];
        this.completedText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both visibilities even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x4 falls inside both the 0x5 and the 0x6 mask, so
            // every view group is refreshed on the next bind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 4 and 42 are the same ids the setters pass to notifyPropertyChanged; a null
            // value fails when the Boolean is unboxed for the setter.
            case 4:
                setCompleted((Boolean) variable);
                break;
            case 42:
                setShow((Boolean) variable);
                break;
            // Any other id is reported as not handled by returning false.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and schedules another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean show = this.show;
        boolean completed = this.completed;
        // Example: show true with flags 0x1 gives VISIBLE, show false gives GONE; with neither 0x1
        // nor 0x4 set, the 0 placeholder is computed but never applied.
        int showVisibility = (dirtyFlags & 0x5L) != 0 ? (show) ? View.VISIBLE : View.GONE : 0;
        int completedTextVisibility = 0;
        int progressBarVisibility = 0;
        // Exactly one of the two views is visible: completed true shows the text and hides the
        // spinner, false does the opposite.
        if ((dirtyFlags & 0x6L) != 0) {
            completedTextVisibility = (completed) ? View.VISIBLE : View.GONE;
            progressBarVisibility = (completed) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(showVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.completedText.setVisibility(completedTextVisibility);
        }
    }

    public boolean getCompleted() {
        return this.completed;
    }

    /**
     * The value is stored before the bit is set, so the bind triggered here always reads the new
     * value.
     */
    public void setCompleted(boolean completed) {
        this.completed = completed;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean getShow() {
        return this.show;
    }

    public void setShow(boolean show) {
        this.show = show;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public static ItemLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through DataBindingUtil, which creates this binding for the resulting
     * root, optionally attaching it to root.
     */
    public static ItemLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLoadMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_load_more, root, attachToRoot, bindingComponent);
    }

    public static ItemLoadMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoadMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.item_load_more, null, false), bindingComponent);
    }

    public static ItemLoadMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoadMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a missing or different tag throws
        // RuntimeException and prints the tag that was found.
        if (!"layout/item_load_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoadMoreBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): completed
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
