/*
 * Hosts the multi-step credit limit activation flow: a pager of step pages built from step keys
 * that the presenter derives from the launching intent, with a step indicator and toolbar title
 * that follow the current page. As the presenter's view, the fragment routes each call either to
 * itself or to a step page. Calls it handles itself are dialogs, navigation, and the SMS code and
 * pay-password pages added over the container. Step pages are reached through typed fields on the
 * adapter, filled as pages are created or restored after state loss, so each call that reaches a
 * step page first checks for null.
 */
package com.evvera.xyf.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.FragmentActiveLimitBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.presenter.CreditAuthPresenter;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.utils.common.ReflectUtils;
import com.evvera.xyf.view.ActiveLimitView;
import com.evvera.xyf.view.BaseView;
import com.evvera.xyf.view.fragment.dialog.SupportBanksDialogFragment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import io.reactivex.Observable;

public class ActiveLimitFragment extends LifeCycleFragment<CreditAuthPresenter> implements ActiveLimitView {

  @Inject Router navigator;
  @Inject AppConfig appConfig;

  RxPermissions rxPermissions;

  FragmentActiveLimitBinding binding;

  /**
   * Maps step keys to the hint text shown under each indicator step; filled and read once in
   * onCreateView.
   */
  private Map<String, String> titleMap = new TreeMap<>();

  /**
   * Set in onCreateView, so every method that reads it must run after the view has been created.
   */
  private StepPagerAdapter pagerAdapter;

  @Override public Observable<Boolean> requestPermissions(@StringRes int failedRes,
      String... permissions) {
    // requestEach emits one Permission per requested name, so this emits one Boolean each: true if
    // granted, false if denied; a denial without rationale (the user chose not to be asked again)
    // also shows failedRes and opens the app settings.
    return rxPermissions.requestEach(permissions).flatMap(permission -> {
      if (permission.granted) {
        return Observable.just(true);
      } else if (permission.shouldShowRequestPermissionRationale) {
        return Observable.just(false);
      } else {
        showMessageRes(1, failedRes);
        ContactUtils.openAppSettings(getContext());
        return Observable.just(false);
      }
    });
  }

  @Override public void showCountDown(int seconds) {
    // The operator's code counts down on the code page while it is shown. bankCardFragment is set
    // only after the adapter has created or restored the bank card page; until then, calls like
    // this one are dropped.
    if (verifyCodePage() != null) {
      verifyCodePage().showCountDown(seconds);
    } else if (pagerAdapter.bankCardFragment != null) {
      pagerAdapter.bankCardFragment.showCountDown(seconds);
    }
  }

  @Override public void showToast(String message) {
    ToastUtils.showToast(1, message);
  }

  @Override public void setBankCardEnabled(boolean enabled) {
    if (pagerAdapter.bankCardFragment != null) {
      pagerAdapter.bankCardFragment.setNextEnabled(enabled);
    }
  }

  @Override protected void injectDependencies() {
    DaggerFragmentComponent.builder()
        .activityComponent(getActivityComponent())
        .fragmentModule(createFragmentModule())
        .build()
        .inject(this);
  }

  @Override public void findContainerFragment() {
    getFragmentManager().findFragmentById(getContainerId());
  }

  @Override public void goNextStep() {
    // Moves one page forward with animation; on the last page, e.g. count 4 and current 3, nothing
    // happens. The scroll container is first reset to the top so the new page starts at its
    // beginning.
    int count = binding.viewPager.getAdapter().getCount();
    int current = binding.viewPager.getCurrentItem();
    if (current < count - 1) {
      if (binding.scrollRoot.getScrollY() > 0) {
        binding.scrollRoot.scrollTo(0, 0);
      }
      binding.viewPager.setCurrentItem(++current, true);
    }
  }

  @Override public void showVerificationCode() {
    Stats.event("1000046");
    // The code page goes over the container with the tag verification_code, the same name
    // popVerificationCode pops by.
    FragmentUtils.addFragment(getFragmentManager(), getContainerId(),
        new ActiveLimitVerifyCodeFragment().setPresenter(getPresenter()),
        "verification_code");
  }

