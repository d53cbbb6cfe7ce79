/*
 * Binds a layout with an icon and a hint text to an ObservableText: primaryText is loaded into the
 * image view and secondaryText is shown as the hint. setViewModel also registers a listener on the
 * view model. A property change it reports then flows through onFieldChange and onChangeViewModel,
 * sets the same dirty bit as replacing the model, and leads to a new executeBindings pass.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.ObservableText;
import com.evvera.xyf.viewmodel.ViewBindingAdapters;

public class FragmentRepayScheduleBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view is mapped by id, into slot 3; slots 1 and 2 hold the icon and hint
     * that expressions write to.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIcon;
    private final LinearLayout layoutRoot;
    public final RecyclerView recyclerView;
    public final TextView textHint;
    private ObservableText viewModel;
    /**
     * Bit 1 marks a view model change or replacement and bit 2 a full invalidation; -1 makes the
     * first pass run.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public FragmentRepayScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which setViewModel fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        Object[] views = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) views[1];
        this.ivIcon.setTag(null);
        this.layoutRoot = (LinearLayout) views[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) views[3];
        this.textHint = (TextView) views[2];
        this.textHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentRepayScheduleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepayScheduleBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_repay_schedule_0".equals(view.getTag())) {
            return new FragmentRepayScheduleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentRepayScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepayScheduleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_repay_schedule, null, false), bindingComponent);
    }

    public static FragmentRepayScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepayScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentRepayScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_repay_schedule, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        String textHintJavaLangObjectNull;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableText viewmodel = this.viewModel;
        String viewModelJavaLangObjectNull = null;
        // When neither bit 1 nor bit 2 is set, or the view model is null, both values stay null.
        // With a null model and a dirty bit set, the views below are still written with null.
        if ((dirtyFlags & 3) == 0 || viewmodel == null) {
            textHintJavaLangObjectNull = null;
        } else {
            viewModelJavaLangObjectNull = viewmodel.primaryText;
            textHintJavaLangObjectNull = viewmodel.secondaryText;
        }
        if ((dirtyFlags & 3) != 0) {
            // Image loading goes through ViewBindingAdapters.loadImage with primaryText as its
            // source; a null view model passes null here.
            ViewBindingAdapters.loadImage(this.ivIcon, viewModelJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.textHint, textHintJavaLangObjectNull);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 62:
                setViewModel((ObservableText) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ObservableText viewModel) {
        // Moves the change listener on slot 0 from the previous view model to this one before the
        // field is replaced, so the old model no longer triggers rebinds.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public ObservableText getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot and holds the view model registered in
                // setViewModel.
                return onChangeViewModel((ObservableText) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ObservableText viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1 and returns true, which lets the base class schedule a
            // rebind; any other property id is ignored and causes no refresh.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }
}
