package com.evvera.xyf.view.fragment;

import android.view.View;

import com.evvera.xyf.databinding.ItemCouponHeaderBinding;

/**
 * Ties the click to one header binding. onConvertClicked receives the binding captured at creation,
 * not whichever header is current later.
 */
final class CouponFragmentHeaderClickListener implements View.OnClickListener {
  private final CouponFragment fragment;

  private final ItemCouponHeaderBinding binding;

  private CouponFragmentHeaderClickListener(CouponFragment fragment, ItemCouponHeaderBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  public static View.OnClickListener create(CouponFragment fragment, ItemCouponHeaderBinding binding) {
    return new CouponFragmentHeaderClickListener(fragment, binding);
  }

  @Override
  public final void onClick(View view) {
    CouponFragment.onConvertClicked(fragment, binding);
  }
}
