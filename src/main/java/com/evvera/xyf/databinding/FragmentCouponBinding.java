/*
 * Binds a coupon list screen. Three plain variables (a presenter, an empty flag and a
 * network-error flag) each set a dirty bit and request a rebind. executeBindings turns these
 * variables into the visibility of the empty view and of the included network-failure layout. The
 * retry click in that layout goes through one shared callback object into
 * _internalCallbackOnClick, which reads the presenter at click time. The refresh layout and the
 * recycler view are only exposed as fields, and nothing here binds them.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.CouponPresenter;

public class FragmentCouponBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are five slots: the root at slot 0 includes the network-failure layout at slot 2, and
     * slots 3 and 4 are the views found by id below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        INCLUDES.setIncludes(0, new String[]{"patch_internet_failed"}, new int[]{2}, new int[]{R.layout.patch_internet_failed});
        VIEWS_WITH_IDS.put(R.id.refresh_layout, 3);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 4);
    }
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    private com.evvera.xyf.presenter.CouponPresenter mPresenter;
    private boolean mNetError;
    private final PatchInternetFailedBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;
    private final android.widget.FrameLayout mboundView1;
    private final android.view.View.OnClickListener mCallback1;
    private boolean mEmpty;
    /**
     * Bit 0x1 means the presenter changed, 0x2 empty, 0x4 netError and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1;

    // retry click from the included network error layout
    @Override
    public final void _internalCallbackOnClick(int componentName, android.view.View viewModelRepayTextCanChangeInfo) {
        // The presenter is read when the click happens rather than when the view is bound, so
        // setting it later still takes effect, and a null presenter makes the click do nothing.
        CouponPresenter presenter = mPresenter;
        boolean viewModelText = false;

        viewModelText = (presenter) != (null);
        if (viewModelText) {
            presenter.onRefreshClicked();
        }
    }

    public FragmentCouponBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero observable slots because all three variables are plain fields, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.mboundView0 = (com.evvera.xyf.databinding.PatchInternetFailedBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // The id 1 comes back as componentName; with a single callback, the handler does not need
        // to check it.
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = mEmpty;
        boolean netError = mNetError;
        int emptyVisibility = 0;

        // 0xa covers a change to empty (0x2) and a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if (empty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // True makes the empty-state FrameLayout VISIBLE and false makes it GONE.
                emptyVisibility = (empty) ? View.VISIBLE : View.GONE;
        }
        // The callback object never changes, so it is handed to the included layout only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView0.setClick(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(emptyVisibility);
        }
        // 0xc covers a netError change (0x4) or a full rebind; the flag is passed to the included
        // layout as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setVisible(netError);
        }
        executeBindingsOn(mboundView0);
    }

    public static FragmentCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCouponBinding)DataBindingUtil.inflate(inflater, com.evvera.xyf.R.layout.fragment_coupon, root, attachToRoot, bindingComponent);
    }
    public static FragmentCouponBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvera.xyf.R.layout.fragment_coupon, null, false), bindingComponent);
    }
    public static FragmentCouponBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCouponBinding(bindingComponent, view);
    }
    public boolean getNetError() {
        return mNetError;
    }
    public void setNetError(boolean NetError) {
        this.mNetError = NetError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public com.evvera.xyf.presenter.CouponPresenter getPresenter() {
        return mPresenter;
    }
    public void setPresenter(com.evvera.xyf.presenter.CouponPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not in any mask that executeBindings tests, so a new presenter reaches
            // the screen only through the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public boolean getEmpty() {
        return mEmpty;
    }
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 31, 35 and 10 match the ids each setter notifies; the Boolean values are unboxed, so
        // passing null for 31 or 10 throws NullPointerException.
        switch(variableId) {
            case 31 :
                setNetError((Boolean) variable);
                return true;
            case 35 :
                setPresenter((com.evvera.xyf.presenter.CouponPresenter) variable);
                return true;
            case 10 :
                setEmpty((Boolean) variable);
                return true;
        }
        return false;
    }

}
