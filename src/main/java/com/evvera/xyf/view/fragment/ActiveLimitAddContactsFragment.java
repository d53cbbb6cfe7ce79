/*
 * Collects two contacts, a kinsfolk and a friend, for credit authorization. Relation kinds come
 * from string-array resources and are offered in bottom sheets, and names and phones can be typed
 * or taken from the system contact picker. This fragment is the TextWatcher for six views, and the
 * confirm button stays enabled only while all six are non-empty. Four edit fields also report
 * focus durations to separate presenter trackers. Confirm leads to submitContacts, which hands
 * every field to the presenter's uploadContacts.
 */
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentAddContactsBinding;
import com.evvera.xyf.presenter.CreditAuthPresenter;
import com.evvera.xyf.rx2.FocusDurationListener;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.view.widget.dialog.BottomSheetListDialogBuilder;

public class ActiveLimitAddContactsFragment extends SubFragment<CreditAuthPresenter>
        implements TextWatcher {
    private RxPermissions rxPermissions;
    /**
     * Loaded from resources in onCreateView and passed as bottom-sheet items; the choice listeners
     * are built with this fragment.
     */
    String[] kinsfolkKinds;
    String[] friendKinds;

    SubFragmentAddContactsBinding binding;

    /**
     * Set on the binding, so the layout calls these four actions.
     */
    public interface ContactsHandler {
        void selectKinsfolkKind();

        void pickKinsfolkContact();

        void selectFriendKind();

        void pickFriendContact();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_add_contacts, container, false);
        // The layout binds to the presenter's applicant info as its view model.
        binding.setVm(getPresenter().getApplicantInfo());
        kinsfolkKinds = getResources().getStringArray(R.array.award_limit_kinsfolk_kinds);
        friendKinds = getResources().getStringArray(R.array.award_limit_friend_kinds);
        rxPermissions = new RxPermissions(getActivity());
        binding.setHandler(new ContactsHandler() {
            @Override
            public void selectKinsfolkKind() {
                new BottomSheetListDialogBuilder(getContext())
                        .setTitle(R.string.award_limit_select_relation_title)
                        .setItems(kinsfolkKinds, AddContactsKinsfolkChoiceListener.create(ActiveLimitAddContactsFragment.this))
                        .show();
            }

            @Override
            public void pickKinsfolkContact() {
                // Request code 1 for this pick and 2 for the friend pick are what onActivityResult
                // branches on.
                requestContact(1);
            }

            @Override
            public void selectFriendKind() {
                new BottomSheetListDialogBuilder(getContext())
                        .setTitle(R.string.award_limit_select_relation_title)
                        .setItems(friendKinds, AddContactsFriendChoiceListener.create(ActiveLimitAddContactsFragment.this))
                        .show();
            }

            @Override
            public void pickFriendContact() {
                requestContact(2);
            }
        });
        binding.editFriendPhone.addTextChangedListener(this);
        // Each edit field feeds its own tracker: friend phone the first, friend name the second,
        // kinsfolk name the third and kinsfolk phone the fourth.
        binding.editFriendPhone.setOnFocusChangeListener(new FocusDurationListener((Long value) ->
                getPresenter().trackFirstDuration(value)
        ));
        binding.editFriendName.addTextChangedListener(this);
        binding.editFriendName.setOnFocusChangeListener(new FocusDurationListener((Long value) ->
                getPresenter().trackSecondDuration(value)
        ));
        binding.editKinsfolkName.addTextChangedListener(this);
        binding.editKinsfolkName.setOnFocusChangeListener(new FocusDurationListener((Long value) ->
                getPresenter().trackThirdDuration(value)
        ));
        binding.editKinsfolkPhone.addTextChangedListener(this);
        binding.editKinsfolkPhone.setOnFocusChangeListener(new FocusDurationListener((Long value) ->
                getPresenter().trackFourthDuration(value)
        ));
        // These two views get text watchers but no focus tracking.
        binding.kinsfolkPickText.addTextChangedListener(this);
        binding.friendDeleteText.addTextChangedListener(this);
        binding.btnConfirm.setOnClickListener(ActiveLimitAddContactsClickListener.create(this));
        return binding.getRoot();
    }

    void submitContacts() {
        // The arguments follow the parameter order of uploadContacts, which mixes friend and
        // kinsfolk fields, so reordering them would send values to the wrong parameters.
        getPresenter().uploadContacts(binding.editFriendPhone.getText(), binding.kinsfolkPickText.getText(),
                binding.editFriendName.getText(), binding.editKinsfolkName.getText(),
                binding.friendDeleteText.getText(), binding.editKinsfolkPhone.getText());
    }

    private void requestContact(int requestCode) {
        // Opens the picker when READ_CONTACTS is held. Otherwise it requests the permission and,
        // on a grant, calls itself again, which then takes the launch branch.
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED) {
                Intent contactIntent = ContactUtils.getContactPickIntent();
                startActivityForResult(contactIntent, requestCode);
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
            // Any exception thrown while checking the permission or launching the picker ends in a
            // long toast instead of a crash.
            showMessage(Toast.LENGTH_LONG, "请确认联系人权限已开启");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled pick leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Pair<String, String> info = ContactUtils.getContactFromIntent(getContext(), data);
            if (info == null) {
                timber.log.Timber.d("can't read contact data");
                return;
            }
            if (requestCode == 2) {
                // Spaces are stripped before the value is written, e.g. "138 0013 8000" becomes
                // "13800138000"; setText also fires the text watcher, which re-checks the confirm
                // button.
                String phone = info.second.replaceAll(" ", "");
                binding.editKinsfolkPhone.setText(phone);
                //clear durations if value changed
                getPresenter().trackThirdDuration(0);
                getPresenter().trackFourthDuration(0);
            }
            if (requestCode == 1) {
                String name = info.second.replaceAll(" ", "");
                binding.editFriendName.setText(name);
                //clear durations if value changed
                getPresenter().trackFirstDuration(0);
                getPresenter().trackSecondDuration(0);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The changed Editable s is ignored and all six views are checked on every edit, so with
        // five filled and one cleared the button is disabled.
        if (!TextUtils.isEmpty(binding.editFriendPhone.getText()) &&
                !TextUtils.isEmpty(binding.editFriendName.getText()) &&
                !TextUtils.isEmpty(binding.editKinsfolkName.getText()) &&
                !TextUtils.isEmpty(binding.editKinsfolkPhone.getText()) &&
                !TextUtils.isEmpty(binding.friendDeleteText.getText()) &&
                !TextUtils.isEmpty(binding.kinsfolkPickText.getText())) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }
}
