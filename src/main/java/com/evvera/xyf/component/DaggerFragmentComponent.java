/*
 * Builds, for Dagger, the objects that fill in the fields of a set of fragment screens. A builder
 * collects a FragmentModule and an AppComponent, build() rejects either one being missing, and the
 * private constructor runs initialize once to assign every provider and members-injector field.
 * Shared services are looked up from the AppComponent only when a provider's get() is called;
 * initialize never calls get(). Presenter factories take those providers, and each fragment
 * injector takes a presenter provider plus some shared ones. Most inject overloads then pass a
 * fragment to its matching injector field.
 */
package com.evvera.xyf.component;

import android.support.v4.app.Fragment;

import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.di.module.FragmentFactory;
import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.presenter.BankCardPresenter;
import com.evvera.xyf.presenter.CreditAuthPresenterFactory;
import com.evvera.xyf.presenter.BankCardPresenterFactory;
import com.evvera.xyf.presenter.BillListPresenter;
import com.evvera.xyf.presenter.BillListPresenter_Factory;
import com.evvera.xyf.presenter.CashRecordListPresenter;
import com.evvera.xyf.presenter.CashRecordListPresenterFactory;
import com.evvera.xyf.presenter.ContactPresenter;
import com.evvera.xyf.presenter.ContactPresenterFactory;
import com.evvera.xyf.presenter.CouponPresenter;
import com.evvera.xyf.presenter.CouponPresenterFactory;
import com.evvera.xyf.presenter.CreditAuthPresenter;
import com.evvera.xyf.presenter.CreditLimitPresenter;
import com.evvera.xyf.presenter.CreditLimitPresenterFactory;
import com.evvera.xyf.presenter.CreditVerifyPresenter;
import com.evvera.xyf.presenter.CreditVerifyPresenterProvider;
import com.evvera.xyf.presenter.FaceAuthPresenter;
import com.evvera.xyf.presenter.FaceIdCardPresenter;
import com.evvera.xyf.presenter.FaceIdCardPresenterFactory;
import com.evvera.xyf.presenter.FaceOcrPresenterFactory;
import com.evvera.xyf.presenter.FaceLivePresenter;
import com.evvera.xyf.presenter.FaceLivePresenterFactory;
import com.evvera.xyf.presenter.FaceOcrPresenter;
import com.evvera.xyf.presenter.FeedbackPresenter;
import com.evvera.xyf.presenter.FeedbackPresenterFactory;
import com.evvera.xyf.presenter.GetCashRecordParticularsPresenter;
import com.evvera.xyf.presenter.GetCashRecordParticularsPresenterFactory;
import com.evvera.xyf.presenter.IdCardOcrPresenter;
import com.evvera.xyf.presenter.LimitPresenter;
import com.evvera.xyf.presenter.LimitPresenterFactory;
import com.evvera.xyf.presenter.LoanPresenter;
import com.evvera.xyf.presenter.ProvinceListPresenterFactory;
import com.evvera.xyf.presenter.LoanPresenterFactory;
import com.evvera.xyf.presenter.LoanResultPresenter;
import com.evvera.xyf.presenter.LoanResultPresenterFactory;
import com.evvera.xyf.presenter.MonthlyBillPresenter;
import com.evvera.xyf.presenter.MonthlyBillPresenter_Factory;
import com.evvera.xyf.presenter.FaceAuthPresenterFactory;
import com.evvera.xyf.presenter.PaymentPresenter;
import com.evvera.xyf.presenter.PaymentPresenter_Factory;
import com.evvera.xyf.presenter.IdCardOcrPresenterFactory;
import com.evvera.xyf.presenter.ProvinceListPresenter;
import com.evvera.xyf.presenter.RepayRecordPresenter;
import com.evvera.xyf.presenter.RepayRecordPresenterFactory;
import com.evvera.xyf.presenter.RepaySchedulePresenter;
import com.evvera.xyf.presenter.RepaySchedulePresenterFactory;
import com.evvera.xyf.presenter.SmallRepayPresenter;
import com.evvera.xyf.presenter.SmallWithdrawCashPresenter;
import com.evvera.xyf.presenter.SmallWithdrawCashPresenterFactory;
import com.evvera.xyf.presenter.SmallRepayPresenterFactory;
import com.evvera.xyf.view.fragment.ActiveFaceIDCardFragment;
import com.evvera.xyf.view.fragment.ActiveFaceIDCardFragmentMembersInjector;
import com.evvera.xyf.view.fragment.ActiveFaceLiveFragment;
import com.evvera.xyf.view.fragment.ActiveFaceLiveFragmentMembersInjector;
import com.evvera.xyf.view.fragment.ActiveFaceOcrFaqFragment;
import com.evvera.xyf.view.fragment.ActiveLimitFragment;
import com.evvera.xyf.view.fragment.ActiveLimitFragmentMembersInjector;
import com.evvera.xyf.view.fragment.ActiveLimitOcrFaceFragment;
import com.evvera.xyf.view.fragment.ActiveLimitOcrFaceFragmentMembersInjector;
import com.evvera.xyf.view.fragment.AuthFaceIDCardFragment;
import com.evvera.xyf.view.fragment.AuthFaceIDCardFragmentMembersInjector;
import com.evvera.xyf.view.fragment.AuthFaceLiveResultFailFragment;
import com.evvera.xyf.view.fragment.AuthFaceLiveResultFailFragmentMembersInjector;
import com.evvera.xyf.view.fragment.AwardLimitFragment;
import com.evvera.xyf.view.fragment.AwardLimitFragmentMembersInjector;
import com.evvera.xyf.view.fragment.BillDetailFragment;
import com.evvera.xyf.view.fragment.BillDetailFragmentMembersInjector;
import com.evvera.xyf.view.fragment.BillListFragment;
import com.evvera.xyf.view.fragment.BillListFragmentMembersInjector;
import com.evvera.xyf.view.fragment.BillMonthlyFragment;
import com.evvera.xyf.view.fragment.BillMonthlyFragmentMembersInjector;
import com.evvera.xyf.view.fragment.CashFragment;
import com.evvera.xyf.view.fragment.CashFragmentMembersInjector;
import com.evvera.xyf.view.fragment.CouponFragment;
import com.evvera.xyf.view.fragment.CouponFragmentMembersInjector;
import com.evvera.xyf.view.fragment.FeedbackFragment;
import com.evvera.xyf.view.fragment.FeedbackFragmentMembersInjector;
import com.evvera.xyf.view.fragment.GetCashRecordFragment;
import com.evvera.xyf.view.fragment.GetCashRecordFragmentMembersInjector;
import com.evvera.xyf.view.fragment.GetCashRecordParticularsFragment;
import com.evvera.xyf.view.fragment.GetCashRecordParticularsFragmentMembersInjector;
import com.evvera.xyf.view.fragment.RepayRecordFragment;
import com.evvera.xyf.view.fragment.RepayRecordFragmentMembersInjector;
import com.evvera.xyf.view.fragment.RepayScheduleFragment;
import com.evvera.xyf.view.fragment.RepayScheduleFragmentMembersInjector;
import com.evvera.xyf.view.fragment.SecureFragment;
import com.evvera.xyf.view.fragment.SecureFragmentMembersInjector;
import com.evvera.xyf.view.fragment.SmallAddContactsFragment;
import com.evvera.xyf.view.fragment.SmallAddContactsFragmentMembersInjector;
import com.evvera.xyf.view.fragment.SmallAwardBaseInfoFragment;
import com.evvera.xyf.view.fragment.SmallAwardBaseInfoFragmentMembersInjector;
import com.evvera.xyf.view.fragment.SmallAwardEvaluationFragment;
import com.evvera.xyf.view.fragment.SmallAwardEvaluationFragmentMembersInjector;
import com.evvera.xyf.view.fragment.SmallAwardLimitFragment;
import com.evvera.xyf.view.fragment.SmallAwardLimitFragmentMembersInjector;
import com.evvera.xyf.view.fragment.SmallBindBankCardFragment;
import com.evvera.xyf.view.fragment.SmallBindBankCardFragmentMembersInjector;
import com.evvera.xyf.view.fragment.SmallLoanAndRepayResultFragment;
import com.evvera.xyf.view.fragment.SmallLoanAndRepayResultFragmentMembersInjector;
import com.evvera.xyf.view.fragment.SmallRepayFragment;
import com.evvera.xyf.view.fragment.SmallRepayFragmentMembersInjector;
import com.evvera.xyf.view.fragment.SmallWithdrawCashFragment;
import com.evvera.xyf.view.fragment.SmallWithdrawCashFragmentMembersInjector;
import com.evvera.xyf.view.fragment.dialog.PayPasswordDialogFragment;
import com.evvera.xyf.view.fragment.dialog.PayPasswordDialogFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements MultiFragmentComponent, with one inject overload per supported fragment type. Callers
 * get an instance only through builder() and build(), because the constructor is private.
 */
