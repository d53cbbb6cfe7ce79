/*
 * Lists the user's cash records in a RecyclerView with paging: the presenter loads records and
 * hands them back through showRecords and appendRecords, and the adapter asks for the next page
 * through loadMoreRecords. A full list replaces the old one after a DiffUtil pass on a background
 * thread, while a page is appended in place. Each row binds a CashRecordItemViewModel holding the
 * presenter, and the navigation callbacks go to the injected Router.
 */
package com.evvera.xyf.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.GetCashRecord;
import com.evvera.xyf.presenter.CalculateDiffCallable;
import com.evvera.xyf.presenter.CashRecordListPresenter;
import com.evvera.xyf.view.GetCashRecordView;
import com.evvera.xyf.view.widget.loadmore.LoadMoreAdapter;
import com.evvera.xyf.viewmodel.CashRecordItemViewModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetCashRecordFragment extends BaseListFragment<CashRecordListPresenter>
        implements GetCashRecordView {

    static final class RecordAdapter extends LoadMoreAdapter {

        /**
         * Receives load-more requests and is handed to every row's view model.
         */
        CashRecordListPresenter presenter;

        /**
         * Null until the first list arrives; appendRecords adds to this list in place, so the list
         * it holds must be mutable.
         */
        List<GetCashRecord> records;

        RecordAdapter(@NonNull CashRecordListPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * The first list is shown with a full refresh. Later lists are diffed off the main thread
         * and swapped in on it. resetLoadMore runs only once the new list is in place.
         */
        void updateRecords(List<GetCashRecord> newRecords) {
            if (records == null) {
                records = newRecords;
                notifyDataSetChanged();
                resetLoadMore();
            } else {
                // the diff is computed off the main thread and applied on it
                Observable.defer(CalculateDiffCallable.create(presenter, records, newRecords))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Assigned only once the diff is ready, so getDataCount and binding
                            // keep using the old list until the updates computed against it are
                            // dispatched.
                            records = newRecords;
                            ((DiffUtil.DiffResult) result).dispatchUpdatesTo(this);
                            resetLoadMore();
                        }, ErrorLogConsumer.getInstance());
            }
        }

        @Override
        public int getDataCount() {
            // Zero rows before any list arrives.
            return records == null ? 0 : records.size();
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, since the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_get_cash_record, parent, false);
            return new RecordViewHolder(view);
        }

        @Override
        public void onLoadMore() {
            presenter.loadMoreRecords();
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            ViewDataBinding binding = recordViewHolder.binding;
            Context context = recordViewHolder.itemView.getContext();
            GetCashRecord record = records.get(position);
            // Builds a new view model on each bind; executePendingBindings applies it at once, so
            // a recycled row does not show the previous record.
            binding.setVariable(62, new CashRecordItemViewModel(context, presenter, record));
            binding.executePendingBindings();
        }
    }

    static final class RecordViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        RecordViewHolder(View itemView) {
            super(itemView);

            // Binds to the view inflated in createItemViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private RecordAdapter recordAdapter;

    @Inject
    Router router;

    @Override
    protected void injectDependencies() {
        // Builds a Dagger component from the activity component and a fragment module and fills
        // the @Inject fields, here router.
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected CharSequence getEmptyText() {
        return getString(R.string.cash_record_empty_prompt);
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return AppCompatResources.getDrawable(getContext(), R.drawable.svg_get_cash_record_empty);
    }

    @Override
    protected void loadData() {
        getPresenter().loadCashRecords();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        setHasOptionsMenu(true);
        getToolbar().setTitle(R.string.cash_record_title);
        getToolbar().setupToolbar();
        recordAdapter = new RecordAdapter(getPresenter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Gives the adapter the same layout manager instance the RecyclerView uses.
        recordAdapter.layoutManager = binding.recyclerView.getLayoutManager();
        binding.recyclerView.setAdapter(recordAdapter);
    }

    @Override
    protected void initListeners() {
        getPresenter().loadCashRecords();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.get_cash_record, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The repay-record menu item goes through the presenter rather than straight to the
        // router.
        if (item.getItemId() == R.id.item_repay_record) {
            getPresenter().openSmallRepay();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showRecords(List<GetCashRecord> records) {
        // The first call shows the list directly; later calls diff it against the current one.
        recordAdapter.updateRecords(records);
    }

    @Override
    public void appendRecords(List<GetCashRecord> records) {
        RecordAdapter recordAdapter = this.recordAdapter;
        if (records != null) {
            if (recordAdapter.records != null) {
                // Appends after the current last row, e.g. 20 rows shown plus 10 new ones notifies
                // inserts at positions 20 to 29.
                int start = recordAdapter.records.size();
                recordAdapter.records.addAll(records);
                recordAdapter.notifyItemRangeInserted(start, records.size());
            } else {
                // Without an earlier list, the page becomes the list with a full refresh; a null
                // page is ignored.
                recordAdapter.records = records;
                recordAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadMore() {
        // Both load-more callbacks only forward to the adapter's load-more state.
        recordAdapter.setLoadMoreCompleted();
    }

    @Override
    public void finishLoadMore() {
        recordAdapter.finishLoadMore();
    }

    @Override
    public void openRecordDetail(String orderNumber) {
        // Opens the detail page of the record with this order number.
        router.openGetCashRecordParticulars(getContext(), orderNumber);
    }

    @Override
    public void openSmallRepay() {
        // Opens the small repay screen with no order number.
        router.openSmallRepay(getContext(), null);

    }
}
