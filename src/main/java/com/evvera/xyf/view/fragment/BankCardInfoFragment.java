/*
 * Shows the user's bank card on a generic label layout, taking the first card from the user info
 * held by the UserProfilePresenter.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentBankCardBinding;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.viewmodel.LabelState;

public class BankCardInfoFragment extends SubFragment<UserProfilePresenter> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.user_info_bank_card_info_title);
        getToolbar().setupToolbar();

        final LabelState viewModel = new LabelState();

        UserProfilePresenter presenter = getPresenter();
        // With no user info, no card list or an empty list, the LabelState keeps its defaults;
        // when there are several cards, only the one at index 0 is shown.
        if (presenter.getUserInfo() != null && presenter.getUserInfo().getBankCardList() != null
                && presenter.getUserInfo().getBankCardList().size() > 0) {
            UserInfo.BankCardListBean bankCard = presenter.getUserInfo().getBankCardList().get(0);
            // The card's icon, bank name and card number fill the title, subtitle and button text
            // slots of the label state.
            viewModel.titleText = bankCard.getIcon();
            viewModel.subtitleText = bankCard.getBankName();
            viewModel.buttonText = bankCard.getCardNumber();
            // The layout is bound after this, so the values are already set when it first reads
            // them.
            viewModel.notifyChange();
        }

        final SubFragmentBankCardBinding binding = (SubFragmentBankCardBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_bank_card, container, false);
        binding.setVm(viewModel);
        return binding.getRoot();
    }
}
