/*
 * Binds a title and four key/value text pairs to a particulars panel, plus a click listener placed
 * on the fourth value text. Each setter stores its variable, raises its own bit in dirtyFlags
 * under the lock, notifies the id that setVariable maps back to that setter, and requests a
 * rebind. executeBindings takes and clears the bits and writes only the views whose mask meets
 * them. invalidateAll raises bit 1024, which every mask includes, so the first pass writes all ten
 * bindings. agreementLayout is exposed to callers, but no variable writes to it.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class PatchGetCashParticularsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout agreementLayout;
    public final TextView key1Text;
    public final TextView key2Text;
    public final TextView key3Text;
    public final TextView key4Text;
    public final TextView titleText;
    // views
    private final RelativeLayout rootLayout;
    private final TextView value1Text;
    private final TextView value2Text;
    private final TextView value3Text;
    private final TextView value4Text;
    // variables
    private OnClickListener listener;
    private CharSequence title;
    private CharSequence value1;
    private CharSequence value2;
    private CharSequence value3;
    private CharSequence value4;
    private CharSequence key1;
    private CharSequence key2;
    private CharSequence key3;
    private CharSequence key4;
    /**
     * Pending bits: 1 listener, 2 value1, 4 key1, 8 value2, 16 value3, 32 title, 64 value4, 128
     * key4, 256 key2, 512 key3, and 1024 for a full rebind. The bits do not follow pair order, so
     * match a setter to its mask by value, not by position.
     */
    private long dirtyFlags;

    static {
        // agreementLayout is found by id and placed in slot 10, the last of the 11 mapped in the
        // constructor; its tag is left unchanged.
        sViewsWithIds.put(R.id.ll_agreement, 10);
    }

    public PatchGetCashParticularsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1;
        // Slot 0 is the root and 1 the title; keys sit at even slots 2 to 8 and values at odd
        // slots 3 to 9, so pair n uses slots 2n and 2n+1.
        Object[] bindings = mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds);
        this.agreementLayout = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.value1Text = (TextView) bindings[3];
        this.value1Text.setTag(null);
        this.value2Text = (TextView) bindings[5];
        this.value2Text.setTag(null);
        this.value3Text = (TextView) bindings[7];
        this.value3Text.setTag(null);
        this.value4Text = (TextView) bindings[9];
        this.value4Text.setTag(null);
        this.key1Text = (TextView) bindings[2];
        this.key1Text.setTag(null);
        this.key2Text = (TextView) bindings[4];
        this.key2Text.setTag(null);
        this.key3Text = (TextView) bindings[6];
        this.key3Text.setTag(null);
        this.key4Text = (TextView) bindings[8];
        this.key4Text.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PatchGetCashParticularsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PatchGetCashParticularsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other tag, null included,
        // throws RuntimeException.
        if ("layout/patch_get_cash_particulars_0".equals(view.getTag())) {
            return new PatchGetCashParticularsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static PatchGetCashParticularsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatchGetCashParticularsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.patch_get_cash_particulars, null, false), bindingComponent);
    }

    public static PatchGetCashParticularsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PatchGetCashParticularsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true;
        // the cast assumes the layout resolves to this class.
        return (PatchGetCashParticularsBinding) DataBindingUtil.inflate(inflater, R.layout.patch_get_cash_particulars,
                root, attachToRoot, bindingComponent);
    }

    public CharSequence getKey1() {
        return this.key1;
    }

    public CharSequence getKey2() {
        return this.key2;
    }

    public CharSequence getKey3() {
        return this.key3;
    }

    public CharSequence getKey4() {
        return this.key4;
    }

    public OnClickListener getListener() {
        return this.listener;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public CharSequence getValue1() {
        return this.value1;
    }

    public CharSequence getValue2() {
        return this.value2;
    }

    public CharSequence getValue3() {
        return this.value3;
    }

    public CharSequence getValue4() {
        return this.value4;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter until the
            // next pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 1024 alone; every mask in executeBindings contains 1024,
            // so all views are rewritten.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock; a setter that raises its bit after this
        // point waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener listener = this.listener;
        CharSequence value1 = this.value1;
        CharSequence key1 = this.key1;
        CharSequence value2 = this.value2;
        CharSequence value3 = this.value3;
        CharSequence title = this.title;
        CharSequence value4 = this.value4;
        CharSequence key4 = this.key4;
        CharSequence key2 = this.key2;
        CharSequence key3 = this.key3;
        // Each mask is 1024 plus one variable's bit, for example 1026 = 1024|2 for value1. After
        // only setValue1 and setKey3 the bits are 2|512 = 514, so only the 1026 and 1536 tests
        // pass.
        if ((dirtyFlags & 1026) != 0) {
            TextViewBindingAdapter.setText(this.value1Text, value1);
        }
        if ((dirtyFlags & 1032) != 0) {
            TextViewBindingAdapter.setText(this.value2Text, value2);
        }
        if ((dirtyFlags & 1040) != 0) {
            TextViewBindingAdapter.setText(this.value3Text, value3);
        }
        // Mask 1025 = 1024|1: the listener is set on the value4 text, the only view here with a
        // bound listener, and null removes it.
        if ((dirtyFlags & 1025) != 0) {
            this.value4Text.setOnClickListener(listener);
        }
        if ((dirtyFlags & 1088) != 0) {
            TextViewBindingAdapter.setText(this.value4Text, value4);
        }
        if ((dirtyFlags & 1028) != 0) {
            TextViewBindingAdapter.setText(this.key1Text, key1);
        }
        // key2 uses bit 256 and key3 uses bit 512, which gives masks 1280 and 1536.
        if ((dirtyFlags & 1280) != 0) {
            TextViewBindingAdapter.setText(this.key2Text, key2);
        }
        if ((dirtyFlags & 1536) != 0) {
            TextViewBindingAdapter.setText(this.key3Text, key3);
        }
        if ((dirtyFlags & 1152) != 0) {
            TextViewBindingAdapter.setText(this.key4Text, key4);
        }
        if ((dirtyFlags & 1056) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    /**
     * Each setter follows the same four steps; key1 uses bit 4 and id 23.
     */
    public void setKey1(CharSequence key1) {
        this.key1 = key1;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setKey2(CharSequence key2) {
        this.key2 = key2;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setKey3(CharSequence key3) {
        this.key3 = key3;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setKey4(CharSequence key4) {
        this.key4 = key4;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Raises bit 1; only the click listener on value4Text depends on it.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Raises bit 32, which the 1056 mask in executeBindings tests.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setValue1(CharSequence value1) {
        this.value1 = value1;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setValue2(CharSequence value2) {
        this.value2 = value2;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setValue3(CharSequence value3) {
        this.value3 = value3;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Bit 64 covers only the text; the click listener on the same view has its own bit 1.
     */
    public void setValue4(CharSequence value4) {
        this.value4 = value4;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 23:
                setKey1((CharSequence) variable);
                return true;
            case 24:
                setKey2((CharSequence) variable);
                return true;
            case 25:
                setKey3((CharSequence) variable);
                return true;
            case 26:
                setKey4((CharSequence) variable);
                return true;
            case 28:
                setListener((OnClickListener) variable);
                return true;
            case 54:
                setTitle((CharSequence) variable);
                return true;
            case 58:
                setValue1((CharSequence) variable);
                return true;
            case 59:
                setValue2((CharSequence) variable);
                return true;
            case 60:
                setValue3((CharSequence) variable);
                return true;
            case 61:
                setValue4((CharSequence) variable);
                return true;
            default:
                return false;
        }
    }
}
