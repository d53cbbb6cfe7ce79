/*
 * Shows the user's coupons in a list fragment. The first row is a header with a coupon code input
 * and a convert button, and the following rows are coupon items. The injected CouponPresenter
 * loads the coupons, and results come back through showCoupons. Each row gets a CouponViewModel
 * that wraps its coupon together with the presenter. Entering a code and pressing convert passes
 * the text to the presenter, and the rules page opens a web URL from AppConfig.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.databinding.ItemCouponHeaderBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.Coupon;
import com.evvera.xyf.presenter.CouponPresenter;
import com.evvera.xyf.view.CouponView;
import com.evvera.xyf.viewmodel.CouponViewModel;

import java.util.List;

import javax.inject.Inject;

public class CouponFragment extends BaseListFragment<CouponPresenter> implements CouponView {
    @Inject
    Router navigator;
    @Inject
    AppConfig appConfig;

    private CouponAdapter adapter;

    /**
     * Clicking the header content asks the presenter to retry, which is the same action as the
     * coupon menu item.
     */
    static void onContentClicked(CouponFragment fragment) {
        fragment.getPresenter().onRetryClicked();
    }

    /**
     * Passes the current text of the code input to the presenter, including when it is empty.
     */
    static void onConvertClicked(CouponFragment fragment, ItemCouponHeaderBinding headerBinding) {
        fragment.getPresenter().exchangeCoupon(headerBinding.couponCodeInput.getText());
    }

    @Override
    protected void loadData() {
        getPresenter().loadCoupons();
    }

    @Override
    protected void initListeners() {
        // Also starts a coupon load, so both this hook and loadData reach the presenter's
        // loadCoupons.
        getPresenter().loadCoupons();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        // The theme is set before the toolbar is set up, and setHasOptionsMenu makes the framework
        // call onCreateOptionsMenu.
        getActivity().setTheme(R.style.AppTheme_BlackActionMenu);
        setHasOptionsMenu(true);
        getToolbar().setupToolbar();
        getToolbar().setTitle(R.string.coupon_title);

        adapter = new CouponAdapter(getPresenter());
        ItemCouponHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.item_coupon_header, container, false);
        headerBinding.convertButton.setOnClickListener(
                CouponFragmentHeaderClickListener.create(this, headerBinding));
        headerBinding.contentLayout.setOnClickListener(CouponFragmentClickListener.create(this));
        // The header view is assigned before the adapter is attached, so the first count already
        // includes the header row.
        adapter.header = headerBinding.getRoot();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected CharSequence getEmptyText() {
        return getString(R.string.coupon_empty);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.coupon, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the coupon item is handled here. Other items go to the superclass.
        if (item.getItemId() == R.id.item_coupon) {
            getPresenter().onRetryClicked();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder().activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
        .build().inject(this);
    }

    @Override
    public void showCoupons(List<Coupon> items) {
        // Replaces the whole list and redraws everything. A null list leaves only the header row.
        adapter.coupons = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reload() {
        loadData();
    }

    @Override
    public void openCouponRules() {
        navigator.openWebPage(getContext(), appConfig.getWebUrl(7));
    }

    static final class CouponViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        CouponViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private static final class CouponAdapter extends RecyclerView.Adapter {
        /**
         * A single header View instance is shared, and onCreateViewHolder wraps that same view
         * whenever it is asked for type 1.
         */
        View header;
        private CouponPresenter presenter;

        List<Coupon> coupons;

        CouponAdapter(CouponPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public int getItemCount() {
            int headerCount = header == null ? 0 : 1;
            int couponCount = coupons == null ? 0 : coupons.size();
            return headerCount + couponCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 is used only when a header exists and the position is 0. Every other position
            // is a coupon row of type 2.
            return header != null && position == 0 ? 1 : 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CouponViewHolder couponViewHolder;
            if (viewType == 1) {
                couponViewHolder = new CouponViewHolder(header);
            } else {
                View root = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_coupon, parent, false);
                couponViewHolder = new CouponViewHolder(root);
            }
            return couponViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
            // The header has nothing to bind. Only coupon rows get a view model, which is built
            // fresh on each bind.
            if (couponViewHolder.getItemViewType() == 2) {
                // With a header present, position 1 maps to coupons.get(0). Without one, positions
                // map directly.
                position = header == null ? position : position - 1;
                Coupon coupon = coupons.get(position);
                CouponViewModel viewModel = new CouponViewModel(
                        couponViewHolder.itemView.getContext(), presenter, coupon);
                couponViewHolder.binding.setVariable(64, viewModel);
            }
        }
    }
}
