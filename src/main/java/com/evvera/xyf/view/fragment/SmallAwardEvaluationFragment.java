/*
 * Shows the evaluation page that a LoanPresenter drives. On each resume the presenter starts a 50
 * ms progress ticker and a deferred chain: permission check, then PayDayLoanFunction, then
 * LoanUserLimitFunction. Both the success and error handlers receive the ticker's disposable so
 * they can stop it. The presenter calls back into this view to draw progress, ask for permissions,
 * check location services and show the result. The RxPermissions instance is created in
 * onCreateView, so permission requests need the view to exist.
 */
package com.evvera.xyf.view.fragment;

import android.content.Context;
import android.location.LocationManager;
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
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.FragmentSmallAwardEvaluationBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.presenter.AttemptIncrementFunction;
import com.evvera.xyf.presenter.LoanPresenter;
import com.evvera.xyf.presenter.PayDayLoanFunction;
import com.evvera.xyf.presenter.PermissionCheckCallable;
import com.evvera.xyf.presenter.LoanUserLimitFunction;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.view.widget.LoanView;
import com.evvera.xyf.viewmodel.AwardLimitViewModel;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class SmallAwardEvaluationFragment extends LifeCycleFragment<LoanPresenter> implements LoanView {

    FragmentSmallAwardEvaluationBinding binding;
    @Inject Router navigator;
    @Inject AppConfig appConfig;

    /**
     * A granted permission maps to true. A denial without a rationale means, after a request, that
     * the user chose not to be asked again, so a message is shown and app settings are opened. Any
     * denial gives false.
     */
    static ObservableSource<Boolean> onPermissionResult(SmallAwardEvaluationFragment fragment, @StringRes int messageId,
            Permission permission) throws Exception {
        Observable<Boolean> result;
        if (permission.granted) {
            result = Observable.just(true);
        } else {
            if (!permission.shouldShowRequestPermissionRationale) {
                fragment.showMessageRes(1, messageId, new Object[0]);
                ContactUtils.openAppSettings(fragment.getContext());
            }
            result = Observable.just(false);
        }
        return result;
    }

    /**
     * Reads the bar's current value. For example, 37 gives 38.
     */
    static Integer nextProgress(SmallAwardEvaluationFragment fragment) throws Exception {
        return fragment.binding.awardView.getProgress() + 1;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.small_award_evaluation_title);
        getToolbar().setupToolbar();

        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_award_evaluation, container, false);
        // A max of 100 lets percent values be passed to setProgress directly.
        binding.awardView.setMax(100.0F);

        permissions = new RxPermissions(getActivity());
        return binding.getRoot();
    }

    @Override protected final void injectDependencies() {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build().inject(this);
    }

    private RxPermissions permissions;

    /**
     * requestEach emits one Permission per requested name, and each is mapped by
     * LocationPermissionFunction built with this fragment.
     */
    @Override public final Observable<Boolean> requestPermissions(String... permissionsArray) {
        return permissions.requestEach(permissionsArray)
                .flatMap(new LocationPermissionFunction(this));
    }

    /**
     * The label gets the number with a percent sign added, so 45 is shown as "45%" inside the
     * string resource.
     */
    @Override public final void updateProgress(int percent) {
        binding.awardView.setProgress(percent);
        binding.progressText.setText(getString(R.string.small_award_evaluation_progress, percent + "%"));
    }

    /**
     * Ticks every 20 ms, each tick giving current progress plus one; from 0, 100 is reached after
     * about 2 s. Each tick reads and draws on the main thread before the next one reads, so the
     * result page appears once, on the tick equal to 100, over this page. The interval has no end
     * of its own; bindToLifecycle disposes it.
     */
    @Override public final void showProgressThenResult(AwardLimitViewModel resultViewModel) {
        Observable.interval(0L, 20L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new SmallAwardEvaluationFunction(this))
                .map(new Function<Integer, Integer>() {
                    @Override public Integer apply(@NonNull Integer number) {
                        // Values above 100 pass through but are not drawn, so the bar stays at
                        // 100.
                        if (number <= 100) updateProgress(number);
                        return number;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override public void accept(@NonNull Integer number) {
                        // Added over this page, as AwardLimitFragment adds its result: the result's
                        // buttons call this page's presenter, which a replaced page would detach.
                        if (number == 100) {
                            FragmentUtils.addFragment(getFragmentManager(), getContainerId(),
                                    SmallAwardLimitResultFragment.newInstance(resultViewModel), null, false, null, true);
                        }
                    }
                });
    }

    @Override public final void closePage() {
        getActivity().finish();
    }

    @Override public final void goBack() {
        getActivity().onBackPressed();
    }

    @Override public final void openHelpPage() {
        navigator.openWebPage(getContext(), appConfig.getWebUrl(2));
    }

    /**
     * Returns true if either the GPS or the network provider is on. Otherwise it tries to open
     * location settings, shows a message only if that could not be opened, and returns false. Any
     * exception also becomes false instead of an error in the stream.
     */
    @Override public final Observable<Boolean> checkLocationEnabled() {
        Observable<Boolean> result;
        try {
            final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                result = Observable.just(true);
            } else {
                if (!ContactUtils.openLocationSettings(getContext())) {
                    showMessage(1, "请开启地理位置权限");
                }
                result = Observable.just(false);
            }
        } catch (Exception e) {
            result = Observable.just(false);
        }
        return result;
    }

    @Override public final void openNextPage() {
        navigator.openSmallBindBank(getActivity());
    }


    /**
     * Every resume repeats the tracking event, starts a new ticker and runs the chain again.
     */
    @Override public void onResume() {
        super.onResume();
        LoanPresenter presenter = getPresenter();
        // The user id goes into presenter.params before the event that sends them.
        if (presenter.userManager != null) {
            presenter.params.put("user_id", presenter.userManager.getAccountId());
        }
        Stats.onEvent("1000144", presenter.params);
        // This ticker is bound only by the presenter's lifecycle. Its disposable is what the
        // response and error handlers receive.
        Disposable progressDisposable = Observable.interval(0L, 50L, TimeUnit.MILLISECONDS)
                .map(new AttemptIncrementFunction(presenter))
                .compose(presenter.bindToLifecycle()).observeOn(presenter.mainScheduler)
                .subscribe(progress -> LoanPresenter.onProgress(presenter, (Integer) progress));
        // defer runs the permission check at subscription, on each resume. Steps run in order:
        // permission check, PayDayLoanFunction, LoanUserLimitFunction. The ticker's disposable is
        // handed to both the result and the error handler.
        Observable.defer(PermissionCheckCallable.create(presenter)).flatMap(new PayDayLoanFunction(presenter))
                .flatMap(new LoanUserLimitFunction(presenter))
                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).compose(presenter.bindToLifecycle())
                .observeOn(presenter.mainScheduler)
                .subscribe(response -> LoanPresenter.onUserLimitResponse(presenter, progressDisposable, (Response) response),
                        (Consumer<Throwable>) ErrorHandlers.toast(error -> LoanPresenter.onUserLimitError(presenter, progressDisposable, error))::handle);
    }
}
