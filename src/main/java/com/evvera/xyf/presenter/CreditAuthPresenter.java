package com.evvera.xyf.presenter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Pair;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.model.OperatorVerifyResult;
import com.evvera.xyf.model.ProvincesWrapper;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.common.RegexUtils;
import com.evvera.xyf.view.ActiveLimitView;
import com.evvera.xyf.viewmodel.LoanInputModel;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Presenter for the step-by-step credit authorization flow. Steps are identified by string keys:
 * "bank_card", "relation", "job", "mobile_password" and "password". The view is told which step to
 * show next.
 */
public final class CreditAuthPresenter extends BaseRxPresenter<ActiveLimitView> {

  /**
   * applyIndicator fills these arrays. allItems is the passed items followed by the model items.
   * pendingItems is the passed items followed by the remaining ones. An empty array means no
   * indicator has been applied yet.
   */
  @VisibleForTesting String[] modelItems = {};
  String[] allItems = {};
  String[] pendingItems = {};

  public final ApiService apiService;
  public final Scheduler mainScheduler;
  public final UserManager userManager;
  final FlagStore dataReporter;
  public final ApiCacheProvider provinceRepository;
  final AppConfig appConfig;
  public String verificationCode;
  /**
   * Held weakly, so the cached provinces can be collected; fetchProvinces reloads when the
   * reference is cleared.
   */
  WeakReference<ProvincesWrapper> provincesRef;
  private int passedCount;
  public Map<String, String> eventParams = new HashMap<>();
  private String productType;
  @Nullable private LoanInputModel applicantInfo;
  private final ActivityHost activityHost;
  private Disposable countDownDisposable;
  public Disposable verifyDisposable;
  public Disposable bankCardDisposable;

