/*
 * Wraps the feedback layout and exposes its text box, word-count label and button as typed fields,
 * so callers reach them without view lookups. The static tag table gives each of those three views
 * a slot in the array that mapBindings fills, and the constructor casts each slot to its field. No
 * variables are bound, so executeBindings only clears the pending flag that invalidateAll sets.
 * The static inflate and bind helpers are how an instance is obtained.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

public class FragmentFeedbackBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 3 must match the array indexes read in the constructor, and index 0 is
        // read there as the root layout.
        sViewsWithIds.put(R.id.edit_feedback, 1);
        sViewsWithIds.put(R.id.text_word_count, 2);
        sViewsWithIds.put(R.id.btn_feedback, 3);
    }

    // views
    public final Button btnFeedback;
    public final EditText editFeedback;
    private final RelativeLayout rootLayout;
    public final TextView textWordCount;

    // runtime
    private long dirtyFlags = -1;

    public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers the root plus the three listed views; a smaller count would put the
        // reads below out of bounds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnFeedback = (Button) bindings[3];
        this.editFeedback = (EditText) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textWordCount = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a full rebind as pending, so hasPendingBindings reports
            // true until executeBindings zeroes it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id falls to the default and false tells the caller
        // this layout does not accept it.
        boolean variableSet = true;
        switch (variableId) {
            default: variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound to the views, running the bindings only means clearing the
            // pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no change ever arrives here to
        // be handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class for it, attaching to root only
        // when attachToRoot is true.
        return (FragmentFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, bindingComponent);
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.fragment_feedback, null, false), bindingComponent);
    }

    public static FragmentFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // cannot be cast into these fields.
        if (!"layout/fragment_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeedbackBinding(bindingComponent, view);
    }
}