public final class DaggerFragmentComponent implements MultiFragmentComponent {
  /**
   * Wrapped in DoubleCheck inside initialize, so it yields one memoized Fragment for the lifetime
   * of this component.
   */
  private Provider<Fragment> fragmentProvider;

  /**
   * This and the other shared-service providers below hold no value of their own; each get() asks
   * the AppComponent captured from the builder.
   */
  private Provider<ApiService> apiServiceProvider;

  private Provider<UserManager> userManagerProvider;

  /**
   * Filled from the AppComponent's getMainScheduler(), so every presenter that receives it gets
   * that scheduler.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackFragment> feedbackFragmentInjector;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<Router> routerProvider;

  private Provider<AppConfig> appConfigProvider;

  private MembersInjector<CouponFragment> couponFragmentInjector;

  private Provider<BillListPresenter> billListPresenterProvider;

  private MembersInjector<BillListFragment> billListFragmentInjector;

  /**
   * The field name and the presenter type differ: it holds MonthlyBillPresenter providers and
   * feeds billMonthlyFragmentInjector.
   */
  private Provider<MonthlyBillPresenter> billMonthlyPresenterProvider;

  private MembersInjector<BillMonthlyFragment> billMonthlyFragmentInjector;

  /**
   * Holds PaymentPresenter providers despite its name, and feeds billDetailFragmentInjector.
   */
  private Provider<PaymentPresenter> billDetailPresenterProvider;

