/*
 * Binds a cash limit card to a CashLimitViewModel. It copies the model's text fields into the
 * card's TextViews, turns its boolean flags into VISIBLE or GONE, and wires three tap areas to
 * presenter actions. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings takes a snapshot of the bits, reads every field of the model and applies
 * all views in one pass. The model is not registered for change notifications, so edits to its
 * fields show only after setViewModel or invalidateAll is called again. The three nested listeners
 * each hold the model and choose a presenter call from a different bit group of its type field.
 */
package com.evvera.xyf.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.CashLimitViewModel;

public class ItemCashBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // The view with id text_money is mapped by id to index 20. The constructor stores it as
        // bottomLayout without clearing a tag. Every other view comes from a binding tag.
        sViewsWithIds.put(R.id.text_money, 20);
    }

    private final CardView cardView;
    public final GridLayout gridLayout;
    public final LinearLayout bottomLayout;
    public final ImageView iconImage;
    private final ImageView arrowImage;
    private final RelativeLayout arrowLayout;
    private final TextView moneyText;
    private final ImageView badgeImage;
    private final RelativeLayout badgeLayout;
    public final Button submitButton;
    public final TextView titleText;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView noteText;
    public final TextView balanceText;
    private final TextView tagText;
    private final TextView tipText;
    private final LinearLayout footerLayout;
    private final TextView footerText;
    private CashLimitViewModel mViewModel;
    /**
     * The listener instances are created on the first bind with a non-null model and reused
     * afterwards. Each later bind only swaps the model they hold.
     */
    private ActionClickListener mActionListener;
    private StatusClickListener mStatusListener;
    private PeriodClickListener mPeriodListener;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full refresh. The initial all-ones value is replaced
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCashBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: nothing here listens to the model, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // 21 slots, indexes 0 to 20. Index 0 is the CardView root.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[17];
        this.submitButton.setTag(null);
        this.iconImage = (ImageView) bindings[15];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[10];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[14];
        this.dateText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.balanceText = (TextView) bindings[9];
        this.balanceText.setTag(null);
        this.noteText = (TextView) bindings[13];
        this.noteText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.arrowImage = (ImageView) bindings[11];
        this.arrowImage.setTag(null);
        this.arrowLayout = (RelativeLayout) bindings[12];
        this.arrowLayout.setTag(null);
        this.moneyText = (TextView) bindings[16];
        this.moneyText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[18];
        this.footerLayout.setTag(null);
        this.footerText = (TextView) bindings[19];
        this.footerText.setTag(null);
        this.tagText = (TextView) bindings[2];
        this.tagText.setTag(null);
        this.tipText = (TextView) bindings[3];
        this.tipText.setTag(null);
        this.badgeImage = (ImageView) bindings[7];
        this.badgeImage.setTag(null);
        this.badgeLayout = (RelativeLayout) bindings[8];
        this.badgeLayout.setTag(null);
        this.gridLayout = (GridLayout) bindings[4];
        this.gridLayout.setTag(null);
        // bottomLayout is never touched in executeBindings, so it keeps whatever state the layout
        // gives it.
        this.bottomLayout = (LinearLayout) bindings[20];
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 62 is accepted and passed to setViewModel. Other ids return false.
            case 62:
                setViewModel((CashLimitViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(CashLimitViewModel viewModel) {
        // No updateRegistration call is made. Only this setter or invalidateAll makes the card
        // reflect the model again.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public CashLimitViewModel getViewModel() {
        return this.mViewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any notification, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A setViewModel during the view updates
            // then sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDailyRateLabel = null;
        java.lang.CharSequence viewModelAmount = null;
        java.lang.CharSequence viewModelRule = null;
        StatusClickListener viewModelStatusListener = null;
        java.lang.CharSequence viewModelTitle = null;
        java.lang.CharSequence viewModelRecordLabel = null;
        ActionClickListener viewModelActionListener = null;
        java.lang.CharSequence viewModelTag = null;
        boolean viewModelShowDailyRate = false;
        java.lang.CharSequence viewModelTotalValue = null;
        java.lang.CharSequence viewModelBottomPrompt = null;
        boolean viewModelShowRecord = false;
        java.lang.CharSequence viewModelDecimal = null;
        java.lang.CharSequence viewModelTotalLabel = null;
        PeriodClickListener viewModelPeriodListener = null;
        java.lang.CharSequence viewModelButtonText = null;
        java.lang.CharSequence viewModelDailyRate = null;
        boolean viewModelRecordEnabled = false;
        boolean viewModelShowAmount = false;
        boolean viewModelShowTotalLimit = false;
        int viewModelRecordEnabledViewVISIBLEViewGONE = 0;
        int viewModelShowDailyRateViewVISIBLEViewGONE = 0;
        int viewModelShowRecordViewVISIBLEViewGONE = 0;
        int viewModelShowTotalLimitViewGONEViewVISIBLE = 0;
        int viewModelShowAmountViewVISIBLEViewGONE = 0;
        int viewModelShowTotalLimitViewVISIBLEViewGONE = 0;
        CashLimitViewModel viewModel = mViewModel;

        // Runs for either bit, so a plain invalidateAll re-reads the whole model just as a model
        // swap does.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all texts are null and all flags false. The three listener locals
            // stay null, so setOnClickListener(null) detaches the click handlers. submitButton,
            // iconImage, arrowImage, arrowLayout, badgeImage, badgeLayout and gridLayout become
            // GONE, and tagText stays VISIBLE.
            if (viewModel != null) {
                // read viewModel.dailyRateLabel
                viewModelDailyRateLabel = viewModel.dailyRateLabel;
                // read viewModel.recordEnabled
                viewModelRecordEnabled = viewModel.recordEnabled;
                // read viewModel.amount
                viewModelAmount = viewModel.amount;
                // read viewModel.recordValue
                viewModelRule = viewModel.recordValue;
                if (mStatusListener == null) {
                    mStatusListener = new StatusClickListener();
                }
                // The model is assigned before the listener is handed out, so any listener
                // attached to a view holds a non-null value.
                mStatusListener.value = viewModel;
                viewModelStatusListener = mStatusListener;
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.recordLabel
                viewModelRecordLabel = viewModel.recordLabel;
                if (mActionListener == null) {
                    mActionListener = new ActionClickListener();
                }
                mActionListener.value = viewModel;
                viewModelActionListener = mActionListener;
                // read viewModel.prompt
                viewModelTag = viewModel.prompt;
                // read viewModel.showDailyRate
                viewModelShowDailyRate = viewModel.showDailyRate;
                // read viewModel.totalValue
                viewModelTotalValue = viewModel.totalValue;
                // read viewModel.bottomPrompt
                viewModelBottomPrompt = viewModel.bottomPrompt;
                // read viewModel.showRecord
                viewModelShowRecord = viewModel.showRecord;
                // read viewModel.decimal
                viewModelDecimal = viewModel.decimal;
                // read viewModel.totalLabel
                viewModelTotalLabel = viewModel.totalLabel;
                if (mPeriodListener == null) {
                    mPeriodListener = new PeriodClickListener();
                }
                mPeriodListener.value = viewModel;
                viewModelPeriodListener = mPeriodListener;
                // read viewModel.buttonText
                viewModelButtonText = viewModel.buttonText;
                // read viewModel.showAmount
                viewModelShowAmount = viewModel.showAmount;
                // read viewModel.showTotalLimit
                viewModelShowTotalLimit = viewModel.showTotalLimit;
                // read viewModel.dailyRate
                viewModelDailyRate = viewModel.dailyRate;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelRecordEnabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowDailyRate) {
                    dirtyFlags |= 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowRecord) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowAmount) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowTotalLimit) {
                    dirtyFlags |= 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }


            // read viewModel.recordEnabled ? View.VISIBLE : View.GONE
            viewModelRecordEnabledViewVISIBLEViewGONE = viewModelRecordEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.showDailyRate ? View.VISIBLE : View.GONE
            viewModelShowDailyRateViewVISIBLEViewGONE = viewModelShowDailyRate ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.showRecord ? View.VISIBLE : View.GONE
            viewModelShowRecordViewVISIBLEViewGONE = viewModelShowRecord ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.showTotalLimit ? View.GONE : View.VISIBLE
            viewModelShowTotalLimitViewGONEViewVISIBLE = viewModelShowTotalLimit ? android.view.View.GONE : android.view.View.VISIBLE;
            // read viewModel.showAmount ? View.VISIBLE : View.GONE
            viewModelShowAmountViewVISIBLEViewGONE = viewModelShowAmount ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.showTotalLimit ? View.VISIBLE : View.GONE
            viewModelShowTotalLimitViewVISIBLEViewGONE = viewModelShowTotalLimit ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int viewModelShowDailyRateOrShowRecordViewVISIBLEViewGONE = 0;
        // Uses the same 0x3 test as the block above, because the combined flag depends on two
        // values read there.
        if ((dirtyFlags & 0x3L) != 0) {

            // read viewModel.showDailyRate || viewModel.showRecord
            boolean viewModelShowDailyRateOrShowRecord = viewModelShowDailyRate || viewModelShowRecord;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowDailyRateOrShowRecord) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // read (viewModel.showDailyRate || viewModel.showRecord) ? View.VISIBLE : View.GONE
            viewModelShowDailyRateOrShowRecordViewVISIBLEViewGONE = viewModelShowDailyRateOrShowRecord ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // submitButton takes its text from buttonText and its visibility from showAmount. With
            // showAmount false the button is hidden but its text is still updated.
            this.submitButton.setOnClickListener(viewModelActionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelButtonText);
            this.submitButton.setVisibility(viewModelShowAmountViewVISIBLEViewGONE);
            this.iconImage.setVisibility(viewModelRecordEnabledViewVISIBLEViewGONE);
            // Several fields cross over names: titleText shows totalValue, amountText shows
            // dailyRate, dateText shows recordValue, subtitleText shows totalLabel, balanceText
            // shows dailyRateLabel and noteText shows recordLabel.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTotalValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelDailyRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelRule);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTotalLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelDailyRateLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelRecordLabel);
            // arrowImage follows showDailyRate, while arrowLayout, the tap area, follows
            // showRecord. With showRecord true and showDailyRate false, arrowLayout is VISIBLE and
            // arrowImage is GONE.
            this.arrowImage.setVisibility(viewModelShowDailyRateViewVISIBLEViewGONE);
            // Taps here go to PeriodClickListener, which acts only when bits 4 to 7 of type are
            // 0x10 or 0x20.
            this.arrowLayout.setOnClickListener(viewModelPeriodListener);
            this.arrowLayout.setVisibility(viewModelShowRecordViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModelAmount);
            // The prompt and gridLayout are opposites on showTotalLimit: exactly one of them is
            // VISIBLE. The amount always shows, with its decimal part.
            this.tagText.setVisibility(viewModelShowTotalLimitViewGONEViewVISIBLE);
            // The footer gets StatusClickListener whenever a model is set. No visibility is bound
            // for it here, and footerText shows bottomPrompt.
            this.footerLayout.setOnClickListener(viewModelStatusListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelBottomPrompt);
            // tagText shows prompt and tipText shows decimal.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelDecimal);
            // badgeImage shows if either flag is true, while badgeLayout follows showDailyRate
            // alone. For showDailyRate false and showRecord true, badgeImage is VISIBLE and
            // badgeLayout is GONE.
            this.badgeImage.setVisibility(viewModelShowDailyRateOrShowRecordViewVISIBLEViewGONE);
            this.badgeLayout.setVisibility(viewModelShowDailyRateViewVISIBLEViewGONE);
            this.gridLayout.setVisibility(viewModelShowTotalLimitViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTitle);
        }
    }

    public static ItemCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCashBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_cash, root, attachToRoot, bindingComponent);
    }

    public static ItemCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCashBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_cash, null, false), bindingComponent);
    }

    public static ItemCashBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCashBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null tag, makes bind throw
        // RuntimeException.
        if (!"layout/item_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCashBinding(bindingComponent, view);
    }
    /**
     * Routes a tap on the arrow area using bits 4 to 7 of the view model's type. 0x10 selects
     * openGetCashRecord and 0x20 openBillList. Any other value, such as 0x30 or 0, does nothing.
     */
    public static final class PeriodClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before this listener is attached, and read at tap time, so
         * it reflects the model of the latest bind.
         */
        CashLimitViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            CashLimitViewModel viewModel = value;
            // bits 4-7 of the type select the period action
            switch (viewModel.type & 0xf0) {
                // For type 0x113, 0x113 & 0xf0 is 0x10, so openGetCashRecord runs. The same type
                // drives verifyChallenge through ActionClickListener.
                case 16:
                    viewModel.presenter.openGetCashRecord();
                    break;
                case 32:
                    viewModel.presenter.openBillList();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Routes a submit tap using the low four bits of the type. For type 0x113, 0x113 & 0xf is 3, so
     * verifyChallenge runs. Values 0 and 7 to 15 do nothing.
     */
    public static final class ActionClickListener implements android.view.View.OnClickListener{
        /**
         * Same lifecycle as PeriodClickListener.value: set on each bind with a non-null model and
         * read when tapped.
         */
        CashLimitViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            CashLimitViewModel viewModel = value;
            // the low four bits of the type select the button action
            switch (viewModel.type & 0xf) {
                case 1:
                    viewModel.presenter.checkAward();
                    break;
                case 2:
                    viewModel.presenter.openSmallAwardLimit();
                    break;
                case 3:
                    viewModel.presenter.verifyChallenge();
                    break;
                case 4:
                    viewModel.presenter.openSmallWithdrawCash();
                    break;
                case 5:
                    viewModel.presenter.openSmallLoanResult();
                    break;
                case 6:
                    // openSmallRepay can also be reached from the footer, through
                    // StatusClickListener when bits 8 to 11 equal 0x300.
                    viewModel.presenter.openSmallRepay();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Routes a footer tap using bits 8 to 11 of the type. For type 0x220, 0x220 & 0xf00 is 0x200
     * (512), so openAgreement runs. The three fields are independent, so one type can drive all
     * three listeners.
     */
    public static final class StatusClickListener implements android.view.View.OnClickListener{
        /**
         * Same lifecycle as the other listeners' value: set on each bind with a non-null model and
         * read when tapped.
         */
        CashLimitViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            CashLimitViewModel viewModel = value;
            // bits 8-11 of the type select the status action
            switch (viewModel.type & 0xf00) {
                case 256:
                    viewModel.presenter.openLimitDetail();
                    break;
                case 512:
                    viewModel.presenter.openAgreement();
                    break;
                // 0x300 calls the same presenter method as action value 6. For type 0x306, 0x306 &
                // 0xf is 6 and 0x306 & 0xf00 is 0x300, so both the button and the footer open
                // small repay.
                case 768:
                    viewModel.presenter.openSmallRepay();
                    break;
                default:
                    break;
            }
        }
    }
}
