/*
 * Lets the user enter a bank card number in one of two modes, chosen by a Bundle argument set in
 * the factory methods: a normal bind or a supplement step. onCreateView reads the mode back before
 * anything else uses it. The complete menu item strips the spaces the input shows and sends the
 * digits to saveUserInfo or supplementBankCard. Leaving with back in supplement mode first tells
 * the presenter's view that the supplement was cancelled.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentBindBankCardBinding;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.view.widget.input.DelimitedTextWatcher;

public class BindBankCardFragment extends SubFragment<UserProfilePresenter> {

  public SubFragmentBindBankCardBinding binding;
  private boolean supplementMode;

  private static BindBankCardFragment createInstance(boolean supplementMode) {
    BindBankCardFragment fragment = new BindBankCardFragment();
    Bundle args = new Bundle();
    // This key must stay identical to the one read in onCreateView.
    args.putBoolean("BindBanCardFragment_supplement", supplementMode);
    fragment.setArguments(args);
    return fragment;
  }

  public static BindBankCardFragment newInstance() {
    return createInstance(false);
  }

  public static BindBankCardFragment newSupplementInstance() {
    return createInstance(true);
  }

  @Override public boolean onBackPressed() {
    if (supplementMode) {
      getPresenter().view.onSupplementCancelled();
    }
    return super.onBackPressed();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clears items other screens may have added before inflating this fragment's own menu.
    menu.clear();
    inflater.inflate(R.menu.bind_bank_card, menu);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args != null) {
      // supplementMode keeps its default false until the view is created, so a back press before
      // that is treated as a normal bind.
      supplementMode = args.getBoolean("BindBanCardFragment_supplement", false);
    }

    getToolbar().setupToolbar();
    getToolbar().setTitle(R.string.user_info_bind_bank_card_title);

    binding = (SubFragmentBindBankCardBinding) DataBindingUtil.inflate(
        inflater, R.layout.sub_fragment_bind_bank_card, container, false);
    // Space delimiters are shown while typing. For example, "1234 5678" is submitted as "12345678"
    // after replaceAll removes the spaces.
    binding.editInput.addTextChangedListener(
        new DelimitedTextWatcher(binding.editInput, " "));

    return binding.getRoot();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch(item.getItemId()) {
      case R.id.item_complete:
        if (supplementMode) {
          getPresenter()
              .supplementBankCard(String.valueOf(binding.editInput.getText()).replaceAll(" ", ""));
        } else {
          getPresenter()
              .saveUserInfo(String.valueOf(binding.editInput.getText()).replaceAll(" ", ""));
        }
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }
}
