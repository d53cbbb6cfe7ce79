/*
 * Lists the repayment records of one order in a paged RecyclerView. initView copies the order
 * number from the activity intent into the presenter and installs a RecordAdapter. The presenter
 * pushes the first page through showRecords and later pages through appendRecords. The adapter's
 * onLoadMore asks the presenter for the next page, and finishLoadMore or setLoadMoreCompleted end
 * one page or the whole list. The empty-state text and drawable come from the two getEmpty
 * overrides.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.RepayRecord;
import com.evvera.xyf.presenter.RepayRecordPresenter;
import com.evvera.xyf.view.RepayRecordView;
import com.evvera.xyf.view.widget.loadmore.LoadMoreAdapter;
import com.evvera.xyf.viewmodel.RepayRecordViewModel;

import java.util.List;

import javax.inject.Inject;

public class RepayRecordFragment extends BaseListFragment<RepayRecordPresenter> implements RepayRecordView {
  @Inject Router router;

  private RecordAdapter adapter;

  @Override protected final void initView(LayoutInflater inflater, ViewGroup container) {
    getToolbar().setTitle(R.string.repay_record_title);
    getToolbar().setupToolbar();
    // The order number is stored on the presenter here, read from the hosting activity's intent,
    // so record loading can use it.
    getPresenter().orderNo = router.parseRepayRecordOrderNumber(getActivity().getIntent());
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new RecordAdapter(getPresenter());
    // The adapter receives the same layout manager that was just set on the RecyclerView.
    adapter.layoutManager = binding.recyclerView.getLayoutManager();
    binding.recyclerView.setAdapter(adapter);
  }

  @Override public final void showRecords(List<RepayRecord> list) {
    adapter.setRecords(list);
  }

  @Override public final void appendRecords(List<RepayRecord> list) {
    adapter.append(list);
  }

  @Override public final void finishLoadMore() {
    adapter.finishLoadMore();
  }

  @Override public final void setLoadMoreCompleted() {
    adapter.setLoadMoreCompleted();
  }

  @Override protected final CharSequence getEmptyText() {
    return getString(R.string.repay_record_empty_prompt);
  }

  @Override protected final Drawable getEmptyDrawable() {
    return AppCompatResources.getDrawable(getContext(), R.drawable.svg_repayment_record_empty);
  }

  @Override protected final void loadData() {
    getPresenter().loadRepayRecords();
  }

  @Override protected final void initListeners() {
    getPresenter().loadRepayRecords();
  }

  @Override protected final void injectDependencies() {
    DaggerFragmentComponent.builder()
      .activityComponent(getActivityComponent())
      .fragmentModule(createFragmentModule())
      .build()
      .inject(this);
  }

  static final class RecordAdapter extends LoadMoreAdapter {
    /**
     * The list is null until the first page arrives; getDataCount then reports 0 rows.
     */
    private RepayRecordPresenter presenter;
    List<RepayRecord> records;

    public RecordAdapter (RepayRecordPresenter presenter) {
      this.presenter = presenter;
    }

    @Override public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.item_repay_record, parent, false);
      return new RecordViewHolder(view);
    }

    @Override public final void onLoadMore() {
      presenter.loadNextRepayRecords();
    }

    /**
     * Each bind wraps the record at that position in a new RepayRecordViewModel and sets it as a
     * binding variable.
     */
    @Override public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((RecordViewHolder) holder).binding.setVariable(62, new RepayRecordViewModel(holder.itemView.getContext(),
                                                                                   records.get(position)));
    }

    final void setRecords(List<RepayRecord> newRecords) {
      // The list is kept by reference, and the load-more state is reset so paging starts again
      // after a full replacement.
      this.records = newRecords;
      resetLoadMore();
      notifyDataSetChanged();
    }

    // 追加记录, 尚无数据时整体设置
    final void append(List<RepayRecord> list) {
      // A null page is ignored. When nothing is shown yet, the page becomes the whole list.
      // Otherwise it is appended and only the new range is announced; for example, 20 existing
      // rows plus 10 new ones inserts positions 20 to 29.
      if (list != null) {
        if (records == null) {
          setRecords(list);
        } else {
          int size = records.size();
          // addAll changes the list that setRecords received, so the presenter's first page must
          // be a modifiable list.
          records.addAll(list);
          notifyItemRangeInserted(size, list.size());
        }
      }
    }

    @Override public final int getDataCount() {
      return records == null ? 0 : records.size();
    }
  }

  static final class RecordViewHolder extends RecyclerView.ViewHolder {
    ViewDataBinding binding;

    RecordViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }
  }
}