  @Override public void popVerificationCode() {
    // POP_BACK_STACK_INCLUSIVE removes the back-stack entry named verification_code and everything
    // above it; with an empty back stack nothing is popped.
    if (getFragmentManager().getBackStackEntryCount() > 0) {
      getFragmentManager().popBackStack("verification_code", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
  }

  /** The SMS code page of the operator step when it is shown, else null. */
  private ActiveLimitVerifyCodeFragment verifyCodePage() {
    Fragment fragment = getFragmentManager().findFragmentById(getContainerId());
    // A page that is found but has no view counts as not shown, so callers fall back to the bank
    // card page.
    return fragment instanceof ActiveLimitVerifyCodeFragment && fragment.getView() != null
        ? (ActiveLimitVerifyCodeFragment) fragment : null;
  }

  @Override public void clearVerificationInput() {
    Fragment fragment = getFragmentManager().findFragmentById(getContainerId());
    if (fragment instanceof ActiveLimitVerifyCodeFragment) {
      ((ActiveLimitVerifyCodeFragment) fragment).binding.editVerifyCode.setText("");
    }
  }

  @Override public void onSmsSent() {
    getFragmentManager().findFragmentById(getContainerId());
  }

  @Override public void showSetPayPassword() {
    Stats.event("1000019");
    FragmentUtils.addFragment(getFragmentManager(), getContainerId(),
        new ActiveLimitSetPayPasswordFragment().setPresenter(getPresenter()), null);
  }

  @Override public void showSupportBanks() {
    // The child manager ties the dialog to this fragment rather than to the activity.
    new SupportBanksDialogFragment().show(getChildFragmentManager(), "dialog");
  }

  @Override public void showOperatorServiceDialog() {
    // The operator name on the user info selects the service number the dialog offers; any other
    // name, or no user info, falls back to 10086.
    final UserInfo user = getPresenter().userManager.getUserInfo();
    String serviceNumber;
    if (null != user) {
      switch (user.getOperators()) {
        case "电信":
          serviceNumber = "10000";
          break;
        case "联通":
          serviceNumber = "10010";
          break;
        default:
          serviceNumber = "10086";
          break;
      }
    } else {
      serviceNumber = "10086";
    }

    // The confirm button's text carries the chosen number and dials it; the cancel button has no
    // listener of its own.
    new AlertDialog.Builder(getContext()).setMessage(R.string.award_limit_operator_service_pwd_prompt)
          .setPositiveButton(getString(R.string.award_limit_operator_service_pwd_confirm_btn, serviceNumber),
              (dialog, which) -> ContactUtils.dial(getContext(), serviceNumber))
          .setNegativeButton(R.string.award_limit_operator_service_pwd_cancel_btn, null)
          .show();
  }

  @Override public void openAppSettings() {
    ContactUtils.openAppSettings(getContext());
  }

  @Override public void finishActivity() {
    getActivity().finish();
  }

  @Override public void resetBankCardState() {
    if (pagerAdapter.bankCardFragment != null) {
      // The bank card page is passed as the target of the scan result, which it reads in its own
      // onActivityResult.
      navigator.startBankCardScanForResult(pagerAdapter.bankCardFragment);
    }
  }

  @Override public void refresh() {
    // Only the current page refreshes, and only if it is a BaseView; getSubFragment gives null for
    // a page not yet created, which the instanceof check also skips.
    int current = binding.viewPager.getCurrentItem();
    SubFragment fragment = pagerAdapter.getSubFragment(current);
    if (fragment instanceof BaseView) {
      ((BaseView)fragment).refresh();
    }
  }

  @Override public boolean onBackPressed() {
    // Back is always consumed by returning true; leaving the flow happens only from the dialog's
    // positive button.
    new AlertDialog.Builder(getContext()).setMessage(R.string.award_limit_back_alert)
        .setPositiveButton(R.string.award_limit_back_alert_positive_btn,
            ActiveLimitCancelClickListener.create(this))
        .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
        .show();
    return true;
  }

  static void handleCancel(ActiveLimitFragment fragment) {
    // Exits the activation flow through the router, given the fragment's host activity.
    fragment.navigator.exitActiveLimit(fragment.getActivity());
  }

  @Override public void showStep(int step) {
    binding.viewPager.setCurrentItem(step);
  }

  @Override public void refreshStepView() {
    refresh();
  }

  /**
   * Re-checks the contacts step's confirm button against its current input.
   */
  @Override public void refreshSubmitButton() {
    if (pagerAdapter.contactsFragment != null) {
      pagerAdapter.contactsFragment.afterTextChanged(null);
    }
  }

  @Override public void clearBankCardView() {
    if (pagerAdapter.bankCardFragment != null) {
      // Clearing the text runs the card field's watchers, which cancel verification and turn the
      // card indicator off since the field is now empty.
      pagerAdapter.bankCardFragment.binding.etCardNumber.setText("");
    }
  }

  @Override public void resetCountDown() {
    // Resets whichever countdown showCountDown would be driving, checking the code page first.
    if (verifyCodePage() != null) {
      verifyCodePage().resetCountDown();
    } else if (pagerAdapter.bankCardFragment != null) {
      pagerAdapter.bankCardFragment.resetCountDown();
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Bound to the host activity here, before any permission request can arrive.
    rxPermissions = new RxPermissions(getActivity());
    // The presenter turns the intent's activation data into a pair: first is the index of the step
    // to open, second the ordered step keys that define the pages.
    Pair<Integer, String[]> indicator = getPresenter().applyIndicator(navigator.parseActiveLimit(getActivity().getIntent()));
    String[] stepKeys = indicator.second;
    binding = (FragmentActiveLimitBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_active_limit, container, false);
    // The child manager keeps the step pages nested inside this fragment.
    pagerAdapter = new StepPagerAdapter(getContext(), getChildFragmentManager(), stepKeys);
    binding.viewPager.setAdapter(pagerAdapter);

    binding.stepView.setup(binding.viewPager);

    // Keeps the toolbar title in line with whichever page the user lands on.
    binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        CharSequence title = pagerAdapter.getPageTitle(position);
        //noinspection ConstantConditions
        getToolbar().setTitle(title);
      }
    });
    //noinspection ConstantConditions
    getToolbar().setTitle(pagerAdapter.getPageTitle(indicator.first));
    getToolbar().setupToolbar();

    // The title is set directly above because setCurrentItem fires onPageSelected only when the
    // page changes; with a start index of 0 the listener would not run.
    binding.viewPager.setCurrentItem(indicator.first);

    titleMap.put("bank_card", getString(R.string.award_limit_map_bank_card));
    titleMap.put("relation", getString(R.string.award_limit_map_contacts));
    titleMap.put("job", getString(R.string.award_limit_map_job));
    titleMap.put("mobile_password", getString(R.string.award_limit_map_auth_mobile));
    titleMap.put("password", "设置交易密码");
    // titles follows the page order of stepKeys; a key with no entry in titleMap gets a null hint.
    String[] titles = new String[stepKeys.length];
    for (int i = 0; i < titles.length; i++) {
      titles[i] = titleMap.get(stepKeys[i]);
    }
    binding.stepView.setHintsText(titles);

    return binding.getRoot();
  }

