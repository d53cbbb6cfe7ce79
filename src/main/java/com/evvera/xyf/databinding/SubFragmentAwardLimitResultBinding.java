/*
 * Binds the award-limit result layout to an AwardLimitViewState. The constructor locates 21 views,
 * setVm stores the state and marks it dirty, and executeBindings later copies the state's texts,
 * icon and click listeners into those views. Each optional text hides its container with View.GONE
 * when it is empty, and a failure message swaps which of two containers is shown. The two click
 * listener objects are created on first bind, reused afterwards, and hold the current state so
 * that clicks reach its presenter and Stats. Changes inside the state are picked up only through
 * setVm or invalidateAll, because no field observers are registered.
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
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.viewmodel.AwardLimitViewState;
import com.evvera.xyf.viewmodel.ViewBindingAdapters;

public class SubFragmentAwardLimitResultBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view resource ids to binding slots 16 to 20 so that mapBindings can find views
    * identified by id; slots 0 to 15 are filled from tagged views.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final LinearLayout containerHeader;
   public final FrameLayout containerMiddle;
   private SubFragmentAwardLimitResultBinding.FooterClickListener mFooterClickListener;
   public final ImageView icFailed;
   /**
    * Bit 1 means a new view state was set and bit 2 means a full invalidation. Starting at -1 sets
    * every bit, so hasPendingBindings stays true until the constructor's invalidateAll replaces
    * the value with 2.
    */
   private long mDirtyFlags = -1L;
   private SubFragmentAwardLimitResultBinding.ResultClickListener mResultClickListener;
   private AwardLimitViewState mVm;
   private final ImageView mboundView1;
   private final RelativeLayout mboundView11;
   private final Button mboundView13;
   private final LinearLayout mboundView14;
   private final TextView mboundView15;
   private final TextView mboundView2;
   private final TextView mboundView3;
   private final LinearLayout mboundView4;
   private final LinearLayout mboundView5;
   private final TextView mboundView6;
   private final LinearLayout mboundView7;
   private final TextView mboundView8;
   private final LinearLayout mboundView9;
   public final TextView textFooter;
   private final ScrollView scrollView;
   private final TextView textView;
   private final TextView textView2;
   public final View underlineFailed;

   static {
      sViewsWithIds.put(R.id.container_header, 16);
      sViewsWithIds.put(R.id.container_middle, 17);
      sViewsWithIds.put(R.id.ic_failed, 18);
      sViewsWithIds.put(R.id.underline_failed, 19);
      sViewsWithIds.put(R.id.text_footer, 20);
   }

   public SubFragmentAwardLimitResultBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // 21 is the slot count: the 16 tagged views at 0 to 15 plus the five id lookups at 16 to 20.
      Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
      this.containerHeader = (LinearLayout)bindings[16];
      this.containerMiddle = (FrameLayout)bindings[17];
      this.icFailed = (ImageView)bindings[18];
      this.scrollView = (ScrollView)bindings[0];
      // Each tagged view has its tag cleared once it has been captured into its field.
      this.scrollView.setTag(null);
      this.mboundView1 = (ImageView)bindings[1];
      this.mboundView1.setTag(null);
      this.textView = (TextView)bindings[10];
      this.textView.setTag(null);
      this.mboundView11 = (RelativeLayout)bindings[11];
      this.mboundView11.setTag(null);
      this.textView2 = (TextView)bindings[12];
      this.textView2.setTag(null);
      this.mboundView13 = (Button)bindings[13];
      this.mboundView13.setTag(null);
      this.mboundView14 = (LinearLayout)bindings[14];
      this.mboundView14.setTag(null);
      this.mboundView15 = (TextView)bindings[15];
      this.mboundView15.setTag(null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (LinearLayout)bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (LinearLayout)bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (TextView)bindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (LinearLayout)bindings[7];
      this.mboundView7.setTag(null);
      this.mboundView8 = (TextView)bindings[8];
      this.mboundView8.setTag(null);
      this.mboundView9 = (LinearLayout)bindings[9];
      this.mboundView9.setTag(null);
      this.textFooter = (TextView)bindings[20];
      this.underlineFailed = (View)bindings[19];
      // setRootTag links the root back to this binding. invalidateAll schedules the first
      // executeBindings, so the views get their empty-state visibility even before setVm is
      // called.
      this.setRootTag(root);
      this.invalidateAll();
   }

   public static SubFragmentAwardLimitResultBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static SubFragmentAwardLimitResultBinding bind(View view, DataBindingComponent bindingComponent) {
      // Only a view carrying this exact layout tag is accepted; any other tag, including null,
      // ends in a RuntimeException.
      if("layout/sub_fragment_award_limit_result_0".equals(view.getTag())) {
         return new SubFragmentAwardLimitResultBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   public static SubFragmentAwardLimitResultBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static SubFragmentAwardLimitResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent, so layout params from the XML root are not resolved here.
      return bind(inflater.inflate(R.layout.sub_fragment_award_limit_result, (ViewGroup)null, false), bindingComponent);
   }

   public static SubFragmentAwardLimitResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public static SubFragmentAwardLimitResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
      // DataBindingUtil uses the parent for layout params and attaches the view only when
      // attachToParent is true.
      return (SubFragmentAwardLimitResultBinding)DataBindingUtil.inflate(inflater, R.layout.sub_fragment_award_limit_result, parent, attachToParent, bindingComponent);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared under the lock. A setVm that arrives during the rest of this
      // method sets bit 1 again and schedules another pass, so the update is not lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String buttonText = null;
      SubFragmentAwardLimitResultBinding.ResultClickListener resultClickListener = null;
      String amount = null;
      AwardLimitViewState vm = this.mVm;
      CharSequence thirdTip = null;
      String title = null;
      CharSequence firstTip = null;
      String footerText = null;
      SubFragmentAwardLimitResultBinding.FooterClickListener footerClickListener = null;
      Drawable icon = null;
      CharSequence failedReason = null;
      CharSequence secondTip = null;
      int secondTipVisibility;
      int amountVisibility;
      int failedReasonVisibility;
      int failedHiddenVisibility;
      int footerVisibility;
      int thirdTipVisibility;
      int firstTipVisibility;
      // Mask 3 matches either bit 1 (setVm) or bit 2 (invalidateAll). With a null vm every value
      // stays null, so each isEmpty check below is true and all optional sections are hidden.
      if((3L & dirtyFlags) != 0L) {
         if(vm != null) {
            buttonText = vm.buttonText;
            // The listener object is created once and then reused; only its viewModel is refreshed
            // on each bind.
            if(this.mResultClickListener == null) {
               resultClickListener = new SubFragmentAwardLimitResultBinding.ResultClickListener();
               this.mResultClickListener = resultClickListener;
            } else {
               resultClickListener = this.mResultClickListener;
            }

            resultClickListener.viewModel = vm;
            if(vm == null) {
               resultClickListener = null;
            }

            amount = vm.amountText;
            thirdTip = vm.consumptionPrompt;
            title = vm.mainText;
            firstTip = vm.descriptionText;
            footerText = vm.guideText;
            SubFragmentAwardLimitResultBinding.FooterClickListener footerListener;
            if(this.mFooterClickListener == null) {
               footerListener = new SubFragmentAwardLimitResultBinding.FooterClickListener();
               this.mFooterClickListener = footerListener;
            } else {
               footerListener = this.mFooterClickListener;
            }

            footerListener.viewModel = vm;
            footerClickListener = vm == null ? null : footerListener;
            icon = vm.iconDrawable;
            failedReason = vm.failureMessage;
            secondTip = vm.secondaryDescription;
         }

         // TextUtils.isEmpty treats null and "" the same, so a missing value hides its section
         // just as an empty one does.
         boolean amountEmpty = TextUtils.isEmpty(amount);
         boolean thirdTipEmpty = TextUtils.isEmpty(thirdTip);
         boolean firstTipEmpty = TextUtils.isEmpty(firstTip);
         boolean footerTextEmpty = TextUtils.isEmpty(footerText);
         boolean failedReasonEmpty = TextUtils.isEmpty(failedReason);
         boolean secondTipEmpty = TextUtils.isEmpty(secondTip);
         // These extra bits, from 4 up to 32768, only record in this local copy which branch each
         // field took; the view updates below test mask 3 alone.
         if((3L & dirtyFlags) != 0L) {
            if(amountEmpty) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }

         if((3L & dirtyFlags) != 0L) {
            if(thirdTipEmpty) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         if((3L & dirtyFlags) != 0L) {
            if(firstTipEmpty) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         if((3L & dirtyFlags) != 0L) {
            if(footerTextEmpty) {
               dirtyFlags |= 8192L;
            } else {
               dirtyFlags |= 4096L;
            }
         }

         if((3L & dirtyFlags) != 0L) {
            if(failedReasonEmpty) {
               dirtyFlags |= 128L;
               dirtyFlags |= 32768L;
            } else {
               dirtyFlags |= 64L;
               dirtyFlags |= 16384L;
            }
         }

         if((3L & dirtyFlags) != 0L) {
            if(secondTipEmpty) {
               dirtyFlags |= 2048L;
            } else {
               dirtyFlags |= 1024L;
            }
         }

         // 8 is View.GONE and 0 is View.VISIBLE. For example, a consumptionPrompt of "" gives
         // thirdTipVisibility 8 and hides mboundView9.
         thirdTipVisibility = thirdTipEmpty ? 8 : 0;
         firstTipVisibility = firstTipEmpty ? 8 : 0;
         secondTipVisibility = secondTipEmpty ? 8 : 0;
         amountVisibility = amountEmpty ? 8 : 0;
         // For example, a failureMessage of "x" makes failedReasonVisibility 0, so mboundView11 is
         // shown, and failedHiddenVisibility 8, so mboundView4 is hidden.
         failedReasonVisibility = failedReasonEmpty ? 8 : 0;
         // the container at index 4 is shown only when there is no failed reason
         failedHiddenVisibility = failedReasonEmpty ? 0 : 8;
         footerVisibility = footerTextEmpty ? 8 : 0;
      } else {
         // This branch runs only when neither bit is set. Its defaults are never applied, because
         // the view block below is gated by the same mask.
         secondTipVisibility = 0;
         thirdTipVisibility = 0;
         firstTipVisibility = 0;
         buttonText = null;
         title = null;
         footerText = null;
         footerVisibility = 0;
         thirdTip = null;
         amountVisibility = 0;
         amount = null;
         failedReasonVisibility = 0;
         resultClickListener = null;
         firstTip = null;
         footerClickListener = null;
         failedHiddenVisibility = 0;
      }

      if((3L & dirtyFlags) != 0L) {
         // A null icon clears the ImageView's drawable.
         ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
         TextViewBindingAdapter.setText(this.textView, thirdTip);
         this.mboundView11.setVisibility(failedReasonVisibility);
         TextViewBindingAdapter.setText(this.textView2, failedReason);
         // When vm is null the listener here is null, which removes any earlier click handler from
         // the button; the same applies to the footer.
         this.mboundView13.setOnClickListener(resultClickListener);
         TextViewBindingAdapter.setText(this.mboundView13, buttonText);
         this.mboundView14.setOnClickListener(footerClickListener);
         this.mboundView14.setVisibility(footerVisibility);
         TextViewBindingAdapter.setText(this.mboundView15, footerText);
         TextViewBindingAdapter.setText(this.mboundView2, title);
         this.mboundView3.setVisibility(amountVisibility);
         // The amount is rendered through ViewBindingAdapters.animateMoney rather than a plain
         // setText, and its visibility is applied just before that.
         ViewBindingAdapters.animateMoney(this.mboundView3, amount);
         this.mboundView4.setVisibility(failedHiddenVisibility);
         this.mboundView5.setVisibility(firstTipVisibility);
         TextViewBindingAdapter.setText(this.mboundView6, firstTip);
         this.mboundView7.setVisibility(secondTipVisibility);
         TextViewBindingAdapter.setText(this.mboundView8, secondTip);
         this.mboundView9.setVisibility(thirdTipVisibility);
      }

   }

   public AwardLimitViewState getVm() {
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Variable id 64 is the only one accepted. Any other id returns false and leaves the state
      // unchanged.
      if(64 == variableId) {
         this.setVm((AwardLimitViewState)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setVm(AwardLimitViewState vm) {
      // The field is written outside the lock. Bit 1 then marks it dirty, listeners of property 64
      // are notified, and requestRebind schedules executeBindings.
      this.mVm = vm;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(64);
      super.requestRebind();
   }

   /**
    * Holds the state assigned during the last executeBindings. A click opens the cash guide
    * through that state's presenter.
    */
   public static final class FooterClickListener implements View.OnClickListener {
      AwardLimitViewState viewModel;

      @Override
      public final void onClick(View view) {
         this.viewModel.awardLimitPresenter.openGetCashGuide();
      }
   }

   public static final class ResultClickListener implements View.OnClickListener {
      AwardLimitViewState viewModel;

      @Override
      public final void onClick(View view) {
         AwardLimitViewState state = this.viewModel;
         // Result types 0, 1 and 2 log a Stats event and then close the presenter after the
         // switch. Types 16 and 32 log an event and run the primary or secondary action, and 48
         // opens small withdraw cash; these three return without closing. Any unlisted type just
         // closes.
         switch(state.resultType) {
         case 0:
            Stats.event("1000106");
            break;
         case 1:
            Stats.event("1000104");
            break;
         case 2:
            Stats.event("1000108");
            break;
         case 3:
            state.awardLimitPresenter.close();
            break;
         case 16:
            Stats.event("1000100");
            state.awardLimitPresenter.onPrimaryAction();
            return;
         case 32:
            Stats.event("1000102");
            state.awardLimitPresenter.onSecondaryAction();
            return;
         case 48:
            state.awardLimitPresenter.openSmallWithdrawCash();
            return;
         default:
            break;
         }

         state.awardLimitPresenter.close();
      }
   }
}
