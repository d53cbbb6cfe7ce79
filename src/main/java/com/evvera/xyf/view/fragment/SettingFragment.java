package com.evvera.xyf.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evvera.xyf.R;
import com.evvera.xyf.component.DaggerSettingFragmentComponent;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentSettingBinding;
import com.evvera.xyf.presenter.LogoutPresenter;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.view.ContentView;
import com.evvera.xyf.view.DialogHost;
import com.evvera.xyf.view.activity.AboutActivity;

import javax.inject.Inject;

/**
 * Settings page: secure manager, about, feedback and rating entries, and the logout button, which
 * is shown only while a user is signed in.
 */
public class SettingFragment extends LifeCycleFragment<LogoutPresenter> implements ContentView {
    @Inject AppConfig appConfig;
    @Inject Router navigator;
    @Inject UserManager userManager;

    FragmentSettingBinding binding;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.me_setting);
        getToolbar().setupToolbar();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        binding.setPresenter(presenter);
        binding.btnLogout.setOnClickListener(SettingClickListener.create(this));
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A settings deep link with category=secure_manager opens the secure manager at once.
        navigator.handleIntent(this, getActivity().getIntent());
    }

    /**
     * Logout button: asks for confirmation first.
     */
    void handleClick() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.layout_logout)
                .setPositiveButton(R.string.layout_confirm, SettingDialogClickListener.create(this))
                .setNegativeButton(R.string.layout_cancel, null)
                .show();
    }

    void handleDialogConfirm() {
        getPresenter().logout();
    }

    @Override public void showLoginState(boolean loggedIn) {
        binding.btnLogout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    @Override public void closePage() {
        getActivity().finish();
    }

    @Override public void onLoggedOut() {
        showMessage(Toast.LENGTH_SHORT, "已退出登录");
    }

    @Override public void openAccount(boolean show) {
        showSecureManager(show);
    }

    // 关于
    @Override public void openAbout() {
        startActivity(new Intent(getContext(), AboutActivity.class));
    }

    // 意见反馈
    @Override public void openFeedbackPage() {
        navigator.openFeedbackPage(getContext());
    }

    @Override public void showLogin() {
        if (getActivity() instanceof DialogHost) {
            ((DialogHost) getActivity()).showLoginDialog();
        }
    }

    // 评分: the app's page in the installed market, if there is one
    @Override public void openMarketRating() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
        } catch (ActivityNotFoundException e) {
            timber.log.Timber.w(e);
        }
    }

    /**
     * Replaces this page with the secure manager. With addToBackStack, back returns here.
     */
    @Override public void showSecureManager(boolean addToBackStack) {
        FragmentUtils.showFragment(getFragmentManager(), getContainerId(), new SecureFragment(), null, addToBackStack, null);
    }

    @Override protected final void injectDependencies() {
        DaggerSettingFragmentComponent.Builder builder = DaggerSettingFragmentComponent.builder();
        builder.appComponent = getActivityComponent();
        builder.fragmentModule = createFragmentModule();
        new DaggerSettingFragmentComponent(builder, (byte) 0).inject(this);
    }
}
