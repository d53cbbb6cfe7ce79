/*
 * Binds the patch_verify_progress layout to six CharSequence variables: three step titles, values
 * for steps one and two, and a step-two prompt. Each setter stores its value, ORs one bit (1 to
 * 32) into mDirtyFlags under the instance lock, notifies the change and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views those bits select.
 * Null titles fall back to string resources, and a null prompt hides its view. The static bind and
 * inflate methods create instances once the root view's tag matches this layout.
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

public class PatchVerifyProgressBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Gives icProgress, which has an id but no binding expression, slot 7 of the mapped array.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ImageView icProgress;
   /**
    * Bits 1 to 32 each mark one variable. Bit 64 marks a full rebind and is in every mask that
    * executeBindings tests.
    */
   private long mDirtyFlags;
   private CharSequence mStep3;
   private CharSequence mStep2Value;
   private CharSequence mStep1;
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


   static {
      sViewsWithIds.put(R.id.ic_progress, 7);
   }

   public PatchVerifyProgressBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Starts with every bit set; invalidateAll at the end of the constructor narrows it to 64.
      this.mDirtyFlags = -1L;
      // Fills an 8-slot array: slots 0 to 6 hold the root and the text views, and slot 7 holds
      // icProgress.
      Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      this.icProgress = (ImageView)bindings[7];
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      // The four unnamed text views take slots 3 to 6 in order, and textStep1 and textStep2 take
      // slots 1 and 2. Each tag is cleared once its view has been found.
      this.mboundView1 = (TextView)bindings[3];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (TextView)bindings[4];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[5];
      this.mboundView3.setTag((Object)null);
      this.mboundView4 = (TextView)bindings[6];
      this.mboundView4.setTag((Object)null);
      this.textStep1 = (TextView)bindings[1];
      this.textStep1.setTag((Object)null);
      this.textStep2 = (TextView)bindings[2];
      this.textStep2.setTag((Object)null);
      this.setRootTag(root);
      // Bit 64 makes the first pass write every view, with fallback titles for the variables that
      // are still null.
      this.invalidateAll();
   }

   public static PatchVerifyProgressBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static PatchVerifyProgressBinding bind(View view, DataBindingComponent bindingComponent) {
      // Any root tag other than this exact string, null included, throws a RuntimeException naming
      // the tag it found.
      if(!"layout/patch_verify_progress_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }

      return new PatchVerifyProgressBinding(bindingComponent, view);
   }

   public static PatchVerifyProgressBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static PatchVerifyProgressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates without a parent, then binds only after the tag check in bind.
      return bind(inflater.inflate(R.layout.patch_verify_progress, null, false), bindingComponent);
   }

   public static PatchVerifyProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static PatchVerifyProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
         DataBindingComponent bindingComponent) {
      return (PatchVerifyProgressBinding)DataBindingUtil.inflate(inflater, R.layout.patch_verify_progress, root,
            attachToRoot, bindingComponent);
   }

   @Override
   public void invalidateAll() {
      // The lock keeps this write consistent with concurrent setters and executeBindings.
      synchronized(this) {
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // True from any setter call or invalidateAll until executeBindings resets the field to 0.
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
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Stores the value, sets bit 1 under the lock, notifies id 50 and requests a rebind. The
    * step-three title is shown in mboundView2, with a resource fallback when null.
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
    * Bit 2; the value is shown as-is in mboundView4.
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
    * Bit 4; the title goes to textStep1, with a resource fallback when null.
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
    * Bit 8; the title goes to textStep2, with a resource fallback when null.
    */
   public void setStep2(CharSequence Step2) {
      this.mStep2 = Step2;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(47);
      super.requestRebind();
   }

   public CharSequence getStep2() {
      return this.mStep2;
   }

   /**
    * Bit 16; controls the text and visibility of mboundView1.
    */
   public void setStep2Prompt(CharSequence Step2Prompt) {
      this.mStep2Prompt = Step2Prompt;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(48);
      super.requestRebind();
   }

   public CharSequence getStep2Prompt() {
      return this.mStep2Prompt;
   }

   /**
    * Bit 32; the value is shown as-is in mboundView3.
    */
   public void setStep1Value(CharSequence Step1Value) {
      this.mStep1Value = Step1Value;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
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
      CharSequence textStep2 = null;
      CharSequence Step2Value = this.mStep2Value;
      CharSequence Step1 = this.mStep1;
      boolean step1Null = false;
      CharSequence Step2 = this.mStep2;
      CharSequence Step2Prompt = this.mStep2Prompt;
      boolean step2Null = false;
      boolean step3Null = false;
      CharSequence Step1Value = this.mStep1Value;
      int step2PromptVISIBLE = 0;
      boolean step2PromptNull = false;
      CharSequence textStep3 = null;
      CharSequence textStep1 = null;
      // The null results here feed the text choices further down. The bits ORed in only alter the
      // local copy.
      if((dirtyFlags & 65L) != 0L) {
         step3Null = Step3 == null;
         if((dirtyFlags & 65L) != 0L) {
            if(step3Null) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }
      }

      if((dirtyFlags & 68L) != 0L) {
         step1Null = Step1 == null;
         if((dirtyFlags & 68L) != 0L) {
            if(step1Null) {
               dirtyFlags |= 4096L;
            } else {
               dirtyFlags |= 2048L;
            }
         }
      }

      if((dirtyFlags & 72L) != 0L) {
         step2Null = Step2 == null;
         if((dirtyFlags & 72L) != 0L) {
            if(step2Null) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }
      }

      if((dirtyFlags & 80L) != 0L) {
         step2PromptNull = Step2Prompt == null;
         if((dirtyFlags & 80L) != 0L) {
            if(step2PromptNull) {
               dirtyFlags |= 16384L;
            } else {
               dirtyFlags |= 8192L;
            }
         }

         // The prompt is hidden (GONE) while it has no text.
         step2PromptVISIBLE = step2PromptNull?8:0;
      } else {
         // Left at 0 when the prompt isn't dirty; it is only applied under the same 80 mask, so
         // this value never reaches the view.
         step2PromptVISIBLE = 0;
      }

      // Unset step texts fall back to the default progress strings.
      if((dirtyFlags & 72L) != 0L) {
         if(step2Null) {
            textStep2 = this.textStep2.getResources().getString(R.string.get_cash_progress_verifying);
         } else {
            textStep2 = Step2;
         }
      }

      if((dirtyFlags & 65L) != 0L) {
         // The fallback is resolved through mboundView2's resources because that view receives the
         // step-three text.
         if(step3Null) {
            textStep3 = this.mboundView2.getResources().getString(R.string.get_cash_progress_success_received);
         } else {
            textStep3 = Step3;
         }
      }

      if((dirtyFlags & 68L) != 0L) {
         if(step1Null) {
            textStep1 = this.textStep1.getResources().getString(R.string.get_cash_progress_success_commit);
         } else {
            textStep1 = Step1;
         }
      }

      // Visibility is set before the text here, and a null prompt gives a GONE view with null
      // text.
      if((dirtyFlags & 80L) != 0L) {
         this.mboundView1.setVisibility(step2PromptVISIBLE);
         TextViewBindingAdapter.setText(this.mboundView1, Step2Prompt);
      }

      if((dirtyFlags & 65L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView2, textStep3);
      }

      // Values have no fallback and are passed to setText as stored.
      if((dirtyFlags & 96L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView3, Step1Value);
      }

      if((dirtyFlags & 66L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView4, Step2Value);
      }

      if((dirtyFlags & 68L) != 0L) {
         TextViewBindingAdapter.setText(this.textStep1, textStep1);
      }

      if((dirtyFlags & 72L) != 0L) {
         TextViewBindingAdapter.setText(this.textStep2, textStep2);
      }

   }
}
