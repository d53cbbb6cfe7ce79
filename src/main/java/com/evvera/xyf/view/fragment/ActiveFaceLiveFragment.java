/*
 * Runs the face-liveness step of a limit-authorization flow. onCreateView sets up the toolbar and
 * binding, then starts a runnable on a new thread. checkLivenessLicense reports its result through
 * handler, which either shows an exit/retry dialog or attaches the click listener to the start
 * button. After a tap the presenter scans the ID card and calls back through the
 * ActiveFaceLiveView methods; openLiveness launches the liveness screen, and its result in
 * onActivityResult is checked and uploaded together with orderId. Every stats event and most
 * navigation branch on userManager.isMainLimitFlow(), which picks the event codes and the main or
 * small-award routes.
 */
package com.evvera.xyf.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.megvii.idcardlib.util.Util;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentActiveFaceLiveBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.presenter.FaceOcrPresenter;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.view.ActiveFaceLiveView;
import com.evvera.xyf.view.widget.dialog.AuthImageBgDialogFragment;
import com.evvera.xyf.view.widget.dialog.AuthorityDialogFragment;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ActiveFaceLiveFragment extends LifeCycleFragment<FaceOcrPresenter> implements ActiveFaceLiveView {
    private RxPermissions rxPermissions;
    /**
     * Stored by setOrderId and sent with the uploaded images; it stays null if setOrderId was not
     * called before a liveness result arrives.
     */
    private String orderId;
    /**
     * Taken from the "delta" extra of a successful liveness result; it and all six image arrays
     * below must be present before an upload starts.
     */
    private String biztoken;
    private byte[] bestImage;
    private byte[] envImage;
    private byte[] action1Image;
    private byte[] action2Image;
    private byte[] action3Image;
    private byte[] action4Image;

    /**
     * Assigned in onCreateView before startLiveness runs, because the handler's ready branch and
     * several view callbacks read btnOk.
     */
    FragmentActiveFaceLiveBinding binding;

    @Inject
    UserManager userManager;
    @Inject
    Router router;

    @Override
    protected final void injectDependencies() {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.award_limit_set_orc_title);
        getToolbar().setupToolbar();
        FaceOcrPresenter presenter = getPresenter();
        // The user id goes into extraParams only when the presenter's userManager is set;
        // otherwise the key is not added.
        if (presenter.userManager != null)
            presenter.extraParams.put("user_id", presenter.userManager.getAccountId());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_active_face_live, container, false);
        // Bound to the host activity once here and reused by requestPermissions for every later
        // request.
        rxPermissions = new RxPermissions(getActivity());
        // Called last so that binding already exists when the license result reaches handler.
        startLiveness();
        return binding.getRoot();
    }

    final void startLiveness() {
        // The runnable runs on a new thread, not the UI thread, so any view work it triggers has
        // to go through handler.
        new Thread(ActiveFaceLiveFragmentRunnable.create(this)).start();
    }

    /**
     * Fetches the liveness license and tells the handler whether a usable license is cached.
     */
    void checkLivenessLicense() {
        Manager licenseFetcher = new Manager(getActivity());
        LivenessLicenseManager licenseManager = new LivenessLicenseManager(getActivity());
        licenseFetcher.registerLicenseManager(licenseManager);
        // The license is requested with the device UUID from Util; the cached-license check below
        // runs only after this call returns.
        licenseFetcher.takeLicenseFromNetwork(Util.getUUIDString(getActivity()));
        // A positive value from checkCachedLicense sends message 1 (ready); zero or a negative
        // value sends message 0 (error).
        if (licenseManager.checkCachedLicense() > 0L) {
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    void onStartClicked() {
        // Disabled to block repeat taps while the ID scan runs; showError, openLiveness and
        // onLivenessCancelled turn it back on.
        binding.btnOk.setEnabled(false);
        if (userManager.isMainLimitFlow()) {
            Stats.event("1000233");
        } else {
            Stats.event("1000204");
        }
        getPresenter().scanIdCard();
    }

    void onAuthTipCancelled() {
        if (userManager.isMainLimitFlow()) {
            Stats.event("1000236");
        } else {
            Stats.event("1000207");
        }
        // The activity is finished first and the next screen is opened afterwards: the main screen
        // in the main flow, the small award limit screen otherwise.
        getActivity().finish();
        if (userManager.isMainLimitFlow()) {
            router.openMain(getActivity());
        } else {
            router.openSmallAwardLimit(getActivity());
        }
    }

    /**
     * Uses the same finish-then-route sequence as onAuthTipCancelled and differs only in the stats
     * event it logs.
     */
    void onTimeHintConfirmed() {
        if (userManager.isMainLimitFlow()) {
            Stats.event("1000238");
        } else {
            Stats.event("1000209");
        }
        getActivity().finish();
        if (userManager.isMainLimitFlow()) {
            router.openMain(getActivity());
        } else {
            router.openSmallAwardLimit(getActivity());
        }
    }

    /**
     * Maps a permission result to granted or not; on a denial without rationale the prompt is shown
     * and the permission settings are opened.
     */
    ObservableSource<Boolean> onPermissionResult(@StringRes int promptRes, Permission permission) throws Exception {
        Observable<Boolean> result;
        if (permission.granted) {
            result = Observable.just(Boolean.valueOf(true));
        } else {
            // A denial with no rationale to show is treated as final, so the prompt toast appears
            // and the app settings open; an ordinary denial only emits false.
            if (!permission.shouldShowRequestPermissionRationale) {
                showMessageRes(Toast.LENGTH_LONG, promptRes);
                ContactUtils.openAppSettings(getContext());
            }
            result = Observable.just(Boolean.valueOf(false));
        }
        return result;
    }

    @Override
    public final Observable<Boolean> requestPermissions(String... permissions) {
        // Each result from requestEach is mapped through CameraPermissionHandler, so one Boolean is emitted
        // per requested permission.
        return rxPermissions
                .requestEach(permissions)
                .flatMap(new CameraPermissionHandler(this));
    }

    @Override
    public final void showIndicator(ActiveLimitIndicator indicator) {
        router.openActiveLimit(getActivity(), indicator);
    }

    @Override
    public final void setOrderId(String id) {
        orderId = id;
    }

    @Override
    public final void showError(String message) {
        // Re-enables the start button that onStartClicked disabled, so the user can try again
        // after the error toast.
        binding.btnOk.setEnabled(true);
        ToastUtils.showToast(Toast.LENGTH_LONG, message);
    }

    @Override
    public final void showAttemptsUsedUp() {
        if (userManager.isMainLimitFlow()) {
            Stats.event("1000237");
        } else {
            Stats.event("1000208");
        }
        // The dialog is shown under the tag "ocr_face", and its confirm button goes through a
        // listener built with this fragment.
        new AuthorityDialogFragment.Builder(getContext())
                .setLogo(R.drawable.svg_time)
                .setTitle(R.string.small_get_limit_id_and_face_time_hint)
                .setConfirmButton(R.string.small_get_limit_i_see, ActiveFaceLiveFragmentTimeHintConfirmClickListener.create(this))
                .create()
                .show(getFragmentManager(), "ocr_face");
    }

    @Override
    public final void dismissProgress() {
        hideLoading();
    }

    @Override
    public final void goHome() {
        router.openMain(getActivity());
    }

    @Override
    public final void retryAuth() {
        if (userManager.isMainLimitFlow()) {
            // In the main flow the presenter reruns the active-limit handling; otherwise the user
            // is sent to the small award base info screen.
            getPresenter().handleActiveLimit();
        } else {
            router.openSmallAwardBaseInfo(getActivity());
        }
    }

    @Override
    public final void openLiveness() {
        Log.i("----orderId", "打开");
        // The button is re-enabled before the liveness screen opens, so it works again when the
        // user returns.
        binding.btnOk.setEnabled(true);
        router.startLivenessForResult(this);
    }

    @Override
    public final void onLivenessCancelled() {
        binding.btnOk.setEnabled(true);
        router.openAuthFaceLiveResultFail(getActivity());
    }

    @Override
    public final boolean onBackPressed() {
        if (userManager.isMainLimitFlow()) {
            Stats.event("1000234");
        } else {
            Stats.event("1000205");
        }

        // Here the confirm button only records a stats event, and the cancel button is handled by
        // a listener built with this fragment.
        new AuthImageBgDialogFragment.Builder(getContext())
                .setLogo(R.drawable.bg_tanceng_banner)
                .setTitle(R.string.text_dialog_face_live_auth_tip)
                .setConfirmButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userManager.isMainLimitFlow()) {
                            Stats.event("1000235");
                        } else {
                            Stats.event("1000206");
                        }
                    }
                })
                .setCancelButton(ActiveFaceLiveClickListener.create(this))
                .create()
                .show(getFragmentManager(), "ocr_face");
        // Returning true reports the back press as handled while the dialog is shown.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 is handled; any other code returns right after the super call.
        if (requestCode != 1002) {
            return;
        }
        // A result code other than RESULT_OK, or an OK result without data, is dropped with no
        // call to the presenter.
        if (resultCode == Activity.RESULT_OK) { // success
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("result");
            try {
                JSONObject resultJson = new JSONObject(result);
                int ret = resultJson.getInt("resultcode");
                if (ret == R.string.verify_success) {
                    biztoken = data.getStringExtra("delta");
                    bestImage = data.getByteArrayExtra("image_best");
                    envImage = data.getByteArrayExtra("image_env");
                    action1Image = data.getByteArrayExtra("image_action1");
                    action2Image = data.getByteArrayExtra("image_action2");
                    action3Image = data.getByteArrayExtra("image_action3");
                    action4Image = data.getByteArrayExtra("image_action4");
                    // If the token is empty or any one of the six images is null, the presenter is
                    // told of a failure and nothing is uploaded.
                    if (TextUtils.isEmpty(biztoken) || bestImage == null || envImage == null
                            || action1Image == null || action2Image == null || action3Image == null
                            || action4Image == null) {
                        getPresenter().notifyFailure();
                        return;
                    }
                    // Sends orderId and the token, then the images in the order best, env and
                    // action1 to action4.
                    getPresenter().uploadFaceImages(orderId, biztoken
                            , bestImage, envImage, action1Image, action2Image, action3Image, action4Image);
                } else {
                    // For a non-success code, the JSON's "result" text is shown in a toast before
                    // failure is reported.
                    ToastUtils.showToast(Toast.LENGTH_LONG, resultJson.getString("result"));
                    getPresenter().notifyFailure();
                }
            } catch (JSONException e) {
                // A JSONException is only printed: no failure reaches the presenter, and btnOk
                // keeps its current state.
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the outcome of {@link #checkLivenessLicense()}: 0 when no license is available, 1 when it is ready.
     */
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler was built with the no-argument constructor, so this runs on the Looper
            // of the thread that created the fragment, even when sendEmptyMessage is called from
            // another thread.
            switch (msg.what) {
                case 0:
                    // handle error
                    new AuthorityDialogFragment.Builder(ActiveFaceLiveFragment.this.getContext())
                            .setLogo(R.drawable.svg_time)
                            .setTitle(R.string.net_auth_live_error)
                            .setCancelButton(R.string.text_exit, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Exit finishes the activity and routes the same way as
                                    // onAuthTipCancelled; retry goes through a listener built with
                                    // this fragment.
                                    ActiveFaceLiveFragment.this.getActivity().finish();
                                    if (userManager.isMainLimitFlow()) {
                                        router.openMain(getActivity());
                                    } else {
                                        router.openSmallAwardLimit(getActivity());
                                    }
                                }
                            })
                            .setConfirmButton(R.string.net_error_retry,
                                    ActiveFaceLiveFragmentSecondClickListener.create(ActiveFaceLiveFragment.this))
                            .create()
                            .show(getFragmentManager(), "ocr_face");
                    break;
                case 1:
                    if (userManager.isMainLimitFlow()) {
                        Stats.event("1000232");
                    } else {
                        Stats.event("1000203");
                    }
                    // The start button gets its click listener only here, so taps do nothing until
                    // a license has been confirmed.
                    binding.btnOk.setOnClickListener(ActiveFaceLiveFragmentClickListener.create(ActiveFaceLiveFragment.this));
                    break;
                default:
                    break;
            }
        }
    };
}