  private MembersInjector<BillDetailFragment> billDetailFragmentInjector;

  private Provider<ActivityHost> activityHostProvider;

  /**
   * Typed as FlagStore but filled from the AppComponent's getDataReporter().
   */
  private Provider<FlagStore> dataReporterProvider;

  private Provider<ApiCacheProvider> apiCacheProvider;

  private Provider<LimitPresenter> cashPresenterProvider;

  private MembersInjector<CashFragment> cashFragmentInjector;

  private Provider<CreditAuthPresenter> activeLimitPresenterProvider;

  private MembersInjector<ActiveLimitFragment> activeLimitFragmentInjector;

  private MembersInjector<PayPasswordDialogFragment> payPasswordDialogFragmentInjector;

  private Provider<CreditLimitPresenter> awardLimitPresenterProvider;

  private MembersInjector<AwardLimitFragment> awardLimitFragmentInjector;

  private Provider<CashRecordListPresenter> getCashRecordPresenterProvider;

  private MembersInjector<GetCashRecordFragment> getCashRecordFragmentInjector;

  private Provider<GetCashRecordParticularsPresenter> getCashRecordParticularsPresenterProvider;

  private MembersInjector<GetCashRecordParticularsFragment>
      getCashRecordParticularsFragmentInjector;

  private Provider<RepayRecordPresenter> repayRecordPresenterProvider;

  private MembersInjector<RepayRecordFragment> repayRecordFragmentInjector;

  private Provider<RepaySchedulePresenter> repaySchedulePresenterProvider;

  private MembersInjector<RepayScheduleFragment> repayScheduleFragmentInjector;

  private MembersInjector<SecureFragment> secureFragmentInjector;

  private Provider<CreditVerifyPresenter> smallAwardLimitPresenterProvider;

  private MembersInjector<SmallAwardLimitFragment> smallAwardLimitFragmentInjector;

  private Provider<ProvinceListPresenter> smallAwardBaseInfoPresenterProvider;

  private MembersInjector<SmallAwardBaseInfoFragment> smallAwardBaseInfoFragmentInjector;

  private Provider<SmallWithdrawCashPresenter> smallWithdrawCashPresenterProvider;

  private MembersInjector<SmallWithdrawCashFragment> smallWithdrawCashFragmentInjector;

  private Provider<ContactPresenter> smallAddContactsPresenterProvider;

  private MembersInjector<SmallAddContactsFragment> smallAddContactsFragmentInjector;

  private Provider<SmallRepayPresenter> smallRepayPresenterProvider;

  private MembersInjector<SmallRepayFragment> smallRepayFragmentInjector;

  private Provider<LoanResultPresenter> smallLoanAndRepayResultPresenterProvider;

  private MembersInjector<SmallLoanAndRepayResultFragment> smallLoanAndRepayResultFragmentInjector;

  private Provider<LoanPresenter> smallAwardEvaluationPresenterProvider;

  private MembersInjector<SmallAwardEvaluationFragment> smallAwardEvaluationFragmentInjector;

  private Provider<BankCardPresenter> smallBindBankCardPresenterProvider;

  private MembersInjector<SmallBindBankCardFragment> smallBindBankCardFragmentInjector;

  private Provider<FaceAuthPresenter> activeLimitOcrFacePresenterProvider;

