/*
 * Binds a row with an icon, title, label, underline and a forward icon to six variables. Each
 * setter stores its value, sets one dirty bit (1 through 32) and requests a rebind; invalidateAll
 * sets bit 64, which every update mask includes. executeBindings snapshots and clears the bits,
 * computes the two visibility values first, then writes only the views whose bits are set. The
 * verified flag controls whether the label is shown and the underline flag whether the divider is
 * removed, separately from the label text itself.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class PatchMeItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // The forward icon has no binding expressions, so it is mapped by id into slot 5; its tag
        // is left as is and executeBindings never writes to it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ic_forward, 5);
    }

    public final ImageView forwardIcon;
    public final ImageView iconView;
    public final TextView titleView;
    private final RelativeLayout root;
    private final TextView labelView;
    private final View underlineView;
    private boolean underlineHide;
    private String title;
    private android.view.View.OnClickListener click;
    private boolean isVerified;
    private String label;
    private Drawable iconLogo;
    // One bit per changed variable; executeBindings applies and clears them
    private long dirtyFlags = -1;

    public PatchMeItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Six slots are mapped: 0 root, 1 icon, 2 title, 3 label, 4 underline and 5 the forward
        // icon.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds);
        this.forwardIcon = (ImageView) bindings[5];
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.underlineView = (View) bindings[4];
        this.underlineView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static PatchMeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PatchMeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without exactly this layout tag makes bind throw instead of returning a
        // binding.
        if (!"layout/patch_me_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchMeItemBinding(bindingComponent, view);
    }

    public static PatchMeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatchMeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.patch_me_item, null, false), bindingComponent);
    }

    public static PatchMeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PatchMeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PatchMeItemBinding) DataBindingUtil.inflate(inflater, R.layout.patch_me_item, root, attachToRoot, bindingComponent);
    }

    public boolean getUnderlineHide() {
        return underlineHide;
    }

    public String getTitle() {
        return title;
    }

    public android.view.View.OnClickListener getClick() {
        return click;
    }

    public boolean getIsVerified() {
        return isVerified;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIconLogo() {
        return iconLogo;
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
            case 56:
                setUnderlineHide((boolean) value);
                break;
            case 54:
                setTitle((String) value);
                break;
            case 3:
                setClick((android.view.View.OnClickListener) value);
                break;
            case 22:
                setIsVerified((boolean) value);
                break;
            case 27:
                setLabel((String) value);
                break;
            case 19:
                setIconLogo((Drawable) value);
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
        // Taking and zeroing the flags under one lock keeps a concurrent setter's bit for the next
        // pass rather than losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int underlineHideGetVISIBLEUnderlineHideGetVISIBLEGONE = 0;
        boolean underlineHide = this.underlineHide;
        String title = this.title;
        android.view.View.OnClickListener clickCallback = this.click;
        int isVerifiedGetVISIBLEIsVerifiedGetVISIBLEGONE = 0;
        boolean isVerified = this.isVerified;
        String label = this.label;
        Drawable iconLogo = this.iconLogo;
        // Mask 65 is the underline bit (1) plus the refresh bit (64). Hiding uses GONE, so the
        // hidden underline takes no space.
        if ((dirtyFlags & 65L) != 0) {
            if ((dirtyFlags & 65L) != 0) {
                if (underlineHide) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if (underlineHide) {
                underlineHideGetVISIBLEUnderlineHideGetVISIBLEGONE = View.GONE;
            } else {
                underlineHideGetVISIBLEUnderlineHideGetVISIBLEGONE = View.VISIBLE;
            }
        }
        // Mask 72 is the verified bit (8) plus refresh. The flag drives only the label's
        // visibility: true shows it, false sets GONE. For example, setIsVerified(true) alone
        // leaves the flags at 8; 8 & 72 matches so the label appears, but 8 & 80 is zero so its
        // text is not rewritten.
        if ((dirtyFlags & 72L) != 0) {

            if ((dirtyFlags & 72L) != 0) {
                if (isVerified) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if (isVerified) {
                isVerifiedGetVISIBLEIsVerifiedGetVISIBLEGONE = View.VISIBLE;
            } else {
                isVerifiedGetVISIBLEIsVerifiedGetVISIBLEGONE = View.GONE;
            }
        }
        // The remaining masks each pair one bit with 64: icon 32 gives 96, title 2 gives 66, click
        // 4 gives 68 and label text 16 gives 80.
        if ((dirtyFlags & 96L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconLogo);
        }
        if ((dirtyFlags & 66L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 68L) != 0) {
            // The listener is attached to the whole row root, not to a child view, so a tap
            // anywhere on the row reaches it.
            this.root.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 80L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 72L) != 0) {
            this.labelView.setVisibility(isVerifiedGetVISIBLEIsVerifiedGetVISIBLEGONE);
        }
        if ((dirtyFlags & 65L) != 0) {
            this.underlineView.setVisibility(underlineHideGetVISIBLEUnderlineHideGetVISIBLEGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With the default values, the first full pass shows the underline, hides the label
            // (not verified) and writes null for title, label and icon.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter stores its value, ORs in its own bit under the lock, notifies the id setVariable
     * maps to it and requests a rebind. Several setters called before a pass accumulate bits that
     * one executeBindings applies together.
     */
    public void setUnderlineHide(boolean UnderlineHide) {
        this.underlineHide = UnderlineHide;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setClick(android.view.View.OnClickListener Click) {
        this.click = Click;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setIsVerified(boolean IsVerified) {
        this.isVerified = IsVerified;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setIconLogo(Drawable IconLogo) {
        this.iconLogo = IconLogo;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
