package com.evvera.xyf.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.FragmentSmallAddContactsBinding;
import com.evvera.xyf.event.ResultEvent;
import com.evvera.xyf.presenter.ContactPresenter;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.RxBus;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.common.RegexUtils;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * Small loan step for one kinsfolk and one friend contact. Each needs a name, a phone and a
 * relation; confirm is enabled only while all six are filled, and a successful upload closes the
 * page with RESULT_OK and posts a successful ResultEvent, on which the credit check hub goes on.
 */
public class SmallAddContactsFragment extends LifeCycleFragment<ContactPresenter> implements TextWatcher {
    @Inject UserManager userManager;
    @Inject Router navigator;

    FragmentSmallAddContactsBinding binding;
    String[] kinsfolkKinds;
    String[] friendKinds;
    private RxPermissions rxPermissions;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.award_limit_add_contact_title);
        getToolbar().setupToolbar();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_small_add_contacts, container, false);
        kinsfolkKinds = getResources().getStringArray(R.array.award_limit_kinsfolk_kinds);
        friendKinds = getResources().getStringArray(R.array.award_limit_friend_kinds);
        rxPermissions = new RxPermissions(getActivity());
        binding.setHandler(new SmallAddContactsCallback(this));
        binding.editKinsfolkName.addTextChangedListener(this);
        binding.editKinsfolkPhone.addTextChangedListener(this);
        binding.textKinsfolkNameHint.addTextChangedListener(this);
        binding.editFriendName.addTextChangedListener(this);
        binding.editFriendPhone.addTextChangedListener(this);
        binding.textFriendNameHint.addTextChangedListener(this);
        binding.btnConfirm.setOnClickListener(SmallAddContactsClickListener.create(this));
        return binding.getRoot();
    }

    /**
     * Confirm button. Both phones must be 11 digits starting with 1, the kinsfolk phone is checked
     * first.
     */
    void handleClick(View view) {
        if (!RegexUtils.matches("^[1]\\d{10}$", binding.editKinsfolkPhone.getText())) {
            showMessage(Toast.LENGTH_LONG, "亲属电话格式不正确");
        } else if (!RegexUtils.matches("^[1]\\d{10}$", binding.editFriendPhone.getText())) {
            showMessage(Toast.LENGTH_LONG, "朋友电话格式不正确");
        } else if (!isLoading()) {
            ContactPresenter presenter = getPresenter();
            presenter.apiService.uploadContact(String.valueOf(binding.editKinsfolkName.getText()),
                    String.valueOf(binding.editKinsfolkPhone.getText()), String.valueOf(binding.textKinsfolkNameHint.getText()),
                    String.valueOf(binding.editFriendName.getText()), String.valueOf(binding.editFriendPhone.getText()),
                    String.valueOf(binding.textFriendNameHint.getText()))
                    .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(presenter.mainScheduler)
                    .compose(presenter.bindLoadingMessage("添加联系人信息中"))
                    .subscribe(response -> {
                        getActivity().setResult(Activity.RESULT_OK);
                        RxBus.post(new ResultEvent(true));
                        getActivity().finish();
                    }, (Consumer<Throwable>) ErrorHandlers.defaultHandler()::handle);
        }
    }

    /**
     * Leaving is confirmed first; the positive button goes back home.
     */
    @Override public final boolean onBackPressed() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.award_limit_back_alert)
                .setPositiveButton(R.string.award_limit_back_alert_positive_btn, SmallAddContactsDialogListener.create(this))
                .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
                .show();
        return true;
    }

    void handleDialogClick() {
        getActivity().finish();
        navigator.openMain(getActivity());
    }

    /**
     * Opens the contact picker once READ_CONTACTS is granted. Request code 1 fills the kinsfolk
     * fields, 2 the friend fields.
     */
    void requestContact(int requestCode) {
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(ContactUtils.getContactPickIntent(), requestCode);
            } else {
                rxPermissions.requestEach(Manifest.permission.READ_CONTACTS).subscribe(permission -> {
                    if (permission.granted) {
                        requestContact(requestCode);
                    } else if (!permission.shouldShowRequestPermissionRationale &&
                            !ContactUtils.openAppSettings(getContext())) {
                        showMessageRes(Toast.LENGTH_LONG, R.string.permission_read_contact_prompt);
                    }
                });
            }
        } catch (Exception e) {
            showMessageRes(Toast.LENGTH_LONG, R.string.permission_contact_denied);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Pair<String, String> info = ContactUtils.getContactFromIntent(getContext(), data);
            if (info == null) {
                timber.log.Timber.d("can't read contact data");
                return;
            }
            if (requestCode == 1) {
                binding.editKinsfolkName.setText(info.first);
                binding.editKinsfolkPhone.setText(info.second);
            } else if (requestCode == 2) {
                binding.editFriendName.setText(info.first);
                binding.editFriendPhone.setText(info.second);
            }
        }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
        binding.btnConfirm.setEnabled(!TextUtils.isEmpty(binding.editKinsfolkName.getText())
                && !TextUtils.isEmpty(binding.editKinsfolkPhone.getText())
                && !TextUtils.isEmpty(binding.textKinsfolkNameHint.getText())
                && !TextUtils.isEmpty(binding.editFriendName.getText())
                && !TextUtils.isEmpty(binding.editFriendPhone.getText())
                && !TextUtils.isEmpty(binding.textFriendNameHint.getText()));
    }

    @Override protected final void injectDependencies() {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }
}
