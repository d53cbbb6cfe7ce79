/*
 * An abstract base for list screens. It inflates the shared fragment_list layout, sends
 * pull-to-refresh to the subclass's loadData, and shows the refreshing, network-error and empty
 * states through the data binding. Subclasses supply initView, initListeners and loadData. binding
 * is assigned only in onCreateView, so the show methods and setRefreshing need that call to have
 * happened first.
 */
package com.evvera.xyf.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentListBinding;
import com.evvera.xyf.presenter.BaseRxPresenter;
import com.evvera.xyf.view.ListPageView;

abstract class BaseListFragment<P extends BaseRxPresenter> extends LifeCycleFragment<P>
    implements ListPageView {

  protected FragmentListBinding binding;

  // Invoked from the posted refresh runnable
  static void setRefreshing(BaseListFragment fragment, boolean refreshing) {
    fragment.binding.refreshLayout.setRefreshing(refreshing);
  }

  @ColorInt
  private int getEmptyTextColor() {
    // This needs the fragment to be attached, because the colour is resolved through getContext().
    return ContextCompat.getColor(getContext(), R.color.textColorThird);
  }

  @Override
  public void showRefreshing(final boolean refreshing) {
    // The change is queued with View.post rather than applied at once. It takes effect later on
    // the UI thread, after this method has returned.
    binding.refreshLayout.post(BooleanRefreshRunnable.create(this, refreshing));
  }

  @Override
  public void showNetError(final boolean netError) {
    binding.setNetError(netError);
  }

  @Override
  public void showEmpty(boolean empty) {
    binding.setEmpty(empty);
    // The text and colour are set again on every call, so an overridden getEmptyText is read each
    // time the empty state is shown. The drawable is set only in onCreateView.
    binding.setEmptyText(getEmptyText());
    binding.setEmptyTextColor(getEmptyTextColor());
  }

  protected CharSequence getEmptyText() {
    return getString(R.string.default_empty);
  }

  protected Drawable getEmptyDrawable() {
    return null;
  }

  protected abstract void loadData();

  protected abstract void initView(LayoutInflater inflater, @Nullable ViewGroup container);

  protected abstract void initListeners();

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = (FragmentListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
    binding.refreshLayout.setOnRefreshListener(BaseListFragmentRefreshListener.create(this));
    binding.internetFailedBinding.setClick(HelpClickListener.create(this));
    binding.setEmptyText(getEmptyText());
    binding.setEmptyDrawable(getEmptyDrawable());
    binding.setEmptyTextColor(getEmptyTextColor());
    // initView runs after the binding and its listeners are set up, so subclasses can use binding
    // inside it.
    initView(inflater, container);
    return binding.getRoot();
  }
}
