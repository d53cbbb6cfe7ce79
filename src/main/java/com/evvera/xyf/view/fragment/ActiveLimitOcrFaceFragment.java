/*
 * Drives the screen that starts the face and ID check: onCreateView sets the toolbar, loads the
 * activation data from the launching intent into the presenter, wires the start button and logs a
 * stats event with the presenter's params. The presenter then calls back through
 * requestPermissions, whose per-permission results pass through a mapping function built around
 * this fragment, and through showFaceTimeDialog.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.SubFragmentOcrFaceBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.presenter.FaceAuthPresenter;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.view.OcrFaceView;
import com.evvera.xyf.view.widget.dialog.AuthorityDialogFragment;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ActiveLimitOcrFaceFragment
        extends LifeCycleFragment<FaceAuthPresenter>
        implements OcrFaceView {

    @Inject
    Router navigator;
    SubFragmentOcrFaceBinding binding;
    private RxPermissions rxPermissions;

    /**
     * Maps one permission result to a Boolean: true if granted, otherwise false; a denial without
     * rationale, where the user will not be asked again, also shows failedRes and opens the app
     * settings.
     */
    static ObservableSource<Boolean> onPermissionResult(ActiveLimitOcrFaceFragment fragment,
                                                        @StringRes int failedRes,
                                                        Permission permission) throws Exception {
        Observable<Boolean> result;
        if (permission.granted) {
            result = Observable.just(true);
        } else {
            if (!permission.shouldShowRequestPermissionRationale) {
                fragment.showMessageRes(1, failedRes);
                ContactUtils.openAppSettings(fragment.getContext());
            }
            result = Observable.just(false);
        }
        return result;
    }

    @Override
    public Observable<Boolean> requestPermissions(String... permissions) {
        // Emits one Boolean per requested permission, each mapped by
        // ActiveLimitOcrPermissionFunction holding this fragment.
        return rxPermissions.requestEach(permissions).flatMap(new ActiveLimitOcrPermissionFunction(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.award_limit_set_orc_title);
        getToolbar().setupToolbar();

        // Presenter state is loaded from the launching intent before the start button is wired and
        // before params feeds the stats event below.
        getPresenter().activeLimitIndicator = navigator.parseActiveLimit(getActivity().getIntent());
        binding = (SubFragmentOcrFaceBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_ocr_face, container, false);
        // Bound to the host activity here, so requestPermissions works only once the view has been
        // created.
        rxPermissions = new RxPermissions(getActivity());

        binding.btnStart.setOnClickListener(ActiveLimitOcrFaceClickListener.create(this));
        Stats.eventWithParams("1000179", getPresenter().params);
        return binding.getRoot();
    }

    @Override
    public void showFaceTimeDialog() {
        // The confirm button gets no listener of its own; the dialog is shown through the fragment
        // manager under the tag ocr_face.
        new AuthorityDialogFragment.Builder(getContext())
                .setLogo(R.drawable.svg_time)
                .setTitle(R.string.small_get_limit_id_and_face_time_hint)
                .setConfirmButton(R.string.small_get_limit_i_see, null)
                .create()
                .show(getFragmentManager(), "ocr_face");
    }

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }
}
