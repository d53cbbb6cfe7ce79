/*
 * Drives a list screen that switches between a pull-to-refresh list, an empty-state image and
 * message, and an included network-error layout. Five variables (empty flag, empty drawable, empty
 * text, its colour and a net-error flag) each set their own bit in dirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the flags and pushes only the changed values
 * onto the views. The included PatchInternetFailedBinding is held as a child: invalidation,
 * pending checks and execution are all passed down to it. onFieldChange treats local field 0 as
 * that child, so its changes mark this binding dirty.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.percent.PercentFrameLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root (0), content layout (1), empty image (2), empty text (3), the included
        // error layout (4) and the two views listed below (5 and 6).
        sIncludes = new IncludedLayouts(7);
        // The error layout is included under the root (index 0), and its binding is stored in slot
        // 4.
        sIncludes.setIncludes(
                0,
                new String[]{"patch_internet_failed"},
                new int[]{4},
                new int[]{R.layout.patch_internet_failed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    // views
    private final PercentFrameLayout contentLayout;
    private final ImageView emptyImage;
    private final TextView emptyTextView;
    public final PatchInternetFailedBinding internetFailedBinding;
    private final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    // variables
    private boolean empty;
    private Drawable emptyDrawable;
    private CharSequence emptyText;
    private int emptyTextColor;
    private boolean netError;

    // runtime
    private long dirtyFlags = -1;

    public FragmentListBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable field, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (PercentFrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyImage = (ImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.emptyTextView = (TextView) bindings[3];
        this.emptyTextView.setTag(null);
        this.internetFailedBinding = (PatchInternetFailedBinding) bindings[4];
        // Registering the included binding as a child lets it be rebound along with this one.
        setContainedBinding(this.internetFailedBinding);
        this.recyclerView = (RecyclerView) bindings[6];
        this.refreshLayout = (SwipeRefreshLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit, and every mask tested in executeBindings (0x42, 0x44,
            // 0x48, 0x50, 0x60) contains it, so all views are set on the next pass.
            dirtyFlags = 0x40L;
        }
        // The child is invalidated too, so invalidateAll also refreshes the error layout.
        internetFailedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while the included layout still has work, even if this binding's own
        // flags are clear.
        if (internetFailedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 10 :
                // These are unboxing casts, so passing null for a boolean or int variable throws
                // NullPointerException.
                setEmpty((boolean) variable);
                break;
            case 11 :
                setEmptyDrawable((Drawable) variable);
                break;
            case 12 :
                setEmptyText((CharSequence) variable);
                break;
            case 13 :
                setEmptyTextColor((int) variable);
                break;
            case 31 :
                setNetError((boolean) variable);
                break;
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            default: variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass sets its bit afresh and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorInt = this.emptyTextColor;
        boolean empty = this.empty;
        Drawable emptyImageId = this.emptyDrawable;
        CharSequence emptyText = this.emptyText;
        boolean netError = this.netError;
        int emptyContentVisibility = 0;
        int emptyImageVisibility = 0;
        boolean emptyImageIdNull = (emptyImageId) == (null);
        // Content visibility depends only on the empty bit (0x4) or a full rebind. For example,
        // setEmpty(true) sets 0x4, the 0x44 mask matches, and the content layout gets 0 (VISIBLE);
        // false gives 8 (GONE).
        if ((dirtyFlags & 0x44L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (empty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            emptyContentVisibility =((empty) ? (0) : (8));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (emptyImageIdNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A null drawable gives 8 (GONE) for the image, and any drawable gives 0 (VISIBLE).
            emptyImageVisibility =((emptyImageIdNull) ? (8) : (0));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.contentLayout.setVisibility(emptyContentVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The drawable and its visibility are applied together, so a null drawable both clears
            // the image and hides it.
            ImageViewBindingAdapter.setImageDrawable(this.emptyImage, emptyImageId);
            this.emptyImage.setVisibility(emptyImageVisibility);
        }
        // Runs on bit 0x2 or a full rebind; until setEmptyTextColor is called, the field still
        // holds 0.
        if ((dirtyFlags & 0x42L) != 0) {
            this.emptyTextView.setTextColor(colorInt);
        }
        // Bit 0x10 or a full rebind sets the empty text through the adapter, which receives the
        // CharSequence as it is.
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTextView, emptyText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Visibility of the error layout is passed to the child's own setVisible, so the child
            // decides how netError is shown.
            this.internetFailedBinding.setVisible(netError);
        }
        // The child's pending bindings run in the same pass, after this layout's views are set.
        executeBindingsOn(this.internetFailedBinding);
    }

    public boolean getEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized (this) {
            // Each setter sets its own bit (see the flag mapping at the end of the class) before
            // requesting a rebind, so only the views that depend on that variable are touched.
            dirtyFlags |= 0x4L;
        }
        // Observers of this binding are notified under the same id that setVariable accepts for
        // this variable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included error layout; any other field id falls through to
                // false.
                return onChangeNetErrorView((PatchInternetFailedBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetErrorView(PatchInternetFailedBinding NetErrorView, int fieldId) {
        switch (fieldId) {
            // A child change reported as field id 0 sets bit 0x1 and returns true to ask for a
            // rebind, while other field ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public Drawable getEmptyDrawable() {
        return emptyDrawable;
    }

    public void setEmptyDrawable(Drawable emptyDrawable) {
        this.emptyDrawable = emptyDrawable;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public CharSequence getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(CharSequence emptyText) {
        this.emptyText = emptyText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public int getEmptyTextColor() {
        return emptyTextColor;
    }

    public void setEmptyTextColor(int emptyTextColor) {
        this.emptyTextColor = emptyTextColor;
        synchronized (this) {
            // Bit 0x2 is the only one tied to the text colour, so a colour change repaints just
            // the empty text's colour.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public boolean getNetError() {
        return netError;
    }

    public void setNetError(boolean netError) {
        this.netError = netError;
        synchronized (this) {
            // Bit 0x20 maps to the 0x60 mask, so only the error layout's visibility is updated.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_list, null, false), bindingComponent);
    }

    public static FragmentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout, otherwise the seven-slot mapping would not match the
        // view tree.
        if (!"layout/fragment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): netErrorView
        flag 1 (0x2L): emptyTextColor
        flag 2 (0x4L): empty
        flag 3 (0x8L): emptyDrawable
        flag 4 (0x10L): emptyText
        flag 5 (0x20L): netError
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): emptyDrawable != null
        flag 8 (0x100L): emptyDrawable == null
        flag 9 (0x200L): !empty
        flag 10 (0x400L): empty
    flag mapping end*/
}
