/*
 * Shows the cash home screen as a toolbar with an about menu item and a RecyclerView. Row 0 of the
 * list is a banner carousel header, and every later row is a CashLimitViewModel card. The injected
 * LimitPresenter drives the screen through the CashView methods. A refresh is requested on resume
 * and when the fragment becomes visible, and results come back through showBanners and showItems.
 * The open and navigate methods pass each target to the injected Router, some with web URLs taken
 * from AppConfig. Permission requests go through RxPermissions, which is created in onCreateView,
 * so requestPermissions needs the view to exist first.
 */
package com.evvera.xyf.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentCashBinding;
import com.evvera.xyf.databinding.ItemCashBinding;
import com.evvera.xyf.databinding.ItemCashHeaderBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.model.Banner;
import com.evvera.xyf.presenter.LimitPresenter;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.DensityUtils;
import com.evvera.xyf.view.CashView;
import com.evvera.xyf.view.DialogHost;
import com.evvera.xyf.view.activity.AboutActivity;
import com.evvera.xyf.view.widget.banner.GlideBannerImageLoader;
import com.evvera.xyf.viewmodel.CashLimitViewModel;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class CashFragment extends LifeCycleFragment<LimitPresenter> implements CashView {
    /**
     * Key under which a clicked banner's link is put into the tracking parameters.
     */
    private static String BANNER_URL_KEY = "banner_url";
    @Inject
    Router navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;
    @Inject
    FlagStore dataReporter;

    /**
     * Created in onCreateView from the host activity and null before that, so requestPermissions
     * only works once the view has been created.
     */
    RxPermissions rxPermissions;
    private FragmentCashBinding binding;
    /**
     * A new adapter is built each time the view is created, so banners and items start from their
     * initial state again.
     */
    private CashAdapter adapter;

    // A permanently denied permission shows a hint and leads to the app settings
    static ObservableSource<Boolean> onPermissionResult(CashFragment fragment, @StringRes int messageRes,
                                                        Permission permission) throws Exception {
        if (permission.granted) {
            return Observable.just(true);
        }
        // In RxPermissions a denial without a rationale flag means the user asked not to be
        // prompted again. Only in that case are the message and the app settings page shown. An
        // ordinary denial just yields false, and the method returns an Observable so it can be
        // used inside flatMap.
        if (!permission.shouldShowRequestPermissionRationale) {
            fragment.showMessageRes(1, messageRes);
            ContactUtils.openAppSettings(fragment.getContext());
        }
        return Observable.just(false);
    }

    /**
     * Consumes only the about item, which goes to the presenter. Every other item returns false
     * and is left unhandled.
     */
    static boolean onMenuItemClick(CashFragment fragment, MenuItem item) {
        if (item.getItemId() == R.id.item_about) {
            fragment.getPresenter().onAboutClicked();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Tied to the host activity rather than to the fragment.
        rxPermissions = new RxPermissions(getActivity());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash, container, false);
        // The menu is inflated into the toolbar's own menu rather than the options menu, so clicks
        // arrive through the toolbar listener and not through onOptionsItemSelected.
        getActivity().getMenuInflater().inflate(R.menu.cash, binding.toolbar.getMenu());
        binding.toolbar.setOnMenuItemClickListener(CashFragmentMenuItemClickListener.create(this));

        adapter = new CashAdapter(navigator);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The decoration pulls the first card up under the banner header.
        binding.recyclerView.addItemDecoration(new CashItemDecoration());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so coming back from any page this fragment opened reloads the
        // banners and cards.
        refreshIfNeed();
    }

    private void refreshIfNeed() {
        // The presenter can still be null when the visibility hint arrives before the fragment is
        // set up. The refresh is then skipped, and onResume performs it later.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible triggers a refresh. Becoming hidden does nothing.
        if (isVisibleToUser) {
            refreshIfNeed();
        }
    }

    @Override
    public void openActiveFaceIdCard() {
        // Sets the main-limit-flow flag before navigating; openActiveFaceLive does the same.
        userManager.setMainLimitFlow(true);
        navigator.openActiveFaceIdCard(getContext());
    }

    @Override
    public void openActiveFaceLive() {
        userManager.setMainLimitFlow(true);
        navigator.openActiveFaceLive(getContext());
    }

    @Override
    public void openGetCash() {
        navigator.openGetCash(getContext());
    }

    @Override
    public void openRecordPage() {
        // Opens the URL that AppConfig returns for index 3 as a web page. The loan and transfer
        // pages below do the same with indexes 2 and 6.
        navigator.openWebPage(getContext(), appConfig.getWebUrl(3));
    }

    @Override
    public void openSmallAwardLimit() {
        navigator.openSmallAwardLimit(getContext());
    }

    @Override
    public void openGetCashRecord() {
        navigator.openGetCashRecord(getContext());
    }

    @Override
    public void openLoanPage() {
        navigator.openWebPage(getContext(), appConfig.getWebUrl(2));
    }

    @Override
    public void openAwardLimit() {
        navigator.openAwardLimit(getContext());
    }

    @Override
    public void openSmallRepay(String orderNumber) {
        navigator.openSmallRepay(getContext(), orderNumber);
    }

    @Override
    public void openTransferPage() {
        navigator.openWebPage(getContext(), appConfig.getWebUrl(6));
    }

    @Override
    public void openBillList() {
        navigator.openBillList(getContext());
    }

    @Override
    public void openAbout() {
        startActivity(new Intent(getContext(), AboutActivity.class));
    }

    /**
     * UserManager.isLoggedIn reads the login flag, so a guest is asked to log in.
     */
    @Override
    public void showLoginDialog() {
        // Does nothing if the host activity does not implement DialogHost.
        if (getActivity() instanceof DialogHost) {
            ((DialogHost) getActivity()).showLoginDialog();
        }
    }

    /**
     * No activation step is left, so the user goes on to the cash page.
     */
    @Override
    public void showActiveLimitUnavailable() {
        openGetCash();
    }

    // The card rows and footers below map to the pages by the labels they carry.
    @Override
    public void navigateToBillList() {
        openBillList();
    }

    @Override
    public void navigateToLimitDetail() {
        openRecordPage();
    }

    @Override
    public void navigateToAgreement() {
        openLoanPage();
    }

    @Override
    public void navigateToGetCashRecord() {
        openGetCashRecord();
    }

    @Override
    public void navigateToFaceCheck() {
        openActiveFaceLive();
    }

    // Overlaps the first list item with the banner header
    private static final class CashItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // Only the row at adapter position 1 is offset, which is the first card after the
            // header at position 0. Removed views report a position of -1 and get no offset.
            int position = parent.getChildAdapterPosition(view);
            if (position == 1) {
                // For example, at a density of 2 the 6dp become 12px. The negative top offset of
                // -12 then moves the card 12px up over the header.
                int offset = DensityUtils.dpToPx(parent.getContext(), 6.0F);
                outRect.set(0, -offset, 0, 0);
            }
        }
    }

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder().activityComponent(getActivityComponent())
        .fragmentModule(createFragmentModule())
        .build().inject(this);
    }

    @Override
    public void showBanners(List<Banner> banners) {
        adapter.showBanners(banners);
    }

    @Override
    public void showItems(List<CashLimitViewModel> viewModels) {
        adapter.showItems(viewModels);
    }

    @Override
    public void showError(ApiException e) {
        // Errors are not shown on this screen. The error code and message are handed to the award
        // limit page instead.
        navigator.openAwardLimitWithError(getContext(), e.code, e.getMessage());
    }

    @Override
    public void showActiveLimit(ActiveLimitIndicator activeLimitIndicator) {
        navigator.openActiveLimit(getContext(), activeLimitIndicator);
    }

    @Override
    public Observable<Boolean> requestPermissions(String... permissions) {
        // requestEach emits one Permission per requested name, so the returned Observable emits
        // one Boolean per permission, each mapped as in onPermissionResult.
        return rxPermissions.requestEach(permissions).flatMap(new CashFragmentPermissionResultMapper(this));
    }

    @Override
    public void openSmallLoanResult(String orderNumber) {
        navigator.openSmallLoanResult(getContext(), orderNumber);
    }

    @Override
    public void openSmallWithdrawCash() {
        navigator.openSmallWithdrawCash(getContext());
    }

    @Override
    public Observable<Boolean> checkLocationService() {
        Observable<Boolean> trueOb = Observable.just(true);
        Observable<Boolean> falseOb = Observable.just(false);
        try {
            LocationManager locationManager =
                    (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // Either the GPS provider or the network provider being on is enough to return true.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                return trueOb;
            } else {
                // The location settings page opens; the hint appears only when it cannot be
                // opened.
                if (!ContactUtils.openLocationSettings(getContext())) {
                    showMessage(1, "请开启地理位置权限");
                }
                return falseOb;
            }
        } catch (Exception ex) {
            return falseOb;
        }
    }

    /**
     * One holder type binds any item layout generically. The adapter casts the binding to the
     * concrete class according to the view type.
     */
    static final class CashViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        CashViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private static final class CashAdapter extends RecyclerView.Adapter {
        private Router navigator;
        /**
         * Never null after the constructor unless showBanners receives null, and in that case the
         * header row disappears from the count.
         */
        List<Banner> banners;
        List<CashLimitViewModel> items;
        /**
         * A single map reused for every click. Only the banner URL key is overwritten, so each
         * tracking event carries the latest clicked link.
         */
        private Map<String, String> trackParams = new HashMap<>();

        CashAdapter(Router navigator) {
            this.navigator = navigator;
            banners = new ArrayList<>();
            // Three empty placeholder banners make the header row exist before any data arrives.
            for (int i = 0; i < 3; i++) {
                banners.add(new Banner());
            }
        }

        void showBanners(List<Banner> banners) {
            // When the header was not counted, it is reported as an insertion at 0. Otherwise the
            // existing header row is marked changed so it rebinds.
            if (this.banners == null) {
                this.banners = banners;
                notifyItemInserted(0);
            } else {
                this.banners = banners;
                notifyItemChanged(0);
            }
        }

        void showItems(List<CashLimitViewModel> cashLimitViewModels) {
            // The full redraw is skipped when the content is unchanged. This matters because a
            // refresh runs on every resume.
            if (hasChanged(items, cashLimitViewModels)) {
                items = cashLimitViewModels;
                notifyDataSetChanged();
            }
        }

        /**
         * Returns true when either list is null (even both), when the sizes differ, or when any
         * pair at the same index differs by equals. It returns false only for equal-size lists
         * whose elements are all equal. Example: [A, B] against [A, C] returns true at index 1,
         * while [A, B] against [A, B] returns false.
         */
        static boolean hasChanged(List<CashLimitViewModel> o, List<CashLimitViewModel> n) {
            boolean changed = true;
            if (o != null && n != null) {
                if (n.size() == o.size()) {
                    changed = false;
                    int size = n.size();
                    for (int i = 0; i < size; i++) {
                        CashLimitViewModel oItem = o.get(i);
                        CashLimitViewModel nItem = n.get(i);
                        if (!oItem.equals(nItem)) {
                            return true;
                        }
                    }
                }
            }
            return changed;
        }

        @Override
        public int getItemCount() {
            // The header counts as a single row however many banners it holds.
            int bannerCount = banners == null ? 0 : 1;
            int cashCount = items == null ? 0 : items.size();
            return bannerCount + cashCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is always the header type 1, and every later position is card type 0.
            return position == 0 ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root;
            if (viewType == 1) {
                root = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_cash_header, parent, false);
            } else {
                root = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_cash, parent, false);
            }
            return new CashViewHolder(root);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CashViewHolder cashViewHolder = (CashViewHolder) holder;
            if (cashViewHolder.getItemViewType() == 1){
                if (banners == null) {
                    return;
                }
                ItemCashHeaderBinding headerBinding =
                        (ItemCashHeaderBinding) cashViewHolder.binding;
                if (banners.size() <= 0) {
                    return;
                }
                List<String> urls = new ArrayList<>();
                List<Banner> shown = new ArrayList<>();
                // Null banners are skipped. The urls list and the shown list grow together, so a
                // carousel index refers to the same banner in both. For example, [A, null, B]
                // gives urls [a, b] and shown [A, B], so a click at index 1 opens B.
                for (int i = 0; i < banners.size(); i++) {
                    Banner banner  = banners.get(i);
                    if (banner != null) {
                        urls.add(banner.getImage());
                        shown.add(banner);
                    }
                }
                // The carousel is reconfigured and restarted on each bind of the header.
                headerBinding.bannerView.setBannerAnimation(DefaultTransformer.class);
                headerBinding.bannerView.setImages(urls)
                        .setImageLoader(new GlideBannerImageLoader())
                        .setOnBannerListener(index -> {
                            // The click index is applied to the shown banners, matching urls.
                            Banner homeBanner = shown.get(index);
                            // Banners without a link are shown but ignore clicks, and no tracking
                            // event is sent for them.
                            if (homeBanner != null && !TextUtils.isEmpty(homeBanner.getLink())) {
                                trackParams.put(BANNER_URL_KEY, homeBanner.getLink());
                                Stats.eventWithParams("1000190", trackParams);
                                navigator.openWebPage(cashViewHolder.itemView.getContext(),
                                        homeBanner.getLink());
                            }
                        }).start();
            } else {
                ItemCashBinding binding = (ItemCashBinding) cashViewHolder.binding;
                // The header takes position 0, so cards are offset by one. Position 3 shows
                // items.get(2).
                CashLimitViewModel item = items.get(position - 1);
                binding.setViewModel(item);
                // A card's overdue flag sets the activated state on its note and date texts, so
                // their activated-state styling applies.
                binding.noteText.setActivated(item.overdue);
                binding.dateText.setActivated(item.overdue);
            }
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            CashViewHolder cashViewHolder = (CashViewHolder) holder;
            if (cashViewHolder.getItemViewType() == 1){
                ItemCashHeaderBinding headerBinding =
                        (ItemCashHeaderBinding) cashViewHolder.binding;
                headerBinding.bannerView.startAutoPlay();
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            CashViewHolder cashViewHolder = (CashViewHolder) holder;
            if (cashViewHolder.getItemViewType() == 1){
                ItemCashHeaderBinding headerBinding =
                        (ItemCashHeaderBinding) cashViewHolder.binding;
                headerBinding.bannerView.stopAutoPlay();
            }
        }
    }
}
