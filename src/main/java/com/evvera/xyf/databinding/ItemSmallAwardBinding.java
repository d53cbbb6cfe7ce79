/*
 * Binds nine plain variables of a small list item to its views: two drawables, two texts, a click
 * listener and four booleans that drive visibility. Each setter stores its value, raises one bit
 * in dirtyFlags under the instance lock, announces the change and asks for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose mask meets
 * them. invalidateAll raises a separate all-views bit that every mask contains, so the first pass
 * after construction writes every view. bind refuses any root whose tag does not name this layout.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class ItemSmallAwardBinding extends ViewDataBinding {
    /**
     * Both null: the layout has no included layouts and no views looked up by id, so mapBindings
     * places all seven views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imageView;
    public final ImageView arrowView;
    public final TextView statusText;
    public final TextView tipText;
    public final TextView titleText;
    // views
    private final RelativeLayout rootLayout;
    private final View underlineView;
    // variables
    private Drawable arrowImage;
    private boolean arrowViz;
    private Drawable image;
    private View.OnClickListener onItemClick;
    private CharSequence status;
    private boolean statusViz;
    private boolean tipViz;
    private CharSequence title;
    private boolean underlineHidden;
    /**
     * Pending-change bits: 1 status, 2 onItemClick, 4 arrowViz, 8 title, 16 image, 32 tipViz, 64
     * statusViz, 128 underlineHidden, 256 arrowImage, and 512 meaning every view must be
     * rewritten. Read and written only under the lock on this.
     */
    private long dirtyFlags;

    public ItemSmallAwardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All ones at first; invalidateAll at the end replaces this with the 512 bit alone, which
        // is enough because every mask in executeBindings includes 512.
        dirtyFlags = -1;
        // Seven slots: index 0 is the root RelativeLayout and 1 to 6 are the child views cast
        // below; each cast relies on the layout putting that view type at that index, and a
        // mismatch throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.arrowView = (ImageView) bindings[5];
        this.arrowView.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.tipText = (TextView) bindings[3];
        this.tipText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.underlineView = (View) bindings[6];
        this.underlineView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so until setters run the views show the defaults: null
        // texts and drawables, arrow INVISIBLE, tip and status GONE, and the underline visible.
        invalidateAll();
    }

    public static ItemSmallAwardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts the view only if its tag equals this layout's tag string; any other tag, null
     * included, throws RuntimeException with the tag in the message.
     */
    public static ItemSmallAwardBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_small_award_0".equals(view.getTag())) {
            return new ItemSmallAwardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemSmallAwardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSmallAwardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_small_award, null, false), bindingComponent);
    }

    public static ItemSmallAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSmallAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true;
        // the cast assumes this layout resolves to this binding class.
        return (ItemSmallAwardBinding) DataBindingUtil.inflate(inflater, R.layout.item_small_award, root,
                attachToRoot, bindingComponent);
    }

    public Drawable getArrowImage() {
        return this.arrowImage;
    }

    public boolean getArrowViz() {
        return this.arrowViz;
    }

    public Drawable getImage() {
        return this.image;
    }

    public OnClickListener getOnItemClick() {
        return this.onItemClick;
    }

    public CharSequence getStatus() {
        return this.status;
    }

    public boolean getStatusViz() {
        return this.statusViz;
    }

    public boolean getTipViz() {
        return this.tipViz;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public boolean getUnderlineHidden() {
        return this.underlineHidden;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which includes the time from construction until the first
        // executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending variable bits with 512 alone; no change is lost, since 512 by
            // itself makes every view in executeBindings update.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step; a setter that raises its bit after this
        // point is kept for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean arrowViz = this.arrowViz;
        OnClickListener onItemClick = this.onItemClick;
        boolean underlineHidden = this.underlineHidden;
        CharSequence title = this.title;
        CharSequence status = this.status;
        Drawable image = this.image;
        boolean tipViz = this.tipViz;
        Drawable arrowImage = this.arrowImage;
        boolean statusViz = this.statusViz;
        // Visibility codes are the View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE.
        int androidDatabindingViewDataBindingSafeUnboxArrowViz = 0;
        int androidDatabindingViewDataBindingSafeUnboxTipViz = 0;
        int androidDatabindingViewDataBindingSafeUnboxStatusViz = 0;
        int underlineViewVISIBLEUnderlineViewGONE = 0;
        // Mask 516 = 512|4: arrowViz changed or a full rebind. A false arrowViz gives 4, so the
        // arrow is hidden but keeps its space, unlike the tip and status, which use 8.
        if ((dirtyFlags & 516) != 0) {
            if (arrowViz) {
                dirtyFlags |= 32768;
                androidDatabindingViewDataBindingSafeUnboxArrowViz = 0;
            } else {
                dirtyFlags |= 16384;
                androidDatabindingViewDataBindingSafeUnboxArrowViz = 4;
            }
        } else {
            androidDatabindingViewDataBindingSafeUnboxArrowViz = 0;
        }
        // Mask 640 = 512|128. underlineHidden true gives 8 (GONE); false leaves the 0 set above,
        // so the underline shows.
        if ((dirtyFlags & 640) != 0) {
            if (underlineHidden) {
                dirtyFlags |= 131072;
                underlineViewVISIBLEUnderlineViewGONE = 8;
            } else {
                dirtyFlags |= 65536;
            }
        }
        // Mask 544 = 512|32; a false tipViz gives 8, which removes the tip text from the layout.
        if ((dirtyFlags & 544) != 0) {
            if (tipViz) {
                dirtyFlags |= 8192;
                androidDatabindingViewDataBindingSafeUnboxTipViz = 0;
            } else {
                dirtyFlags |= 4096;
                androidDatabindingViewDataBindingSafeUnboxTipViz = 8;
            }
        }
        // Mask 576 = 512|64; the status text follows the same rule as the tip.
        if ((dirtyFlags & 576) != 0) {
            if (statusViz) {
                dirtyFlags |= 2048;
                androidDatabindingViewDataBindingSafeUnboxStatusViz = 0;
            } else {
                dirtyFlags |= 1024;
                androidDatabindingViewDataBindingSafeUnboxStatusViz = 8;
            }
        }
        // Each write runs only when its mask meets the taken bits; for example, after setTitle
        // alone the bits are 8, so only the 520 test below passes and only titleText changes.
        if ((dirtyFlags & 768) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, arrowImage);
        }
        if ((dirtyFlags & 516) != 0) {
            this.arrowView.setVisibility(androidDatabindingViewDataBindingSafeUnboxArrowViz);
        }
        // The status text is written even while statusViz hides it, because the text bit and the
        // visibility bit are independent.
        if ((dirtyFlags & 513) != 0) {
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirtyFlags & 576) != 0) {
            this.statusText.setVisibility(androidDatabindingViewDataBindingSafeUnboxStatusViz);
        }
        if ((dirtyFlags & 544) != 0) {
            this.tipText.setVisibility(androidDatabindingViewDataBindingSafeUnboxTipViz);
        }
        if ((dirtyFlags & 520) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The listener goes on the whole row's root rather than on a child; passing null removes
        // it.
        if ((dirtyFlags & 514) != 0) {
            this.rootLayout.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 640) != 0) {
            this.underlineView.setVisibility(underlineViewVISIBLEUnderlineViewGONE);
        }
        if ((dirtyFlags & 528) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, image);
        }
    }

    /**
     * Every setter keeps this order: store the field, raise its bit under the lock, notify the id
     * that setVariable also uses for this variable, then request a rebind.
     */
    public void setArrowImage(Drawable arrowImage) {
        this.arrowImage = arrowImage;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setArrowViz(boolean arrowViz) {
        this.arrowViz = arrowViz;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setImage(Drawable image) {
        this.image = image;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setOnItemClick(OnClickListener onItemClick) {
        this.onItemClick = onItemClick;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Raises bit 1 only; statusViz has its own bit, so setting the text does not show a hidden
     * status.
     */
    public void setStatus(CharSequence status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setStatusViz(boolean statusViz) {
        this.statusViz = statusViz;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setTipViz(boolean tipViz) {
        this.tipViz = tipViz;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Raises bit 128; true hides the underline, which is the reverse sense of the three Viz flags.
     */
    public void setUnderlineHidden(boolean underlineHidden) {
        this.underlineHidden = underlineHidden;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setArrowImage((Drawable) variable);
                return true;
            case 2:
                setArrowViz(((Boolean) variable).booleanValue());
                return true;
            case 20:
                setImage((Drawable) variable);
                return true;
            case 33:
                setOnItemClick((OnClickListener) variable);
                return true;
            case 43:
                setStatus((CharSequence) variable);
                return true;
            case 44:
                setStatusViz(((Boolean) variable).booleanValue());
                return true;
            case 53:
                setTipViz(((Boolean) variable).booleanValue());
                return true;
            case 54:
                setTitle((CharSequence) variable);
                return true;
            case 55:
                setUnderlineHidden(((Boolean) variable).booleanValue());
                return true;
            default:
                return false;
        }
    }
}
