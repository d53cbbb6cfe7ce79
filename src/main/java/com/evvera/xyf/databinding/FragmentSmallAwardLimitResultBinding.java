/*
 * Binds an AwardLimitViewModel onto a scrolling result page with an icon, several text rows, an
 * action button and an action layout, and shows or hides rows by whether their text is empty.
 * setVm sets bit 1 and invalidateAll sets bit 2, and each requests a rebind. executeBindings takes
 * and clears those bits under a lock, reads the view model once, and applies texts, visibilities
 * and two cached click listeners. The button's listener picks onConfirm or onRefuse from the view
 * model's state when clicked, and the action layout's listener calls onActionLayoutClick. This
 * binding has no included layouts and observes no fields.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.AwardLimitViewModel;
import com.evvera.xyf.viewmodel.ViewBindingAdapters;

public class FragmentSmallAwardLimitResultBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound value, placed at indices 14 to 18 of the 19 mapped
        // views so the constructor can keep them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_header, 14);
        sViewsWithIds.put(R.id.container_middle, 15);
        sViewsWithIds.put(R.id.ic_failed, 16);
        sViewsWithIds.put(R.id.underline_failed, 17);
        sViewsWithIds.put(R.id.text_footer, 18);
    }

    /**
     * Bit 1 is a new view model and bit 2 a full invalidation. The -1 start is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Cached listeners: each is created on the first rebind that has a view model, then reused
     * with its value pointed at the current view model.
     */
    private ActionClickListener actionClickListener;
    private final Button actionButton;
    private final LinearLayout actionLayout;
    private ActionLayoutClickListener actionLayoutClickListener;
    private final TextView titleText;
    private final TextView firstText;
    private final LinearLayout firstRow;
    public final ImageView failedIcon;
    private final ImageView resultIcon;
    private final RelativeLayout footerLayout;
    public final LinearLayout headerContainer;
    public final TextView footerText;
    public final FrameLayout middleContainer;
    private final ScrollView scrollView;
    private AwardLimitViewModel vm;
    private final TextView secondText;
    private final LinearLayout secondRow;
    private final TextView subtitleText;
    private final TextView thirdText;
    private final LinearLayout thirdRow;
    private final TextView fourthText;
    public final View underlineView;

    public FragmentSmallAwardLimitResultBinding(DataBindingComponent bindingComponent, View view) {
        // Zero local observable-field slots, to match onFieldChange, which returns false.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 19, includedLayouts,
                sViewsWithIds);

        // The id-only views from sViewsWithIds are kept as they are; only views with bound values
        // have their tags cleared below.
        this.headerContainer = (LinearLayout) bindings[14];
        this.middleContainer = (FrameLayout) bindings[15];
        this.failedIcon = (ImageView) bindings[16];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.resultIcon = (ImageView) bindings[1];
        this.resultIcon.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.actionButton = (Button) bindings[11];
        this.actionButton.setTag(null);
        this.actionLayout = (LinearLayout) bindings[12];
        this.actionLayout.setTag(null);
        this.subtitleText = (TextView) bindings[13];
        this.subtitleText.setTag(null);
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[3];
        this.secondText.setTag(null);
        this.firstRow = (LinearLayout) bindings[4];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[5];
        this.secondRow.setTag(null);
        this.thirdText = (TextView) bindings[6];
        this.thirdText.setTag(null);
        this.thirdRow = (LinearLayout) bindings[7];
        this.thirdRow.setTag(null);
        this.fourthText = (TextView) bindings[8];
        this.fourthText.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.footerText = (TextView) bindings[18];
        this.underlineView = (View) bindings[17];
        setRootTag(view);
        // Sets mDirtyFlags to 2, so the first pass runs even without a view model; with all texts
        // empty, every row but the first is hidden.
        invalidateAll();
    }

    public static FragmentSmallAwardLimitResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallAwardLimitResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's binding tag is accepted; any other view,
        // including one whose tag is null, throws.
        if ("layout/fragment_small_award_limit_result_0".equals(view.getTag())) {
            return new FragmentSmallAwardLimitResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentSmallAwardLimitResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallAwardLimitResultBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_small_award_limit_result, null, false),
                bindingComponent);
    }

    public static FragmentSmallAwardLimitResultBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmallAwardLimitResultBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSmallAwardLimitResultBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_small_award_limit_result, root, attachToRoot,
                        bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Takes and clears the flags in one locked step, so a setVm made during the pass sets
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String actionButtonText = null;
        ActionClickListener buttonOnClick = null;
        String money = null;
        // Read once into a local so the whole pass uses one view model even if setVm runs
        // meanwhile.
        AwardLimitViewModel vm = this.vm;
        String header = null;
        CharSequence message = null;
        String actionText = null;
        ActionLayoutClickListener actionOnClick = null;
        Drawable drawable = null;
        CharSequence title = null;
        CharSequence description = null;
        int thirdRowViz = 0;
        int actionLayoutViz = 0;
        int secondTextViz = 0;
        int footerLayoutViz = 0;
        int secondRowViz = 0;
        int firstRowViz = 0;
        // Runs for a new view model (1) or a full invalidation (2). With a null view model, every
        // text, the icon and both listeners stay null.
        if ((dirtyFlags & 3L) != 0) {
            if (vm != null) {
                actionButtonText = vm.buttonText;
                if (actionClickListener == null) {
                    buttonOnClick = new ActionClickListener();
                    actionClickListener = buttonOnClick;
                } else {
                    buttonOnClick = actionClickListener;
                }
                // The listener object is shared across rebinds, so the button keeps reaching the
                // newest view model through this field.
                buttonOnClick.value = vm;
                if (vm == null) {
                    buttonOnClick = null;
                }
                money = vm.cashAmount;
                header = vm.reason;
                message = vm.highlightText;
                actionText = vm.guideText;
                ActionLayoutClickListener layoutListener;
                if (actionLayoutClickListener == null) {
                    layoutListener = new ActionLayoutClickListener();
                    actionLayoutClickListener = layoutListener;
                } else {
                    layoutListener = actionLayoutClickListener;
                }
                layoutListener.value = vm;
                actionOnClick = vm == null ? null : layoutListener;
                drawable = vm.icon;
                title = vm.messageText;
                description = vm.detailText;
            }
            // TextUtils.isEmpty is true for null or zero length, so a missing view model counts as
            // all texts empty.
            boolean moneyEmpty = TextUtils.isEmpty(money);
            boolean messageEmpty = TextUtils.isEmpty(message);
            boolean actionTextEmpty = TextUtils.isEmpty(actionText);
            boolean titleEmpty = TextUtils.isEmpty(title);
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            // Records in the local flag copy which side of each emptiness test was taken, such as
            // 128 for an empty amount and 64 otherwise. The copy ends with this method, and the
            // updates below test only bits 1 and 2.
            if ((dirtyFlags & 3L) != 0) {
                if (moneyEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (messageEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (actionTextEmpty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 8192L | 32L;
                } else {
                    dirtyFlags |= 4096L | 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (descriptionEmpty) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. The first row shows only when the title is
            // empty and the footer only when it is not, so exactly one of the two is visible; each
            // other view shows only when its own text is non-empty. Example: an empty messageText
            // with detailText "x" gives firstRow 0, footer 8 and thirdRow 0.
            firstRowViz = titleEmpty ? 0 : 8;
            thirdRowViz = descriptionEmpty ? 8 : 0;
            actionLayoutViz = actionTextEmpty ? 8 : 0;
            secondTextViz = moneyEmpty ? 8 : 0;
            footerLayoutViz = titleEmpty ? 8 : 0;
            secondRowViz = messageEmpty ? 8 : 0;
        }
        // secondText's visibility is set before the amount is passed to
        // ViewBindingAdapters.animateMoney, which gets the amount in place of a plain setText.
        if ((3L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.resultIcon, drawable);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.actionButton.setOnClickListener(buttonOnClick);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.actionLayout.setOnClickListener(actionOnClick);
            this.actionLayout.setVisibility(actionLayoutViz);
            TextViewBindingAdapter.setText(this.subtitleText, actionText);
            TextViewBindingAdapter.setText(this.firstText, header);
            this.secondText.setVisibility(secondTextViz);
            ViewBindingAdapters.animateMoney(this.secondText, money);
            this.firstRow.setVisibility(firstRowViz);
            this.secondRow.setVisibility(secondRowViz);
            TextViewBindingAdapter.setText(this.thirdText, message);
            this.thirdRow.setVisibility(thirdRowViz);
            // description drives both fourthText and the third row's visibility, just as message
            // drives thirdText and the second row's.
            TextViewBindingAdapter.setText(this.fourthText, description);
            this.footerLayout.setVisibility(footerLayoutViz);
        }
    }

    public AwardLimitViewModel getVm() {
        return this.vm;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags, as it has no child bindings to ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is dropped; nothing is lost, because
            // bit 2 alone also runs the view model block.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // 64 is the id this binding passes to notifyPropertyChanged for its view model; any
            // other id returns false.
            case 64:
                setVm((AwardLimitViewModel) value);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setVm(AwardLimitViewModel vm) {
        this.vm = vm;
        // Sets bit 1 so the next pass reads every field of the view model again, and
        // notifyPropertyChanged tells observers that id 64 changed.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Routes the button click on vm.state. Only state 48 calls onConfirm. States 0 to 3 and every
     * other value call onRefuse.
     */
    public static final class ActionClickListener implements View.OnClickListener {
        /**
         * The view model from the latest rebind. Its state is read when the button is clicked, so
         * a state change takes effect without a rebind.
         */
        AwardLimitViewModel value;

        @Override
        public final void onClick(View view) {
            AwardLimitViewModel viewModel = this.value;
            switch (viewModel.state) {
                case 0:
                    viewModel.presenter.onRefuse();
                    return;
                case 1:
                    viewModel.presenter.onRefuse();
                    return;
                case 2:
                    viewModel.presenter.onRefuse();
                    return;
                case 3:
                    viewModel.presenter.onRefuse();
                    return;
                case 48:
                    viewModel.presenter.onConfirm();
                    return;
                default:
                    viewModel.presenter.onRefuse();
                    return;
            }
        }
    }

    /**
     * Listener for the action layout: it calls onActionLayoutClick on the presenter of the view
     * model from the latest rebind.
     */
    public static final class ActionLayoutClickListener implements View.OnClickListener {
        AwardLimitViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.presenter.onActionLayoutClick();
        }
    }
}
