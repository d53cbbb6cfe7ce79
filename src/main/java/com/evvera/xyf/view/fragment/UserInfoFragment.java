/*
 * Inflates a data-bound layout driven by a UserProfilePresenter and picks one of two modes from a
 * boolean argument: without a score it shows btnGenerateReport; with one it shows a two-page pager
 * whose dot row follows the selected page.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentUserInfoBinding;
import com.evvera.xyf.presenter.UserProfilePresenter;

public class UserInfoFragment extends SubFragment<UserProfilePresenter> {
  private FragmentUserInfoBinding binding;
  /**
   * Read from the KEY_USER_SCORE argument; stays false when no arguments are set.
   */
  private boolean userScore;

  public final void refreshPresenter() {
    binding.setPresenter(getPresenter());
    binding.notifyPropertyChanged(35);
  }

  @Override public final void refresh() {
    getToolbar().setTitle(R.string.user_info_title);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = (FragmentUserInfoBinding) android.databinding.DataBindingUtil.inflate(inflater,
        R.layout.fragment_user_info, container, false);
    binding.setPresenter(getPresenter());
    Bundle args = getArguments();
    // Missing arguments leave userScore false, which shows btnGenerateReport and hides
    // containerCreditScore.
    if (args != null) userScore = args.getBoolean("KEY_USER_SCORE");
    binding.btnGenerateReport.setVisibility(userScore ? View.GONE : View.VISIBLE);
    binding.containerCreditScore.setVisibility(userScore ? View.VISIBLE : View.GONE);
    if (userScore) {
      // The pager is set up only in score mode; otherwise it gets no adapter.
      binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
        @Override public int getCount() {
          return 2;
        }

        @Override public Fragment getItem(int position) {
          // Position 0 yields UserCreditScoreFragment and any other position
          // UserCreditFeatureFragment; with a count of 2 that other position is 1.
          return position == 0 ? new UserCreditScoreFragment() : new UserCreditFeatureFragment();
        }
      });
      binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        }

        @Override public void onPageSelected(int position) {
          // Only the dot at the selected index turns blue, e.g. selecting page 1 with two dots
          // gives grey then blue; any dots past the page count stay grey.
          for (int i = 0, c = binding.containerDots.getChildCount(); i < c; i++) {
            binding.containerDots.getChildAt(i)
                .setBackgroundResource(i == position ? R.drawable.bg_dot_blue : R.drawable.bg_dot_grey);
          }
        }

        @Override public void onPageScrollStateChanged(int state) {
        }
      });
    }
    return binding.getRoot();
  }
}
