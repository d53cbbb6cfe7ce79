/*
 * Binds the login screen's toolbar, title, sub-fragment container and two icon views, and routes
 * taps on the icons to a VerificationCodePresenter. The constructor builds two OnClickListener
 * wrappers once, with source ids 1 and 2, and both call back into _internalCallbackOnClick. That
 * method reads the current presenter and calls onFirstIconClick or dismissDialog. executeBindings
 * attaches the listeners only on a full rebind; after that they stay in place and see whichever
 * presenter is set at the moment of a tap.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.VerificationCodePresenter;

public class FragmentLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only these three views are mapped by id; the constructor reads the icons from slots 1
        // and 2 and the root from slot 0.
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.container_sub_fragment, 5);
    }

    // views
    public final FrameLayout containerSubFragment;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    private final RelativeLayout rootLayout;
    public final TextView title;
    public final FrameLayout toolBar;
    // variables
    private VerificationCodePresenter presenter;
    // listeners
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback1;

    // runtime
    private long dirtyFlags = -1;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 6 covers the root, the two icons and the three listed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.containerSubFragment = (FrameLayout) bindings[5];
        this.iconFirst = (ImageView) bindings[1];
        this.iconFirst.setTag(null);
        this.iconSecond = (ImageView) bindings[2];
        this.iconSecond.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[4];
        this.toolBar = (FrameLayout) bindings[3];
        setRootTag(root);
        // listeners
        this.callback2 = new OnClickListener(this, 2);
        this.callback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, the only one executeBindings checks before attaching
            // listeners.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 selects the presenter; an object of another type throws ClassCastException at
            // this cast.
            case 35 :
                setPresenter((VerificationCodePresenter) variable);
                break;
            default: variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only when 0x2 is present; the presenter bit 0x1 does not need them
        // reattached, because the callback reads the presenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconFirst.setOnClickListener(this.callback1);
            this.iconSecond.setOnClickListener(this.callback2);
        }
    }

    public VerificationCodePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(VerificationCodePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x1 marks the binding pending and schedules a rebind, but the new presenter
            // takes effect through the click callback, not through any view update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the super constructor), so no change is
        // handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        VerificationCodePresenter presenter = this.presenter;

        // Source 1 is the listener on iconFirst and 2 the one on iconSecond, as wired in
        // executeBindings; with a null presenter a tap does nothing.
        switch (sourceId) {
            case 1: {
                // Despite its name, this flag is true when the presenter is present.
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFirstIconClick();
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter.dismissDialog();
                }
                break;
            }
        }
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding, attaching it to root only
        // when attachToRoot is true.
        return (FragmentLoginBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is refused before any cast is attempted.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
    flag mapping end*/
}