  /**
   * Builds one page per step key and keeps the latest page of each kind in a typed field, which
   * the fragment uses to reach live pages.
   */
  private static final class StepPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;

    @NonNull
    String[] stepKeys;

    ActiveLimitSetBankCardInfoFragment bankCardFragment;
    ActiveLimitAddContactsFragment contactsFragment;

    ActiveLimitAuthPhoneFragment phoneFragment;
    ActiveLimitSetJobInfoFragment jobFragment;

    StepPagerAdapter(Context context, FragmentManager fm, @NonNull String[] stepKeys) {
      super(fm);
      this.context = context;
      this.stepKeys = stepKeys;
    }

    @Override public int getCount() {
      return stepKeys.length;
    }

    @Override public Fragment getItem(int position) {
      SubFragment subFragment;
      // Unknown keys fall back to a bank card page and overwrite bankCardFragment just as
      // bank_card does. Because the state adapter can destroy and recreate pages, each call
      // replaces the field with the newest instance.
      switch (stepKeys[position]) {
        case "bank_card":
          bankCardFragment = new ActiveLimitSetBankCardInfoFragment();
          subFragment = bankCardFragment;
          break;
        case "mobile_password":
          phoneFragment = new ActiveLimitAuthPhoneFragment();
          subFragment = phoneFragment;
          break;
        case "relation":
          contactsFragment = new ActiveLimitAddContactsFragment();
          subFragment = contactsFragment;
          break;
        case "job":
          jobFragment = new ActiveLimitSetJobInfoFragment();
          subFragment = jobFragment;
          break;
        default:
          bankCardFragment = new ActiveLimitSetBankCardInfoFragment();
          subFragment = bankCardFragment;
      }
      return subFragment;
    }

