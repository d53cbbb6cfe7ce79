/*
 * Gives dialog fragments a common base that hands progress, message and login-dialog requests to
 * the hosting activity when it implements the matching interface, and drops them silently
 * otherwise. onCreate applies the shared dialog style and then calls the subclass's initInjection,
 * so injected fields exist before any subclass code that runs after super.onCreate. Injection
 * reaches the app-wide component through the host, which must be a BaseActivity. Refreshes and
 * back-stack changes are final no-ops, and onBackPressed always reports false.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment;
import com.evvera.xyf.R;
import com.evvera.xyf.component.AppComponent;
import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.view.activity.BaseActivity;
import com.evvera.xyf.view.BaseView;
import com.evvera.xyf.view.DialogHost;
import com.evvera.xyf.view.MessageHost;
import com.evvera.xyf.view.ProgressView;

import java.lang.reflect.Field;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public abstract class BaseDialogFragment extends RxAppCompatDialogFragment implements ProgressView, BaseView {
    /**
     * Called from onCreate after the style is set; LoginDialogFragment's version builds its
     * component from getActivityComponent and createFragmentModule.
     */
    protected abstract void initInjection();

    @Override
    public final void showLoading(@StringRes int messageId, Disposable disposable, long delay) {
        if (getActivity() instanceof ProgressView) {
            ((ProgressView) getActivity()).showLoading(messageId, disposable, delay);
        }

    }

    @Override
    public final void showLoading(String name, Disposable disposable, long delay) {
        if (getActivity() instanceof ProgressView) {
            ((ProgressView) getActivity()).showLoading(name, disposable, delay);
        }

    }

    @Override
    public final void hideLoading() {
        if (getActivity() instanceof ProgressView) {
            ((ProgressView) getActivity()).hideLoading();
        }

    }

    @Override
    public void showMessage(int type, CharSequence message) {
        if (getActivity() instanceof MessageHost) {
            ((MessageHost) getActivity()).showMessage(type, message);
        }

    }

    @Override
    public void showMessageRes(int type, @StringRes int messageRes, Object... args) {
        if (getActivity() instanceof MessageHost) {
            ((MessageHost) getActivity()).showMessageRes(type, messageRes, args);
        }

    }

    protected final FragmentModule createFragmentModule() {
        return new FragmentModule(this);
    }

    /**
     * Casts the host to BaseActivity, so any other host throws ClassCastException, and a detached
     * fragment's null activity throws NullPointerException.
     */
    public final AppComponent getActivityComponent() {
        return ((BaseActivity) this.getActivity()).getAppComponent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            try {
                // Any exception from the superclass setup is logged at debug level and swallowed,
                // so a failure there does not propagate to the fragment manager.
                super.onActivityCreated(savedInstanceState);
            } catch (Exception e) {
                Timber.d(e, "dialog crash");
            }
        } else {
            // Without a dialog or window, the fragment stops asking for a dialog before the
            // superclass setup runs.
            this.setShowsDialog(false);
            super.onActivityCreated(savedInstanceState);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(1, R.style.AppTheme_Dialog);
        this.initInjection();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final void onBackStackChanged() {
    }

    /**
     * Opens this dialog through FragmentUtils after setting DialogFragment's private dismissed and
     * shown-by-me flags the way the library's own show does. If reflection fails, or showFragment
     * throws, it falls back to the standard show.
     */
    public final void showSafely(FragmentManager manager, String tag) {
        try {
            // Reset DialogFragment's private state flags so the dialog can be added directly
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);
            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
            FragmentUtils.showFragment(manager, 0, this, tag, false, null, true);
        } catch (Exception e) {
            // Also reached when showFragment fails after the flags were already set; show then
            // writes the same flag values again.
            super.show(manager, tag);
        }

    }

    public final void showLoginDialog() {
        if (getActivity() instanceof DialogHost) {
            ((DialogHost) getActivity()).showLoginDialog();
        }
    }

    @Override
    public final boolean isLoading() {
        // Reports false when the host is not a ProgressView, so callers cannot tell "not loading"
        // apart from "no progress host".
        return getActivity() instanceof ProgressView ? ((ProgressView) getActivity()).isLoading() : false;
    }
}
