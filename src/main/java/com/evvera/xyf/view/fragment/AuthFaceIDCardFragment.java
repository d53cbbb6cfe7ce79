/*
 * ID-card OCR confirmation screen. `onCreateView` starts recognition for the order id taken from
 * the arguments, and `showIdCardInfo` fills the card fields and enables OK. `submit` then sends
 * the possibly edited name to `verifyIdCard`. Each stats event picks one of two ids depending on
 * `userManager.isMainLimitFlow()`. An OCR error shows a dialog whose button finishes the host
 * activity.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentAuthFaceidCardBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.FaceIDCardInfo;
import com.evvera.xyf.presenter.FaceIdCardPresenter;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.view.FaceIdCardView;
import com.evvera.xyf.view.widget.dialog.AuthorityDialogFragment;

import javax.inject.Inject;

public class AuthFaceIDCardFragment extends LifeCycleFragment<FaceIdCardPresenter>
	implements FaceIdCardView {

	@Inject Router router;
	FragmentAuthFaceidCardBinding binding;
	@Inject UserManager userManager;

	private RxPermissions permissions;

	@Override
	protected final void injectDependencies() {
		DaggerFragmentComponent.builder().activityComponent(getActivityComponent()).fragmentModule(createFragmentModule()).build()
		.inject(this);
	}

	/**
	 * Logs the flow-specific FAQ event, then navigates through the injected router.
	 */
	@Override
	public final void openOcrFaq() {
		if (userManager.isMainLimitFlow()) {
			Stats.event("1000228");
		} else {
			Stats.event("1000199");
		}


		router.openActiveFaceOcrFaq(getActivity());
	}

	@Override
	public final void openFaceLive() {
        router.openActiveFaceLive(getActivity());
	}

	@Override public final void showIdCardInfo(FaceIDCardInfo faceIDCardInfo) {

	    // On null info it only toasts and returns, so OK stays disabled as set in `onCreateView`.
	    if(faceIDCardInfo == null){
            ToastUtils.showToast(Toast.LENGTH_LONG, "获取身份证信息失败");
            return;
        }

	    binding.btnOk.setEnabled(true);

		binding.etCardName.setText(faceIDCardInfo.getName());
		binding.tvCardNumber.setText(faceIDCardInfo.getIdCardNumber());
		binding.tvCardBrithday.setText(faceIDCardInfo.getBirthday());
		binding.tvCardSex.setText(faceIDCardInfo.getGender());
		binding.tvCardNation.setText(faceIDCardInfo.getRace());
		binding.tvCardVisa.setText(faceIDCardInfo.getIssuedBy());
		binding.tvCardLimit.setText(faceIDCardInfo.getValidDate());


	}

	/**
	 * Reports whether this fragment has been destroyed.
	 */
	@Override public final boolean isUnavailable() {
		return isDestroyed();
	}

	@Override public final void showOcrError(String message) {
		if (userManager.isMainLimitFlow()) {
			Stats.event("1000230");
		} else {
			Stats.event("1000201");
		}

		// The error message becomes the dialog title, and the dialog is shown under the tag
		// "ocr_errno".
		AuthorityDialogFragment.Builder builder = new AuthorityDialogFragment.Builder(getContext())
			.setLogo(R.drawable.svg_small_identity);
		builder.title = message;
		builder.setConfirmButton("重新扫描", AuthFaceIDCardClickListener.create(this))
			.create()
			.show(getFragmentManager(), "ocr_errno");
	}

	static void finishForRescan(AuthFaceIDCardFragment fragment) {
		if (fragment.userManager.isMainLimitFlow()) {
			Stats.event("1000231");
		} else {
			Stats.event("1000202");
		}
		fragment.getActivity().finish();
	}

	/**
	 * Read from the "order_id" argument in `onCreateView`; used both for recognition and later for
	 * `verifyIdCard`.
	 */
	String orderId;

	@Nullable @Override public View onCreateView(LayoutInflater inflater,
		@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getToolbar().setTitle(R.string.award_limit_set_orc_title);
		getToolbar().setupToolbar();
		// Needed for `onCreateOptionsMenu` to inflate the FAQ menu; item clicks reach
		// `handleMenuItem` through the toolbar listener.
		setHasOptionsMenu(true);
		getToolbar().getToolbar().setOnMenuItemClickListener(AuthFaceIDCardMenuListener.create(this));
		FaceIdCardPresenter presenter = getPresenter();
		// Adds the account id under "user_id" to the presenter's params only when the presenter
		// has a `UserManager`.
		if (presenter.userManager != null) {
			presenter.params.put("user_id", presenter.userManager.getAccountId());
		}
		binding = (FragmentAuthFaceidCardBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_auth_faceid_card, container, false);
		permissions = new RxPermissions(getActivity());
		if (userManager.isMainLimitFlow()) {
			Stats.event("1000226");
		} else {
			Stats.event("1000197");
		}

		// The `attached` flag keeps the view from being attached to the presenter twice when the
		// view is recreated.
		if (!getPresenter().attached) {
			getPresenter().attachView(this);
		}

		// OK stays disabled until recognition data arrives in `showIdCardInfo`.
		binding.btnOk.setEnabled(false);
			orderId = getArguments().getString("order_id");
			getPresenter().recognizeIdCard(orderId);

		binding.btnOk.setOnClickListener(AuthFaceIDCardSubmitClickListener.create(this));
		binding.etCardName.setOnTouchListener(AuthFaceIDCardTouchListener.create(this));
		return binding.getRoot();
	}

	static boolean handleMenuItem(AuthFaceIDCardFragment fragment, MenuItem item) {
		if (item.getItemId() == R.id.item_faq) {
			fragment.getPresenter().openOcrFaq();
			return true;
		}
		return false;
	}

	static void submit(AuthFaceIDCardFragment fragment) {
		if (fragment.userManager.isMainLimitFlow()) {
			Stats.event("1000229");
		} else {
			Stats.event("1000200");
		}
		String name = fragment.binding.etCardName.getText().toString();
		// The name must have at least two characters, for example "A" is rejected with a toast and
		// no request is made.
		if (!TextUtils.isEmpty(name) && name.length() >= 2) {
			fragment.getPresenter().verifyIdCard(fragment.orderId, name);
		} else {
			ToastUtils.showToast(Toast.LENGTH_LONG, " 输入的身份证姓名错误");
		}
	}

	static boolean onTouchFeedback(AuthFaceIDCardFragment fragment) {
		if (fragment.userManager.isMainLimitFlow()) {
			Stats.event("1000227");
		} else {
			Stats.event("1000198");
		}
		// Returning false leaves the touch unconsumed, so the name field still handles it normally
		// after the event is logged.
		return false;
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.ocr_faq, menu);
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
}
