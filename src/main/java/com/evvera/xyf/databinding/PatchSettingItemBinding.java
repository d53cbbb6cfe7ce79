/*
 * Binds a settings row made of a root layout, a title text, an underline view and a forward image
 * to three variables: title, click and underlineHidden. It uses a smaller bit set than its
 * siblings: 1 title, 2 click, 4 underlineHidden and 8 full refresh, so executeBindings tests masks
 * 9, 10 and 12. Each setter marks its bit and requests a rebind, and executeBindings applies only
 * the changed values. The click listener goes on the whole row's root view rather than on a child.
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

public class PatchSettingItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * img_forward is found by id and stored in slot 3 of the array that mapBindings returns,
     * because it carries no binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView forwardImage;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView2;
    private String mTitle;
    private View.OnClickListener mClick;
    private boolean mUnderlineHidden;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 8, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_forward, 3);
    }

    public PatchSettingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object ex[] = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // forwardImage is only exposed to callers; no variable is ever bound to it.
        this.forwardImage = ((ImageView) ex[3]);
        this.mboundView0 = ((RelativeLayout) ex[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) ex[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((View) ex[2]);
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static PatchSettingItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PatchSettingItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged with anything other than this layout's string, or untagged, makes bind
        // throw.
        if (!"layout/patch_setting_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PatchSettingItemBinding(bindingComponent, view);
        }
    }

    public static PatchSettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatchSettingItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.patch_setting_item, null, false), bindingComponent);
    }

    public static PatchSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PatchSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PatchSettingItemBinding) DataBindingUtil.inflate(inflater, R.layout.patch_setting_item, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a setter running concurrently leaves
        // its bit for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.mTitle;
        View.OnClickListener click = this.mClick;
        boolean underlineHidden = this.mUnderlineHidden;
        int underlineVisibility = 0;
        // Mask 12 is flag bit 4 plus full bit 8. When hidden, the underline gets 4,
        // View.INVISIBLE, and keeps its layout space.
        if ((dirtyFlags & 12L) != 0L) {
            if ((dirtyFlags & 12L) != 0L) {
                if (underlineHidden) {
                    dirtyFlags = dirtyFlags | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 16L;
                }
            }

            if (underlineHidden) {
                underlineVisibility = 4;
            }
        }

        // Mask 10 is click bit 2 plus 8. For example, setClick alone gives dirtyFlags 2: 2 & 10 is
        // nonzero, so the root receives the listener, while 2 & 9 and 2 & 12 are zero. A null
        // listener is passed through unchanged.
        if ((dirtyFlags & 10L) != 0L) {
            this.mboundView0.setOnClickListener(click);
        }

        // Mask 9 is title bit 1 plus 8, and the text goes to mboundView1, which has no public
        // field.
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.mboundView2.setVisibility(underlineVisibility);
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
            // Bit 8 alone enables all three blocks in executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this callback never asks for a rebind.
        return false;
    }

    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Stores the value, marks bit 1, notifies with id 54, which setVariable maps here, and then
     * schedules a rebind.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public View.OnClickListener getClick() {
        return this.mClick;
    }

    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 54, 3 and 55 are handled; any other id returns false. A null value for id 55
        // throws on unboxing to boolean.
        boolean temp = true;
        if (54 == variableId) {
            this.setTitle((String) variable);
        } else if (3 == variableId) {
            this.setClick((View.OnClickListener) variable);
        } else if (55 == variableId) {
            this.setUnderlineHidden((Boolean) variable);
        } else {
            temp = false;
        }

        return temp;
    }
}
