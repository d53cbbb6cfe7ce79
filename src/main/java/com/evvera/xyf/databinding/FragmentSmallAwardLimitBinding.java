/*
 * Binds a RemainItemsViewModel onto a layout of a title, a confirm button and three included
 * item_small_award rows, and sends row clicks to the view model's presenter. Setting the view
 * model or invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under a lock, copies view model fields into the three child bindings
 * and the button, and runs the child bindings so they apply at once. Bit 2 means a new view model
 * and bit 4 a full invalidation, which also loads the fixed row images and titles. The four
 * listener objects are cached and reused across rebinds, and each holds the current view model.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.RemainItemsViewModel;

public class FragmentSmallAwardLimitBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(6);
        // Declares three includes under view index 0, the root, so indices 3, 4 and 5 of the six
        // mapped views become item_small_award bindings in that order.
        includedLayouts.setIncludes(0,
                new String[]{"item_small_award", "item_small_award", "item_small_award"},
                new int[]{3, 4, 5},
                new int[]{R.layout.item_small_award, R.layout.item_small_award,
                        R.layout.item_small_award});
        // Null because no view is mapped by id alone, so mapBindings fills indices only from tags
        // and includes.
        sViewsWithIds = null;
    }

    /**
     * Bit 1 is a change reported by identityItem, bit 2 a new view model and bit 4 a full
     * invalidation. The -1 start is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final Button confirmButton;
    public final ItemSmallAwardBinding identityItem;
    public final TextView titleText;
    /**
     * Cached listeners: each is created on the first rebind that has a view model, then reused
     * with its value field pointed at the current view model.
     */
    private EmptyClickListener emptyClickListener;
    private IdentityClickListener identityClickListener;
    private InformationClickListener informationClickListener;
    private final ItemSmallAwardBinding informationItem;
    private final LinearLayout rootLayout;
    private final ItemSmallAwardBinding sesameItem;
    private SesameClickListener sesameClickListener;
    private RemainItemsViewModel viewModel;

    public FragmentSmallAwardLimitBinding(DataBindingComponent bindingComponent, View view) {
        // Reserves one local observable-field slot; onFieldChange handles only slot 0.
        super(bindingComponent, view, 1);
        // Six views: the root at 0, the button at 1, the title at 2, and the three included
        // bindings at 3 to 5 as set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, includedLayouts,
                sViewsWithIds);
        this.confirmButton = (Button) bindings[1];
        // The layout tag was only needed to find this view, and it is cleared now that the view is
        // held in a field.
        this.confirmButton.setTag(null);
        this.identityItem = (ItemSmallAwardBinding) bindings[3];
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.identityItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.informationItem = (ItemSmallAwardBinding) bindings[4];
        setContainedBinding(this.informationItem);
        this.sesameItem = (ItemSmallAwardBinding) bindings[5];
        setContainedBinding(this.sesameItem);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 4, so the first executeBindings loads the fixed images and titles
        // even before a view model is set.
        invalidateAll();
    }

    public static FragmentSmallAwardLimitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallAwardLimitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's binding tag is accepted; any other view,
        // including one whose tag is null, throws.
        if ("layout/fragment_small_award_limit_0".equals(view.getTag())) {
            return new FragmentSmallAwardLimitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentSmallAwardLimitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallAwardLimitBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_small_award_limit, null, false),
                bindingComponent);
    }

    public static FragmentSmallAwardLimitBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallAwardLimitBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and the cast holds because
        // the id is this layout's.
        return (FragmentSmallAwardLimitBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_small_award_limit, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Field id 0 sets bit 1 and reports the change as handled, which makes hasPendingBindings
     * return true; any other field id returns false.
     */
    private boolean onChangeItemIdAndFace(ItemSmallAwardBinding ItemIdAndFace, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Takes and clears the flags in one locked step, so a change made while the views are
        // updated sets fresh bits for a later pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean baseInfoStatusViz = false;
        EmptyClickListener titleOnClick = null;
        boolean baseInfoArrowViz = false;
        Drawable idAndFaceArrowImage = null;
        Drawable sesameArrowImage = null;
        boolean baseInfoTipViz = false;
        boolean idAndFaceArrowViz = false;
        InformationClickListener baseInfoOnItemClick = null;
        boolean sesameArrowViz = false;
        boolean idAndFaceTipViz = false;
        CharSequence idAndFaceStatus = null;
        CharSequence buttonText = null;
        SesameClickListener sesameOnItemClick = null;
        CharSequence sesameStatus = null;
        IdentityClickListener idAndFaceOnItemClick = null;
        CharSequence baseInfoStatus = null;
        Drawable baseInfoArrowImage = null;
        boolean sesameStatusViz = false;
        boolean idAndFaceStatusViz = false;
        boolean sesameTipViz = false;
        // Read once into a local so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        RemainItemsViewModel viewModel = this.viewModel;
        // Runs for a new view model (2) or a full invalidation (4). If the view model is null, the
        // locals keep their null or false defaults, so the rows get cleared values and no click
        // listeners. Example: flags 6, after the constructor and one setViewModel, pass this test
        // and the bit 4 test below.
        if ((dirtyFlags & 6L) != 0 && viewModel != null) {
            // First* fields feed identityItem, second* fields feed informationItem and third*
            // fields feed sesameItem. For each row, showXArrow drives statusViz, xStepEnabled
            // drives arrowViz and showXDivider drives tipViz.
            baseInfoStatusViz = viewModel.showSecondArrow;
            if (emptyClickListener == null) {
                titleOnClick = new EmptyClickListener();
                emptyClickListener = titleOnClick;
            } else {
                titleOnClick = emptyClickListener;
            }
            // The same listener object is reused, so a view that already holds it will now reach
            // the view model set here.
            titleOnClick.value = viewModel;
            if (viewModel == null) {
                titleOnClick = null;
            }
            baseInfoArrowViz = viewModel.secondStepEnabled;
            idAndFaceArrowImage = viewModel.firstIcon;
            sesameArrowImage = viewModel.thirdIcon;
            baseInfoTipViz = viewModel.showSecondDivider;
            idAndFaceArrowViz = viewModel.firstStepEnabled;
            if (informationClickListener == null) {
                baseInfoOnItemClick = new InformationClickListener();
                informationClickListener = baseInfoOnItemClick;
            } else {
                baseInfoOnItemClick = informationClickListener;
            }
            baseInfoOnItemClick.value = viewModel;
            if (viewModel == null) {
                baseInfoOnItemClick = null;
            }
            sesameArrowViz = viewModel.thirdStepEnabled;
            idAndFaceTipViz = viewModel.showFirstDivider;
            idAndFaceStatus = viewModel.firstText;
            buttonText = viewModel.buttonText;
            if (sesameClickListener == null) {
                sesameOnItemClick = new SesameClickListener();
                sesameClickListener = sesameOnItemClick;
            } else {
                sesameOnItemClick = sesameClickListener;
            }
            sesameOnItemClick.value = viewModel;
            if (viewModel == null) {
                sesameOnItemClick = null;
            }
            sesameStatus = viewModel.thirdText;
            IdentityClickListener identityListener;
            if (identityClickListener == null) {
                identityListener = new IdentityClickListener();
                identityClickListener = identityListener;
            } else {
                identityListener = identityClickListener;
            }
            identityListener.value = viewModel;
            idAndFaceOnItemClick = viewModel == null ? null : identityListener;
            baseInfoStatus = viewModel.secondText;
            baseInfoArrowImage = viewModel.secondIcon;
            sesameStatusViz = viewModel.showThirdArrow;
            idAndFaceStatusViz = viewModel.showFirstArrow;
            sesameTipViz = viewModel.showThirdDivider;
        }
        // Applies the collected values, including the nulls and false values when there is no view
        // model. The title gets the listener that does nothing, or no listener when there is no
        // view model.
        if ((6L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, buttonText);
            this.identityItem.setArrowImage(idAndFaceArrowImage);
            this.identityItem.setArrowViz(idAndFaceArrowViz);
            this.identityItem.setOnItemClick(idAndFaceOnItemClick);
            this.identityItem.setStatus(idAndFaceStatus);
            this.identityItem.setTipViz(idAndFaceTipViz);
            this.identityItem.setStatusViz(idAndFaceStatusViz);
            this.informationItem.setArrowImage(baseInfoArrowImage);
            this.informationItem.setArrowViz(baseInfoArrowViz);
            this.informationItem.setOnItemClick(baseInfoOnItemClick);
            this.informationItem.setStatus(baseInfoStatus);
            this.informationItem.setTipViz(baseInfoTipViz);
            this.informationItem.setStatusViz(baseInfoStatusViz);
            this.sesameItem.setArrowImage(sesameArrowImage);
            this.sesameItem.setArrowViz(sesameArrowViz);
            this.sesameItem.setOnItemClick(sesameOnItemClick);
            this.sesameItem.setStatus(sesameStatus);
            this.sesameItem.setTipViz(sesameTipViz);
            this.sesameItem.setStatusViz(sesameStatusViz);
            this.titleText.setOnClickListener(titleOnClick);
        }
        // fixed images and titles, only set on a full invalidation
        if ((dirtyFlags & 4L) != 0) {
            this.identityItem.setImage(getDrawableFromResource(getRoot(), R.drawable.svg_small_identity));
            this.identityItem.setTitle(getRoot().getResources().getString(R.string.small_get_limit_id_and_face_hint));
            this.identityItem.setUnderlineHidden(false);
            this.informationItem.setImage(getDrawableFromResource(getRoot(), R.drawable.svg_small_information));
            this.informationItem.setTitle(getRoot().getResources().getString(R.string.small_get_limit_base_info_and_contacts));
            this.informationItem.setUnderlineHidden(false);
            this.sesameItem.setImage(getDrawableFromResource(getRoot(), R.drawable.svg_small_sesame));
            this.sesameItem.setTitle(getRoot().getResources().getString(R.string.small_get_limit_sesame_points_certification));
            // The sesame row hides its underline while the other two rows show theirs.
            this.sesameItem.setUnderlineHidden(true);
        }
        // Runs the children now, so the values set above reach their views in this same pass and
        // not on a later frame.
        executeBindingsOn(this.identityItem);
        executeBindingsOn(this.informationItem);
        executeBindingsOn(this.sesameItem);
    }

    public RemainItemsViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, including bit 1, or if any of the three rows
        // has pending bindings of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.identityItem.hasPendingBindings() ||
                this.informationItem.hasPendingBindings() ||
                this.sesameItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 2 is dropped; nothing is lost, because
            // bit 4 alone also runs the view model block.
            this.mDirtyFlags = 4L;
        }
        // The children are invalidated as well, so their next pass redraws every value.
        this.identityItem.invalidateAll();
        this.informationItem.invalidateAll();
        this.sesameItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                // Slot 0 is identityItem's binding; any other slot returns false.
                result = onChangeItemIdAndFace((ItemSmallAwardBinding) object, fieldId);
                break;
        }

        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // 62 is the id this binding uses for its view model, the same one it passes to
            // notifyPropertyChanged; any other id returns false, so the caller knows the variable
            // was not taken.
            case 62:
                setViewModel((RemainItemsViewModel) value);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setViewModel(RemainItemsViewModel viewModel) {
        this.viewModel = viewModel;
        // Sets bit 2 so the next pass reads every view model field again; notifyPropertyChanged
        // then tells this binding's observers that id 62 changed.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Listener for the title; a click on it does nothing.
     */
    public static final class EmptyClickListener implements View.OnClickListener {
        RemainItemsViewModel value;

        @Override
        public final void onClick(View view) {
        }
    }

    /**
     * Listener for the identity row: it calls checkOcr on the presenter. It is attached only after
     * value has been set to a non-null view model.
     */
    public static final class IdentityClickListener implements View.OnClickListener {
        RemainItemsViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.presenter.checkOcr();
        }
    }

    /**
     * Listener for the information row: it calls checkFace on the presenter of the view model from
     * the latest rebind.
     */
    public static final class InformationClickListener implements View.OnClickListener {
        RemainItemsViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.presenter.checkFace();
        }
    }

    /**
     * Listener for the sesame row: it calls startZhimaAuth on the presenter of the view model from
     * the latest rebind.
     */
    public static final class SesameClickListener implements View.OnClickListener {
        RemainItemsViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.presenter.startZhimaAuth();
        }
    }
}
