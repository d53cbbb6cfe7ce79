/*
 * Binds a list row with a title, a connection text, two images and an underline view to four
 * variables: title, conn, a click listener and an underlineHidden flag. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the changed values into the views. Bit 16 means a full refresh
 * and is part of every mask tested there, so invalidateAll, which the constructor calls, makes
 * every view update on the first pass. Instances come from bind, which checks the root tag, or
 * from the inflate overloads.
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

public class PatchSelectTextRightWithLogoItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates all six
     * views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView leftImage;
    public final ImageView rightImage;
    private final RelativeLayout mboundView0;
    private final View mboundView5;
    public final TextView titleText;
    public final TextView connText;
    private String mTitle;
    private View.OnClickListener mClick;
    private boolean mUnderlineHidden;
    private String mConn;
    /**
     * Bits are 1 title, 2 click, 4 underlineHidden, 8 conn and 16 full refresh. The field starts
     * with every bit set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public PatchSelectTextRightWithLogoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // ex holds the six tagged views by index, and each cast below depends on the layout
        // putting a view of that type at that index.
        Object ex[] = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.leftImage = ((ImageView) ex[4]);
        this.leftImage.setTag(null);
        this.rightImage = ((ImageView) ex[2]);
        this.rightImage.setTag(null);
        this.mboundView0 = ((RelativeLayout) ex[0]);
        this.mboundView0.setTag(null);
        this.mboundView5 = ((View) ex[5]);
        this.mboundView5.setTag(null);
        this.titleText = ((TextView) ex[1]);
        this.titleText.setTag(null);
        this.connText = ((TextView) ex[3]);
        this.connText.setTag(null);
        // Links this binding to the root view once the child tags have been cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static PatchSelectTextRightWithLogoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PatchSelectTextRightWithLogoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly this layout string is accepted. Any other tag,
        // including null, throws, so bind works only on views inflated from this layout.
        if (!"layout/patch_select_text_right_with_logo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PatchSelectTextRightWithLogoItemBinding(bindingComponent, view);
        }
    }

    public static PatchSelectTextRightWithLogoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatchSelectTextRightWithLogoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned row is detached and gets no layout params from
        // a container.
        return bind(inflater.inflate(R.layout.patch_select_text_right_with_logo_item, null, false), bindingComponent);
    }

    public static PatchSelectTextRightWithLogoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PatchSelectTextRightWithLogoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PatchSelectTextRightWithLogoItemBinding) DataBindingUtil.inflate(inflater, R.layout.patch_select_text_right_with_logo_item, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.mTitle;
        View.OnClickListener click = this.mClick;
        boolean underlineHidden = this.mUnderlineHidden;
        int underlineVisibility = 0;
        String conn = this.mConn;
        // Visibility is worked out only when the flag bit 4 or the full bit 16 is pending. 4 is
        // View.INVISIBLE, so a hidden underline still keeps its space; otherwise it stays 0,
        // View.VISIBLE.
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

        // Mask 18 is click bit 2 plus full bit 16. For example, after only setClick, dirtyFlags is
        // 2: 2 & 18 is nonzero, so the listener is set on both images and connText, while 2 & 17
        // and 2 & 24 are zero and both texts are left as they are.
        if ((dirtyFlags & 18L) != 0L) {
            this.leftImage.setOnClickListener(click);
            this.rightImage.setOnClickListener(click);
            this.connText.setOnClickListener(click);
        }

        if ((dirtyFlags & 20L) != 0L) {
            this.mboundView5.setVisibility(underlineVisibility);
        }

        if ((dirtyFlags & 17L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirtyFlags & 24L) != 0L) {
            TextViewBindingAdapter.setText(this.connText, conn);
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
            // Only the full-refresh bit is set, and any single bits are dropped, because 16
            // already enables every block in executeBindings.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so no field change ever triggers a rebind
        // from here.
        return false;
    }

    public String getTitle() {
        return this.mTitle;
    }

    /**
     * The value is stored outside the lock, then bit 1 is marked. Listeners are notified with id
     * 54, the same id setVariable routes to this setter, and then a rebind is scheduled. The other
     * setters follow the same order with their own bit and id.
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
        // Returns true only for the four handled ids; any other id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException, and a null for id 55 throws
        // NullPointerException when it is unboxed to boolean.
        boolean temp = true;
        if (54 == variableId) {
            this.setTitle((String) variable);
        } else if (3 == variableId) {
            this.setClick((View.OnClickListener) variable);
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
