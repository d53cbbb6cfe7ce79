/*
 * Drives identity-card capture by OCR before face verification. On creation it takes an SDK
 * license from the network on a background thread, and uiHandler then either shows a retry button
 * or reveals the capture areas and asks the presenter for auth info. Taps on the front or back
 * area store the wanted side and go through the presenter's camera-permission check. Scan results
 * come back through onActivityResult as image bytes, which are previewed and then compressed. Once
 * the front, portrait and back images all exist, Next either uploads them with the ID number
 * through the presenter or opens face verification directly, depending on useRemoteCheck.
 */
package com.evvera.xyf.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.megvii.idcard.sdk.jni.IDCardApi;
import com.megvii.idcardlib.util.Util;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentActiveFaceIdCardBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.presenter.IdCardOcrPresenter;
import com.evvera.xyf.utils.android.ImageCompressor;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.view.ActiveFaceIdCardView;
import com.evvera.xyf.view.widget.dialog.AuthorityDialogFragment;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * <p> ocr 识别身份证信息
 */
public class ActiveFaceIDCardFragment extends LifeCycleFragment<IdCardOcrPresenter> implements ActiveFaceIdCardView {
    /**
     * Created in onCreateView; uiHandler and the static click handlers all read views through it.
     */
    FragmentActiveFaceIdCardBinding binding;
    @Inject
    Router navigator;
    @Inject
    UserManager userManager;
    private RxPermissions rxPermissions;

