/*
 * Shows the current month's repayment summary and its bills, and starts the pay and bill-list
 * flows from there. The presenter delivers data through showMonthlyBill, which sets up the
 * adapter's rows. The adapter builds a header from the repay info, a separator row, and then one
 * row per bill, with each row's view model tied to the presenter. A web payment is opened with
 * request code 5. When that screen returns, onActivityResult asks the API for the pay result of
 * the presenter's billNumbers, retrying as MonthlyPayResultRetryPolicy allows. It then passes the
 * response to handlePayResult.
 */
package com.evvera.xyf.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.BillMonthly;
import com.evvera.xyf.model.PayResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.presenter.MonthlyBillPresenter;
import com.evvera.xyf.presenter.MonthlyPayResultRetryPolicy;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.RetryTransformer;
import com.evvera.xyf.utils.common.FormatUtils;
import com.evvera.xyf.view.BillMonthlyView;
import com.evvera.xyf.view.activity.BillDetailActivity;
import com.evvera.xyf.view.activity.BillListActivity;
import com.evvera.xyf.view.activity.WebViewActivity;
import com.evvera.xyf.viewmodel.MonthlyBillItemViewModel;
import com.evvera.xyf.viewmodel.RepayItemState;

import java.util.List;
import java.util.Map;

public class BillMonthlyFragment extends BaseListFragment<MonthlyBillPresenter>
    implements BillMonthlyView {

  private MonthlyAdapter adapter;

  @Override
  protected void injectDependencies() {
    DaggerFragmentComponent.builder().activityComponent(getActivityComponent())
        .fragmentModule(createFragmentModule()).build().inject(this);
  }

  @Override
  protected void initView(LayoutInflater inflater, @Nullable ViewGroup container) {
    getToolbar().setTitle(R.string.bill_monthly_title);
    getToolbar().setupToolbar();

    adapter = new MonthlyAdapter(getPresenter());
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerView.setAdapter(adapter);
  }

  @Override protected CharSequence getEmptyText() {
    return getString(R.string.bill_empty);
  }

  @Override protected Drawable getEmptyDrawable() {
    return AppCompatResources.getDrawable(getContext(), R.drawable.svg_bill_empty);
  }

  @Override
  protected void loadData() {
    getPresenter().loadMonthlyBill();
  }

  @Override
  protected void initListeners() {
    getPresenter().loadMonthlyBill();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed so the bill-list menu item inflated below is shown and routed to
    // onOptionsItemSelected.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.bill_monthly, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      case R.id.item_bill_list:
        getPresenter().onRepayClick();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  @Override
  public void showMonthlyBill(BillMonthly monthly) {
    if (monthly == null) {
      adapter.setData(null, null);
    } else {
      // Both parts come from the same BillMonthly. Either may be null, and the adapter then drops
      // the matching rows.
      adapter.setData(monthly.getRepayInfo(), monthly.getBillList());
    }
  }

  @Override
  public void openBillList() {
    startActivity(new Intent(getContext(), BillListActivity.class));
  }

  /**
   * Reached from the bill-list menu item through the presenter.
   */
  @Override
  public void startRepay() {
    openBillList();
  }

  @Override
  public void openBillDetail(String paymentPeriod, String categoryStatus, String purchaseNumber) {
    startActivity(BillDetailActivity.newIntent(getContext(), paymentPeriod, categoryStatus, purchaseNumber));
  }

  @Override
  public void openWebView(String url, Map<String, String> headers, String title) {
    Intent intent = WebViewActivity.newIntent(getContext(), url, headers, title, false);
    // The request code 5 must match the check in onActivityResult, or the pay result is never
    // queried.
    startActivityForResult(intent, 5);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The pay result is queried whatever resultCode the web screen returned; only the request code
    // is checked.
    if (requestCode == 5) {
      MonthlyBillPresenter presenter = getPresenter();
      // Retries are applied before the lifecycle binding, so a retrying request is still dropped
      // when the view is destroyed. Results are handled on the presenter's main scheduler under
      // bindLoadingMessage.
      presenter.apiService.queryPayResult(presenter.billNumbers)
          .compose(new RetryTransformer<Response<PayResult>>(new MonthlyPayResultRetryPolicy(presenter)))
          .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(presenter.mainScheduler)
          .compose(presenter.bindLoadingMessage("\u6b63\u5728\u9a8c\u8bc1\u652f\u4ed8\u7ed3\u679c..."))
          .subscribe(response -> MonthlyBillPresenter.handlePayResult(presenter, response),
              ErrorHandlers.defaultHandler()::handle);
    }
  }

  @Override
  public void showEmptyState(boolean isMessage) {
    // This replaces the default empty look from getEmptyText and getEmptyDrawable with the
    // bill_payoff text in brightGreen.
    binding.setEmpty(isMessage);
    binding.setEmptyTextColor(ContextCompat.getColor(getContext(), R.color.brightGreen));
    binding.setEmptyText(getString(R.string.bill_payoff));
  }

  @Override
  public void clearMonthlyBill() {
    // Setting both parts to null leaves the adapter with zero rows.
    showMonthlyBill(null);
  }

  private static final class MonthlyAdapter extends RecyclerView.Adapter {

    private final MonthlyBillPresenter presenter;
    private BillMonthly.RepayInfoBean repayInfo;
    private List<BillMonthly.BillListBean> billList;
    /**
     * Set as a side effect of getItemCount, so it is only valid after the RecyclerView has asked
     * for the count. It is not updated when billList is null, but then there are no bill rows that
     * read it.
     */
    private int headerCount;

    MonthlyAdapter(MonthlyBillPresenter presenter) {
      this.presenter = presenter;
    }

    public void setData(BillMonthly.RepayInfoBean repayInfo, List<BillMonthly.BillListBean> billList) {
      this.repayInfo = repayInfo;
      this.billList = billList;
      notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
      int count = 0;
      // For example, repay info with 4 bills gives header 1 + separator 1, so headerCount is 2 and
      // the total is 6. With only bills, headerCount is 0.
      if (repayInfo != null) {
        count = 1;
      }
      if (billList != null) {
        // A separator row follows the header when there is one; headerCount marks where the
        // bills start.
        if (repayInfo != null) {
          count++;
        }
        headerCount = count;
        count += billList.size();
      }
      return count;
    }

    @Override
    public int getItemViewType(int location) {
      // The header is row 0 when repay info exists. The separator is row 1 only when both parts
      // exist, and every other row is a bill.
      return location == 0 && repayInfo != null ? 1 :
          location == 1 && repayInfo != null && billList != null ? 2 : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MonthlyViewHolder viewHolder = (MonthlyViewHolder) holder;
      // Separator rows have no binding (see MonthlyViewHolder), so they stop here before the
      // switch.
      if (viewHolder.binding == null) {
        return;
      }
      switch (viewHolder.getItemViewType()) {
        case 1:
          RepayItemState viewModel = new RepayItemState();
          Context context = viewHolder.itemView.getContext();
          BillMonthly.RepayInfoBean repayInfo = this.repayInfo;
          viewModel.presenter = presenter;
          viewModel.repayInfo = repayInfo;

          // The amount due is formatted from cents by FormatUtils and put into the rmb_sign
          // string.
          viewModel.titleText = context.getString(R.string.rmb_sign,
              FormatUtils.formatCents(repayInfo.getShouldPayAmount()));

          viewModel.unpaid = !repayInfo.isMonthlyPayOff();

          // Overdue headers join the deadline, a " | " delimiter in colorUnderline, and the
          // overdue-days text in brightRed into one spannable. Otherwise only the deadline text is
          // shown.
          if (repayInfo.getDaysOverdue() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String repayDate = context.getString(R.string.bill_repay_date,
                repayInfo.getPaymentDeadline());
            builder.append(repayDate);

            SpannableString delimiter = new SpannableString(" | ");
            delimiter.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.colorUnderline)), 0, delimiter.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(delimiter);

            SpannableString overdueDays = new SpannableString(
                context.getString(R.string.bill_overdue_days, repayInfo.getDaysOverdue()));
            overdueDays.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.brightRed)), 0, overdueDays.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(overdueDays);
            viewModel.amountText = builder;
          } else {
            viewModel.amountText = context.getString(R.string.bill_repay_date,
                repayInfo.getPaymentDeadline());
          }
          viewModel.dateText = context.getString(R.string.bill_pay_way_jd);
          // notifyChange and then executePendingBindings apply the new header state immediately,
          // not on the next frame.
          viewModel.notifyChange();

          viewHolder.binding.setVariable(64, viewModel);
          viewHolder.binding.executePendingBindings();
          break;
        case 2:
          break;
        default:
          // Bill rows are offset past the header and separator. With headerCount 2, row 2 shows
          // billList item 0.
          int billPosition = position - headerCount;
          BillMonthly.BillListBean item = billList.get(billPosition);
          viewHolder.binding.setVariable(64,
              new MonthlyBillItemViewModel(viewHolder.itemView.getContext(), item, presenter));
          break;
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      int layoutId;
      switch (viewType) {
        case 1:
          layoutId = R.layout.item_bill_mothly_header;
          break;
        case 2:
          layoutId = R.layout.item_bill_monthly_separate;
          break;
        case 3:
          layoutId = R.layout.item_bill_monthly;
          break;
        default:
          layoutId = 0;
          break;
      }
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View itemView = inflater.inflate(layoutId, parent, false);
      return new MonthlyViewHolder(itemView, viewType);
    }
  }

  static final class MonthlyViewHolder extends RecyclerView.ViewHolder {
    ViewDataBinding binding;

    MonthlyViewHolder(View itemView, int viewType) {
      super(itemView);
      // Only header and bill rows are bound. The header is also marked non-recyclable, so its
      // holder is not reused for another position.
      switch (viewType) {
        case 1:
          binding = DataBindingUtil.bind(itemView);
          setIsRecyclable(false);
          break;
        case 3:
          binding = DataBindingUtil.bind(itemView);
          break;
        default:
          break;
      }
    }
  }
}
