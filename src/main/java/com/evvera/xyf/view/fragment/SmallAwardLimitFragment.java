/*
 * Shows the remaining verification items in the small-limit flow and carries out the navigation
 * the CreditVerifyPresenter asks for. onCreateView binds an initial view model, loads the items
 * and subscribes ResultEvent from RxBus to a CreditEventConsumer. onResume loads them again.
 * openWebView starts SesameWebViewActivity with request code 123, and a RESULT_OK for that code
 * queries the result, handles it and reloads the items. Permission requests pick the settings
 * screen by which ROM helper reports support.
 */
package com.evvera.xyf.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentSmallAwardLimitBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.event.ResultEvent;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.presenter.CreditEventConsumer;
import com.evvera.xyf.presenter.CreditVerifyPresenter;
import com.evvera.xyf.presenter.RemainItemsFunction;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.RxBus;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.rom.PrimaryRomSettings;
import com.evvera.xyf.utils.android.rom.SecondaryRomSettings;
import com.evvera.xyf.view.CreditVerifyView;
import com.evvera.xyf.view.activity.SesameWebViewActivity;
import com.evvera.xyf.viewmodel.RemainItemsViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class SmallAwardLimitFragment extends LifeCycleFragment<CreditVerifyPresenter>
        implements CreditVerifyView {

    FragmentSmallAwardLimitBinding binding;
    @Inject Router navigator;
    @Inject UserManager userManager;

    /**
     * Starts the presenter's authorization.
     */
    static void onApplyClicked(SmallAwardLimitFragment fragment) {
        fragment.getPresenter().startZhimaAuth();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.small_get_limit_title);
        getToolbar().setupToolbar();
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_award_limit, container, false);
        // A starting model. bindViewModel replaces it when the presenter has new data.
        binding.setViewModel(new RemainItemsViewModel(getContext(), getPresenter()));
        binding.confirmButton.setOnClickListener(SmallAwardLimitFragmentClickListener.create(this));
        permissions = new RxPermissions(getActivity());
        if (userManager != null)
            trackParams.put("user_id", userManager.getAccountId());
        CreditVerifyPresenter presenter = getPresenter();
        if (presenter.userManager != null) {
            presenter.params.put("user_id", presenter.userManager.getAccountId());
        }
        // onResume also loads the items, and it runs after onCreateView, so first display makes
        // both requests.
        presenter.loadRemainItems();
        Stats.onEvent("1000114", presenter.params);
        // Bus events are delivered on the presenter's main scheduler until the presenter's
        // lifecycle ends.
        RxBus.observe(ResultEvent.class).compose(presenter.bindToLifecycle()).observeOn(presenter.mainScheduler)
                .subscribe(new CreditEventConsumer(presenter));
        return binding.getRoot();
    }

    @Override protected final void injectDependencies() {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build().inject(this);
    }

    @Override public void onResume() {
        super.onResume();
        getPresenter().loadRemainItems();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 must match the request code used in openWebView. Other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            Stats.onEvent("1000114", trackParams);
            CreditVerifyPresenter presenter = getPresenter();
            // Needs presenter.sesame set before the web view returns. Order: query
            // result, handle it, reload remaining items, all under a loading indicator and bound
            // until DESTROY_VIEW.
            presenter.apiService.getZmQueryresult(presenter.sesame.getTransactionId())
                    .flatMap(result -> CreditVerifyPresenter.handleSesameResult(presenter, result))
                    .flatMap(new RemainItemsFunction(presenter)).compose(presenter.bindLoadingMessage("加载中..."))
                    .observeOn(presenter.mainScheduler)
                    .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> CreditVerifyPresenter.onRemainItemsLoaded(presenter, (Response) response),
                            (Consumer<Throwable>) ErrorHandlers.toast(error -> CreditVerifyPresenter.onLoadError(presenter, error))::handle);
        }
    }

    RxPermissions permissions;

    /**
     * For each requested permission, PrimaryRomSettings wins if both helpers report support. In
     * the ROM branches the rationale flag is tested first, so a grant reaches the granted check
     * only when that flag is false. Any path that does not return true shows the message, opens a
     * settings screen and ends at the false below.
     */
    @Override public final Observable<Boolean> requestPermissionsForResult(
            @StringRes final int messageId, String... permissionsArray) {
        return permissions.requestEach(permissionsArray)
                .flatMap(new Function<Permission, Observable<Boolean>>() {
                    @Override public Observable<Boolean> apply(@io.reactivex.annotations.NonNull Permission permission) {
                        if (PrimaryRomSettings.isSupported()) {
                            if (permission.shouldShowRequestPermissionRationale) {
                                showMessageRes(1, messageId, new Object[0]);
                                PrimaryRomSettings.openAppSettings(getContext());
                            } else {
                                if (permission.granted) {
                                    return Observable.just(true);
                                } else {
                                    showMessageRes(1, messageId, new Object[0]);
                                    PrimaryRomSettings.openAppSettings(getContext());
                                }
                            }
                        }else if(SecondaryRomSettings.isSupported()) {
                            if (permission.shouldShowRequestPermissionRationale) {
                                showMessageRes(1, messageId, new Object[0]);
                                SecondaryRomSettings.openAppSettings(getContext());
                            } else {
                                if (permission.granted) {
                                    return Observable.just(true);
                                } else {
                                    showMessageRes(1, messageId, new Object[0]);
                                    SecondaryRomSettings.openAppSettings(getContext());
                                }
                            }

                        } else if (permission.granted) {
                            return Observable.just(true);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            showMessageRes(1, messageId, new Object[0]);
                            ContactUtils.openAppSettings(getContext());
                        } else {
                            showMessageRes(1, messageId, new Object[0]);
                            ContactUtils.openAppSettings(getContext());
                        }
                        return Observable.just(false);
                    }
                });
    }

    /**
     * Replaces the model set in onCreateView. The layout redraws from the new one.
     */
    @Override public final void bindViewModel(RemainItemsViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    /**
     * Java runs this initializer at construction, so the map exists before onCreateView adds
     * user_id to it.
     */
    private Map<String, String> trackParams = new HashMap<>();

    @Override public final void openWebView(String execution, Map<String, String> parameters, String jsonCharset) {
        Stats.onEvent("1000117", trackParams);
        // The request code ties this launch to the check in onActivityResult.
        startActivityForResult(SesameWebViewActivity.createIntent(getContext(), execution, parameters, jsonCharset), 123);
    }

    @Override public final void openSmallAwardAddContacts() {
        navigator.openSmallAwardAddContacts(getContext());
    }

    @Override public final void openSmallAwardEvaluation() {
        navigator.openSmallAwardEvaluation(getContext());
    }

    @Override public final void openActiveFaceLive() {
        Stats.onEvent("1000115", trackParams);
        // Both exit actions clear the main-limit-flow flag before navigating.
        userManager.setMainLimitFlow(false);
        navigator.openActiveFaceLive(getContext());
    }

    @Override public final void openActiveFaceIdCard() {
        Stats.onEvent("1000115", trackParams);
        userManager.setMainLimitFlow(false);
        navigator.openActiveFaceIdCard(getContext());
    }

    @Override public final void closePage() {
        getActivity().finish();
    }

    /**
     * Only hides the loading indicator; the bound view model already holds the content.
     */
    @Override public final void showContent() {
        hideLoading();
    }

    @Override public final void openBaseInfo() {
        Stats.onEvent("1000116", trackParams);
        navigator.openSmallAwardBaseInfo(getContext());
    }
}
