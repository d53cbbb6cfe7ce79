/*
 * Binds a row layout holding a title, an editable input and an underline to four variables: hint,
 * title, input type and an underline-hiding flag. Each setter stores its value, marks a dirty bit
 * and requests a rebind. executeBindings later snapshots and clears those bits under the lock,
 * then writes only the changed values into the views. invalidateAll sets a bit that every update
 * mask includes, so the constructor's call makes the first pass refresh all four views. Instances
 * come from the static bind and inflate methods, which check the root tag first.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class PatchInputItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final EditText input;
    public final TextView titleView;
    private final RelativeLayout container;
    private final View underline;
    private String hint;
    private String title;
    private int inputType;
    private boolean underlineHidden;
    // One bit per changed variable; executeBindings applies and clears them
    private long dirtyFlags = -1;

    /**
     * Takes the four mapped views by index (0 container, 1 title, 2 input, 3 underline) and clears
     * their tags. It then calls invalidateAll so the first pass writes every variable, including
     * the default null hint and title, zero input type and false flag.
     */
    public PatchInputItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds);
        this.input = (EditText) bindings[2];
        this.input.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.underline = (View) bindings[3];
        this.underline.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static PatchInputItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PatchInputItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; any other view, including one
        // with no tag, makes bind throw.
        if (!"layout/patch_input_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchInputItemBinding(bindingComponent, view);
    }

    public static PatchInputItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatchInputItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.patch_input_item, null, false), bindingComponent);
    }

    public static PatchInputItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PatchInputItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PatchInputItemBinding) DataBindingUtil.inflate(inflater, R.layout.patch_input_item, root, attachToRoot, bindingComponent);
    }

    public String getHint() {
        return hint;
    }

    public String getTitle() {
        return title;
    }

    public int getInputType() {
        return inputType;
    }

    public boolean getUnderlineHidden() {
        return underlineHidden;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setHint((String) value);
                break;
            case 54:
                setTitle((String) value);
                break;
            case 21:
                setInputType((int) value);
                break;
            case 55:
                setUnderlineHidden((boolean) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hint = this.hint;
        String title = this.title;
        int underlineVisibility = 0;
        int inputType = this.inputType;
        boolean underlineHidden = this.underlineHidden;
        // Mask 24 is the underline bit (8) plus the refresh bit (16). Hidden maps to INVISIBLE,
        // which keeps the underline's space in the layout.
        if ((dirtyFlags & 24L) != 0) {

            if ((dirtyFlags & 24L) != 0) {
                if (underlineHidden) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if (underlineHidden) {
                underlineVisibility = View.INVISIBLE;
            } else {
                underlineVisibility = View.VISIBLE;
            }
        }
        // Each mask pairs one variable's bit with the refresh bit: hint 1 gives 17, title 2 gives
        // 18, input type 4 gives 20. After setTitle alone the flags are 2, so 2 & 18 matches and
        // the title is written, while 2 & 17 is zero and the hint is left untouched.
        if ((dirtyFlags & 17L) != 0) {
            this.input.setHint(hint);
        }
        if ((dirtyFlags & 20L) != 0) {
            if (getBuildSdkInt() >= 3) {
                this.input.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 24L) != 0) {
            this.underline.setVisibility(underlineVisibility);
        }
        if ((dirtyFlags & 18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with the refresh bit alone; because every update mask
        // contains 16, the next pass rewrites all views.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify the
     * property id that setVariable maps back to it, then request a rebind. The view itself changes
     * only when executeBindings runs.
     */
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setInputType(int InputType) {
        this.inputType = InputType;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setUnderlineHidden(boolean UnderlineHidden) {
        this.underlineHidden = UnderlineHidden;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
