/*
 * Binds a row with a title, a value text, an arrow image and an underline view to hint, title,
 * conn and underlineHidden. The value text takes two of these: hint becomes its placeholder and
 * conn its text, so the hint shows while conn is empty. Each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings clears those bits and updates only the views whose bit,
 * or the full-refresh bit 16, is set. No click listener is bound in this row.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class PatchSelectWithDownArrowItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views reached by id rather than by binding tag. iv_arrow is placed into slot 4 of the
     * array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView arrow;
    private final RelativeLayout mboundView0;
    private final View mboundView3;
    public final TextView valueText;
    public final TextView titleText;
    private String mHint;
    private String mTitle;
    private boolean mUnderlineHidden;
    private String mConn;
    /**
     * Bits are 1 hint, 2 title, 4 underlineHidden, 8 conn and 16 full refresh. Title is bit 2
     * here, not bit 1 as in the sibling bindings, so masks cannot be copied between them.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    public PatchSelectWithDownArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object ex[] = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The arrow's tag is not cleared because it is found by id and never updated in
        // executeBindings.
        this.arrow = ((ImageView) ex[4]);
        this.mboundView0 = ((RelativeLayout) ex[0]);
        this.mboundView0.setTag(null);
        this.mboundView3 = ((View) ex[3]);
        this.mboundView3.setTag(null);
        this.valueText = ((TextView) ex[2]);
        this.valueText.setTag(null);
        this.titleText = ((TextView) ex[1]);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static PatchSelectWithDownArrowItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PatchSelectWithDownArrowItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's string, null included, by throwing
        // instead of binding the wrong views.
        if (!"layout/patch_select_with_down_arrow_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PatchSelectWithDownArrowItemBinding(bindingComponent, view);
        }
    }

    public static PatchSelectWithDownArrowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatchSelectWithDownArrowItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.patch_select_with_down_arrow_item, null, false), bindingComponent);
    }

    public static PatchSelectWithDownArrowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PatchSelectWithDownArrowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PatchSelectWithDownArrowItemBinding) DataBindingUtil.inflate(inflater, R.layout.patch_select_with_down_arrow_item, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and reset under the lock, so changes made while binding runs are kept
        // for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String hint = this.mHint;
        String title = this.mTitle;
        boolean underlineHidden = this.mUnderlineHidden;
        int underlineVisibility = 0;
        String conn = this.mConn;
        // Mask 20 is flag bit 4 plus full bit 16. A hidden underline gets 4, View.INVISIBLE, which
        // keeps its space; a shown one stays 0, View.VISIBLE.
        if ((dirtyFlags & 20L) != 0L) {
            if ((dirtyFlags & 20L) != 0L) {
                if (underlineHidden) {
                    dirtyFlags = dirtyFlags | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 32L;
                }
            }

            if (underlineHidden) {
                underlineVisibility = 4;
            }
        }

        if ((dirtyFlags & 20L) != 0L) {
            this.mboundView3.setVisibility(underlineVisibility);
        }

        // Mask 17 is hint bit 1 plus 16. For example, after only setHint, dirtyFlags is 1, so only
        // the hint is applied; 1 & 18 and 1 & 24 are zero, and the title and value text are
        // untouched.
        if ((dirtyFlags & 17L) != 0L) {
            this.valueText.setHint(hint);
        }

        // Uses conn bit 8 with bit 16. This writes the text of the same view whose hint is set
        // above, and it is independent of that hint.
        if ((dirtyFlags & 24L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, conn);
        }

        if ((dirtyFlags & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 is enough for a full refresh because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public String getHint() {
        return this.mHint;
    }

    /**
     * Stores the value, marks bit 1 under the lock, notifies with id 18, which setVariable also
     * uses, and schedules a rebind.
     */
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public boolean getUnderlineHidden() {
        return this.mUnderlineHidden;
    }

    public void setUnderlineHidden(boolean underlineHidden) {
        this.mUnderlineHidden = underlineHidden;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    public String getConn() {
        return this.mConn;
    }

    public void setConn(String conn) {
        this.mConn = conn;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false and changes nothing for an unknown id. A wrong type throws
        // ClassCastException, and a null for id 55 fails when it is unboxed to boolean.
        boolean temp = true;
        if (18 == variableId) {
            this.setHint((String) variable);
        } else if (54 == variableId) {
            this.setTitle((String) variable);
        } else if (55 == variableId) {
            this.setUnderlineHidden((Boolean) variable);
        } else if (5 == variableId) {
            this.setConn((String) variable);
        } else {
            temp = false;
        }

        return temp;
    }
}