    // Returns the already created step fragment at the position, or null.
    SubFragment getSubFragment(int position) {
      SubFragment subFragment;
      // Reads the typed fields, so a page never created or restored here gives null, as do
      // positions at or past the end.
      if (position < stepKeys.length) {
        switch (stepKeys[position]) {
          case "bank_card":
            subFragment = bankCardFragment;
            break;
          case "job":
            subFragment = jobFragment;
            break;
          case "relation":
            subFragment = contactsFragment;
            break;
          case "mobile_password":
            subFragment = phoneFragment;
            break;
          default:
            subFragment = null;
        }
      } else {
        subFragment = null;
      }
      return subFragment;
    }

    @Override public CharSequence getPageTitle(int position) {
      String title;
      // Out-of-range positions, e.g. -1 or stepKeys.length, and unknown keys all get the bank card
      // title.
      if (position >= stepKeys.length || position < 0) {
        title = this.context.getString(R.string.award_limit_set_bank_card_title);
      } else {
        switch (stepKeys[position]) {
          case "bank_card":
            title = this.context.getString(R.string.award_limit_set_bank_card_title);
            break;
          case "job":
            title = this.context.getString(R.string.award_limit_set_job_info_title);
            break;
          case "relation":
            title = this.context.getString(R.string.award_limit_add_contact_title);
            break;
          case "mobile_password":
            title = this.context.getString(R.string.award_limit_auth_phone_title);
            break;
          default:
            title = this.context.getString(R.string.award_limit_set_bank_card_title);
        }
      }
      return title;
    }

    @SuppressWarnings("unchecked")
    @Override public void restoreState(Parcelable state, ClassLoader loader) {
      // On restore, the superclass rebuilds pages from saved state without calling getItem, so
      // this adapter's typed fields are still null. Reading its private mFragments list by
      // reflection and matching each entry by type reconnects them; empty slots are null and fail
      // every instanceof.
      super.restoreState(state, loader);
      List<Fragment> fragments =
          (List<Fragment>) ReflectUtils.getFieldValue(this, FragmentStatePagerAdapter.class, "mFragments");
      if (fragments != null && !fragments.isEmpty()) {
        for (int i = 0; i < fragments.size(); i++) {
          Fragment fragment = fragments.get(i);
          if (fragment instanceof ActiveLimitSetBankCardInfoFragment) {
            bankCardFragment = (ActiveLimitSetBankCardInfoFragment) fragment;
          }
          if (fragment instanceof ActiveLimitSetJobInfoFragment) {
            jobFragment = (ActiveLimitSetJobInfoFragment) fragment;
          }

          if (fragment instanceof ActiveLimitAddContactsFragment) {
            contactsFragment = (ActiveLimitAddContactsFragment) fragment;
          }

          if (fragment instanceof ActiveLimitAuthPhoneFragment) {
            phoneFragment = (ActiveLimitAuthPhoneFragment) fragment;
          }
        }
      }
    }
  }
}
