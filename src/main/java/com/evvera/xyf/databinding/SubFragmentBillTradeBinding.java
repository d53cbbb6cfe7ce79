/*
 * Binds a bill-detail layout to a TradeBillDetailViewModel and a PaymentPresenter, copying the
 * view model's text fields into TextViews and showing each view only when its value is non-null. A
 * flag on the view model chooses between a flight section and a non-flight section, and exactly
 * one of the two is made visible. Setters and invalidateAll record what changed in a shared
 * dirty-flag word and request a rebind; executeBindings later takes and clears those flags under
 * the same lock and writes to the views. Taps on the two service-contact views go through numbered
 * click listeners to _internalCallbackOnClick. That method reads the current view model and
 * presenter at tap time and passes the matching contact text to the presenter's showToast.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.PaymentPresenter;
import com.evvera.xyf.viewmodel.TradeBillDetailViewModel;

public class SubFragmentBillTradeBinding extends ViewDataBinding
        implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of header, divide_1 and divide_2 to slots 24–26 of the bindings array;
     * mapBindings fills slots 0–23 from other views in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 24);
        sViewsWithIds.put(R.id.divide_1, 25);
        sViewsWithIds.put(R.id.divide_2, 26);
    }
    /**
     * Header and the two dividers are only exposed for callers; executeBindings never writes to
     * them.
     */
    public final View divider1;
    public final View divider2;
    public final RelativeLayout header;
    /**
     * These label views are public, but every rebind driven by the view model overwrites their
     * text and visibility, so direct changes by a caller last only until the next rebind.
     */
    public final TextView firstLabelView;
    public final TextView departureDateLabelView;
    public final TextView travelerLabelView;
    public final TextView totalLabelView;
    public final TextView orderNumberLabelView;
    public final TextView paidTimeLabelView;
    public final TextView paymentChannelLabelView;
    public final TextView firstServiceNameView;
    public final TextView secondServiceNameView;
    private final RelativeLayout rootLayout;
    private final RelativeLayout flightLayout;
    private final TextView firstValueView;
    private final TextView departureDateView;
    private final TextView travelerNameView;
    private final TextView totalAmountView;
    private final TextView orderNumberView;
    private final TextView departureView;
    private final TextView paidTimeView;
    private final TextView paymentChannelView;
    private final TextView firstServiceContactView;
    private final TextView secondServiceContactView;
    private final TextView arrivalView;
    private final RelativeLayout nonFlightLayout;
    private final TextView productNameView;
    /**
     * Both listeners are created once in the constructor and attached in executeBindings only when
     * the full-invalidation bit 0x4 is set.
     */
    private final View.OnClickListener secondServiceContactClickListener;
    private final View.OnClickListener firstServiceContactClickListener;
    /**
     * Read during each rebind for texts and visibilities, and again at tap time by the click
     * callback.
     */
    private TradeBillDetailViewModel vm;
    /**
     * Read only inside the click callback; executeBindings never uses the presenter.
     */
    private PaymentPresenter presenter;
    /**
     * Bit 0x1 means the view model was replaced, 0x2 the presenter, and 0x4 a full invalidation.
     * It starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x4.
     * All reads and writes happen inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public SubFragmentBillTradeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 27 slots, one more than the highest index used (26), and fills each slot with
        // the matching view from the inflated hierarchy.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.divider1 = (View) bindings[25];
        this.divider2 = (View) bindings[26];
        this.header = (RelativeLayout) bindings[24];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from each bound view, so the view's tag is free
        // once the mapping is done.
        this.rootLayout.setTag(null);
        this.flightLayout = (RelativeLayout) bindings[1];
        this.flightLayout.setTag(null);
        this.firstValueView = (TextView) bindings[15];
        this.firstValueView.setTag(null);
        this.departureDateView = (TextView) bindings[16];
        this.departureDateView.setTag(null);
        this.travelerNameView = (TextView) bindings[17];
        this.travelerNameView.setTag(null);
        this.totalAmountView = (TextView) bindings[18];
        this.totalAmountView.setTag(null);
        this.orderNumberView = (TextView) bindings[19];
        this.orderNumberView.setTag(null);
        this.departureView = (TextView) bindings[2];
        this.departureView.setTag(null);
        this.paidTimeView = (TextView) bindings[20];
        this.paidTimeView.setTag(null);
        this.paymentChannelView = (TextView) bindings[21];
        this.paymentChannelView.setTag(null);
        this.firstServiceContactView = (TextView) bindings[22];
        this.firstServiceContactView.setTag(null);
        this.secondServiceContactView = (TextView) bindings[23];
        this.secondServiceContactView.setTag(null);
        this.arrivalView = (TextView) bindings[3];
        this.arrivalView.setTag(null);
        this.nonFlightLayout = (RelativeLayout) bindings[4];
        this.nonFlightLayout.setTag(null);
        this.productNameView = (TextView) bindings[5];
        this.productNameView.setTag(null);
        this.firstLabelView = (TextView) bindings[6];
        this.firstLabelView.setTag(null);
        this.departureDateLabelView = (TextView) bindings[7];
        this.departureDateLabelView.setTag(null);
        this.travelerLabelView = (TextView) bindings[8];
        this.travelerLabelView.setTag(null);
        this.totalLabelView = (TextView) bindings[9];
        this.totalLabelView.setTag(null);
        this.orderNumberLabelView = (TextView) bindings[10];
        this.orderNumberLabelView.setTag(null);
        this.paidTimeLabelView = (TextView) bindings[11];
        this.paidTimeLabelView.setTag(null);
        this.paymentChannelLabelView = (TextView) bindings[12];
        this.paymentChannelLabelView.setTag(null);
        this.firstServiceNameView = (TextView) bindings[13];
        this.firstServiceNameView.setTag(null);
        this.secondServiceNameView = (TextView) bindings[14];
        this.secondServiceNameView.setTag(null);
        // Attaches this binding to the root view, so the root can later be resolved back to this
        // binding object.
        setRootTag(root);
        // listeners
        secondServiceContactClickListener = new OnClickListener(this, 2);
        firstServiceContactClickListener = new OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees bit 0x4 and writes every view and both
        // listeners, even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Uses the default binding component; the same applies to the other overloads that take no
     * component.
     */
    public static SubFragmentBillTradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentBillTradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentBillTradeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container; the result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.sub_fragment_bill_trade, null, false), bindingComponent);
    }

    public static SubFragmentBillTradeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root must carry exactly this tag. A view from another layout, or one with
        // no tag, fails here with a RuntimeException before any cast to the child views.
        if (!"layout/sub_fragment_bill_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentBillTradeBinding(bindingComponent, view);
    }

    public static SubFragmentBillTradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentBillTradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil.inflate, which can attach to the given parent, and casts
        // the returned binding to this type.
        return (SubFragmentBillTradeBinding)DataBindingUtil.inflate(inflater, R.layout.sub_fragment_bill_trade, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than OR-ing them, which drops any pending 0x1 or 0x2
                // bit. Nothing is lost, because the 0x5 mask in executeBindings also matches 0x4,
                // so the view-model views are rewritten anyway.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or any setter until executeBindings clears the word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 35 or 64 and leaves state untouched. A value of the
        // wrong type for 35 or 64 throws ClassCastException from the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                setPresenter((PaymentPresenter) variable);
                break;
            case 64:
                setVm((TradeBillDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public PaymentPresenter getPresenter() {
        return presenter;
    }

    /**
     * The 0x2 bit matches none of the masks in executeBindings, so a new presenter changes no
     * view. It takes effect on the next tap, because the click callback reads the field then.
     */
    public void setPresenter(PaymentPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 2l;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public TradeBillDetailViewModel getVm() {
        return vm;
    }

    /**
     * Sets bit 0x1, which matches the 0x5 mask. For example, flags 0x1 & 0x5 = 0x1, so every text
     * and visibility is rewritten on the next pass. 0x1 & 0x4 = 0, so the listeners are not
     * attached again.
     */
    public void setVm(TradeBillDetailViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 1l;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits to the current view model's fields appear
        // only after another setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags under the lock; any setter that runs while views are
        // being written sets bits in the field for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence vmSecondServiceContact = null;
        java.lang.CharSequence vmFirstValue = null;
        java.lang.CharSequence vmPaidTimeLabel = null;
        java.lang.CharSequence vmTravelerLabel = null;
        java.lang.CharSequence vmFirstServiceContact = null;
        java.lang.CharSequence vmTotal = null;
        java.lang.CharSequence vmPaymentChannel = null;
        java.lang.CharSequence vmPaymentChannelLabel = null;
        java.lang.CharSequence vmTotalLabel = null;
        boolean vmIsFlight = false;
        java.lang.CharSequence vmTraveler = null;
        java.lang.CharSequence vmPaidTime = null;
        java.lang.CharSequence vmDeparture = null;
        java.lang.CharSequence vmOrderNumber = null;
        java.lang.CharSequence vmFirstLabel = null;
        java.lang.CharSequence vmSecondService = null;
        java.lang.CharSequence vmArrival = null;
        java.lang.CharSequence vmDepartureDate = null;
        java.lang.CharSequence vmOrderLabel = null;
        java.lang.CharSequence vmFirstService = null;
        java.lang.CharSequence vmDepartureDateLabel = null;
        java.lang.CharSequence vmProductName = null;
        int vmSecondServiceContactVisibility = 0;
        int vmFirstValueVisibility = 0;
        int vmPaidTimeLabelVisibility = 0;
        int vmTravelerLabelVisibility = 0;
        int vmFirstServiceContactVisibility = 0;
        int vmTotalVisibility = 0;
        int vmPaymentChannelVisibility = 0;
        int vmPaymentChannelLabelVisibility = 0;
        int vmTotalLabelVisibility = 0;
        int vmTravelerVisibility = 0;
        int vmPaidTimeVisibility = 0;
        int vmOrderNumberVisibility = 0;
        int vmFirstLabelVisibility = 0;
        int vmSecondServiceVisibility = 0;
        int vmFirstServiceVisibility = 0;
        int vmDepartureDateLabelVisibility = 0;
        int vmDepartureDateVisibility = 0;
        int vmOrderLabelVisibility = 0;
        int vmNotFlightVisibility = 0;
        int vmFlightVisibility = 0;
        // Local copy, so one pass uses a single view model even if setVm runs concurrently.
        TradeBillDetailViewModel vm = this.vm;

        // Mask 0x5 is view-model change or full invalidation. With the 0x4 from the constructor
        // and no view model, all values stay null and vmIsFlight stays false, so every value view
        // goes GONE, the flight section GONE and the non-flight section VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model every text stays null and the flag stays false, which
                // yields the same result as a view model whose fields are all null.
                if (vm != null) {
                    // read vm.secondServiceContact
                    vmSecondServiceContact = vm.secondServiceContact;
                    // read vm.firstValue
                    vmFirstValue = vm.firstValue;
                    // read vm.paidTimeLabel
                    vmPaidTimeLabel = vm.paidTimeLabel;
                    // read vm.travelerLabel
                    vmTravelerLabel = vm.travelerLabel;
                    // read vm.firstServiceContact
                    vmFirstServiceContact = vm.firstServiceContact;
                    // read vm.totalAmountText
                    vmTotal = vm.totalAmountText;
                    // read vm.paymentChannel
                    vmPaymentChannel = vm.paymentChannel;
                    // read vm.paymentChannelLabel
                    vmPaymentChannelLabel = vm.paymentChannelLabel;
                    // read vm.totalLabel
                    vmTotalLabel = vm.totalLabel;
                    // read vm.flight
                    vmIsFlight = vm.flight;
                    // read vm.travelerName
                    vmTraveler = vm.travelerName;
                    // read vm.paidTime
                    vmPaidTime = vm.paidTime;
                    // read vm.departure
                    vmDeparture = vm.departure;
                    // read vm.orderNumber
                    vmOrderNumber = vm.orderNumber;
                    // read vm.firstLabel
                    vmFirstLabel = vm.firstLabel;
                    // read vm.secondServiceName
                    vmSecondService = vm.secondServiceName;
                    // read vm.arrival
                    vmArrival = vm.arrival;
                    // read vm.departureDateText
                    vmDepartureDate = vm.departureDateText;
                    // read vm.orderNumberLabel
                    vmOrderLabel = vm.orderNumberLabel;
                    // read vm.firstServiceName
                    vmFirstService = vm.firstServiceName;
                    // read vm.departureDateLabel
                    vmDepartureDateLabel = vm.departureDateLabel;
                    // read vm.productName
                    vmProductName = vm.productName;
                }

                // These branch bits are OR-ed into the local copy only, so they never reach the
                // shared field.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmIsFlight) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }

                // Only null hides a view. An empty string counts as present, so its view stays
                // VISIBLE with no text.
                boolean vmSecondServiceContactNotNull = vmSecondServiceContact != null;
                boolean vmFirstValueNotNull = vmFirstValue != null;
                boolean vmPaidTimeLabelNotNull = vmPaidTimeLabel != null;
                boolean vmTravelerLabelNotNull = vmTravelerLabel != null;
                boolean vmFirstServiceContactNotNull = vmFirstServiceContact != null;
                boolean vmTotalNotNull = vmTotal != null;
                boolean vmPaymentChannelNotNull = vmPaymentChannel != null;
                boolean vmPaymentChannelLabelNotNull = vmPaymentChannelLabel != null;
                boolean vmTotalLabelNotNull = vmTotalLabel != null;
                // read vm.isFlight ? View.GONE : View.VISIBLE
                vmNotFlightVisibility = vmIsFlight ? View.GONE : View.VISIBLE;
                // read vm.isFlight ? View.VISIBLE : View.GONE
                vmFlightVisibility = vmIsFlight ? View.VISIBLE : View.GONE;
                // The two section visibilities computed just above are exact opposites, so exactly
                // one of the flight and non-flight sections is shown for any value of the flag.
                boolean vmTravelerNotNull = vmTraveler != null;
                boolean vmPaidTimeNotNull = vmPaidTime != null;
                boolean vmOrderNumberNotNull = vmOrderNumber != null;
                boolean vmFirstLabelNotNull = vmFirstLabel != null;
                boolean vmSecondServiceNotNull = vmSecondService != null;
                boolean vmDepartureDateNotNull = vmDepartureDate != null;
                boolean vmOrderLabelNotNull = vmOrderLabel != null;
                boolean vmFirstServiceNotNull = vmFirstService != null;
                boolean vmDepartureDateLabelNotNull = vmDepartureDateLabel != null;

                // Each block records in the local flags which outcome its null check had, one bit
                // for non-null and one for null, with a distinct pair per field.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmSecondServiceContactNotNull) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmFirstValueNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmPaidTimeLabelNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmTravelerLabelNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmFirstServiceContactNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmTotalNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmPaymentChannelNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmPaymentChannelLabelNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmTotalLabelNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmTravelerNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmPaidTimeNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmOrderNumberNotNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmFirstLabelNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmSecondServiceNotNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmDepartureDateNotNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmOrderLabelNotNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmFirstServiceNotNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vmDepartureDateLabelNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // a value view is shown only when its value is present
                vmSecondServiceContactVisibility = vmSecondServiceContactNotNull ? View.VISIBLE : View.GONE;
                // Example: firstValue "12" gives VISIBLE with text "12", and null gives GONE with
                // the text cleared to null.
                vmFirstValueVisibility = vmFirstValueNotNull ? View.VISIBLE : View.GONE;
                vmPaidTimeLabelVisibility = vmPaidTimeLabelNotNull ? View.VISIBLE : View.GONE;
                vmTravelerLabelVisibility = vmTravelerLabelNotNull ? View.VISIBLE : View.GONE;
                vmFirstServiceContactVisibility = vmFirstServiceContactNotNull ? View.VISIBLE : View.GONE;
                vmTotalVisibility = vmTotalNotNull ? View.VISIBLE : View.GONE;
                vmPaymentChannelVisibility = vmPaymentChannelNotNull ? View.VISIBLE : View.GONE;
                vmPaymentChannelLabelVisibility = vmPaymentChannelLabelNotNull ? View.VISIBLE : View.GONE;
                vmTotalLabelVisibility = vmTotalLabelNotNull ? View.VISIBLE : View.GONE;
                vmTravelerVisibility = vmTravelerNotNull ? View.VISIBLE : View.GONE;
                vmPaidTimeVisibility = vmPaidTimeNotNull ? View.VISIBLE : View.GONE;
                vmOrderNumberVisibility = vmOrderNumberNotNull ? View.VISIBLE : View.GONE;
                vmFirstLabelVisibility = vmFirstLabelNotNull ? View.VISIBLE : View.GONE;
                vmSecondServiceVisibility = vmSecondServiceNotNull ? View.VISIBLE : View.GONE;
                vmFirstServiceVisibility = vmFirstServiceNotNull ? View.VISIBLE : View.GONE;
                vmDepartureDateLabelVisibility = vmDepartureDateLabelNotNull ? View.VISIBLE : View.GONE;
                vmDepartureDateVisibility = vmDepartureDateNotNull ? View.VISIBLE : View.GONE;
                vmOrderLabelVisibility = vmOrderLabelNotNull ? View.VISIBLE : View.GONE;
        }
        // Every text and visibility is written on each matching pass, not only the ones whose
        // values changed.
        if ((dirtyFlags & 0x5L) != 0) {
            // Shows or hides the flight section as a whole.
            this.flightLayout.setVisibility(vmFlightVisibility);
            this.firstValueView.setVisibility(vmFirstValueVisibility);
            TextViewBindingAdapter.setText(this.firstValueView, vmFirstValue);
            this.departureDateView.setVisibility(vmDepartureDateVisibility);
            TextViewBindingAdapter.setText(this.departureDateView, vmDepartureDate);
            this.travelerNameView.setVisibility(vmTravelerVisibility);
            TextViewBindingAdapter.setText(this.travelerNameView, vmTraveler);
            this.totalAmountView.setVisibility(vmTotalVisibility);
            TextViewBindingAdapter.setText(this.totalAmountView, vmTotal);
            this.orderNumberView.setVisibility(vmOrderNumberVisibility);
            TextViewBindingAdapter.setText(this.orderNumberView, vmOrderNumber);
            // Departure gets text but no visibility call here, so its own visibility stays as the
            // layout set it and it shows or hides with whatever contains it.
            TextViewBindingAdapter.setText(this.departureView, vmDeparture);
            this.paidTimeView.setVisibility(vmPaidTimeVisibility);
            TextViewBindingAdapter.setText(this.paidTimeView, vmPaidTime);
            this.paymentChannelView.setVisibility(vmPaymentChannelVisibility);
            TextViewBindingAdapter.setText(this.paymentChannelView, vmPaymentChannel);
            this.firstServiceContactView.setVisibility(vmFirstServiceContactVisibility);
            TextViewBindingAdapter.setText(this.firstServiceContactView, vmFirstServiceContact);
            this.secondServiceContactView.setVisibility(vmSecondServiceContactVisibility);
            TextViewBindingAdapter.setText(this.secondServiceContactView, vmSecondServiceContact);
            TextViewBindingAdapter.setText(this.arrivalView, vmArrival);
            // The non-flight section takes the opposite visibility of the flight section set
            // above.
            this.nonFlightLayout.setVisibility(vmNotFlightVisibility);
            // Like departure and arrival, the product name gets text only and no visibility of its
            // own here.
            TextViewBindingAdapter.setText(this.productNameView, vmProductName);
            this.firstLabelView.setVisibility(vmFirstLabelVisibility);
            TextViewBindingAdapter.setText(this.firstLabelView, vmFirstLabel);
            this.departureDateLabelView.setVisibility(vmDepartureDateLabelVisibility);
            TextViewBindingAdapter.setText(this.departureDateLabelView, vmDepartureDateLabel);
            this.travelerLabelView.setVisibility(vmTravelerLabelVisibility);
            TextViewBindingAdapter.setText(this.travelerLabelView, vmTravelerLabel);
            this.totalLabelView.setVisibility(vmTotalLabelVisibility);
            TextViewBindingAdapter.setText(this.totalLabelView, vmTotalLabel);
            this.orderNumberLabelView.setVisibility(vmOrderLabelVisibility);
            TextViewBindingAdapter.setText(this.orderNumberLabelView, vmOrderLabel);
            this.paidTimeLabelView.setVisibility(vmPaidTimeLabelVisibility);
            TextViewBindingAdapter.setText(this.paidTimeLabelView, vmPaidTimeLabel);
            this.paymentChannelLabelView.setVisibility(vmPaymentChannelLabelVisibility);
            TextViewBindingAdapter.setText(this.paymentChannelLabelView, vmPaymentChannelLabel);
            this.firstServiceNameView.setVisibility(vmFirstServiceVisibility);
            TextViewBindingAdapter.setText(this.firstServiceNameView, vmFirstService);
            this.secondServiceNameView.setVisibility(vmSecondServiceVisibility);
            TextViewBindingAdapter.setText(this.secondServiceNameView, vmSecondService);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass and again
        // after each full invalidation, never by setVm.
        if ((dirtyFlags & 0x4l) != 0) {
            this.firstServiceContactView.setOnClickListener(firstServiceContactClickListener);
            this.secondServiceContactView.setOnClickListener(secondServiceContactClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                TradeBillDetailViewModel vm = this.vm;
                PaymentPresenter presenter = this.presenter;
                // A tap does nothing unless both a presenter and a view model are set at that
                // moment.
                if (presenter != null && vm != null) {
                    // Passes the contact read at tap time, so a value changed on the view model
                    // after the last rebind is what the presenter receives, even if the view still
                    // shows the old text.
                    presenter.showToast(vm.firstServiceContact);
                }
                break;
            }
            case 2: {
                TradeBillDetailViewModel vm = this.vm;
                PaymentPresenter presenter = this.presenter;
                if (presenter != null && vm != null) {
                    presenter.showToast(vm.secondServiceContact);
                }
                break;
            }
            default:
                break;
        }
    }
}
