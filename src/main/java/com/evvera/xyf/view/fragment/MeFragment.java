/*
 * Renders the "Me" tab for a UserInfoPresenter. The presenter picks one of three display states
 * (not logged in, logged in without a flight score, logged in with one), which fill the portrait,
 * name, hint line and score label. The open methods launch the related screens or the help web
 * page. onCreateView builds the binding and hands it the injected presenter, so every show method
 * needs the view to exist, because binding is null before onCreateView.
 */
package com.evvera.xyf.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.ContextCheck;
import com.evvera.xyf.core.RequestManagerHolder;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.databinding.FragmentMeBinding;
import com.evvera.xyf.component.DaggerMeFragmentComponent;
import com.evvera.xyf.presenter.UserInfoPresenter;
import com.evvera.xyf.view.DialogHost;
import com.evvera.xyf.view.MeView;
import com.evvera.xyf.view.activity.BillMonthlyActivity;
import com.evvera.xyf.view.activity.BrowsePictureActivity;
import com.evvera.xyf.view.activity.CouponActivity;
import com.evvera.xyf.view.activity.GetCashRecordActivity;
import com.evvera.xyf.view.activity.SettingActivity;
import com.evvera.xyf.view.activity.UserInfoActivity;

import javax.inject.Inject;

public class MeFragment extends LifeCycleFragment<UserInfoPresenter> implements MeView {
    @Inject ContextCheck contextCheck;
    @Inject Router router;
    @Inject AppConfig appConfig;

    private FragmentMeBinding binding;

    // 未登录显示
    @Override public void showNotLoggedIn() {
        RequestManagerHolder.INSTANCE.clear(binding.imageView);
        binding.imageView.setImageResource(R.drawable.svg_default_portrait);
        binding.userName.setText(R.string.me_login);
        binding.userHint.setVisibility(View.VISIBLE);
        binding.userHint.setText(R.string.me_login_hint);
        // In this state the hint line is shown and the score label hidden; the score state below
        // does the opposite.
        binding.flightLabel.setVisibility(View.GONE);
    }

    // 用户信息,分有飞分和无飞分
    @Override public void showUserInfo(CharSequence hint, String icon) {
        // The portrait is loaded from the icon URL and cropped to a circle, with the default
        // portrait shown until the image arrives.
        RequestManagerHolder.getFor(this).load(icon).placeholder(R.drawable.svg_default_portrait).circleCrop().into(binding.imageView);
        binding.userName.setText(hint);
        binding.userHint.setVisibility(View.VISIBLE);
        binding.userHint.setText(R.string.me_no_score_hint);
        binding.flightLabel.setVisibility(View.GONE);
    }

    @Override public void showUserInfoWithScore(CharSequence hint, String icon, int score) {
        RequestManagerHolder.getFor(this).load(icon).placeholder(R.drawable.svg_default_portrait).circleCrop().into(binding.imageView);
        binding.userName.setText(hint);
        binding.flightLabel.setVisibility(View.VISIBLE);
        // The score is formatted into the me_flight_credit_score string; for example, a score of
        // 650 fills that string's placeholder. The score label then takes the place of the hint
        // line.
        binding.flightLabel.setText(getString(R.string.me_flight_credit_score, score));
        binding.userHint.setVisibility(View.GONE);
    }

    // 头像详情
    @Override public void openPortrait(String icon) {
        Intent intent = BrowsePictureActivity.newIntent(getContext(), icon);
        // The picture screen opens with a reveal animation that grows from the portrait's top-left
        // corner (0, 0) over its full current width and height.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeClipRevealAnimation(binding.imageView,
                                                                                      0,
                                                                                      0,
                                                                                      binding.imageView.getWidth(),
                                                                                      binding.imageView.getHeight());
        startActivity(intent, options.toBundle());
    }

    // 个人信息
    @Override public void openUserInfo() {
        startActivity(new Intent(getContext(), UserInfoActivity.class));
    }

    // 提现信息
    @Override public void openCashRecord() {
        startActivity(new Intent(getContext(), GetCashRecordActivity.class));
    }

    // 账单信息
    @Override public void openBillMonthly() {
        startActivity(new Intent(getContext(), BillMonthlyActivity.class));
    }

    // 飞卡券
    @Override public void openCoupon() {
        startActivity(new Intent(getContext(), CouponActivity.class));
    }

    @Override public void openHelpCenter() {
        // The help center is the web URL at index 0 of AppConfig, opened through the Router.
        router.openWebPage(getContext(), appConfig.getWebUrl(0));
    }

    // 设置
    @Override public void openSettings() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    @Override public void showLogin() {
        // The login dialog appears only when the host activity implements DialogHost; otherwise
        // the call does nothing.
        if (getActivity() instanceof DialogHost) {
            ((DialogHost) getActivity()).showLoginDialog();
        }
    }

    @Override public void refresh() {
        // After the base refresh, the presenter reloads user info. getPresenter can return an
        // inherited or reflectively built presenter when none was injected.
        super.refresh();
        ((UserInfoPresenter)this.getPresenter()).refreshUserInfo();
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        // The layout binds straight to the injected presenter field, so it receives whatever
        // injection left there, including null.
        binding.setPresenter((UserInfoPresenter) presenter);
        // A long press on the portrait is handled by a listener created for this fragment.
        binding.imageView.setOnLongClickListener(MeLongClickListener.create(this));
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only delegates; the base class attaches the view to the presenter and calls onViewReady.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override protected final void injectDependencies() {
        DaggerMeFragmentComponent.Builder builder = DaggerMeFragmentComponent.builder();
        builder.appComponent = getActivityComponent();
        builder.fragmentModule = createFragmentModule();
        // Unlike the other fragments, this component is made by setting builder fields and calling
        // its constructor directly instead of build().
        new DaggerMeFragmentComponent(builder, (byte) 0).inject(this);
    }
}
