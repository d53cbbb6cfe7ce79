/*
 * Shows and edits the user's basic profile data through the borrowed UserProfilePresenter. The
 * KEY_TYPE argument picks base-data or complete-data mode, and only complete-data mode gets the
 * menu whose save item sends both edit fields to authenticate. The view model is prefilled from
 * the presenter's user info when that exists, and updateAvatar later swaps in a new portrait URI.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentUserDataBinding;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.utils.common.CryptoUtils;
import com.evvera.xyf.utils.common.RegexUtils;
import com.evvera.xyf.viewmodel.UserDataModel;

public class UserDataFragment extends SubFragment<UserProfilePresenter> {

    /**
     * Set in onCreateView; updateAvatar and the save item both read it.
     */
    FragmentUserDataBinding binding;

    /**
     * Must run after onCreateView, since it reads the model back from the binding.
     */
    public final void updateAvatar(Uri uri) {
        UserDataModel viewModel = binding.getViewModel();
        viewModel.portrait = uri.toString();
        viewModel.portraitChanged = true;

        // data-binding property ids of the two changed fields
        viewModel.notifyPropertyChanged(34);
        viewModel.notifyPropertyChanged(32);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.complete_user_info, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments must be non-null; a missing key or any value other than COMPLETE_DATA gives
        // base-data mode.
        boolean completeData = "COMPLETE_DATA".equals(getArguments().get("KEY_TYPE"));

        getToolbar().setTitle(completeData ? R.string.user_info_complete_data : R.string.user_info_base_data);

        if (completeData) {
            // Only complete-data mode registers the options menu, so the save item exists only
            // there.
            setHasOptionsMenu(true);
        }

        UserDataModel viewModel = new UserDataModel();

        UserInfo info = getPresenter().getUserInfo();
        if (info != null) {
            viewModel.nameVerified = info.isNameVerified();
            viewModel.idCardVerified = info.isIdCardVerified();
            viewModel.mobileVerified = info.isMobileVerified();
            // An absent name, ID card or mobile stays null in the model.
            viewModel.name = info.getName() == null ? null : info.getName().getValue();
            // The pattern matches an 11-digit string starting with 1, such as 12345678901; such a
            // name is cleared so the field starts empty.
            if (RegexUtils.matches("^[1]\\d{10}$", viewModel.name)) {
                viewModel.name = null;
            }
            // Only the masked form of the ID card number reaches the model.
            viewModel.idCardNumber = info.getIdCardNumber() == null ? null :
                    CryptoUtils.maskIdCard(info.getIdCardNumber().getValue());
            viewModel.mobile = info.getMobile() != null ? info.getMobile().getValue() : null;
            viewModel.portrait = info.getPortrait();
            viewModel.notifyChange();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_data, container, false);
        binding.setPresenter(getPresenter());
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_save) {
            // Passes the two fields' current contents exactly as getText returns them, without
            // trimming or checks.
            getPresenter().authenticate(binding.editFieldA.getText(), binding.editFieldB.getText());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
