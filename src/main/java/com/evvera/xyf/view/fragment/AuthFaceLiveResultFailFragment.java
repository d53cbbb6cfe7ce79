/*
 * Failure screen shown after liveness detection. It logs a flow-specific view event, and its retry
 * button logs again and finishes the host activity. `onActivityResult` handles request 1002. It
 * parses the JSON "result" extra and, when `resultcode` equals `R.string.verify_success`, reads
 * the delta and the best, environment and four action images. It compresses them and uploads them
 * through the presenter with `bizToken`. The `FaceLiveResultView` callbacks only show toasts.
 */
package com.evvera.xyf.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentFaceLiveResultFailBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.presenter.FaceLivePresenter;
import com.evvera.xyf.utils.android.ImageCompressor;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.view.FaceLiveResultView;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthFaceLiveResultFailFragment extends
    LifeCycleFragment<FaceLivePresenter>
	implements FaceLiveResultView {
	@Inject UserManager userManager;
	FragmentFaceLiveResultFailBinding binding;

	private RxPermissions permissions;
	@Inject
	Router router;
	private String delta;
	private byte[] envImage;
	private byte[] action1Image;
	private byte[] action2Image;
	private byte[] action3Image;
	private byte[] action4Image;
	private String bizToken;
	private byte[] bestImage;

	@Override
	protected final void injectDependencies() {
		DaggerFragmentComponent.builder().activityComponent(getActivityComponent()).fragmentModule(createFragmentModule()).build()
		.inject(this);
	}

	@Override public final void onDetectSucceeded() {
		ToastUtils.showToast(Toast.LENGTH_SHORT, "活体验证成功！");
	}

	@Override public final void onDetectFailed() {
		ToastUtils.showToast(Toast.LENGTH_LONG, "活体检测失败");
	}

	/**
	 * True when the fragment has no activity or its activity is finishing.
	 */
	@Override public final boolean isFinishing() {
		return getActivity() == null || getActivity().isFinishing();
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater,
		@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getToolbar().setTitle("认证失败");

		getToolbar().setupToolbar();
		FaceLivePresenter presenter = getPresenter();
		if (presenter.userManager != null) {
			// Adds the account id under "user_id" to the presenter's `requestParams` only when the
			// presenter has a `UserManager`.
			presenter.requestParams.put("user_id", presenter.userManager.getAccountId());
		}
        binding = (FragmentFaceLiveResultFailBinding) android.databinding.DataBindingUtil.inflate(inflater,
		    R.layout.fragment_face_live_result_fail, container, false);
		permissions = new RxPermissions(getActivity());
		if (userManager.isMainLimitFlow()) {
			Stats.event("1000239");
		} else {
			Stats.event("1000210");
		}

		binding.reAuthButton.setOnClickListener(AuthFaceLiveResultFailClickListener.create(this));

		return binding.getRoot();
	}

	static void retryFaceLive(AuthFaceLiveResultFailFragment fragment) {
		if (fragment.userManager.isMainLimitFlow()) {
			Stats.event("1000240");
		} else {
			Stats.event("1000211");
		}
		fragment.getActivity().finish();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data)  {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1002 with `RESULT_OK` and non-null data is handled; any other result does
		// nothing beyond the superclass call.
		if (requestCode == 1002) {
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					String result = data.getStringExtra("result");

					try {
						JSONObject jsonObject = new JSONObject(result);
						// `resultcode` is read from the parsed JSON, not from the intent's result
						// code.
						int resultcode = jsonObject.getInt("resultcode");
						switch (resultcode){
							case R.string.verify_success:
								delta = data.getStringExtra("delta");
								bestImage = data.getByteArrayExtra("image_best");
								bestImage = ImageCompressor.compress(bestImage);
								envImage = data.getByteArrayExtra("image_env");
								// Each optional image is compressed only when the extra is
								// present, so a missing one stays null and fails the check below.
								envImage = envImage == null ? null : ImageCompressor.compress(envImage);
								action1Image = data.getByteArrayExtra("image_action1");
								action1Image = action1Image == null ? null : ImageCompressor.compress(action1Image);
								action2Image = data.getByteArrayExtra("image_action2");
								action2Image = action2Image == null ? null : ImageCompressor.compress(action2Image);
								action3Image = data.getByteArrayExtra("image_action3");
								action3Image = action3Image == null ? null : ImageCompressor.compress(action3Image);
								action4Image = data.getByteArrayExtra("image_action4");
								action4Image = action4Image == null ? null : ImageCompressor.compress(action4Image);

								// Delta must be non-empty and all six images present; if any is
								// missing, a failure toast is shown and nothing is uploaded.
								if (TextUtils.isEmpty(delta) || bestImage == null || envImage == null ||
										action1Image == null || action2Image == null || action3Image == null || action4Image == null) {
									ToastUtils.showToast(Toast.LENGTH_LONG, "活体检测失败");
									return;
								}
								// The JSON "result" text is shown as a toast before the upload
								// starts.
								ToastUtils.showToast(Toast.LENGTH_SHORT, jsonObject.getString(
										"result"));
									getPresenter()
											.uploadFaceLive(bizToken, delta, bestImage, envImage, action1Image, action2Image, action3Image,
													action4Image);
								break;
							default:
								// Any other `resultcode` only shows the JSON "result" text.
								ToastUtils.showToast(Toast.LENGTH_LONG, jsonObject.getString("result"));
								break;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
