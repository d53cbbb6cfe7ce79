/*
 * Binds the bank-card layout to a LabelState, showing an icon loaded from a URL and two texts.
 * setVm registers the state as observed slot 0, so a change notification with field id 0 sets
 * dirty bit 1 and schedules executeBindings again without another setVm call. executeBindings
 * sends titleText to the icon loader, subtitleText to the name view and buttonText to the number
 * view, and hides the icon when titleText is null.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.LabelState;
import com.evvera.xyf.viewmodel.ViewBindingAdapters;

public class SubFragmentBankCardBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * No views are looked up by id, so all four slots are filled from tagged views.
    */
   private static final SparseIntArray sViewsWithIds = null;
   private final ImageView bankIcon;
   private final TextView bankNameView;
   private final TextView cardNumberView;
   private long mDirtyFlags = -1L;
   private LabelState mVm;
   private final FrameLayout root;

   public SubFragmentBankCardBinding(DataBindingComponent bindingComponent, View rootView) {
      // The 1 reserves one observable-field slot, which setVm uses for the LabelState.
      super(bindingComponent, rootView, 1);
      Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
      this.root = (FrameLayout)bindings[0];
      this.root.setTag(null);
      this.bankIcon = (ImageView)bindings[1];
      this.bankIcon.setTag(null);
      this.bankNameView = (TextView)bindings[2];
      this.bankNameView.setTag(null);
      this.cardNumberView = (TextView)bindings[3];
      this.cardNumberView.setTag(null);
      this.setRootTag(rootView);
      this.invalidateAll();
   }

   public static SubFragmentBankCardBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static SubFragmentBankCardBinding bind(View view, DataBindingComponent bindingComponent) {
      if("layout/sub_fragment_bank_card_0".equals(view.getTag())) {
         return new SubFragmentBankCardBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   public static SubFragmentBankCardBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static SubFragmentBankCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.sub_fragment_bank_card, (ViewGroup)null, false), bindingComponent);
   }

   public static SubFragmentBankCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public static SubFragmentBankCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
      return (SubFragmentBankCardBinding)DataBindingUtil.inflate(inflater, R.layout.sub_fragment_bank_card, parent, attachToParent, bindingComponent);
   }

   /**
    * Only field id 0 marks the binding dirty. Notifications for any other field return false and
    * cause no rebind.
    */
   private boolean onChangeVm(LabelState vm, int fieldId) {
      boolean changed;
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
            break;
         }
      default:
         changed = false;
         break;
      }

      return changed;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Flags are snapshotted and cleared under the lock, so a change that arrives during binding
      // is kept for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LabelState vm = this.mVm;
      String iconUrl = null;
      String bankName = null;
      String cardNumber = null;
      int iconVisibility = 0;
      if((dirtyFlags & 3L) != 0L) {
         if(vm != null) {
            bankName = vm.subtitleText;
            iconUrl = vm.titleText;
            cardNumber = vm.buttonText;
         }

         // Only null hides the icon; an empty string keeps it visible and is still passed to
         // loadImage.
         boolean iconMissing = iconUrl == null;
         if((dirtyFlags & 3L) != 0L) {
            if(iconMissing) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         // For example, a titleText of null gives 8 (View.GONE), while any non-null URL gives 0
         // (View.VISIBLE).
         iconVisibility = iconMissing ? 8 : 0;
      }

      if((dirtyFlags & 3L) != 0L) {
         this.bankIcon.setVisibility(iconVisibility);
         // loadImage is called even when the URL is null, after the visibility has been set.
         ViewBindingAdapters.loadImage(this.bankIcon, iconUrl);
         TextViewBindingAdapter.setText(this.bankNameView, bankName);
         TextViewBindingAdapter.setText(this.cardNumberView, cardNumber);
      }

   }

   public LabelState getVm() {
      return this.mVm;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces all flags with bit 2, forcing a full rebind.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Slot 0 is the LabelState registered in setVm; notifications from any other slot are
      // ignored.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeVm((LabelState)object, fieldId);
         break;
      default:
         changed = false;
         break;
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(64 == variableId) {
         this.setVm((LabelState)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setVm(LabelState vm) {
      // Moves the slot-0 observer to the new state before storing it, so later field changes on
      // this state trigger onFieldChange.
      this.updateRegistration(0, vm);
      this.mVm = vm;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(64);
      super.requestRebind();
   }
}
