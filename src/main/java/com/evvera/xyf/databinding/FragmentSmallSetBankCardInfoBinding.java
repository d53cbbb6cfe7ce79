/*
 * Binds the fragment_small_set_bank_card_info layout to an AccountItemModel, set through setVm or
 * through setVariable with id 64. On each rebind, executeBindings reads the model's summary, label
 * and title: summary fills cardNumberEdit, label fills bankCardTitle and title fills bankNameEdit.
 * When summary and label are both non-empty, the submit button is enabled and the edit button,
 * bank name field, hint and divider are hidden; otherwise they stay visible and submit is
 * disabled. A tap on bankCardLayout goes through one cached ClickListener to the model's
 * presenter.scanBankCard.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.AccountItemModel;
import com.evvera.xyf.viewmodel.ViewBindingAdapters;

public class FragmentSmallSetBankCardInfoBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids here map views that have no expressions to slots 9 to 14; slots 0 to 8 hold the root and
     * the bound views found by tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View divider;
    public final TextView hintText;
    public final Button submitButton;
    public final Button editButton;
    public final LinearLayout bankCardLayout;    
    public final EditText cardNumberEdit;
    public final EditText bankNameEdit;
    public final RelativeLayout regionLayout;    
    public final ImageView photoImage;  
    public final TextView cardNumberLabel;
    public final TextView personalLabel;
    public final TextView promptText;    
    public final TextView supportBankText;
      
    private final RelativeLayout rootLayout;
    private final TextView bankCardTitle;
    /**
     * Starts at -1 so the first check reports pending; 0x1 marks a new model from setVm and 0x2 a
     * full invalidation.
     */
    private long dirtyFlags = -1;
    private AccountItemModel viewModel;    
    /**
     * Created on the first pass with a non-null model and then reused, with its value pointed at
     * the current model on each pass.
     */
    private FragmentSmallSetBankCardInfoBinding.ClickListener clickListener;
    static {
        viewsWithIds.put(R.id.text_prompt, 9);
        viewsWithIds.put(R.id.input_region, 10);
        viewsWithIds.put(R.id.text_bank_card_personal, 11);
        viewsWithIds.put(R.id.text_bank_card_number, 12);
        viewsWithIds.put(R.id.iv_photo_bankcard, 13);
        viewsWithIds.put(R.id.text_support_bank, 14);
    }

    public FragmentSmallSetBankCardInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.submitButton = (Button) bindings[8];
        this.submitButton.setTag(null);
        this.editButton = (Button) bindings[5];
        this.editButton.setTag(null);
        this.bankCardLayout = (LinearLayout) bindings[7];
        this.bankCardLayout.setTag(null);
        this.cardNumberEdit = (EditText) bindings[2];
        this.cardNumberEdit.setTag(null);
        this.bankNameEdit = (EditText) bindings[6];
        this.bankNameEdit.setTag(null);
        this.regionLayout = (RelativeLayout) bindings[10];
        this.photoImage = (ImageView) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankCardTitle = (TextView) bindings[1];
        this.bankCardTitle.setTag(null);
        this.cardNumberLabel = (TextView) bindings[12];
        this.personalLabel = (TextView) bindings[11];
        this.promptText = (TextView) bindings[9];
        this.supportBankText = (TextView) bindings[14];
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so the answer depends only on this binding's own
            // flags.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 64 is the id this binding treats as its model variable; any other id returns false
            // and leaves the model unchanged.
            if (64 == variableId) {
                setVm((AccountItemModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no local fields, so no change is ever reported here.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setVm that arrives while the views
        // are being updated then sets a fresh bit and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence bankCard = null;
        int visibility = 0;
        java.lang.CharSequence emplCard = null;
        java.lang.CharSequence title = null;
        boolean emplCardIsEmpty = false;
        boolean filled = false;
        AccountItemModel vm = this.viewModel;
        FragmentSmallSetBankCardInfoBinding.ClickListener bankCardClickListener = null;

        // Mask 0x3 covers both setVm and invalidateAll, so either one re-evaluates every
        // expression below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every text stays null, filled stays false and the click listener
            // stays null. The edit controls then show, submit is disabled and taps on the card
            // layout are detached.
            if (vm != null) {
                bankCard = vm.summary;
                // The non-short-circuit OR tests both strings. For example, a non-empty summary
                // with an empty label gives false OR true, which is true, so filled is false.
                filled = !(TextUtils.isEmpty(vm.summary) | TextUtils.isEmpty(vm.label));
                emplCard = vm.label;
                title = vm.title;
                FragmentSmallSetBankCardInfoBinding.ClickListener listener;
                if (clickListener == null) {
                    listener = new ClickListener();
                    clickListener = listener;
                } else {
                    listener = clickListener;
                }
                // The cached listener is retargeted at the current model before it is attached, so
                // a tap reaches the latest model's presenter.
                listener.value = vm;
                bankCardClickListener = vm == null ? null : listener;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(filled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Tests bankCard, which holds summary. A null model or an empty summary gives true,
            // and that value is passed to bindCanEdit for the card number field.
            emplCardIsEmpty = TextUtils.isEmpty(bankCard);
            // Once both fields are filled in, the edit controls are hidden
            if (filled) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setEnabled(filled);
            this.editButton.setVisibility(visibility);
            this.bankCardLayout.setOnClickListener(bankCardClickListener);
            TextViewBindingAdapter.setText(this.cardNumberEdit, bankCard);
            ViewBindingAdapters.bindCanEdit(this.cardNumberEdit, emplCardIsEmpty);
            TextViewBindingAdapter.setText(this.bankNameEdit, title);
            this.bankNameEdit.setVisibility(visibility);
            // The title view shows the model's label, while bankNameEdit shows its title.
            TextViewBindingAdapter.setText(this.bankCardTitle, emplCard);
            this.hintText.setVisibility(visibility);
            this.divider.setVisibility(visibility);
        }
    }

    public AccountItemModel getVm() {
        return viewModel;
    }
    /**
     * Only records the model and sets bit 0x1; the views change later, when the scheduled
     * executeBindings runs.
     */
    public void setVm(AccountItemModel vm) {
        this.viewModel = vm;
        synchronized(this) {
                dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public static FragmentSmallSetBankCardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallSetBankCardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSmallSetBankCardInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_small_set_bank_card_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentSmallSetBankCardInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallSetBankCardInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_set_bank_card_info, null, false), bindingComponent);
    }
    public static FragmentSmallSetBankCardInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallSetBankCardInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one with no tag, with a
        // RuntimeException.
        if (!"layout/fragment_small_set_bank_card_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallSetBankCardInfoBinding(bindingComponent, view);
    }
    /**
     * onClick reads value.presenter without a null check, so it relies on executeBindings having
     * set value before attaching the listener.
     */
    public final static class ClickListener implements View.OnClickListener {
        AccountItemModel value;
        @Override
        public final void onClick(android.view.View view) {
            this.value.presenter.scanBankCard();
        }
    }
}
