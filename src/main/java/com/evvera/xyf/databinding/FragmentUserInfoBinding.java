/*
 * Drives the user-info screen from a UserProfilePresenter: a report button and two included
 * patch_me_item rows, one for base data and one for the bank card, each wired to a presenter
 * action. The static block places both rows inside slot 1 and registers three id-only views. The
 * constructor maps the 8 slots, adopts the row bindings as children, and builds three click
 * listeners with source ids 1 to 3. executeBindings writes fixed titles, labels and listeners on a
 * full invalidate and writes verified states and the bank card icon when the presenter changes,
 * then runs each row's own pending work.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.rx.ErrorHandlers;

public class FragmentUserInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    
    
    
    /**
     * Sized for the 8 slots of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    public final Button btnGenerateReport;
    public final FrameLayout containerCreditScore;
    public final LinearLayout containerDots;
    private final ScrollView scrollView;
    private final LinearLayout layoutContent;
    private final PatchMeItemBinding includedBaseData;
    private final PatchMeItemBinding includedBankCard;
    public final ViewPager viewPager;
    private final View.OnClickListener listenerBaseData;
    private final View.OnClickListener listenerBankCard;
    private final View.OnClickListener listenerReport;
    private long mDirtyFlags = -1L;
    private UserProfilePresenter presenter;

    static {
        // Both included rows sit inside slot 1 (layoutContent), and their bindings land at slots 3
        // and 4.
        includes.setIncludes(1, new String[]{"patch_me_item", "patch_me_item"}, new int[]{3, 4},
                new int[]{R.layout.patch_me_item, R.layout.patch_me_item});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id: slots 5 to 7 carry no binding expressions, so the constructor
        // does not clear their tags.
        sViewsWithIds.put(R.id.container_credit_score, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.container_dots, 7);
    }

    public FragmentUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: the presenter is a plain variable, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, sViewsWithIds);
        this.btnGenerateReport = (Button) bindings[2];
        this.btnGenerateReport.setTag(null);
        this.containerCreditScore = (FrameLayout) bindings[5];
        this.containerDots = (LinearLayout) bindings[7];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.includedBaseData = (PatchMeItemBinding) bindings[3];
        // Marks each row binding as contained in this one, so a row's rebind runs through this
        // binding's pass, where executeBindingsOn executes it.
        setContainedBinding(this.includedBaseData);
        this.includedBankCard = (PatchMeItemBinding) bindings[4];
        setContainedBinding(this.includedBankCard);
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        // Source ids: report 1, base data 2, bank card 3; _internalCallbackOnClick switches on
        // these ids.
        this.listenerBaseData = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.listenerBankCard = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.listenerReport = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public UserProfilePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidate and bit 1 the presenter. The rows are invalidated too,
            // so executeBindingsOn rewrites all their views.
            this.mDirtyFlags = 2;
        }
        this.includedBaseData.invalidateAll();
        this.includedBankCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either row has unprocessed bits; the lock guards only
            // this binding's own flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBaseData.hasPendingBindings()) {
            return true;
        }
        if (this.includedBankCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                setPresenter((UserProfilePresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(UserProfilePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 matches mask 3, so the verified states and the bank card icon are recomputed
            // on the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean presencePresenter = false;
        boolean isHasBankCard = false;
        boolean isIsVerified = false;
        Drawable presenterGetBankCardIcon = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserProfilePresenter presenter = this.presenter;
        // 3 = 2|1. With a null presenter both flags stay false, so both rows show unverified and
        // the bank row gets svg_add. Example: hasBankCard true → svg_bank_card icon and the bank
        // row verified.
        if ((3 & dirtyFlags) != 0) {
            presencePresenter = presenter != null ? true : false;
            if (presencePresenter) {
                isHasBankCard = presenter.hasBankCard();
                isIsVerified = presenter.userManager.isVerified();
            }
            if ((3 & dirtyFlags) != 0) {
                if (isHasBankCard) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // The icon is loaded from the root view's resources on every pass that matches mask 3.
            presenterGetBankCardIcon = isHasBankCard ? getDrawableFromResource(getRoot(), R.drawable.svg_bank_card) : getDrawableFromResource(getRoot(), R.drawable.svg_add);
        }
        // Content that never depends on the presenter is written only on a full invalidate. The
        // base-data icon is fixed here, while the bank-card icon is set below because it follows
        // hasBankCard.
        if ((2 & dirtyFlags) != 0) {
            this.btnGenerateReport.setOnClickListener(this.listenerReport);
            this.includedBaseData.setIconLogo(getDrawableFromResource(getRoot(), R.drawable.svg_user_profile));
            this.includedBaseData.setTitle(getRoot().getResources().getString(R.string.user_info_base_data));
            this.includedBaseData.setLabel(getRoot().getResources().getString(R.string.user_info_verified));
            this.includedBaseData.setClick(this.listenerBaseData);
            this.includedBankCard.setTitle(getRoot().getResources().getString(R.string.user_info_bank_card));
            this.includedBankCard.setLabel(getRoot().getResources().getString(R.string.user_info_verified));
            this.includedBankCard.setUnderlineHide(true);
            this.includedBankCard.setClick(this.listenerBankCard);
        }
        if ((dirtyFlags & 3) != 0) {
            this.includedBaseData.setIsVerified(isIsVerified);
            this.includedBankCard.setIconLogo(presenterGetBankCardIcon);
            this.includedBankCard.setIsVerified(isHasBankCard);
        }
        // Runs the rows after the setters above, so their passes pick up the values just set.
        executeBindingsOn(this.includedBaseData);
        executeBindingsOn(this.includedBankCard);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Starts true, and each branch clears it when the presenter is null, so a click before
        // setPresenter does nothing.
        boolean presencePresenter = true;
        boolean presenterIsHasBankCard;
        switch (sourceId) {
            case 2:
                UserProfilePresenter userProfilePresenter = this.presenter;
                presenterIsHasBankCard = userProfilePresenter != null;
                if (!presenterIsHasBankCard) {
                    presencePresenter = false;
                }
                if (presencePresenter) {
                    userProfilePresenter.showBaseDataPage();
                    return;
                }
                return;
            case 1:
                UserProfilePresenter presenter = this.presenter;
                if (presenter == null) {
                    presencePresenter = false;
                }
                if (presencePresenter) {
                    // Report click: refreshCredit is bound to the presenter's lifecycle until
                    // DESTROY, and items are observed on presenter.mainScheduler. Everything
                    // composed after observeOn runs on that scheduler, including the loading
                    // message and the subscriber. The Boolean result goes to checkAuthStatus, and
                    // errors go to the default handler.
                    presenter.userManager.refreshCredit().compose(presenter.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY)).observeOn(presenter.mainScheduler).compose(presenter.bindLoadingMessage("\u6b63\u5728\u751f\u6210\u4fe1\u7528\u5206\u62a5\u544a...")).subscribe(isAuthed -> {
                        presenter.checkAuthStatus((Boolean) isAuthed);
                    }, ErrorHandlers.defaultHandler()::handle);
                    return;
                }
                return;
            case 3:
                UserProfilePresenter userProfilePresenter2 = this.presenter;
                presenterIsHasBankCard = userProfilePresenter2 != null;
                if (!presenterIsHasBankCard) {
                    presencePresenter = false;
                }
                if (presencePresenter) {
                    userProfilePresenter2.onBankCardClick();
                    return;
                }
                return;
            // Ignores any unknown source id.
            default:
                return;
        }
    }

    public static FragmentUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }

    public static FragmentUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then sends the view through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_user_info, null, false), bindingComponent);
    }

    public static FragmentUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout throws here, before any cast.
        if (!"layout/fragment_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserInfoBinding(bindingComponent, view);
    }
}
