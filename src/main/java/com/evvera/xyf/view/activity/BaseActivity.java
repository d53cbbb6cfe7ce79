/*
 * Shared activity behaviour: a reference-counted loading dialog, login, re-login and forced-update
 * dialogs, toast messages, and swipe-back attached whenever content is set. Each showLoading
 * raises requestCount, adds its Disposable to one composite and starts at most one delay timer,
 * whose event goes to BaseActivityConsumer. onLoadingEvent shows the dialog only if requests are
 * still counted, and each hideLoading lowers the count, clearing the timer, composite and dialog
 * at zero. Calls from other threads are posted through handler to the main thread, so every count
 * change runs there. Each showLoading should be matched by one hideLoading.
 */
package com.evvera.xyf.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.evvera.xyf.App;
import com.evvera.xyf.R;
import com.evvera.xyf.component.AppComponent;
import com.evvera.xyf.di.module.ActivityModule;
import com.evvera.xyf.model.VersionInfo;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.utils.android.window.WindowUtils;
import com.evvera.xyf.view.DialogHost;
import com.evvera.xyf.view.ProgressView;
import com.evvera.xyf.view.fragment.dialog.LoadingDialogFragment;
import com.evvera.xyf.view.fragment.dialog.LoginDialogFragment;
import com.evvera.xyf.view.fragment.dialog.ReLoginDialogFragment;
import com.evvera.xyf.view.widget.SwipeBack;
import com.evvera.xyf.view.widget.dialog.AppUpdateDialogFragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BaseActivity extends RxAppCompatActivity implements ProgressView, DialogHost {

	// Allows vector drawables from resources on pre-Lollipop devices.
	static {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		}
	}

	/**
	 * Number of showLoading calls not yet matched by hideLoading; isLoading is true while it is
	 * above 0.
	 */
	int requestCount;
	/**
	 * Created in onCreate on the main thread, so posts from background threads run there.
	 */
	public Handler     handler;
	/**
	 * Latest message given to startLoading; with several requests the last one is shown.
	 */
	String      loadingMessage;
	/**
	 * Kept so showReLogin does not stack a second dialog while one is added.
	 */
	private ReLoginDialogFragment reLoginDialog;
	public DialogFragment         forceUpdateDialog;
	/**
	 * Milliseconds used when showLoading gets a negative delay; set to 500 in onCreate.
	 */
	private long           defaultDelay;
	/**
	 * Pending delay timer; at most one runs at a time.
	 */
	private Disposable   timerDisposable;
	/**
	 * Holds every running request's Disposable so cancelling the dialog disposes them all; set to
	 * null when the count reaches 0.
	 */
	private io.reactivex.disposables.CompositeDisposable requestDisposable;

	/**
	 * Requires the Application to be App, otherwise the cast throws ClassCastException.
	 */
	public final AppComponent getAppComponent() {
		return ((App) getApplication()).appComponent;
	}

	/**
	 * Builds a new ActivityModule bound to this activity on every call.
	 */
	public final ActivityModule getActivityModule() {
		return new ActivityModule(this);
	}

	/**
	 * Subclasses return false to stop initSwipeBack from attaching SwipeBack.
	 */
	protected boolean shouldSwipeBack() {
		return true;
	}

	/**
	 * Must run before any background-thread showLoading or hideLoading call, since those post
	 * through handler.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowUtils.setUp(getWindow());
		getAppComponent().getAppConfig();
		defaultDelay = 500;
		handler = new Handler();
	}

	@Override
	protected void onPause() {
		super.onPause();
		standin.analytics.PageAnalytics.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		standin.analytics.PageAnalytics.onResume(this);
	}

	/**
	 * Runs directly on the main thread, otherwise posts the same work through handler.
	 */
	@Override public final void showLoginDialog() {
		if (Looper.getMainLooper() == Looper.myLooper()) {
			showLoginDialogNow();
		} else {
			handler.post(() -> showLoginDialogNow());
		}
	}

	/**
	 * An added login dialog under the tag is dismissed first, so repeated calls replace it rather
	 * than stack.
	 */
	private void showLoginDialogNow() {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("login_dialog");
		if (fragment != null && fragment.isAdded() && fragment instanceof LoginDialogFragment) {
			((LoginDialogFragment) fragment).dismissAllowingStateLoss();
		}
		LoginDialogFragment.newInstance().showSafely(getSupportFragmentManager(), "login_dialog");
	}

	@Override public final void reLogin() {
		showLoginDialog();
	}

	@Override public final void showMessageRes(int type, @StringRes int resId, Object... args) {
		ToastUtils.showToastWithArgs(type, resId, args);
	}

	@Override public final void showMessage(int type, CharSequence text) {
		ToastUtils.showToast(type, text);
	}

	/**
	 * Title and content are parsed as HTML, and the dialog is made non-cancelable so back or an
	 * outside touch cannot close it.
	 */
	public final void showForceUpdate(VersionInfo versionInfo) {
		AppUpdateDialogFragment.Builder builder = new AppUpdateDialogFragment.Builder(this).setLogo();
		builder.title = Html.fromHtml(versionInfo.getTitle());
		builder.message = Html.fromHtml(versionInfo.getContent());
		builder.setPositiveButton(R.string.main_update_confirm, VersionInfoClickListener.create(this, versionInfo));
		forceUpdateDialog = builder.create();
		forceUpdateDialog.setCancelable(false);
		forceUpdateDialog.show(getSupportFragmentManager(), "force_app_update");
	}

	@Override public final boolean isLoading() {
		return requestCount > 0;
	}

	/**
	 * A negative delay means defaultDelay: delay -1 gives a 500 ms timer, while delay 0 gives a
	 * timer that fires at once.
	 */
	@Override public final void showLoading(String message, Disposable disposable, long delay) {
		long loadingDelay = delay < 0 ? defaultDelay : delay;
		if (Looper.getMainLooper() == Looper.myLooper()) {
			startLoading(message, disposable, loadingDelay);
		} else {
			handler.post(BaseActivityDelayedTask.create(this, message, disposable, loadingDelay));
		}
	}

	@Override
	public final void showLoading(@StringRes int resId, Disposable disposable, long delay) {
		showLoading(getString(resId), disposable, delay);
	}

	/**
	 * Trace: the first call moves the count from 0 to 1, makes a new composite and starts the
	 * timer; a second call before it fires moves the count to 2, adds its disposable and starts no
	 * second timer.
	 */
	final void startLoading(String message, Disposable disposable, long delay) {
		// add request to request list.
		if (requestCount < 0) {
			timber.log.Timber.e("request in progress size error:" + requestCount);
			requestCount = 0;
		}
		requestCount++;
		// After a cancel the composite is disposed, and RxJava disposes anything added to a
		// disposed composite, so a new one is needed.
		if (requestDisposable == null || requestDisposable.isDisposed()) {
			requestDisposable = new io.reactivex.disposables.CompositeDisposable(disposable);
		} else {
			requestDisposable.add(disposable);
		}
		loadingMessage = message;
		// If the dialog is already shown, only its text changes and no timer starts.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragment_loading_tag");
		if (fragment != null && fragment.isAdded() && fragment instanceof LoadingDialogFragment) {
			timber.log.Timber.w("already have a loading dialog fragment.");
			((LoadingDialogFragment) fragment).messageView.setText(loadingMessage);
			return;
		}

		// The loading dialog only appears if requests are still running after the delay.
		if (timerDisposable == null || timerDisposable.isDisposed()) {
			// Bound to DESTROY so it stops with the activity, and observed on the main thread so
			// the dialog is created there.
			timerDisposable = io.reactivex.Observable.timer(delay, TimeUnit.MILLISECONDS)
					.compose(bindUntilEvent(ActivityEvent.DESTROY))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new BaseActivityConsumer(this));
		}
	}

	/**
	 * Requests that all end within the delay never show the dialog, because runLoadingCallback
	 * disposes the timer first; failures while showing are logged and swallowed.
	 */
	final void onLoadingEvent() {
		if (requestCount > 0) {
			try {
				LoadingDialogFragment loadingFragment = LoadingDialogFragment.newInstance(loadingMessage);
				// Keeps the same fragment instance across configuration changes.
				loadingFragment.setRetainInstance(true);
				// Cancelling the dialog disposes all running requests.
				loadingFragment.cancelCallback = () -> {
					if (requestDisposable != null && !requestDisposable.isDisposed()) {
						requestDisposable.dispose();
					}
					// Any hideLoading calls that arrive later from the cancelled
					// requests push the count negative, and runLoadingCallback clamps
					// it back to 0.
					requestCount = 0;
				};
				loadingFragment.showSafely(getSupportFragmentManager(), "fragment_loading_tag");
			} catch (Exception e) {
				timber.log.Timber.w(e);
			}
		}
	}

	/**
	 * Runs directly on the main thread, otherwise posts the decrement through handler.
	 */
	@Override public final void hideLoading() {
		if (Looper.getMainLooper() == Looper.myLooper()) {
			runLoadingCallback();
		} else {
			handler.post(BaseActivityCallbackRunnable.create(this));
		}
	}

	@Override public final void dismissLoading() {
		hideLoading();
	}

	/**
	 * Trace: count 2 becomes 1 and nothing else happens; count 1 becomes 0, the composite
	 * reference is dropped without disposing, the pending timer is cancelled so the dialog never
	 * appears, and any shown dialog is dismissed.
	 */
	final void runLoadingCallback() {
		requestCount--;
		if (requestCount <= 0) {
			requestCount = 0;
			requestDisposable = null;
			if (timerDisposable != null && !timerDisposable.isDisposed()) {
				timerDisposable.dispose();
				timerDisposable = null;
			}

			Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragment_loading_tag");
			if (fragment instanceof LoadingDialogFragment) {
				((LoadingDialogFragment) fragment).dismissAllowingStateLoss();
			}
		}
	}

	/**
	 * A new dialog is shown only when none exists or the previous one is no longer added.
	 */
	public final void showReLogin(String msg) {
		if (reLoginDialog == null || !reLoginDialog.isAdded()) {
			reLoginDialog = ReLoginDialogFragment.newInstance(msg, this);
			reLoginDialog.showSafely(getSupportFragmentManager(), "re login");
		}
	}

	/**
	 * Each setContentView form attaches swipe-back after the content is set.
	 */
	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		super.setContentView(layoutResID);
		initSwipeBack();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		initSwipeBack();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		initSwipeBack();
	}

	private void initSwipeBack() {
		// Attaches only when shouldSwipeBack returns true.
		if (shouldSwipeBack()) {
			SwipeBack swipeBack = SwipeBack.attach(this);
			swipeBack.setDirection(1);
			swipeBack.setDragMode(1);
		}
	}
}