  private MembersInjector<ActiveLimitOcrFaceFragment> activeLimitOcrFaceFragmentInjector;

  private Provider<IdCardOcrPresenter> activeFaceIDCardPresenterProvider;

  private MembersInjector<ActiveFaceIDCardFragment> activeFaceIDCardFragmentInjector;

  private Provider<FaceIdCardPresenter> authFaceIDCardPresenterProvider;

  private MembersInjector<AuthFaceIDCardFragment> authFaceIDCardFragmentInjector;

  private Provider<FaceOcrPresenter> activeFaceLivePresenterProvider;

  private MembersInjector<ActiveFaceLiveFragment> activeFaceLiveFragmentInjector;

  private Provider<FaceLivePresenter> authFaceLiveResultFailPresenterProvider;

  private MembersInjector<AuthFaceLiveResultFailFragment> authFaceLiveResultFailFragmentInjector;

  /**
   * Reached only from DaggerFragmentComponentBuilder.build(), which has already checked that both
   * builder fields are non-null. The assert runs only when assertions are enabled, so in normal
   * runs a null builder would fail inside initialize instead.
   */
  private DaggerFragmentComponent(DaggerFragmentComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh builder on each call, so two components built from separate builders share
   * nothing created here.
   */
  public static DaggerFragmentComponentBuilder builder() {
    return new DaggerFragmentComponentBuilder();
  }

  /**
   * Assigns each field exactly once, in dependency order. A provider or injector receives the
   * current value of a field when its create call runs, so any field read here must already be
   * assigned higher up. Because the constructor always calls this method, every inject overload
   * can rely on its injector being set.
   */
  private void initialize(final DaggerFragmentComponentBuilder builder) {

    // DoubleCheck memoizes the first Fragment the module's factory returns and hands back that
    // same instance on later get() calls, including across threads.
    this.fragmentProvider =
        DoubleCheck.provider(FragmentFactory.create(builder.fragmentModule));

    // This anonymous Factory does no caching. Each get() calls getApiService() again, so a
    // presenter built later sees whatever the AppComponent returns at that moment.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          // Copied from the builder when this Factory is created, so changing the builder's
          // appComponent after build() does not affect this component.
          private final AppComponent component = builder.appComponent;

          @Override
          public ApiService get() {
            // If the AppComponent returns null, checkNotNull throws a NullPointerException
            // carrying this message, instead of passing null on to a presenter.
            return Preconditions.checkNotNull(
                component.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as apiServiceProvider, delegating to getUserManager() on every get().
    this.userManagerProvider =
        new Factory<UserManager>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                component.getUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern, delegating to getMainScheduler() on every get().
    this.schedulerProvider =
        new Factory<Scheduler>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                component.getMainScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Passing the noOp members injector means the factory injects no fields into the presenter
    // after building it. Arguments follow the order api, user manager, scheduler, which differs
    // from most later presenters.
    this.feedbackPresenterProvider =
        FeedbackPresenterFactory.create(
            MembersInjectors.<FeedbackPresenter>noOp(),
            apiServiceProvider,
            userManagerProvider,
            schedulerProvider);

    // The feedback fragment receives only its presenter provider; it gets no router or config
    // provider.
    this.feedbackFragmentInjector =
        FeedbackFragmentMembersInjector.create(feedbackPresenterProvider);

    // The coupon presenter takes only the API service and the scheduler. It is assigned before
    // routerProvider because it does not need the router.
    this.couponPresenterProvider =
        CouponPresenterFactory.create(
            MembersInjectors.<CouponPresenter>noOp(), apiServiceProvider, schedulerProvider);

    // This must be assigned before couponFragmentInjector and before every later injector that
    // takes routerProvider. Otherwise those injectors capture null.
    this.routerProvider =
        new Factory<Router>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public Router get() {
            return Preconditions.checkNotNull(
                component.getRouter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Feeds couponFragmentInjector and most presenters created after this point, so it must stay
    // above them for the same reason as routerProvider.
    this.appConfigProvider =
        new Factory<AppConfig>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public AppConfig get() {
            return Preconditions.checkNotNull(
                component.getAppConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The injector holds providers, not instances. The AppComponent getters behind routerProvider
    // and appConfigProvider therefore run only when those providers' get() is called, never during
    // initialize.
    this.couponFragmentInjector =
        CouponFragmentMembersInjector.create(
            couponPresenterProvider, routerProvider, appConfigProvider);

    // Same two shared inputs as the coupon presenter. The factory class name uses an underscore,
    // unlike most factories here.
    this.billListPresenterProvider =
        BillListPresenter_Factory.create(
            MembersInjectors.<BillListPresenter>noOp(), apiServiceProvider, schedulerProvider);

    // Takes only the bill list presenter provider.
    this.billListFragmentInjector =
        BillListFragmentMembersInjector.create(billListPresenterProvider);

    // Extends the bill list pattern with appConfigProvider as the fourth argument.
    this.billMonthlyPresenterProvider =
        MonthlyBillPresenter_Factory.create(
            MembersInjectors.<MonthlyBillPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            appConfigProvider);

    this.billMonthlyFragmentInjector =
        BillMonthlyFragmentMembersInjector.create(billMonthlyPresenterProvider);

    // Takes the same arguments, in the same order, as billMonthlyPresenterProvider, but builds a
    // PaymentPresenter.
    this.billDetailPresenterProvider =
        PaymentPresenter_Factory.create(
            MembersInjectors.<PaymentPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            appConfigProvider);

    // Takes only billDetailPresenterProvider.
    this.billDetailFragmentInjector =
        BillDetailFragmentMembersInjector.create(billDetailPresenterProvider);

    // The next three providers feed cashPresenterProvider and must stay above it. activityHostProvider,
    // dataReporterProvider and apiCacheProvider are also reused by later presenters.
    this.activityHostProvider =
        new Factory<ActivityHost>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public ActivityHost get() {
            return Preconditions.checkNotNull(
                component.getActivityHost(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataReporterProvider =
        new Factory<FlagStore>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public FlagStore get() {
            return Preconditions.checkNotNull(
                component.getDataReporter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiCacheProvider =
        new Factory<ApiCacheProvider>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public ApiCacheProvider get() {
            return Preconditions.checkNotNull(
                component.getApiCacheProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The widest presenter here, with seven providers after the noOp injector. It is the first to
    // use activityHostProvider, dataReporterProvider and apiCacheProvider, which is why those
    // three are assigned just above it.
    this.cashPresenterProvider =
        LimitPresenterFactory.create(
            MembersInjectors.<LimitPresenter>noOp(),
            apiServiceProvider,
            appConfigProvider,
            activityHostProvider,
            dataReporterProvider,
            apiCacheProvider,
            schedulerProvider,
            userManagerProvider);

    // Five providers in total, in the order presenter, router, config, user manager, data
    // reporter. The order must match the parameters of CashFragmentMembersInjector.create.
    this.cashFragmentInjector =
        CashFragmentMembersInjector.create(
            cashPresenterProvider,
            routerProvider,
            appConfigProvider,
            userManagerProvider,
            dataReporterProvider);

    // Argument order here differs from the other presenters: apiCacheProvider comes second and
    // activityHostProvider last. Keep this order when editing.
    this.activeLimitPresenterProvider =
        CreditAuthPresenterFactory.create(
            MembersInjectors.<CreditAuthPresenter>noOp(),
            apiServiceProvider,
            apiCacheProvider,
            appConfigProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            activityHostProvider);

    // Takes the presenter, then router, then config, the same shape as couponFragmentInjector.
    this.activeLimitFragmentInjector =
        ActiveLimitFragmentMembersInjector.create(
            activeLimitPresenterProvider, routerProvider, appConfigProvider);

    // The dialog gets only routerProvider and has no presenter.
    this.payPasswordDialogFragmentInjector =
        PayPasswordDialogFragmentMembersInjector.create(routerProvider);

    // Uses the five shared providers in the order api, scheduler, user manager, data reporter,
    // config. Most presenters from here down follow this same order.
    this.awardLimitPresenterProvider =
        CreditLimitPresenterFactory.create(
            MembersInjectors.<CreditLimitPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Adds userManagerProvider after the router and config providers.
    this.awardLimitFragmentInjector =
        AwardLimitFragmentMembersInjector.create(
            awardLimitPresenterProvider, routerProvider, appConfigProvider, userManagerProvider);

    // Needs only the API service and the scheduler, like the coupon and bill list presenters.
    this.getCashRecordPresenterProvider =
        CashRecordListPresenterFactory.create(
            MembersInjectors.<CashRecordListPresenter>noOp(), apiServiceProvider, schedulerProvider);

    // Takes the presenter and router only.
    this.getCashRecordFragmentInjector =
        GetCashRecordFragmentMembersInjector.create(getCashRecordPresenterProvider, routerProvider);

    // Built from the same two shared providers as getCashRecordPresenterProvider.
    this.getCashRecordParticularsPresenterProvider =
        GetCashRecordParticularsPresenterFactory.create(
            MembersInjectors.<GetCashRecordParticularsPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider);

    // Takes presenter, router and config, in that order.
    this.getCashRecordParticularsFragmentInjector =
        GetCashRecordParticularsFragmentMembersInjector.create(
            getCashRecordParticularsPresenterProvider, routerProvider, appConfigProvider);

    // Needs only the API service and the scheduler.
    this.repayRecordPresenterProvider =
        RepayRecordPresenterFactory.create(
            MembersInjectors.<RepayRecordPresenter>noOp(), apiServiceProvider, schedulerProvider);

    // Takes presenter and router only.
    this.repayRecordFragmentInjector =
        RepayRecordFragmentMembersInjector.create(repayRecordPresenterProvider, routerProvider);

    // Needs only the API service and the scheduler.
    this.repaySchedulePresenterProvider =
        RepaySchedulePresenterFactory.create(
            MembersInjectors.<RepaySchedulePresenter>noOp(), apiServiceProvider, schedulerProvider);

    // Takes presenter and router only.
    this.repayScheduleFragmentInjector =
        RepayScheduleFragmentMembersInjector.create(repaySchedulePresenterProvider, routerProvider);

    // Like the dialog above, this fragment receives only routerProvider.
    this.secureFragmentInjector = SecureFragmentMembersInjector.create(routerProvider);

    // The factory class here is named with a Provider suffix, but it is called through create in
    // the same way as the others and follows the five-provider order.
    this.smallAwardLimitPresenterProvider =
        CreditVerifyPresenterProvider.create(
            MembersInjectors.<CreditVerifyPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Takes the presenter, router and user manager, in that order, with no config provider.
    this.smallAwardLimitFragmentInjector =
        SmallAwardLimitFragmentMembersInjector.create(
            smallAwardLimitPresenterProvider, routerProvider, userManagerProvider);

    // This presenter takes apiCacheProvider third, as smallBindBankCardPresenterProvider does. The
    // other presenters in this run do not take it at all.
    this.smallAwardBaseInfoPresenterProvider =
        ProvinceListPresenterFactory.create(
            MembersInjectors.<ProvinceListPresenter>noOp(),
            apiServiceProvider,
            apiCacheProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // userManagerProvider comes before routerProvider here. Several other injectors use the
    // opposite order, so keep positions as they are.
    this.smallAwardBaseInfoFragmentInjector =
        SmallAwardBaseInfoFragmentMembersInjector.create(
            smallAwardBaseInfoPresenterProvider,
            userManagerProvider,
            routerProvider,
            appConfigProvider);

    // Standard five-provider order.
    this.smallWithdrawCashPresenterProvider =
        SmallWithdrawCashPresenterFactory.create(
            MembersInjectors.<SmallWithdrawCashPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Takes presenter, router and config.
    this.smallWithdrawCashFragmentInjector =
        SmallWithdrawCashFragmentMembersInjector.create(
            smallWithdrawCashPresenterProvider, routerProvider, appConfigProvider);

    // Standard five-provider order.
    this.smallAddContactsPresenterProvider =
        ContactPresenterFactory.create(
            MembersInjectors.<ContactPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // userManagerProvider again precedes routerProvider, matching the injector above and not the
    // face-auth injectors further down.
    this.smallAddContactsFragmentInjector =
        SmallAddContactsFragmentMembersInjector.create(
            smallAddContactsPresenterProvider, userManagerProvider, routerProvider);

    // Standard five-provider order.
    this.smallRepayPresenterProvider =
        SmallRepayPresenterFactory.create(
            MembersInjectors.<SmallRepayPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Takes presenter and router only.
    this.smallRepayFragmentInjector =
        SmallRepayFragmentMembersInjector.create(smallRepayPresenterProvider, routerProvider);

    // Standard five-provider order.
    this.smallLoanAndRepayResultPresenterProvider =
        LoanResultPresenterFactory.create(
            MembersInjectors.<LoanResultPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Takes presenter and router only.
    this.smallLoanAndRepayResultFragmentInjector =
        SmallLoanAndRepayResultFragmentMembersInjector.create(
            smallLoanAndRepayResultPresenterProvider, routerProvider);

    // Standard five-provider order, although the field name and the LoanPresenter type differ.
    this.smallAwardEvaluationPresenterProvider =
        LoanPresenterFactory.create(
            MembersInjectors.<LoanPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Takes presenter, router and config.
    this.smallAwardEvaluationFragmentInjector =
        SmallAwardEvaluationFragmentMembersInjector.create(
            smallAwardEvaluationPresenterProvider, routerProvider, appConfigProvider);

    // Matches smallAwardBaseInfoPresenterProvider exactly, with apiCacheProvider in third place.
    this.smallBindBankCardPresenterProvider =
        BankCardPresenterFactory.create(
            MembersInjectors.<BankCardPresenter>noOp(),
            apiServiceProvider,
            apiCacheProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Takes presenter and router only.
    this.smallBindBankCardFragmentInjector =
        SmallBindBankCardFragmentMembersInjector.create(smallBindBankCardPresenterProvider, routerProvider);

    // Standard five-provider order, building a FaceAuthPresenter for the OCR-face fragment.
    this.activeLimitOcrFacePresenterProvider =
        FaceAuthPresenterFactory.create(
            MembersInjectors.<FaceAuthPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Takes presenter and router only, unlike the three face injectors below, which also take
    // userManagerProvider.
    this.activeLimitOcrFaceFragmentInjector =
        ActiveLimitOcrFaceFragmentMembersInjector.create(
            activeLimitOcrFacePresenterProvider, routerProvider);

    // Standard five-provider order.
    this.activeFaceIDCardPresenterProvider =
        IdCardOcrPresenterFactory.create(
            MembersInjectors.<IdCardOcrPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // These face-auth injectors take the presenter, then routerProvider, then
    // userManagerProvider.
    this.activeFaceIDCardFragmentInjector =
        ActiveFaceIDCardFragmentMembersInjector.create(
            activeFaceIDCardPresenterProvider, routerProvider, userManagerProvider);

    // Standard five-provider order.
    this.authFaceIDCardPresenterProvider =
        FaceIdCardPresenterFactory.create(
            MembersInjectors.<FaceIdCardPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Same three-argument order as activeFaceIDCardFragmentInjector.
    this.authFaceIDCardFragmentInjector =
        AuthFaceIDCardFragmentMembersInjector.create(
            authFaceIDCardPresenterProvider, routerProvider, userManagerProvider);

    // Standard five-provider order. The field name and the FaceOcrPresenter type differ.
    this.activeFaceLivePresenterProvider =
        FaceOcrPresenterFactory.create(
            MembersInjectors.<FaceOcrPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // Presenter, router, user manager, as for the other face injectors.
    this.activeFaceLiveFragmentInjector =
        ActiveFaceLiveFragmentMembersInjector.create(
            activeFaceLivePresenterProvider, routerProvider, userManagerProvider);

    // Standard five-provider order, building a FaceLivePresenter.
    this.authFaceLiveResultFailPresenterProvider =
        FaceLivePresenterFactory.create(
            MembersInjectors.<FaceLivePresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider,
            dataReporterProvider,
            appConfigProvider);

    // The last assignment, which completes the rule that every field is set before the constructor
    // returns.
    this.authFaceLiveResultFailFragmentInjector =
        AuthFaceLiveResultFailFragmentMembersInjector.create(
            authFaceLiveResultFailPresenterProvider, routerProvider, userManagerProvider);
  }

  /**
   * Each inject overload below forwards the fragment to the injector field assigned in initialize
   * for that exact type, so the overload chosen at compile time decides which providers are used.
   */
  @Override
  public void inject(ActiveFaceIDCardFragment activeFaceIDCardFragment) {
    activeFaceIDCardFragmentInjector.injectMembers(activeFaceIDCardFragment);
  }

  @Override
  public void inject(ActiveFaceLiveFragment activeFaceLiveFragment) {
    activeFaceLiveFragmentInjector.injectMembers(activeFaceLiveFragment);
  }

  /**
   * No injector field exists for this fragment; a noOp injector is created on each call and leaves
   * all of the fragment's fields unchanged.
   */
  @Override
  public void inject(ActiveFaceOcrFaqFragment activeFaceOcrFaqFragment) {
    MembersInjectors.<ActiveFaceOcrFaqFragment>noOp().injectMembers(activeFaceOcrFaqFragment);
  }

  @Override
  public void inject(ActiveLimitFragment activeLimitFragment) {
    activeLimitFragmentInjector.injectMembers(activeLimitFragment);
  }

  @Override
  public void inject(ActiveLimitOcrFaceFragment activeLimitOcrFaceFragment) {
    activeLimitOcrFaceFragmentInjector.injectMembers(activeLimitOcrFaceFragment);
  }

  @Override
  public void inject(AuthFaceIDCardFragment authFaceIDCardFragment) {
    authFaceIDCardFragmentInjector.injectMembers(authFaceIDCardFragment);
  }

  @Override
  public void inject(AuthFaceLiveResultFailFragment authFaceLiveResultFailFragment) {
    authFaceLiveResultFailFragmentInjector.injectMembers(authFaceLiveResultFailFragment);
  }

  @Override
  public void inject(AwardLimitFragment awardLimitFragment) {
    awardLimitFragmentInjector.injectMembers(awardLimitFragment);
  }

  @Override
  public void inject(BillDetailFragment billDetailFragment) {
    billDetailFragmentInjector.injectMembers(billDetailFragment);
  }

  @Override
  public void inject(BillListFragment billListFragment) {
    billListFragmentInjector.injectMembers(billListFragment);
  }

  @Override
  public void inject(BillMonthlyFragment billMonthlyFragment) {
    billMonthlyFragmentInjector.injectMembers(billMonthlyFragment);
  }

  @Override
  public void inject(CashFragment cashFragment) {
    cashFragmentInjector.injectMembers(cashFragment);
  }

  @Override
  public void inject(CouponFragment couponFragment) {
    couponFragmentInjector.injectMembers(couponFragment);
  }

  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    feedbackFragmentInjector.injectMembers(feedbackFragment);
  }

  @Override
  public void inject(GetCashRecordFragment getCashRecordFragment) {
    getCashRecordFragmentInjector.injectMembers(getCashRecordFragment);
  }

  @Override
  public void inject(GetCashRecordParticularsFragment getCashRecordParticularsFragment) {
    getCashRecordParticularsFragmentInjector.injectMembers(getCashRecordParticularsFragment);
  }

  @Override
  public void inject(RepayRecordFragment repayRecordFragment) {
    repayRecordFragmentInjector.injectMembers(repayRecordFragment);
  }

  @Override
  public void inject(RepayScheduleFragment repayScheduleFragment) {
    repayScheduleFragmentInjector.injectMembers(repayScheduleFragment);
  }

  /**
   * SecureFragment receives only the router, through secureFragmentInjector.
   */
  @Override
  public void inject(SecureFragment secureFragment) {
    secureFragmentInjector.injectMembers(secureFragment);
  }

  @Override
  public void inject(SmallAddContactsFragment smallAddContactsFragment) {
    smallAddContactsFragmentInjector.injectMembers(smallAddContactsFragment);
  }

  @Override
  public void inject(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
    smallAwardBaseInfoFragmentInjector.injectMembers(smallAwardBaseInfoFragment);
  }

  @Override
  public void inject(SmallAwardEvaluationFragment smallAwardEvaluationFragment) {
    smallAwardEvaluationFragmentInjector.injectMembers(smallAwardEvaluationFragment);
  }

  @Override
  public void inject(SmallAwardLimitFragment smallAwardLimitFragment) {
    smallAwardLimitFragmentInjector.injectMembers(smallAwardLimitFragment);
  }

  @Override
  public void inject(SmallBindBankCardFragment smallBindBankCardFragment) {
    smallBindBankCardFragmentInjector.injectMembers(smallBindBankCardFragment);
  }

  @Override
  public void inject(SmallLoanAndRepayResultFragment smallLoanAndRepayResultFragment) {
    smallLoanAndRepayResultFragmentInjector.injectMembers(smallLoanAndRepayResultFragment);
  }

  @Override
  public void inject(SmallRepayFragment smallRepayFragment) {
    smallRepayFragmentInjector.injectMembers(smallRepayFragment);
  }

  @Override
  public void inject(SmallWithdrawCashFragment smallWithdrawCashFragment) {
    smallWithdrawCashFragmentInjector.injectMembers(smallWithdrawCashFragment);
  }

  /**
   * Hands the dialog to an injector that has only routerProvider.
   */
  @Override
  public void inject(PayPasswordDialogFragment payPasswordDialogFragment) {
    payPasswordDialogFragmentInjector.injectMembers(payPasswordDialogFragment);
  }

  /**
   * Its fields are package-private and are set through the two setter methods. The builder can be
   * reused: each build() makes a new component that shares the same module and AppComponent.
   */
  public static final class DaggerFragmentComponentBuilder {
    FragmentModule fragmentModule;

    AppComponent appComponent;

    private DaggerFragmentComponentBuilder() {}

    /**
     * Checks fragmentModule first, so if both fields are missing the exception names only
     * FragmentModule. The return type is the interface, not this class.
     */
    public MultiFragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * A null argument throws a NullPointerException immediately. Calling it again replaces the
     * earlier value, and it returns this for chaining.
     */
    public DaggerFragmentComponentBuilder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Stores the given component in the appComponent field, with the same null check, replacement
     * on repeat calls and chaining as fragmentModule(...).
     */
    public DaggerFragmentComponentBuilder activityComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
