/*
 * Shows the user's bills in one paged list, where regular bills come first, then a separator row,
 * then extra bills. The presenter pushes data in through showBills and appendBills, and reads the
 * current lists back through getBills and getExtraBills. Both sides share the adapter's two lists,
 * which are stored by reference and grown in place. When the list asks for more, the adapter calls
 * the API itself with the presenter's loadedCount as offset and hands each page back to the
 * presenter. That API call only happens once loadedCount is non-zero.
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

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.BillItem;
import com.evvera.xyf.presenter.BillListPresenter;
import com.evvera.xyf.presenter.BillListRefreshConsumer;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.BillListView;
import com.evvera.xyf.view.activity.BillDetailActivity;
import com.evvera.xyf.view.widget.loadmore.LoadMoreAdapter;
import com.evvera.xyf.viewmodel.BillItemSummary;

import java.util.List;

import io.reactivex.functions.Consumer;

public class BillListFragment extends BaseListFragment<BillListPresenter>
    implements BillListView {

  /**
   * Created in initView, so every view callback below assumes initView has already run.
   */
  private BillListAdapter adapter;

  @Override
  protected void injectDependencies() {
    DaggerFragmentComponent.builder().activityComponent(getActivityComponent())
        .fragmentModule(createFragmentModule()).build().inject(this);
  }

  @Override
  protected void initView(LayoutInflater inflater, ViewGroup container) {
    getToolbar().setTitle(R.string.bill_list_title);
    getToolbar().setupToolbar();

    adapter = new BillListAdapter(getPresenter());

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    adapter.layoutManager = layoutManager;
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  protected void loadData() {
    getPresenter().loadBills();
  }

  @Override
  protected void initListeners() {
    getPresenter().loadBills();
  }

  @Override
  public List<BillItem> getBills() {
    return adapter.items;
  }

  @Override
  public List<BillItem> getExtraBills() {
    return adapter.extraItems;
  }

  @Override
  public void showBills(List<BillItem> bills, List<BillItem> extraBills) {
    // The lists are kept as given, not copied, so later appendBills calls grow the caller's own
    // lists.
    adapter.items = bills;
    adapter.extraItems = extraBills;
    adapter.notifyDataSetChanged();

    // Runs after the new data is in place, so the load-more footer state starts over for the
    // replaced contents.
    adapter.resetLoadMore();
  }

  @Override
  public void appendBills(List<BillItem> bills, int insertPosition,
      List<BillItem> extraBills, int extraInsertPosition) {
    BillListAdapter adapter = this.adapter;
    if (bills != null && !bills.isEmpty()) {
      // With no bills yet, the incoming list becomes the list and the whole view is refreshed,
      // because there are no positions to insert relative to.
      if (adapter.items == null) {
        adapter.items = bills;
        adapter.notifyDataSetChanged();
      } else if (insertPosition == -1) {
        // An insertPosition of -1 means append at the end. For example, with 5 bills and 3 new
        // ones, beforeCount is 4, so rows 5 to 7 are reported as inserted.
        int beforeCount = adapter.items.size() - 1;
        adapter.items.addAll(bills);
        adapter.notifyItemRangeInserted(beforeCount + 1, bills.size());
      } else {
        adapter.items.addAll(insertPosition, bills);
        adapter.notifyItemRangeInserted(insertPosition, bills.size());
      }
    }

    if (extraBills != null && !extraBills.isEmpty()) {
      // Same as above: the first batch of extra bills is adopted wholesale and refreshed in full,
      // and this call returns there.
      if (adapter.extraItems == null) {
        adapter.extraItems = extraBills;
        adapter.notifyDataSetChanged();
        return;
      }
      // Extra bills start after the bills and the separator row.
      int beforeCount = adapter.items == null ? 0 : (adapter.items.size() + 1);
      if (extraInsertPosition == -1) {
        // Appending at the end: with 5 bills the extras start at 6. If there are 2 extras,
        // beforeCount becomes 7 and new rows are reported from position 8.
        beforeCount += adapter.extraItems.size() - 1;
        adapter.extraItems.addAll(extraBills);
        adapter.notifyItemRangeInserted(beforeCount + 1, extraBills.size());
      } else {
        // For an explicit index, the adapter position is the extras' start plus that index, for
        // example 6 + 1 = 7 with 5 bills.
        adapter.extraItems.addAll(extraInsertPosition, extraBills);
        adapter.notifyItemRangeInserted(beforeCount + extraInsertPosition,
            extraBills.size());
      }
    }
  }

  @Override
  public void onLoadMoreCompleted() {
    adapter.setLoadMoreCompleted();
  }

  @Override
  public void onLoadMoreEnd() {
    adapter.finishLoadMore();
  }

  /**
   * The adapter shows its footer itself when it asks for the next page; the footer row is bound
   * again here so it shows the current state.
   */
  @Override
  public void showLoadingMore() {
    // The footer is the row just past the data rows, so its index is getDataCount().
    adapter.notifyItemChanged(adapter.getDataCount());
  }

  @Override
  public void openBillDetail(String paymentPeriod, String categoryStatus, String purchaseNumber) {
    startActivity(BillDetailActivity.newIntent(getContext(), paymentPeriod, categoryStatus, purchaseNumber));
  }

  @Override
  protected CharSequence getEmptyText() {
    return getString(R.string.bill_empty);
  }

  @Override
  protected Drawable getEmptyDrawable() {
    return AppCompatResources.getDrawable(getContext(), R.drawable.svg_bill_empty);
  }

  private static final class BillListAdapter extends LoadMoreAdapter {

    private BillListPresenter presenter;
    List<BillItem> items;
    List<BillItem> extraItems;

    BillListAdapter(BillListPresenter presenter) {
      this.presenter = presenter;
    }

    // 0: bill, 1: extra bill, 2: separator between bills and extra bills.
    @Override
    public int getItemType(int location) {
      // With both lists present, positions below items.size() are bills, position items.size() is
      // the separator, and the rest are extras. For example, with 3 bills and 2 extras, rows 0-2
      // are bills, row 3 is the separator and rows 4-5 are extras. If either list is null there is
      // no separator.
      int type;
      if ((extraItems == null) || (items == null)) {
        type = items == null ? 1 : 0;
      } else if (location == items.size()) {
        type = 2;
      } else {
        type = location < items.size() ? 0 : 1;
      }
      return type;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      int layoutId;
      // Bills and extra bills share one layout; only the separator gets its own.
      switch (viewType) {
        case 2:
          layoutId = R.layout.item_bill_list_separate;
          break;
        default:
          layoutId = R.layout.item_bill_list;
          break;
      }
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View itemView = inflater.inflate(layoutId, parent, false);

      return new BillItemViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
      BillItemViewHolder viewHolder = (BillItemViewHolder) holder;
      if (viewHolder.getItemViewType() == 2) {
        return;
      }

      BillItem item;
      if (viewHolder.getItemViewType() == 0) {
        item = items.get(position);
      } else {
        // Extra positions are shifted past the bills and the separator. With 3 bills, row 4 maps
        // to extra index 0.
        int extraPosition = items == null ? position : position - (items.size() + 1);
        item = extraItems.get(extraPosition);
      }

      viewHolder.binding.setVariable(64,
          new BillItemSummary(viewHolder.itemView.getContext(), item, presenter));
    }

    @Override
    public int getDataCount() {
      int count;
      if (extraItems != null && items != null) {
        // The +1 counts the separator row, which exists only when both lists are present.
        count = extraItems.size() + 1 + items.size();
      } else if (extraItems != null) {
        count = extraItems.size();
      } else if (items != null) {
        count = items.size();
      } else {
        count = 0;
      }
      return count;
    }

    // Requests the next page only once bills were loaded; the offset is the count loaded so far.
    @Override public void onLoadMore() {
      BillListPresenter presenter = this.presenter;
      if (presenter.loadedCount != 0) {
        // A page size of 10 is requested. observeOn comes before doOnError and doOnComplete, so
        // the refresh consumer, finishLoadMore and appendMoreBills all run on the presenter's main
        // scheduler. The subscription ends when the fragment view is destroyed.
        presenter.apiService.getBillList(presenter.loadedCount, 10)
            .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .map(response -> BillListPresenter.splitMoreBills(presenter, response))
            .observeOn(presenter.mainScheduler)
            .doOnError((Consumer<Throwable>) new BillListRefreshConsumer(presenter))
            .doOnComplete(() -> finishLoadMore())
            .subscribe(page -> BillListPresenter.appendMoreBills(presenter, page),
                ErrorHandlers.defaultHandler()::handle);
      }
    }
  }

  static final class BillItemViewHolder extends RecyclerView.ViewHolder {
    ViewDataBinding binding;

    BillItemViewHolder(View itemView) {
      super(itemView);
      // Every row, the separator included, gets a data binding here, so the cast in
      // bindItemViewHolder holds for any view type.
      binding = DataBindingUtil.bind(itemView);
    }
  }
}
