/*
 * Main screen: it injects its presenter, starts several SDKs and a version check, then shows two
 * pages in a view pager that a bottom navigation bar switches between. The presenter is the shared
 * hub. onCreate gives it this activity as view and lifecycle provider, and the consumers for the
 * version check, the delayed launch event and the remote config all receive that presenter. Page
 * indexes 0 (cash) and 1 (me) are shared by the pager adapter and onBottomNavigationItemSelected.
 */
package com.evvera.xyf.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.MenuItem;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.exception.FMException;

import com.evvera.xyf.R;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.databinding.ActivityMainBinding;
import com.evvera.xyf.component.DaggerMainActivityComponent;
import com.evvera.xyf.model.VersionInfo;
import com.evvera.xyf.presenter.LaunchEventConsumer;
import com.evvera.xyf.presenter.RegisterPresenterBase;
import com.evvera.xyf.presenter.RemoteConfigConsumer;
import com.evvera.xyf.presenter.VersionCheckConsumer;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.GlideImageLoader;
import com.evvera.xyf.rx2.UCropLauncher;
import com.evvera.xyf.rx.download.ApkDownloadManager;
import com.evvera.xyf.service.UpdateService;
import com.evvera.xyf.view.MainView;
import com.evvera.xyf.view.fragment.CashFragment;
import com.evvera.xyf.view.fragment.LifeCycleFragment;
import com.evvera.xyf.view.fragment.MeFragment;
import com.evvera.xyf.view.widget.dialog.AppUpdateDialogFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainView {
    /**
     * Set in onCreate by setContentView. onBackPressed and the navigation handler read it, so they
     * assume onCreate has run.
     */
    ActivityMainBinding binding;
    /**
     * The last update dialog shown. It is kept so that a second call while it is still added does
     * nothing.
     */
    private DialogFragment updateDialog;

    @Inject
    RegisterPresenterBase presenter;
    @Inject
    FlagStore dataReporter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the injection component from the app component and activity module and fills
        // presenter and dataReporter. This must come before any use of presenter below.
        DaggerMainActivityComponent.Builder builder = DaggerMainActivityComponent.builder();
        builder.appComponent = getAppComponent();
        builder.activityModule = getActivityModule();
        new DaggerMainActivityComponent(builder, (byte) 0).inject(this);

        // View and lifecycle provider are wired before the version check, because the check binds
        // to presenter.lifecycleProvider and code given the presenter reaches this activity
        // through presenter.view.
        presenter.view = this;
        presenter.lifecycleProvider = this;
        // A failed FMAgent init is only printed, so startup goes on without it.
        try {
            FMAgent.init(presenter.context, "production");
        } catch (FMException e) {
            e.printStackTrace();
        }
        // ChannelSdk is configured with the channel name from presenter.appConfig, and onDestroy
        // shuts it down.
        standin.channelsdk.ChannelSdkConfig config = new standin.channelsdk.ChannelSdkConfig();
        config.setChannel(presenter.appConfig.getChannelName());
        standin.channelsdk.ChannelSdk.init(presenter.context, config);
        // Registers GlideImageLoader and UCropLauncher with the Boxing loader and crop singletons.
        com.bilibili.boxing.BoxingMediaLoader.getInstance().init(new GlideImageLoader());
        com.bilibili.boxing.BoxingCrop.getInstance().init(new UCropLauncher());
        // The version check is dropped when the activity is destroyed. Its result is handled on
        // presenter.mainScheduler, and errors are only logged.
        presenter.apiService.checkVersion()
                .compose(presenter.lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .observeOn(presenter.mainScheduler)
                .subscribe(new VersionCheckConsumer(presenter), ErrorHandlers.logging()::handle);
        // Fires once after five seconds on RxJava's default timer scheduler and hands the tick to
        // LaunchEventConsumer. No lifecycle binding is applied to it.
        io.reactivex.Observable.timer(5L, TimeUnit.SECONDS).subscribe(new LaunchEventConsumer(presenter));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // Opens on page 0, the CashFragment, without a scroll animation, matching the cash item
        // that onBackPressed treats as home.
        binding.viewPager.setCurrentItem(0, false);

        // The cash item is made checkable and given a tint mode that leaves its icon colors
        // unchanged.
        final MenuItem cashItem = binding.bottomNavigationView.getMenu().findItem(R.id.item_cash);
        cashItem.setCheckable(true);
        tintIconDrawable(cashItem);

        binding.bottomNavigationView.setOnNavigationItemSelectedListener(MainNavigationListener.create(this));
    }

    @Override
    protected final boolean shouldSwipeBack() {
        // Answers false to the base class's swipe-back hook for this screen.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK started in onCreate, then drops the presenter reference.
        standin.channelsdk.ChannelSdk.shutdown();
        presenter = null;
    }

    @Override
    public void onBackPressed() {
        // Back from the Me tab first returns to the cash tab. Only back on the cash tab leaves the
        // activity.
        if (binding.bottomNavigationView.getSelectedItemId() != R.id.item_cash) {
            binding.bottomNavigationView.setSelectedItemId(R.id.item_cash);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetches remote config on every start. Unlike the version check it has no observeOn and
        // no lifecycle binding, so RemoteConfigConsumer runs on whatever thread the call emits on.
        presenter.apiService.getRemoteConfig().subscribe(new RemoteConfigConsumer(presenter),
                ErrorHandlers.logging()::handle);
    }

    @Override
    public final void showUpdateDialog(CharSequence title, CharSequence message, boolean cancelable, VersionInfo versionInfo) {
        // While an earlier update dialog is still attached, new requests are ignored, so dialogs
        // never stack.
        if (updateDialog != null && updateDialog.isAdded()) {
            return;
        }
        final AppUpdateDialogFragment.Builder logoBuilder = new AppUpdateDialogFragment.Builder(this).setLogo();
        logoBuilder.title = title;
        logoBuilder.message = message;
        final AppUpdateDialogFragment.Builder builder = logoBuilder
                .setPositiveButton(R.string.main_update_confirm, MainVersionClickListener.create(this, versionInfo));
        // Only a cancelable update gets the cancel button. With cancelable false the dialog has
        // just the confirm button, and setCancelable(false) also keeps back and outside taps from
        // dismissing it.
        if (cancelable) {
            builder.negativeText = getString(R.string.main_update_cancel);
        }
        updateDialog = builder.create();
        updateDialog.setCancelable(cancelable);
        updateDialog.show(getSupportFragmentManager(), "app_update");
    }

    @Override
    public final void downloadApk(String downloadUrl) {
        // Starts UpdateService with the download URL.
        UpdateService.start(this, downloadUrl);
    }

    // only downloads when no apk with the expected md5 is already present
    void onUpdateConfirmed(VersionInfo versionInfo) {
        if (!ApkDownloadManager.installCachedApk(presenter.context, versionInfo.getAppMd5())) {
            // presenter.view was set to this activity in onCreate, so this call reaches
            // downloadApk above.
            presenter.view.downloadApk(versionInfo.getAppUrl());
        }
    }

    boolean onBottomNavigationItemSelected(MenuItem item) {
        boolean handled = true;
        // Item ids map to pager indexes 0 (cash) and 1 (me). Any other id returns false, which
        // tells the bottom navigation view not to select that item.
        switch (item.getItemId()) {
            case R.id.item_cash:
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.item_me:
                binding.viewPager.setCurrentItem(1, false);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    // DST tint mode keeps the icon's own colors
    private static void tintIconDrawable(MenuItem menuItem) {
        Drawable icon = menuItem.getIcon();
        // A null icon skips the tint and is set back as null.
        if (icon != null) {
            Drawable.ConstantState constantState = icon.getConstantState();
            if (constantState != null) {
                // newDrawable gives this item its own instance, so the mutate and tint below do
                // not change other drawables loaded from the same resource.
                icon = constantState.newDrawable();
            }
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTintMode(icon, PorterDuff.Mode.DST);
        }
        menuItem.setIcon(icon);
    }

    private final class MainPagerAdapter extends FragmentPagerAdapter {
        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            // Two pages, matching the indexes used by onBottomNavigationItemSelected.
            return 2;
        }

        @Override
        public final Fragment getItem(int position) {
            LifeCycleFragment fragment = null;
            // Any index other than 0 or 1 is logged and returns null.
            switch (position) {
                case 0:
                    fragment = new CashFragment();
                    break;
                case 1:
                    fragment = new MeFragment();
                    break;
                default:
                    timber.log.Timber.e("position out of bounds!");
                    break;
            }
            return fragment;
        }
    }
}