    /**
     * Set by onIdNumberReady; Next refuses to proceed while it is empty.
     */
    String idCardNo;
    /**
     * Filled from a side-0 scan result and then replaced by its compressed bytes once the preview
     * has been drawn.
     */
    byte[] idCardFrontImage;
    /**
     * Face crop that arrives with the front-side scan and is compressed with it; Next is enabled
     * only when this and both card images are non-null.
     */
    byte[] portraitImage;
    /**
     * Filled from a side-1 scan result and compressed after the preview.
     */
    byte[] idCardBackImage;
    /**
     * Side for the next scan, 0 for front and 1 for back; the tap handlers set it and retryCapture
     * passes it to the scanner.
     */
    int side = 0;
    /**
     * Set by any result for request 10010. While it is set, image taps refetch auth info instead
     * of checking permission, and onIdNumberReady clears it and runs the permission check once.
     */
    boolean returnedFromSettings = false;
    // 为 true 时直接提交身份证照片，否则跳转页面验证
    boolean useRemoteCheck = true;
    @Override
    protected final void injectDependencies() {
        DaggerFragmentComponent.builder().activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule()).build().inject(this);
    }

    /**
     * Each Permission emitted by requestEach is flat-mapped through CameraPermissionFunction bound
     * to this fragment, giving one Boolean stream.
     */
    @Override
    public final Observable<Boolean> requestPermissions(String... permissions) {
        return rxPermissions.requestEach(permissions).flatMap(new CameraPermissionFunction(this));
    }

    /**
     * Re-enables the four capture controls that the tap handlers disable, stores the number and
     * turns remote checking back on. After a return from settings it runs the deferred camera
     * check exactly once.
     */
    @Override
    public final void onIdNumberReady(String id) {
        binding.llAddAbove.setEnabled(true);
        binding.llAddBelow.setEnabled(true);
        binding.ivBigAddBelow.setEnabled(true);
        binding.ivSamllAddBelow.setEnabled(true);
        idCardNo = id;
        useRemoteCheck = true;
        if (returnedFromSettings) {
            returnedFromSettings = false;
            this.getPresenter().checkCameraPermission();
        }
    }

    @Override
    public final void showOcrError(String errorMessage) {
        binding.llAddAbove.setEnabled(true);
        binding.llAddBelow.setEnabled(true);
        binding.ivBigAddBelow.setEnabled(true);
        binding.ivSamllAddBelow.setEnabled(true);
        AuthorityDialogFragment.Builder builder = new AuthorityDialogFragment.Builder(getContext())
                .setLogo(R.drawable.svg_small_identity);
        builder.title = errorMessage;
        builder.setConfirmButton("重新尝试", ActiveFaceIDCardFragmentClickListener.create(this))
                .create()
                .show(getFragmentManager(), "ocr_errno");
    }

    @Override
    public final void openActiveFaceOcrFaq() {
        if (userManager.isMainLimitFlow()) {
            Stats.event("1000224");
        } else {
            Stats.event("1000195");
        }
        navigator.openActiveFaceOcrFaq(getActivity());
    }

    @Override
    public final void showAuthorityError(String errorMessage) {
        AuthorityDialogFragment.Builder builder = new AuthorityDialogFragment.Builder(getContext())
                .setLogo(R.drawable.svg_small_identity);
        builder.title = errorMessage;
        builder.setConfirmButton("重新授权", ActiveFaceIDCardClickListener.create(this))
                .setCancelButton("取消", null)
                .create()
                .show(getFragmentManager(), "ocr_errno");
    }

    @Override
    public final void showFaceTimeHint() {
        new AuthorityDialogFragment.Builder(getContext())
                .setLogo(R.drawable.svg_time)
                .setTitle(R.string.small_get_limit_id_and_face_time_hint)
                .setConfirmButton(R.string.small_get_limit_i_see, ActiveFaceIDCardFragmentFinishClickListener.create(this))
                .create()
                .show(getFragmentManager(), "ocr_face");
    }

    @Override
    public final void retryCapture() {
        binding.llAddAbove.setEnabled(true);
        binding.llAddBelow.setEnabled(true);
        binding.ivBigAddBelow.setEnabled(true);
        binding.ivSamllAddBelow.setEnabled(true);
        navigator.startIdCardScanForResult(ActiveFaceIDCardFragment.this, side);
    }

    @Override
    public final void hideProgress() {
        hideLoading();
    }

    @Override
    public final void startAuthFaceIdCard() {
        navigator.startAuthFaceIdCardForResult(ActiveFaceIDCardFragment.this, idCardNo);
    }

    /**
     * Built without an explicit Looper, so it uses the Looper of the thread that constructs the
     * fragment. checkLicense posts 0 or 1 here from its worker thread, so view changes run on this
     * handler's thread.
     */
    Handler uiHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // License failed: hide the loader, the capture areas and Next, and show only the
                // enabled retry button with the failure text.
                case 0:
                    binding.llLoading.setVisibility(View.GONE);
                    binding.btnReLink.setVisibility(View.VISIBLE);
                    binding.btnReLink.setEnabled(true);
                    binding.rlAbove.setVisibility(View.GONE);
                    binding.rlBelow.setVisibility(View.GONE);
                    binding.tvTip.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.GONE);
                    binding.btnNext.setEnabled(false);
                    binding.btnReLink.setText("联网授权失败，点击重新尝试");
                    break;

                // License valid: reveal the capture areas and Next but keep Next and both add
                // areas disabled; onIdNumberReady or showOcrError re-enables the areas after
                // fetchAuthInfo.
                case 1:
                    binding.llLoading.setVisibility(View.GONE);
                    binding.btnReLink.setVisibility(View.GONE);
                    binding.btnReLink.setEnabled(false);
                    binding.rlAbove.setVisibility(View.VISIBLE);
                    binding.rlBelow.setVisibility(View.VISIBLE);
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnNext.setEnabled(false);
                    binding.llAddAbove.setEnabled(false);
                    binding.llAddBelow.setEnabled(false);
                    getPresenter().fetchAuthInfo();
                    break;
                default:
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.award_limit_set_orc_title);
        getToolbar().setupToolbar();
        // 添加菜单选项
        setHasOptionsMenu(true);
        getToolbar().getToolbar().setOnMenuItemClickListener(ActiveFaceIDCardMenuListener.create(this));
        IdCardOcrPresenter presenter = getPresenter();
        // user_id goes into the presenter's params only when the presenter has a userManager.
        if (presenter.userManager != null) {
            presenter.params.put("user_id", presenter.userManager.getAccountId());
        }
        binding = (FragmentActiveFaceIdCardBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_active_face_id_card, container, false);
        // Built from the host activity; requestPermissions depends on it, so it is created before
        // any tap listener is attached.
        rxPermissions = new RxPermissions(getActivity());
        if (userManager.isMainLimitFlow()) {
            Stats.event("1000221");
        } else {
            Stats.event("1000192");
        }
        binding.llAddAbove.setOnClickListener(ActiveFaceIDCardFragmentFrontAddClickListener.create(this));
        binding.ivBigAddBelow.setOnClickListener(ActiveFaceIDCardFragmentFrontImageClickListener.create(this));
        binding.llAddBelow.setOnClickListener(ActiveFaceIDCardFragmentBackAddClickListener.create(this));
        binding.ivSamllAddBelow.setOnClickListener(ActiveFaceIDCardFragmentBackImageClickListener.create(this));
        binding.btnNext.setOnClickListener(ActiveFaceIDCardFragmentNextClickListener.create(this));
        binding.btnReLink.setOnClickListener(ActiveFaceIDCardFragmentFifthClickListener.create(this));
        // Shows the loader and starts the license check; the capture areas stay hidden until
        // uiHandler gets a result.
        startLicenseCheck();
        return binding.getRoot();
    }

    /**
     * Adds the FAQ item that handleMenuItemClick handles; it appears because
     * setHasOptionsMenu(true) was called.
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ocr_faq, menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int position = data.getIntExtra("side", 0);
                if (position == 0) {
                    binding.llAddAbove.setVisibility(View.GONE);
                    binding.ivSideAbove.setVisibility(View.VISIBLE);
                    binding.ivBigAddBelow.setVisibility(View.VISIBLE);
                    idCardFrontImage = data.getByteArrayExtra("idcardImg");
                    // The preview is decoded from the uncompressed bytes, and the compressed
                    // arrays then replace them, so the later upload sends compressed data.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(idCardFrontImage, 0, idCardFrontImage.length);
                    binding.ivSideAbove.setImageBitmap(bitmap);
                    portraitImage = data.getByteArrayExtra("portraitImg");
                    // 图片压缩
                    idCardFrontImage = ImageCompressor.compress(idCardFrontImage);
                    portraitImage = ImageCompressor.compress(portraitImage);
                } else {
                    binding.llAddBelow.setVisibility(View.GONE);
                    binding.ivSideBelow.setVisibility(View.VISIBLE);
                    binding.ivSamllAddBelow.setVisibility(View.VISIBLE);
                    idCardBackImage = data.getByteArrayExtra("idcardImg");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(idCardBackImage, 0, idCardBackImage.length);
                    binding.ivSideBelow.setImageBitmap(bitmap);
                    idCardBackImage = ImageCompressor.compress(idCardBackImage);
                }
                // Sides can be scanned in either order; Next is enabled once the last of the three
                // images arrives and is never disabled here.
                if (idCardFrontImage != null && portraitImage != null && idCardBackImage != null) {
                    binding.btnNext.setEnabled(true);
                }
            }
        } else if (requestCode == 10010) {
            returnedFromSettings = true;
            useRemoteCheck = false;
        }

    }

    /**
     * checkLicense makes a network call, so it runs on a new plain thread through a runnable bound
     * to this fragment.
     */
    final void startLicenseCheck() {
        binding.llLoading.setVisibility(View.VISIBLE);
        new Thread(ActiveFaceIDCardFragmentRunnable.create(this)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (idCardFrontImage != null) {
            idCardFrontImage = null;
        }
        if (idCardBackImage != null) {
            idCardBackImage = null;
        }
        if (portraitImage != null) {
            portraitImage = null;
        }

    }

    // 权限被拒绝且不再提示时，给出提示并打开设置页
    static ObservableSource<Boolean> handlePermission(ActiveFaceIDCardFragment fragment, @StringRes int deniedMessage,
            Permission permission) throws Exception {
        // A denial that still allows a rationale only emits false, leaving the next tap free to
        // ask again.
        Observable<Boolean> result;
        if (permission.granted) {
            result = Observable.just(true);
        } else {
            if (!permission.shouldShowRequestPermissionRationale) {
                fragment.showMessageRes(1, deniedMessage);
                ContactUtils.openAppSettings(fragment.getContext());
            }
            result = Observable.just(false);
        }
        return result;
    }

    /**
     * Re-requests auth info without repeating the license check.
     */
    static void retryFetchAuthInfo(ActiveFaceIDCardFragment fragment) {
        fragment.getPresenter().fetchAuthInfo();
    }

    /**
     * Returns true only for the FAQ item, so any other item is reported as unhandled.
     */
    static boolean handleMenuItemClick(ActiveFaceIDCardFragment fragment, MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.item_faq) {
            fragment.openActiveFaceOcrFaq();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Goes through the presenter, which decides what happens once permission is granted.
     */
    static void recheckCameraPermission(ActiveFaceIDCardFragment fragment) {
        fragment.getPresenter().checkCameraPermission();
    }

    /**
     * getActivity() must be non-null, so this may run only while the fragment is attached.
     */
    static void finishActivity(ActiveFaceIDCardFragment fragment) {
        fragment.getActivity().finish();
    }

    // 联网获取 SDK 授权，结果通过 uiHandler 更新界面
    static void checkLicense(ActiveFaceIDCardFragment fragment) {
        // Runs on the worker thread from startLicenseCheck, with a device UUID string for the
        // network license. A strictly positive value from nativeGetApiExpication posts 1; zero or
        // negative posts 0.
        Manager manager = new Manager(fragment.getActivity());
        IDCardQualityLicenseManager licenseManager = new IDCardQualityLicenseManager(fragment.getActivity());
        manager.registerLicenseManager(licenseManager);
        manager.takeLicenseFromNetwork(Util.getUUIDString(fragment.getActivity()));
        if (IDCardApi.nativeGetApiExpication(licenseManager.context) > 0L) {
            fragment.uiHandler.sendEmptyMessage(1);
        } else {
            fragment.uiHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Checks the ID number, then the front image, then the back image, and toasts only the first
     * one missing. portraitImage is not checked here, but Next is enabled only once it is set.
     */
    static void onNextClick(ActiveFaceIDCardFragment fragment) {
        if (TextUtils.isEmpty(fragment.idCardNo)) {
            ToastUtils.showToast(1, "验证信息失败");
        } else if (fragment.idCardFrontImage == null) {
            ToastUtils.showToast(1, "请扫描身份证人面像");
        } else if (fragment.idCardBackImage == null) {
            ToastUtils.showToast(1, "请扫描身份证国徽面");
        } else {
            // As with every tap, the logged event depends on whether the main limit flow is
            // active.
            if (fragment.userManager.isMainLimitFlow()) {
                Stats.event("1000225");
            } else {
                Stats.event("1000196");
            }
            // Remote checking sends all four values to the presenter; otherwise face verification
            // opens with only the ID number.
            if (fragment.useRemoteCheck) {
                fragment.getPresenter().uploadFaceImages(fragment.idCardNo, fragment.idCardFrontImage,
                        fragment.idCardBackImage, fragment.portraitImage);
            } else {
                fragment.navigator.startAuthFaceIdCardForResult(fragment, fragment.idCardNo);
            }
        }
    }

    /**
     * After a return from settings this tap refetches auth info instead of checking permission,
     * and onIdNumberReady later clears the flag and runs the check.
     */
    static void onBackImageClick(ActiveFaceIDCardFragment fragment) {
        if (fragment.userManager.isMainLimitFlow()) {
            Stats.event("1000223");
        } else {
            Stats.event("1000194");
        }
        fragment.side = 1;
        fragment.binding.ivSamllAddBelow.setEnabled(false);
        if (fragment.returnedFromSettings) {
            fragment.getPresenter().fetchAuthInfo();
        } else {
            fragment.getPresenter().checkCameraPermission();
        }
    }

    /**
     * Unlike the image tap, it always checks the camera permission, even after a return from
     * settings; it disables only llAddBelow, which the callbacks re-enable.
     */
    static void onBackAddClick(ActiveFaceIDCardFragment fragment) {
        if (fragment.userManager.isMainLimitFlow()) {
            Stats.event("1000223");
        } else {
            Stats.event("1000194");
        }
        fragment.side = 1;
        fragment.binding.llAddBelow.setEnabled(false);
        fragment.getPresenter().checkCameraPermission();
    }

    /**
     * Mirrors onBackImageClick for side 0, disabling ivBigAddBelow.
     */
    static void onFrontImageClick(ActiveFaceIDCardFragment fragment) {
        if (fragment.userManager.isMainLimitFlow()) {
            Stats.event("1000222");
        } else {
            Stats.event("1000193");
        }
        fragment.side = 0;
        fragment.binding.ivBigAddBelow.setEnabled(false);
        if (fragment.returnedFromSettings) {
            fragment.getPresenter().fetchAuthInfo();
        } else {
            fragment.getPresenter().checkCameraPermission();
        }
    }

    /**
     * Mirrors onBackAddClick for side 0, disabling llAddAbove and always checking permission.
     */
    static void onFrontAddClick(ActiveFaceIDCardFragment fragment) {
        if (fragment.userManager.isMainLimitFlow()) {
            Stats.event("1000222");
        } else {
            Stats.event("1000193");
        }
        fragment.side = 0;
        fragment.binding.llAddAbove.setEnabled(false);
        fragment.getPresenter().checkCameraPermission();
    }
}