  @Inject public CreditAuthPresenter(ApiService apiService, ApiCacheProvider provinceRepository, AppConfig appConfig,
      @MainScheduler Scheduler mainScheduler, UserManager userManager, FlagStore dataReporter, ActivityHost activityHost) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.userManager = userManager;
    this.dataReporter = dataReporter;
    this.provinceRepository = provinceRepository;
    this.appConfig = appConfig;
    this.activityHost = activityHost;
  }

  static void onPayPasswordSet(CreditAuthPresenter presenter) throws Exception {
    presenter.view.showMessageRes(0, R.string.toast_pay_pwd_set_success, new Object[0]);
    presenter.goToNextStep("password", true);
  }

  public static void onRequestFailed(CreditAuthPresenter presenter, ApiException exception) throws Exception {
    presenter.view.setBankCardEnabled(true);
    presenter.view.showMessage(1, exception.getMessage());
  }

  /**
   * Stops the SMS code countdown (verifyDisposable) if it still runs, then stores the card number
   * and advances with step tracking.
   */
  static void onBankCardUploaded(CreditAuthPresenter presenter, CharSequence cardNumber) throws Exception {
    if (presenter.verifyDisposable != null && !presenter.verifyDisposable.isDisposed()) {
      presenter.verifyDisposable.dispose();
    }
    presenter.getApplicantInfo().setInputCode(String.valueOf(cardNumber));
    presenter.getApplicantInfo().notifyChange();
    presenter.goToNextStep("bank_card", true);
  }

  static void onContactsUploaded(CreditAuthPresenter presenter, CharSequence subtitle, CharSequence buttonText,
      CharSequence title, CharSequence errorText, CharSequence amountText, CharSequence hintText) throws Exception {
    presenter.getApplicantInfo().subtitle = subtitle;
    presenter.getApplicantInfo().buttonText = buttonText;
    presenter.getApplicantInfo().title = title;
    presenter.getApplicantInfo().errorText = errorText;
    presenter.getApplicantInfo().amountText = amountText;
    presenter.getApplicantInfo().hintText = hintText;
    presenter.getApplicantInfo().notifyChange();
    presenter.goToNextStep("relation", true);
  }

  static void onJobInfoUploaded(CreditAuthPresenter presenter, CharSequence dateText, CharSequence bankText,
      CharSequence cardText, CharSequence noteText, CharSequence telephone, CharSequence labelText,
      CharSequence valueText) throws Exception {
    presenter.getApplicantInfo().dateText = dateText;
    presenter.getApplicantInfo().bankText = bankText;
    presenter.getApplicantInfo().cardText = cardText;
    presenter.getApplicantInfo().noteText = noteText;
    try {
      // Expects "area-number", e.g. "010-12345678" gives tipText "010" and statusText "12345678".
      // Without a dash, reading index 1 throws; the error is logged and tipText keeps the whole
      // string.
      String[] phoneNumber = String.valueOf(telephone).split("-");
      presenter.getApplicantInfo().tipText = phoneNumber[0];
      presenter.getApplicantInfo().statusText = phoneNumber[1];
    } catch (Exception e) {
      Timber.e(e);
    }
    presenter.getApplicantInfo().labelText = labelText;
    presenter.getApplicantInfo().valueText = valueText;
    presenter.getApplicantInfo().notifyChange();
    presenter.goToNextStep("job", true);
  }

  public static void onStepReceived(CreditAuthPresenter presenter, Integer step) throws Exception {
    presenter.view.showStep(step.intValue());
  }

  /**
   * A switched-off call-log step returns true without prompting. On API 16+ the runtime prompt's
   * result is mapped further.
   */
  static ObservableSource requestCallLogPermission(CreditAuthPresenter presenter) throws Exception {
    // Below API 16 the call log permission is not requested at runtime.
    return presenter.appConfig.isCallLogSkipped() ? Observable.just(Boolean.valueOf(true))
        : Build.VERSION.SDK_INT >= 16
            ? presenter.view.requestPermissions(R.string.permission_call_log_denied,
                new String[] { "android.permission.READ_CALL_LOG" })
                .flatMap(new CallLogUploadMapper(presenter))
            : presenter.dataReporter.uploadCallLogs();
  }

  static ObservableSource requestContactPermission(CreditAuthPresenter presenter) throws Exception {
    // With the contacts step switched off the prompt is skipped and the permission counts granted.
    return presenter.appConfig.isContactsSkipped() ? Observable.just(Boolean.valueOf(true))
        : presenter.view.requestPermissions(R.string.permission_contact_denied,
            new String[] { "android.permission.READ_CONTACTS" })
            .flatMap(new ConditionalListMapper(presenter));
  }

  static void onContactsReady(CreditAuthPresenter presenter) throws Exception {
    presenter.view.refreshStepView();
    presenter.view.refreshSubmitButton();
  }

  public static void onAuthFinished(CreditAuthPresenter presenter) throws Exception {
    // The async completion can arrive after the view detaches, so the page is only closed while
    // still attached.
    if (presenter.attached) {
      presenter.view.finishActivity();
    }
  }

  static void onCallLogReady(CreditAuthPresenter presenter) throws Exception {
    presenter.view.refreshStepView();
    presenter.view.refreshSubmitButton();
  }

  static void stopProgress(CreditAuthPresenter presenter) throws Exception {
    presenter.view.setBankCardEnabled(false);
  }

  static ObservableSource requestCameraPermission(CreditAuthPresenter presenter) throws Exception {
    return presenter.view.requestPermissions(R.string.permission_camera_denied,
        new String[] { "android.permission.CAMERA" })
        .flatMap(PermissionMapper.getInstance());
  }

  /**
   * Advances from the step named by current to the one after it in allItems. When current is the
   * last item, or is not found at all (index ends at allItems.length), the flow takes the finish
   * path instead.
   */
  private void goToNextStep(String current, boolean jump) {
    int index = 0;
    for (String item : allItems) {
      if (item.equals(current)) {
        break;
      }
      index++;
    }
    // E.g. allItems {"bank_card","relation","job"}: "relation" gives next 2 ("job"); "job" gives
    // next 3, which is at least the length of 3, so it finishes.
    int next = index + 1;
    if (next >= allItems.length) {
      // Resubscribes up to 5 times before the error is toasted.
      Stats.flushAndAwait()
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .retry(5)
          .compose(bindLoadingMessage("数据处理中..."))
          .subscribe(new RefreshConsumer(this), ErrorHandlers.defaultHandler()::handle);
    } else {
      String item = allItems[next];
      switch (item) {
        case "job":
          // Fire-and-forget prefetch: the result is discarded, it is not bound to the view
          // lifecycle, and errors go to the logging handler.
          if (activityHost.isWifiConnected()) {
            loadProvinces().subscribe(EmptyConsumer.getInstance(), ErrorHandlers.logging()::handle);
          }
          view.goNextStep();
          break;
        case "relation":
          // The contact permission request is started, but showNextStep runs right away without
          // waiting for its result.
          if (!appConfig.isContactsSkipped()) {
            view.requestPermissions(R.string.permission_contact_denied,
                new String[] { "android.permission.READ_CONTACTS" })
                .flatMap(new ConditionalFetchMapper(this))
                .subscribe(NoOpConsumer.getInstance(), ErrorHandlers.logging()::handle);
          }
          view.goNextStep();
          break;
        case "mobile_password":
          view.goNextStep();
          break;
        case "bank_card":
          view.goNextStep();
          break;
        case "password":
          // The pay-password step uses its own input instead of the generic next-step view.
          view.showSetPayPassword();
          break;
        default:
          break;
      }
      // Callers pass false when the local model already holds the step's data and no upload
      // happened, so no step events are sent.
      if (jump) {
        trackStepEvents(item);
      }
    }
  }

  /**
   * Sends the analytics events for entering a step. eventParams carries the "type" set in
   * applyIndicator. The bank card and operator steps each send two events, in this order.
   */
  private void trackStepEvents(String item) {
    switch (item) {
      case "bank_card":
        Stats.eventWithParams("1000011", eventParams);
        Stats.eventWithParams("1000012", eventParams);
        break;
      case "relation":
        Stats.eventWithParams("1000024", eventParams);
        break;
      case "job":
        Stats.eventWithParams("1000032", eventParams);
        break;
      case "mobile_password":
        Stats.eventWithParams("1000040", eventParams);
        Stats.eventWithParams("1000041", eventParams);
        break;
      case "password":
        Stats.eventWithParams("1000017", eventParams);
        break;
      default:
        break;
    }
  }

  private String getUserName() {
    UserInfo userInfo = userManager.getUserInfo();
    // Falls back to a fixed placeholder name when no user is logged in.
    return userInfo != null ? userInfo.getName().getValue() : "佚名";
  }

  /**
   * EvictProvider(false) keeps any cached province list instead of forcing a network reload.
   */
  private Observable<ProvincesWrapper> loadProvinces() {
    return provinceRepository.getProvinces(apiService.getProvinces()
        .flatMap(NonEmptyListFilter.getInstance()), new EvictProvider(false))
        .map(new ProvincesWrapMapper(this))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  private ObservableTransformer<Response, Response<OperatorVerifyResult>> operatorVerifyTransformer() {
    return new FlatMapTransformer(this);
  }

  /**
   * Copies the server's step state into the presenter. Returns the index of the current step
   * together with pendingItems, or null when indicator is null.
   */
  public final Pair<Integer, String[]> applyIndicator(ActiveLimitIndicator indicator) {
    Pair<Integer, String[]> pair = null;
    if (indicator != null) {
      productType = indicator.getProductType();
      eventParams.put("type", productType);
      List<String> modelItems = indicator.getModel();
      List<String> passedItems = indicator.getPassedItems();
      List<String> remainItems = indicator.getRemainItems();
      // Without a model list, modelItems and allItems keep their previous values.
      if (modelItems != null) {
        this.modelItems = new String[modelItems.size()];
        modelItems.toArray(this.modelItems);
        List<String> items = new ArrayList<>();
        items.addAll(modelItems);
        if (passedItems != null) {
          // Passed items go first: passed ["bank_card"] plus model ["relation","job"] gives
          // ["bank_card","relation","job"].
          items.addAll(0, passedItems);
        }
        this.allItems = new String[items.size()];
        items.toArray(allItems);
      }
      // pendingItems is reset on every call. passedCount, however, only changes when passedItems
      // is present.
      pendingItems = new String[0];
      if (passedItems != null) {
        passedCount = passedItems.size();
        List<String> items = new ArrayList<>();
        items.addAll(passedItems);
        if (remainItems != null) {
          items.addAll(remainItems);
        }
        pendingItems = new String[items.size()];
        items.toArray(pendingItems);
      } else if (remainItems != null) {
        pendingItems = new String[remainItems.size()];
        remainItems.toArray(pendingItems);
      }
      // A fresh model replaces any earlier one, so unsaved edits are dropped before prefilling
      // from itemsData.
      applicantInfo = new LoanInputModel(this, getUserName());
      List<ActiveLimitIndicator.ItemsDataBean> dataList = indicator.getItemsData();
      if (dataList != null) {
        for (ActiveLimitIndicator.ItemsDataBean item : dataList) {
          String challengeItem = item.getChallengeItem();
          if (challengeItem != null) {
            switch (challengeItem) {
              case "bank_card":
                applicantInfo.setInputCode(item.getBankCardNumber());
                break;
              case "relation":
                // Friend fields go into errorText/amountText/hintText and relative fields into
                // subtitle/buttonText/title. uploadContacts checks exactly these six.
                applicantInfo.errorText = item.getFriendName();
                applicantInfo.amountText = item.getFriendMobile();
                applicantInfo.hintText = item.getFriendType();
                applicantInfo.subtitle = item.getRelativeName();
                applicantInfo.buttonText = item.getRelativeMobile();
                applicantInfo.title = item.getRelativeType();
                break;
              case "job":
                applicantInfo.bankText = item.getCompany();
                applicantInfo.cardText = item.getJob();
                applicantInfo.dateText = item.getTitle();
                applicantInfo.noteText = item.getMonthlyIncome();
                applicantInfo.valueText = item.getAddress();
                applicantInfo.labelText = item.getDistrictName();
                try {
                  // Same "area-number" split as onJobInfoUploaded. A null telephone throws here
                  // and leaves both fields unset.
                  String[] phoneNumber = item.getTelephone().split("-");
                  applicantInfo.tipText = phoneNumber[0];
                  applicantInfo.statusText = phoneNumber[1];
                } catch (Exception e) {
                  Timber.e(e);
                }
                break;
              default:
                break;
            }
          }
        }
      }
      // Clamped to the last pending index: passedCount 3 with 3 pending items gives 2. An empty
      // pendingItems yields -1.
      int passedIndex = passedCount >= pendingItems.length ? pendingItems.length - 1 : passedCount;
      pair = Pair.create(passedIndex, pendingItems);
    }
    return pair;
  }

  public final LoanInputModel getApplicantInfo() {
    // Created lazily, so callers get a model even before applyIndicator has run.
    if (applicantInfo == null) {
      applicantInfo = new LoanInputModel(this, getUserName());
    }
    return applicantInfo;
  }

  public final void fetchProvinces(@NonNull Consumer<ProvincesWrapper> consumer) {
    // The cached value is delivered synchronously, and consumer failures are only logged.
    if (provincesRef != null && provincesRef.get() != null) {
      try {
        consumer.accept(provincesRef.get());
      } catch (Exception e) {
        Timber.e(e);
      }
    } else {
      // While the view is busy the request is dropped and the consumer is never called.
      if (!view.isLoading()) {
        loadProvinces().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .compose(bindLoadingMessage("准备数据中..."))
            .subscribe(consumer, ErrorHandlers.defaultHandler()::handle);
      }
    }
  }

  public final String getMobile() {
    UserInfo userInfo = userManager.getUserInfo();
    // Empty string when no user is logged in.
    return userInfo != null ? userInfo.getMobile().getValue() : "";
  }

  public final void verifyOperatorCode(CharSequence verifyCode) {
    if (!view.isLoading()) {
      Stats.eventWithParams("1000042", eventParams);
      Stats.eventWithParams("1000043", eventParams);
      // Stored before the deferred chain is subscribed.
      verificationCode = String.valueOf(verifyCode);
      final CreditAuthPresenter presenter = this;
      Observable.defer(OperatorPasswordUploadCallable.create(this))
          .compose(operatorVerifyTransformer())
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .compose(bindLoadingMessage("校验数据中..."))
          .subscribe(new Consumer<Response<OperatorVerifyResult>>() {
            @Override
            public final void accept(Response<OperatorVerifyResult> response) throws Exception {
              if (response.getData() != null) {
                // "success" advances to the next step. "verification_code" means an SMS code is
                // required, so the code page is shown and the countdown started. Any other result
                // is ignored here.
                if ("success".equals(response.getData().getVerifyResult())) {
                  presenter.goToNextStep("mobile_password", true);
                } else if ("verification_code".equals(response.getData()
                    .getVerifyResult())) {
                  Stats.eventWithParams("1000044", presenter.eventParams);
                  view.showVerificationCode();
                  view.showMessage(0, response.getData().getDescription());
                  presenter.startCountDown(null);
                }
              }
            }
          }, ErrorHandlers.defaultHandler()::handle);
    }
  }

  public final void uploadBankCard(CharSequence code, CharSequence mobile) {
    if (!view.isLoading()) {
      // Already-valid card data skips the upload and advances without tracking.
      if (getApplicantInfo().isValid()) {
        goToNextStep("bank_card", false);
      } else {
        Stats.eventWithParams("1000016", eventParams);
        apiService.uploadBankCardInfo(String.valueOf(code), String.valueOf(mobile))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .compose(bindLoadingMessage("正在验证银行卡信息"))
            .subscribe(new ErrorToastConsumer(this, code), ErrorHandlers.defaultHandler()::handle);
      }
    }
  }

  public final void uploadContacts(CharSequence relType, CharSequence name, CharSequence phone,
      CharSequence otherRelType, CharSequence otherName, CharSequence otherPhone) {
    if (!view.isLoading()) {
      // Accepts exactly 11 digits starting with 1, e.g. "13800000000"; "+8613800000000" fails. The
      // relative's phone is checked before the friend's.
      if (!RegexUtils.matches("^[1]\\d{10}$", phone)) {
        view.showMessage(1, "亲属电话格式不正确");
      } else if (!RegexUtils.matches("^[1]\\d{10}$", otherPhone)) {
        view.showMessage(1, "朋友电话格式不正确");
      } else {
        LoanInputModel inputModel = getApplicantInfo();
        // Non-short-circuit | evaluates every check. All six fields must be non-empty to skip the
        // upload.
        boolean invalid =
            TextUtils.isEmpty(inputModel.title) | TextUtils.isEmpty(inputModel.subtitle)
                | TextUtils.isEmpty(inputModel.buttonText)
                | TextUtils.isEmpty(inputModel.errorText) | TextUtils.isEmpty(inputModel.hintText);
        invalid |= TextUtils.isEmpty(inputModel.amountText);
        if (!invalid) {
          goToNextStep("relation", false);
        } else {
          Stats.eventWithParams("1000031", eventParams);
          Observable.defer(ListFetchCallable.create(this))
              .flatMap(new ListFetchMapper(this))
              .flatMap(new UploadContactMapper(this, relType, phone, name, otherRelType, otherPhone,
                  otherName))
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
              .observeOn(mainScheduler)
              .compose(bindLoadingMessage("添加联系人信息中"))
              .subscribe(
                  new UploadContactConsumer(this, relType, phone, name, otherRelType, otherPhone,
                      otherName), ErrorHandlers.defaultHandler()::handle);
        }
      }
    }
  }

  public final void saveJobInfo(CharSequence companyName, CharSequence companyAddress,
      CharSequence job, CharSequence monthlyIncome, CharSequence provinces, CharSequence cities,
      CharSequence districts, CharSequence streets) {
    if (!view.isLoading()) {
      LoanInputModel inputModel = getApplicantInfo();
      // All eight job fields must be non-empty to skip the upload and advance without tracking.
      boolean invalid = TextUtils.isEmpty(inputModel.dateText)
          | TextUtils.isEmpty(inputModel.bankText)
          | TextUtils.isEmpty(inputModel.cardText)
          | TextUtils.isEmpty(inputModel.noteText)
          | TextUtils.isEmpty(inputModel.tipText)
          | TextUtils.isEmpty(inputModel.statusText)
          | TextUtils.isEmpty(inputModel.labelText);
      invalid |= TextUtils.isEmpty(inputModel.valueText);
      if (!invalid) {
        goToNextStep("job", false);
      } else {
        Stats.eventWithParams("1000039", eventParams);
        apiService.uploadJobInfo(String.valueOf(companyName), String.valueOf(companyAddress),
            String.valueOf(job), String.valueOf(monthlyIncome), String.valueOf(provinces),
            String.valueOf(cities), String.valueOf(streets))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .compose(bindLoadingMessage("确认工作信息中"))
            .subscribe(
                response -> onJobInfoUploaded(this, companyName, companyAddress, job, monthlyIncome,
                    provinces, districts, streets), ErrorHandlers.defaultHandler()::handle);
      }
    }
  }

  public final void submitOperatorCode(CharSequence smsCode) {
    if (!view.isLoading()) {
      Stats.eventWithParams("1000047", eventParams);
      final CreditAuthPresenter presenter = this;
      apiService.uploadOperatorVerificationCode(String.valueOf(smsCode))
          .compose(operatorVerifyTransformer())
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .compose(bindLoadingMessage("校验数据中..."))
          .subscribe(new Consumer<Response<OperatorVerifyResult>>() {
            @Override public final void accept(Response<OperatorVerifyResult> response) {
              // Any response ends a running countdown, whatever the verify result.
              if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                countDownDisposable.dispose();
              }
              if (response.getData() != null) {
                if ("success".equals(response.getData().getVerifyResult())) {
                  view.popVerificationCode();
                  presenter.goToNextStep("mobile_password", true);
                } else if ("verification_code".equals(
                    response.getData().getVerifyResult())) {
                  view.clearVerificationInput();
                  view.showMessage(1, response.getData().getDescription());
                }
              }
            }
          }, new Consumer<Throwable>() {
            @Override public final void accept(Throwable throwable) {
              ErrorHandlers.defaultHandler().handle(throwable);
              if (throwable instanceof ApiException) {
                if ("???".equals(((ApiException) throwable).code)) {
                  view.popVerificationCode();
                }
              }
            }
          });
    }
  }

  @Override public final void onViewReady(ActiveLimitView view) {
    super.onViewReady(view);
    if (modelItems != null && modelItems.length != 0) {
      // When every pending item has passed, the flow resumes after the last pending item.
      // Otherwise only the current step's events are tracked.
      if (passedCount >= pendingItems.length) {
        goToNextStep(pendingItems[pendingItems.length - 1], true);
      } else {
        trackStepEvents(pendingItems[passedCount]);
      }
    } else {
      // No model steps left, so the flow goes straight to the finish path.
      Stats.flushAndAwait()
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .retry(5)
          .compose(bindLoadingMessage("数据处理中..."))
          .subscribe(new RefreshListConsumer(this), ErrorHandlers.defaultHandler()::handle);
    }
  }

  public final void checkCameraPermission() {
    if (!view.isLoading()) {
      Observable.defer(WrapperFetchCallable.create(this))
          .observeOn(mainScheduler)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribe(new Consumer<Boolean>() {
            @Override public final void accept(Boolean granted) {
              if (granted) {
                view.resetBankCardState();
              } else {
                view.showToast("扫描银行卡需要开启照相机权限！");
              }
            }
          });
    }
  }

  public final void setPayPassword(CharSequence password) {
    if (!view.isLoading()) {
      // At least six characters, all digits: "123456" passes, while "12345" and "12a456" are
      // rejected.
      if (password.length() >= 6 && TextUtils.isDigitsOnly(password)) {
        userManager.setPayPassword(password)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .compose(bindLoadingMessage("正在设置支付密码"))
            .subscribe(new DismissConsumer(this), ErrorHandlers.defaultHandler()::handle);
      } else {
        view.showMessage(1, "请输入6位数字");
      }
    }
  }

  public final void startCountDown(String verificationCode) {
    // Only one countdown runs at a time; a second call while it is active is logged and ignored.
    if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
      Timber.i("during count down");
    } else {
      final CreditAuthPresenter presenter = this;
      // After the request responds, interval ticks at 0s, 1s and so on. take(61) stops after the
      // tick at 60 seconds.
      countDownDisposable = Observable.defer(
          OperatorServicePasswordCallable.create(this, verificationCode))
          .flatMap(new Function<Object, ObservableSource<Long>>() {
            @Override
            public final ObservableSource<Long> apply(Object response) throws Exception {
              return Observable.interval(0, 1, TimeUnit.SECONDS);
            }
          })
          .map(CountdownRemainingMapper.getInstance())
          .take(61)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .doFinally(new Action() {
            @Override public final void run() throws Exception {
              // doFinally also runs on dispose and error, so the reset is guarded against a
              // detached view.
              if (presenter.attached) {
                view.resetCountDown();
              }
            }
          })
          .subscribe(new Consumer<Integer>() {
            @Override public final void accept(Integer integer) {
              view.showCountDown(integer);
            }
          }, ErrorHandlers.defaultHandler()::handle);
    }
  }

  public final Drawable getOperatorLogo() {
    UserInfo userInfo = userManager.getUserInfo();
    if (userInfo != null) {
      // Unknown operators, and a missing user, fall back to the mobile logo.
      switch (userInfo.getOperators()) {
        case "电信":
          return ContextCompat.getDrawable(context, R.drawable.svg_china_telecom_logo);
        case "联通":
          return ContextCompat.getDrawable(context, R.drawable.svg_china_unicom_logo);
        default:
          return ContextCompat.getDrawable(context, R.drawable.svg_china_mobile_logo);
      }
    }
    return ContextCompat.getDrawable(context, R.drawable.svg_china_mobile_logo);
  }

  public final void resetBankCardView() {
    view.setBankCardEnabled(false);
    view.clearBankCardView();
  }

  /**
   * The operator step's "forgot the service password" link: offers to call the operator's hotline.
   */
  public final void showOperatorServiceDialog() {
    view.showOperatorServiceDialog();
  }

  /**
   * Checks the typed card number with the server; each call drops the previous check, so only
   * the latest number's answer arrives. A valid number clears the card mark, a rejected one sets
   * it and shows the reason.
   */
  public final void verifyCard(String cardNumber) {
    cancelVerify();
    bankCardDisposable = apiService.verifyNumberValid("bank_card", cardNumber)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(mainScheduler)
        .subscribe(response -> stopProgress(this),
            ErrorHandlers.toast(error -> onRequestFailed(this, error))::handle);
  }

  /**
   * Drops a card check still in flight, so a late answer cannot mark the cleared field.
   */
  public final void cancelVerify() {
    if (bankCardDisposable != null && !bankCardDisposable.isDisposed()) {
      bankCardDisposable.dispose();
    }
  }

  /**
   * Sends an SMS code to the user's mobile for the bank card step, then counts down from 60 to 0
   * on the code button and resets it; onBankCardUploaded stops it.
   */
  public final void requestVerificationCode() {
    verifyDisposable = apiService.getVerificationCode(getMobile(), "sms")
        .flatMap(response -> Observable.interval(0, 1, TimeUnit.SECONDS))
        .map(CountdownRemainingMapper.getInstance())
        .take(61)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(mainScheduler)
        .doFinally(() -> {
          // also runs on dispose and error, when the view may be gone
          if (attached) {
            view.resetCountDown();
          }
        })
        .subscribe(seconds -> view.showCountDown(seconds), ErrorHandlers.defaultHandler()::handle);
  }

  public final void trackFirstDuration(long duration) {
    Stats.eventWithValueAndParams("1000025", duration, eventParams);
  }

  public final void trackSecondDuration(long duration) {
    Stats.eventWithValueAndParams("1000026", duration, eventParams);
  }

  public final void trackThirdDuration(long duration) {
    Stats.eventWithValueAndParams("1000028", duration, eventParams);
  }

  public final void trackFourthDuration(long duration) {
    Stats.eventWithValueAndParams("1000029", duration, eventParams);
  }

  public final void trackFifthDuration(long duration) {
    Stats.eventWithValueAndParams("1000037", duration, eventParams);
  }
}
