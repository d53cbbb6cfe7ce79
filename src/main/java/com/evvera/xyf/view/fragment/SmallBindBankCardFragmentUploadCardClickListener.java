package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Submit button. The card number is submitted without the separator spaces; the code is passed as
 * the field's Editable. The clicked view is ignored.
 */
final class SmallBindBankCardFragmentUploadCardClickListener implements View.OnClickListener {
  private final SmallBindBankCardFragment fragment;

  private SmallBindBankCardFragmentUploadCardClickListener(SmallBindBankCardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SmallBindBankCardFragment fragment) {
    return new SmallBindBankCardFragmentUploadCardClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().uploadBankCard(
        String.valueOf(fragment.binding.cardNumberEdit.getText()).replaceAll(" ", ""),
        fragment.binding.bankNameEdit.getText());
  }
}
