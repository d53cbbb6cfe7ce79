/*
 * Shows one bill's details by handing the launching intent's extras to a new BillDetailFragment as
 * its arguments.
 */
package com.evvera.xyf.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.BillDetailFragment;

public class BillDetailActivity extends SingleFragmentActivity {

  /**
   * Packs order number, product title and product type under fixed keys; createFragment passes
   * these extras unchanged as the fragment's arguments.
   */
  public static Intent newIntent(@NonNull Context context, @NonNull String orderNumber,
      @NonNull String productTitle, @NonNull String productType) {
    Intent intent = new Intent(context, BillDetailActivity.class);
    intent.putExtra("BillDetailActivity_order_number", orderNumber);
    intent.putExtra("BillDetailActivity_product_title", productTitle);
    intent.putExtra("BillDetailActivity_product_type", productType);
    return intent;
  }

  @NonNull @Override protected final Fragment createFragment() {
    BillDetailFragment billDetailFragment = new BillDetailFragment();
    // Without an intent the fragment gets no arguments.
    if (getIntent() != null) {
      billDetailFragment.setArguments(getIntent().getExtras());
    }
    return billDetailFragment;
  }
}
