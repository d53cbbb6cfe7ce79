/*
 * Base class for the app's fragments. It forwards messages, loading indicators and toolbar calls
 * to the host activity when the activity implements the matching interface, and drops them
 * silently otherwise. onCreate runs the subclass's injectDependencies, and onResume calls refresh
 * each time the fragment resumes, giving subclasses hooks at both points.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.evvera.xyf.component.AppComponent;
import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.view.BaseView;
import com.evvera.xyf.view.DialogHost;
import com.evvera.xyf.view.MessageHost;
import com.evvera.xyf.view.ProgressView;
import com.evvera.xyf.view.activity.BaseActivity;
import com.evvera.xyf.view.activity.SingleFragmentActivity;
import com.evvera.xyf.view.activity.ToolbarHost;

public abstract class BaseFragment extends RxFragment implements ProgressView, BaseView {

  /**
   * Created on first use by getToolbar and reused after that, so getToolbar never returns null.
   */
  private ToolbarHost.NoOpToolbarHost toolbarHolder;

  @Override public final void showMessageRes(int type, @StringRes int messageId, Object... args) {
    // Each forwarding method re-checks the activity's type, so calls made while detached, when
    // getActivity is null, are ignored.
    if (getActivity() instanceof MessageHost) {
      ((MessageHost) getActivity()).showMessageRes(type, messageId, args);
    }
  }

  @Override public final void showLoading(int minProgressMessageId, io.reactivex.disposables.Disposable realSubscription, long delay) {
    if (getActivity() instanceof ProgressView) {
      ((ProgressView) getActivity()).showLoading(minProgressMessageId, realSubscription, delay);
    }
  }

  @Override public void refresh() {
  }

  @Override public final void showMessage(int type, CharSequence message) {
    if (getActivity() instanceof MessageHost) {
      ((MessageHost) getActivity()).showMessage(type, message);
    }
  }

  @Override public boolean onBackPressed() {
    return false;
  }

  @Override public void onBackStackChanged() {
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate and before the view is created, so subclasses can use injected
    // fields in onCreateView.
    injectDependencies();
  }

  @Override public void onResume() {
    super.onResume();
    // Called on every resume, including returns from other screens; the default does nothing.
    refresh();
  }

  @Override public final void showLoading(String progressMessage, io.reactivex.disposables.Disposable realSubscription, long delay) {
    if (getActivity() instanceof ProgressView) {
      ((ProgressView) getActivity()).showLoading(progressMessage, realSubscription, delay);
    }
  }

  @Override public final void hideLoading() {
    if (getActivity() instanceof ProgressView) {
      ((ProgressView) getActivity()).hideLoading();
    }
  }

  public void dismissLoading() {
    if (getActivity() instanceof DialogHost) {
      ((DialogHost) getActivity()).dismissLoading();
    }
  }

  @Override public final boolean isLoading() {
    // False when the host is not a ProgressView or when the fragment is detached.
    return (getActivity() instanceof ProgressView) && ((ProgressView) getActivity()).isLoading();
  }

  /**
   * True once the fragment has left its host activity.
   */
  public boolean isDestroyed() {
    return getActivity() == null || isDetached();
  }

  protected abstract void injectDependencies();

  protected final FragmentModule createFragmentModule() {
    return new FragmentModule(this);
  }

  protected final int getContainerId() {
    if (getActivity() instanceof SingleFragmentActivity) {
      return ((SingleFragmentActivity) getActivity()).getContainerId();
    }
    // -1 is returned for a host without a single fragment container.
    return -1;
  }

  public final AppComponent getActivityComponent() {
    // The host must be a BaseActivity; any other host throws ClassCastException here, and so does
    // subclass injection in onCreate, which calls this.
    return ((BaseActivity) getActivity()).getAppComponent();
  }

  protected final ToolbarHost getToolbar() {
    if (getActivity() instanceof ToolbarHost) {
      return (ToolbarHost) getActivity();
    } else {
      if (toolbarHolder == null) {
        toolbarHolder = new ToolbarHost.NoOpToolbarHost();
      }
      //noinspection ConstantConditions
      return toolbarHolder;
    }
  }
}
