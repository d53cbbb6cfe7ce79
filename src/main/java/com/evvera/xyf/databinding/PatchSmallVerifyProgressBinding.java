/*
 * Binds the patch_small_verify_progress layout to seven CharSequence variables for a three-step
 * progress display: step titles, step values and a step-two prompt. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the instance lock, fires a property-change notice and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the views
 * whose bits are set. A null step title is replaced by a string resource, and a null prompt hides
 * its TextView. Instances come from the static bind and inflate methods, which check the root
 * view's tag or inflate the layout first.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class PatchSmallVerifyProgressBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the ids of views that carry no binding expression to their slot in the array that
    * mapBindings fills; here they take slots 8 to 13.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final RelativeLayout icProgress;
   public final ImageView ivLine1;
   public final ImageView ivLine2;
   public final ImageView ivStep1;
   public final ImageView ivStep2;
   public final ImageView ivStep3;
   /**
    * Bits 1 to 64 each mark one variable as changed. Bit 128 marks a full rebind and is part of
    * every mask that executeBindings tests, so it refreshes every view.
    */
   private long mDirtyFlags;
   private CharSequence mStep3;
   private CharSequence mStep2Value;
   private CharSequence mStep1;
   private CharSequence mStep3Value;
   private CharSequence mStep2;
   private CharSequence mStep2Prompt;
   private CharSequence mStep1Value;
   private final RelativeLayout mboundView0;
   private final TextView mboundView1;
   private final TextView mboundView2;
   private final TextView mboundView3;
   private final TextView mboundView4;
   public final TextView textStep1;
   public final TextView textStep2;
   public final TextView textStep3;


   static {
      sViewsWithIds.put(R.id.ic_progress, 8);
      sViewsWithIds.put(R.id.iv_line_1, 9);
      sViewsWithIds.put(R.id.iv_line_2, 10);
      sViewsWithIds.put(R.id.iv_step_1, 11);
      sViewsWithIds.put(R.id.iv_step_2, 12);
      sViewsWithIds.put(R.id.iv_step_3, 13);
   }

   public PatchSmallVerifyProgressBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Starts with every bit set; invalidateAll at the end of the constructor narrows it to 128.
      this.mDirtyFlags = -1L;
      // Fills a 14-slot array from the view tree. Slots 0 to 7 hold the root and the text views
      // that get bound values, and slots 8 to 13 come from sViewsWithIds.
      Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
      this.icProgress = (RelativeLayout)bindings[8];
      this.ivLine1 = (ImageView)bindings[9];
      this.ivLine2 = (ImageView)bindings[10];
      this.ivStep1 = (ImageView)bindings[11];
      this.ivStep2 = (ImageView)bindings[12];
      this.ivStep3 = (ImageView)bindings[13];
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      // Slot order doesn't follow the field names: mboundView1 to 4 take slots 3, 5, 6 and 7,
      // while textStep1 to 3 take slots 1, 2 and 4. Each tag is cleared once its view has been
      // found.
      this.mboundView1 = (TextView)bindings[3];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (TextView)bindings[5];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[6];
      this.mboundView3.setTag((Object)null);
      this.mboundView4 = (TextView)bindings[7];
      this.mboundView4.setTag((Object)null);
      this.textStep1 = (TextView)bindings[1];
      this.textStep1.setTag((Object)null);
      this.textStep2 = (TextView)bindings[2];
      this.textStep2.setTag((Object)null);
      this.textStep3 = (TextView)bindings[4];
      this.textStep3.setTag((Object)null);
      this.setRootTag(root);
      // Sets bit 128 so the first executeBindings writes every view, including the fallback
      // strings for step titles that are still null.
      this.invalidateAll();
   }

   public static PatchSmallVerifyProgressBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static PatchSmallVerifyProgressBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry exactly this layout tag. Any other tag, null included, throws, and the
      // message holds the tag it found.
      if(!"layout/patch_small_verify_progress_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }

      return new PatchSmallVerifyProgressBinding(bindingComponent, view);
   }

   public static PatchSmallVerifyProgressBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static PatchSmallVerifyProgressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and without attaching, then hands the root to bind for the tag
      // check.
      return bind(inflater.inflate(R.layout.patch_small_verify_progress, null, false), bindingComponent);
   }

   public static PatchSmallVerifyProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static PatchSmallVerifyProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
         DataBindingComponent bindingComponent) {
      // The cast relies on DataBindingUtil returning the binding registered for this layout.
      return (PatchSmallVerifyProgressBinding)DataBindingUtil.inflate(inflater, R.layout.patch_small_verify_progress,
            root, attachToRoot, bindingComponent);
   }

   @Override
   public void invalidateAll() {
      // The lock guards mDirtyFlags against setters and executeBindings running on different
      // threads.
      synchronized(this) {
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if(45 == variableId) {
         this.setStep1((CharSequence)variable);
      } else if(46 == variableId) {
         this.setStep1Value((CharSequence)variable);
      } else if(47 == variableId) {
         this.setStep2((CharSequence)variable);
      } else if(48 == variableId) {
         this.setStep2Prompt((CharSequence)variable);
      } else if(49 == variableId) {
         this.setStep2Value((CharSequence)variable);
      } else if(50 == variableId) {
         this.setStep3((CharSequence)variable);
      } else if(51 == variableId) {
         this.setStep3Value((CharSequence)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Stores the value, sets bit 1 under the lock, notifies id 50 and requests a rebind. Several
    * calls before the rebind leave only the last value. The step-three title goes to textStep3.
    */
   public void setStep3(CharSequence Step3) {
      this.mStep3 = Step3;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(50);
      super.requestRebind();
   }

   public CharSequence getStep3() {
      return this.mStep3;
   }

   /**
    * Bit 2; the value is shown as-is in mboundView3.
    */
   public void setStep2Value(CharSequence Step2Value) {
      this.mStep2Value = Step2Value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(49);
      super.requestRebind();
   }

   public CharSequence getStep2Value() {
      return this.mStep2Value;
   }

   /**
    * Bit 4; the step-one title goes to textStep1 and falls back to a string resource when null.
    */
   public void setStep1(CharSequence Step1) {
      this.mStep1 = Step1;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(45);
      super.requestRebind();
   }

   public CharSequence getStep1() {
      return this.mStep1;
   }

   /**
    * Bit 8; the value is shown as-is in mboundView4.
    */
   public void setStep3Value(CharSequence Step3Value) {
      this.mStep3Value = Step3Value;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(51);
      super.requestRebind();
   }

   public CharSequence getStep3Value() {
      return this.mStep3Value;
   }

   /**
    * Bit 16; the step-two title goes to textStep2 and falls back to a string resource when null.
    */
   public void setStep2(CharSequence Step2) {
      this.mStep2 = Step2;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(47);
      super.requestRebind();
   }

   public CharSequence getStep2() {
      return this.mStep2;
   }

   /**
    * Bit 32; drives both the text and the visibility of mboundView1.
    */
   public void setStep2Prompt(CharSequence Step2Prompt) {
      this.mStep2Prompt = Step2Prompt;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(48);
      super.requestRebind();
   }

   public CharSequence getStep2Prompt() {
      return this.mStep2Prompt;
   }

   /**
    * Bit 64; the value is shown as-is in mboundView2.
    */
   public void setStep1Value(CharSequence Step1Value) {
      this.mStep1Value = Step1Value;
      synchronized(this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(46);
      super.requestRebind();
   }

   public CharSequence getStep1Value() {
      return this.mStep1Value;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CharSequence Step3 = this.mStep3;
      boolean step3Null = false;
      CharSequence Step2Value = this.mStep2Value;
      CharSequence Step1 = this.mStep1;
      boolean step1Null = false;
      CharSequence Step3Value = this.mStep3Value;
      CharSequence Step2 = this.mStep2;
      CharSequence Step2Prompt = this.mStep2Prompt;
      boolean step2Null = false;
      CharSequence textStep2 = null;
      CharSequence Step1Value = this.mStep1Value;
      int step2PromptVISIBLE = 0;
      boolean step2PromptNull = false;
      CharSequence textStep3 = null;
      CharSequence textStep1 = null;
      // Each null test is made once here and reused by the text blocks below. The extra bits ORed
      // in only change this local copy.
      if((dirtyFlags & 129L) != 0L) {
         step3Null = Step3 == null;
         if((dirtyFlags & 129L) != 0L) {
            if(step3Null) {
               dirtyFlags |= 2048L;
            } else {
               dirtyFlags |= 1024L;
            }
         }
      }

      if((dirtyFlags & 132L) != 0L) {
         step1Null = Step1 == null;
         if((dirtyFlags & 132L) != 0L) {
            if(step1Null) {
               dirtyFlags |= 8192L;
            } else {
               dirtyFlags |= 4096L;
            }
         }
      }

      if((dirtyFlags & 144L) != 0L) {
         step2Null = Step2 == null;
         if((dirtyFlags & 144L) != 0L) {
            if(step2Null) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }
      }

      if((dirtyFlags & 160L) != 0L) {
         step2PromptNull = Step2Prompt == null;
         if((dirtyFlags & 160L) != 0L) {
            if(step2PromptNull) {
               dirtyFlags |= 32768L;
            } else {
               dirtyFlags |= 16384L;
            }
         }

         // The prompt is hidden (GONE) while it has no text.
         step2PromptVISIBLE = step2PromptNull?8:0;
      } else {
         // This 0 is never applied, because the visibility is only written inside the same 160
         // mask.
         step2PromptVISIBLE = 0;
      }

      // Unset step texts fall back to the default progress strings.
      if((dirtyFlags & 144L) != 0L) {
         // Only null triggers the fallback. An empty CharSequence is not null, so it is shown as
         // given. The string is looked up through the target view's own resources.
         if(step2Null) {
            textStep2 = this.textStep2.getResources().getString(R.string.get_cash_progress_verifying);
         } else {
            textStep2 = Step2;
         }
      }

      if((dirtyFlags & 129L) != 0L) {
         if(step3Null) {
            textStep3 = this.textStep3.getResources().getString(R.string.get_cash_progress_success_received);
         } else {
            textStep3 = Step3;
         }
      }

      if((dirtyFlags & 132L) != 0L) {
         if(step1Null) {
            textStep1 = this.textStep1.getResources().getString(R.string.get_cash_progress_success_commit);
         } else {
            textStep1 = Step1;
         }
      }

      // Text and visibility are written together, so a null prompt yields a GONE view with null
      // text.
      if((dirtyFlags & 160L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, Step2Prompt);
         this.mboundView1.setVisibility(step2PromptVISIBLE);
      }

      // Value fields have no fallback, so whatever was set, null included, is passed to setText
      // directly.
      if((dirtyFlags & 192L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView2, Step1Value);
      }

      if((dirtyFlags & 130L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView3, Step2Value);
      }

      if((dirtyFlags & 136L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView4, Step3Value);
      }

      // The titles are written last, using the texts resolved above under the same masks.
      if((dirtyFlags & 132L) != 0L) {
         TextViewBindingAdapter.setText(this.textStep1, textStep1);
      }

      if((dirtyFlags & 144L) != 0L) {
         TextViewBindingAdapter.setText(this.textStep2, textStep2);
      }

      if((dirtyFlags & 129L) != 0L) {
         TextViewBindingAdapter.setText(this.textStep3, textStep3);
      }

   }
}
