/*
 * Binds one cash-withdrawal record row, putting status text, title and date from a
 * CashRecordItemViewModel into three text views inside a card. Taps on the card reach the model's
 * presenter through a reused ViewModelClickListener. setViewModel sets bit 1 and invalidateAll
 * sets bit 2; executeBindings clears the flags under the lock and rewrites the views when either
 * bit is set. A forward icon found by view id is exposed but never written here.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.CashRecordItemViewModel;

public class ItemGetCashRecordBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the forward icon is located by id, at slot 4; the other views come from binding
        // tags.
        sViewsWithIds.put(R.id.ic_forward, 4);
    }

    public final ImageView forwardIcon;
    public final TextView titleText;
    private final CardView cardView;
    private final TextView dateText;
    private final TextView statusText;
    private CashRecordItemViewModel viewModel;
    private ItemGetCashRecordBinding.ViewModelClickListener clickListener;
    private long dirtyFlags = -1L;

    public ItemGetCashRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the card at 0, title at 1, date at 2, status at 3 and the icon at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.forwardIcon = (ImageView) bindings[4];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemGetCashRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGetCashRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_get_cash_record carries this tag; any other view, or one
        // with a null tag, makes bind throw.
        if (!"layout/item_get_cash_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemGetCashRecordBinding(bindingComponent, view);
        }
    }

    public static ItemGetCashRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGetCashRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_get_cash_record, null, false), bindingComponent);
    }

    public static ItemGetCashRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGetCashRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGetCashRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_get_cash_record, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving mid-pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CharSequence viewModelStatusText = null;
        CharSequence viewModelTitle = null;
        CharSequence viewModelDate = null;
        int viewModelStatusColor = 0;
        ItemGetCashRecordBinding.ViewModelClickListener viewModelPresenterAndroidViewViewOnClickListener = null;
        // Read into a local once, so every value and the listener's model come from the same
        // model.
        CashRecordItemViewModel viewModel = this.viewModel;
        // With a null model all texts stay null, the status color is 0, and the card's listener is
        // set to null, removing any earlier one.
        if ((3L & dirtyFlags) != 0L && viewModel != null) {
            viewModelStatusText = viewModel.statusText;
            viewModelTitle = viewModel.title;
            viewModelDate = viewModel.date;
            viewModelStatusColor = viewModel.statusColor;
            // The listener is created on first use and reused afterwards.
            if (this.clickListener == null) {
                this.clickListener = new ItemGetCashRecordBinding.ViewModelClickListener();
            }

            // Reassigned on each pass, so taps reach the model from the latest pass.
            this.clickListener.vm = viewModel;
            viewModelPresenterAndroidViewViewOnClickListener = viewModel == null ? null : this.clickListener;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.cardView.setOnClickListener(viewModelPresenterAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.dateText, viewModelDate);
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
            // The status color applies only to the status text; with no model it is 0.
            this.statusText.setTextColor(viewModelStatusColor);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2; either bit alone makes the next pass rewrite every bound view.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 62 is the only accepted id; any other id returns false, and a value of another type
            // throws ClassCastException.
            case 62:
                this.setViewModel((CashRecordItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model never trigger a rebind.
        return false;
    }

    public CashRecordItemViewModel getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(CashRecordItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Listeners of id 62 are notified first, then a pass is requested; the views change only
        // when executeBindings runs.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    public static final class ViewModelClickListener implements View.OnClickListener {
        CashRecordItemViewModel vm;

        @Override
        public final void onClick(View view) {
            // Holds the model from the latest pass, which supplies both the record and the
            // presenter whose showOrderDetail receives it.
            CashRecordItemViewModel vm = this.vm;
            // A row without a record ignores the tap, and the presenter is not called.
            if (vm.record != null) {
                vm.presenter.showOrderDetail(vm.record);
            }
        }
    }
}
