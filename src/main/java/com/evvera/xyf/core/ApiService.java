/*
 * Declares the backend HTTP endpoints as Retrofit methods, grouped by path prefix: app setup, user
 * account, credit checks with OCR and face uploads, cash orders, bills, contracts, repayment,
 * coupons and payday orders. Each method returns an RxJava Observable, so nothing is sent until it
 * is subscribed. Paths without a leading slash resolve against the Retrofit base URL. Most bodies
 * arrive wrapped in Response<T>; a raw Response carries no typed payload, and getProvinces is not
 * wrapped at all. Retrofit drops null query and field values, while primitive int parameters are
 * always sent.
 */
package com.evvera.xyf.core;

import com.evvera.xyf.model.Banner;
import com.evvera.xyf.model.Bill;
import com.evvera.xyf.model.BillItem;
import com.evvera.xyf.model.BillMonthly;
import com.evvera.xyf.model.BillTrade;
import com.evvera.xyf.model.CashInterest;
import com.evvera.xyf.model.ChallengeInfo;
import com.evvera.xyf.model.CheckMobileResult;
import com.evvera.xyf.model.ContractIdBean;
import com.evvera.xyf.model.ContractInfo;
import com.evvera.xyf.model.ContractPrecondition;
import com.evvera.xyf.model.ContractResult;
import com.evvera.xyf.model.ContractSignInfo;
import com.evvera.xyf.model.Coupon;
import com.evvera.xyf.model.CreaditLatestLine;
import com.evvera.xyf.model.CreateGetCashOrderResult;
import com.evvera.xyf.model.CreditScoreInfo;
import com.evvera.xyf.model.DeviceFingerResult;
import com.evvera.xyf.model.FaceIDCardInfo;
import com.evvera.xyf.model.GetCash;
import com.evvera.xyf.model.GetCashProgress;
import com.evvera.xyf.model.GetCashRecord;
import com.evvera.xyf.model.GetCashRecordParticulars;
import com.evvera.xyf.model.OcrResult;
import com.evvera.xyf.model.OperatorVerifyResult;
import com.evvera.xyf.model.PayDayCreateInfo;
import com.evvera.xyf.model.PayDayOrderInfo;
import com.evvera.xyf.model.PayDayOrderSchedule;
import com.evvera.xyf.model.PayDayPeriodInfo;
import com.evvera.xyf.model.PayDayRepayCommitInfo;
import com.evvera.xyf.model.PayDayRepayInfo;
import com.evvera.xyf.model.PayDayRepayPlan;
import com.evvera.xyf.model.PayDayRepayScheduleInfo;
import com.evvera.xyf.model.PayPrecondition;
import com.evvera.xyf.model.PayResult;
import com.evvera.xyf.model.Portrait;
import com.evvera.xyf.model.Province;
import com.evvera.xyf.model.RemoteConfig;
import com.evvera.xyf.model.RepayInfo;
import com.evvera.xyf.model.RepayRecord;
import com.evvera.xyf.model.RepayResult;
import com.evvera.xyf.model.RepayResultProgress;
import com.evvera.xyf.model.RepaySchedule;
import com.evvera.xyf.model.RepayScheduleBrief;
import com.evvera.xyf.model.RepaySubmitResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.Salt;
import com.evvera.xyf.model.Sesame;
import com.evvera.xyf.model.SesameResult;
import com.evvera.xyf.model.SesameScore;
import com.evvera.xyf.model.SupportBankInfo;
import com.evvera.xyf.model.Token;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.model.UserLimit;
import com.evvera.xyf.model.VersionInfo;
import com.evvera.xyf.model.WithdrawBankInfo;
import com.evvera.xyf.model.request.FingerprintRequest;
import com.evvera.xyf.model.request.ReportRequest;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

  /**
   * The position is fixed in the path string, so every call asks for cash_index ads; the unwrapped
   * list matches what ApiCacheProvider.getBanners caches.
   */
  @GET("app/get-ads?position=cash_index") io.reactivex.Observable<Response<List<Banner>>> getBanners();

  /**
   * Only this endpoint carries the static ignore-user header, set per request by the annotation.
   */
  @GET("app/get-token")
  @Headers({ "ignore-user: foo"}) io.reactivex.Observable<Response<Token>> getToken();

  @GET("app/check-version") io.reactivex.Observable<Response<VersionInfo>> checkVersion();

  @GET("app/biz-settings") io.reactivex.Observable<Response<RemoteConfig>> getRemoteConfig();

  /**
   * A static JSON file rather than an API call, so the body is a bare province list that fits
   * ApiCacheProvider.getProvinces directly.
   */
  @GET("public/chinese_districts.json") io.reactivex.Observable<List<Province>> getProvinces();

  /**
   * Salt is looked up by mobile as a query parameter; getPaySalt below sends no parameters.
   */
  @GET("user/get-account-salt") io.reactivex.Observable<Response<Salt>> getSalt(@Query("mobile") String mobile);

  @GET("credit/get-pay-salt") io.reactivex.Observable<Response<Salt>> getPaySalt();

  /**
   * Both arguments go into the query string of a GET, and the reply has no typed payload.
   */
  @GET("user/get-verification-code ") io.reactivex.Observable<Response> getVerificationCode(
      @Query("mobile") String mobile, @Query("message_type") String messageType);

  @GET("user/check-mobile") io.reactivex.Observable<Response<CheckMobileResult>> checkMobile(
      @Query("mobile") String mobile);

  /**
   * Posts mobile and code as form fields to confirm a code requested through getVerificationCode.
   */
  @FormUrlEncoded @POST("user/confirm-verification-code")
  io.reactivex.Observable<Response> confirmVerificationCode(@Field("mobile") String mobile,
      @Field("verification_code") String verificationCode);

  /**
   * Posts to credit/change-password-check with the ID card number and verification code; only the
   * status comes back.
   */
  @FormUrlEncoded @POST("credit/change-password-check")
  io.reactivex.Observable<Response> verifyPreSetPayPassword(@Field("id_card_number") String id_card_number,
      @Field("verification_code") String verification_code);

  /**
   * Sends mobile and password as form fields, the same pair login posts.
   */
  @FormUrlEncoded @POST("user/set-password")
  io.reactivex.Observable<Response> setPassword(@Field("mobile") String mobile, @Field("password") String password);

  @FormUrlEncoded @POST("user/complete-info") io.reactivex.Observable<Response> saveUserInfo(
      @Field("name") String username, @Field("id_card_number") String idNumber);

  @FormUrlEncoded @POST("user/login") io.reactivex.Observable<Response> login(
      @Field("mobile") String mobile, @Field("password") String password);

  /**
   * Registration posts only mobile and verification code; no password field is sent here.
   */
  @FormUrlEncoded @POST("user/register") io.reactivex.Observable<Response> register(
      @Field("mobile") String mobile, @Field("verification_code") String verification_code);

  @GET("user/logout") io.reactivex.Observable<Response> logout();

  @GET("user/get-user-info ") io.reactivex.Observable<Response<UserInfo>> getUserInfo();

  /**
   * Despite its name this reads credit/get-risk-model and returns ChallengeInfo, the same type
   * getRemianItems returns.
   */
  @GET("credit/get-risk-model") io.reactivex.Observable<Response<ChallengeInfo>> getActiveLimitIndicator();

  @FormUrlEncoded @POST("credit/latest-line") io.reactivex.Observable<Response<CreaditLatestLine>> getCreaditLatestLine(
      @Field("order_number") String orderNumber);

  /**
   * Reports an OCR outcome as a raw result string against an order id.
   */
  @FormUrlEncoded @POST("credit/report-ocr-result")
  io.reactivex.Observable<Response> reportOcrResult(@Field("order_id") String order_id,
      @Field("result") String result);

  /**
   * Lives under credit/, apart from the ocr/ endpoints below, though both return OcrResult.
   */
  @GET("credit/ocr-create") io.reactivex.Observable<Response<OcrResult>> getOcrCreate();

  /**
   * The ocr/id-card-create, id-card-upload, id-card-result and id-card-report calls all carry an
   * order_id, which ties them to one OCR order.
   */
  @FormUrlEncoded @POST("ocr/id-card-result")
  io.reactivex.Observable<Response<FaceIDCardInfo>> getOcrFaceIDCardResult(
      @Field("order_id") String order_id);

  @FormUrlEncoded @POST("ocr/id-card-report")
  io.reactivex.Observable<Response> reportOcrFaceIDCardResult(
      @Field("order_id") String order_id,
      @Field("name") String name);

  /**
   * Posts only the order id to ocr/face-verify and returns no typed body, although its name says
   * result.
   */
  @FormUrlEncoded @POST("ocr/face-verify")
  io.reactivex.Observable<Response> getOcrFaceLiveResult(@Field("order_id") String order_id);

  /**
   * Face-live counterpart of getOcrFaceIDCardCreate; both return OcrResult and take no request
   * parameters.
   */
  @GET("ocr/face-create") io.reactivex.Observable<Response<OcrResult>> getOcrFaceLiveCreate();

  @GET("ocr/id-card-create") io.reactivex.Observable<Response<OcrResult>> getOcrFaceIDCardCreate();

  @GET("credit/detect-verify-result") io.reactivex.Observable<Response<OperatorVerifyResult>> detectVerifyResult();

  /**
   * Posts a type and a number to credit/dynamic-validate; only the status comes back.
   */
  @FormUrlEncoded @POST("credit/dynamic-validate") io.reactivex.Observable<Response> verifyNumberValid(
      @Field("type") String type, @Field("number") String number);

  /**
   * All seven job fields are strings, monthly_income and district_code included, so any formatting
   * happens before the call.
   */
  @FormUrlEncoded @POST("credit/report-occupation")
  io.reactivex.Observable<Response> uploadJobInfo(
      @Field("profession") String profession, @Field("company") String company,
      @Field("position") String position, @Field("monthly_income") String monthly_income,
      @Field("telephone") String telephone, @Field("district_code") String district_code,
      @Field("address") String address);

  /**
   * Binds a card under credit/ with a verification code; bindBankCard below uses
   * user/bind-bank-card with name and ID number instead, and no code.
   */
  @FormUrlEncoded @POST("credit/bind-bankcard")
  io.reactivex.Observable<Response> uploadBankCardInfo(@Field("card_number") String card_number,
      @Field("verification_code") String verification_code);

  /**
   * Sends the operator service password; uploadOperatorVerificationCode posts the provider code
   * separately.
   */
  @FormUrlEncoded @POST("credit/report-service-password")
  io.reactivex.Observable<Response> uploadOperatorServicePassword(@Field("service_password") String password);

  @FormUrlEncoded @POST("credit/report-verification-code")
  io.reactivex.Observable<Response> uploadOperatorVerificationCode(
      @Field("provider_verification_code") String code);

  /**
   * Two contacts, each as name, mobile and relationship, six form fields in all; a null value
   * drops that field.
   */
  @FormUrlEncoded @POST("credit/report-relation")
  io.reactivex.Observable<Response> uploadContact(
      @Field("relation_name") String relation_name,
      @Field("relation_mobile") String relation_mobile,
      @Field("relation_relationship") String relation_relationship,
      @Field("friend_name") String friend_name,
      @Field("friend_mobile") String friend_mobile,
      @Field("friend_relationship") String friend_relationship);

  @Multipart @POST("ocr/face-upload") io.reactivex.Observable<Response> uploadOcrFaceLive(
      @Part("order_id") RequestBody order_id,
      @Part("delta") RequestBody delta,
      @Part MultipartBody.Part partImg0,
      @Part MultipartBody.Part partImg1,
      @Part MultipartBody.Part partImg2,
      @Part MultipartBody.Part partImg3,
      @Part MultipartBody.Part partImg4,
      @Part MultipartBody.Part partImg5);

  /**
   * Same layout as uploadOcrFaceLive but with three image parts and no delta.
   */
  @Multipart @POST("ocr/id-card-upload") io.reactivex.Observable<Response> uploadOcrFaceIDCard(
      @Part("order_id") RequestBody order_id,
      @Part MultipartBody.Part partImg0,
      @Part MultipartBody.Part partImg1,
      @Part MultipartBody.Part partImg2);

  /**
   * Posts the same ReportRequest type as reportEvents, serialized by the Retrofit converter, to a
   * separate encryption-event path.
   */
  @POST("reporting/encryption-event")
  io.reactivex.Observable<Response> reportEncryptionEvent(@Body ReportRequest reportRequest);

  @POST("reporting/event")
  io.reactivex.Observable<Response> reportEvents(@Body ReportRequest reportRequest);

  /**
   * Posts the fingerprint request as the converted body and returns a DeviceFingerResult.
   */
  @POST("reporting/device-fingerprinting")
  io.reactivex.Observable<Response<DeviceFingerResult>> reportDeviceFinger(
      @Body FingerprintRequest deviceFingerprintRequest);

  /**
   * A single image part, named by the MultipartBody.Part itself; returns a Portrait.
   */
  @Multipart @POST("user/change-portrait") io.reactivex.Observable<Response<Portrait>> changePortrait(
      @Part MultipartBody.Part image);

  @FormUrlEncoded @POST("user/bind-bank-card") io.reactivex.Observable<Response> bindBankCard(
      @Field("name") String name, @Field("id_card_number") String id_card_number,
      @Field("bank_card_number") String bank_card_number);

  @FormUrlEncoded @POST("user/feed-back") io.reactivex.Observable<Response> feedback(
      @Field("mobile") String mobile, @Field("content") String content);

  @GET("cash/index") io.reactivex.Observable<Response<GetCash>> getCashInfo();

  /**
   * Both values are primitive ints, so they are always sent; for example amount 1000 and periods 3
   * post amount=1000&periods=3.
   */
  @FormUrlEncoded @POST("cash/count-interest") io.reactivex.Observable<Response<CashInterest>> calculateCashInterest(
      @Field("amount") int amount, @Field("periods") int periods);

  @GET("credit/pay-day-loan") io.reactivex.Observable<Response> payDayLoan();

  @GET("bill/current-month") io.reactivex.Observable<Response<BillMonthly>> getMonthlyBill();

  /**
   * Paging by offset and length: offset 20 with length 10 sends bill/list?offset=20&length=10.
   */
  @GET("bill/list") io.reactivex.Observable<Response<List<BillItem>>> getBillList(@Query("offset") int offset,
      @Query("length") int length);

  @GET("bill/detail") io.reactivex.Observable<Response<Bill>> getBillDetail(
      @Query("order_number") String order_number);

  /**
   * Takes the same order_number query as getBillDetail but returns trade data.
   */
  @GET("bill/trade-info") io.reactivex.Observable<Response<BillTrade>> getBillTrade(
      @Query("order_number") String order_number);

  /**
   * The pay password travels as a form field next to amount and periods; paydayCreateOrder posts
   * the same field.
   */
  @FormUrlEncoded @POST("cash/order-create") io.reactivex.Observable<Response<CreateGetCashOrderResult>> createGetCashOrder(
      @Field("amount") int amount, @Field("periods") int periods,
      @Field("pay_password") String pay_password);

  @GET("credit/index") io.reactivex.Observable<Response<UserLimit>> getUserLimit();

  @FormUrlEncoded @POST("credit/zm-query-result") io.reactivex.Observable<Response<SesameResult>> getZmQueryresult(
      @Field("transaction_id") String transaction_id);

  @GET("credit/zm-auth") io.reactivex.Observable<Response<Sesame>> getZMAuth();

  @GET("credit/zm-latest-score") io.reactivex.Observable<Response<SesameScore>> getZMLatestScore();

  @GET("credit/get-remain-items") io.reactivex.Observable<Response<ChallengeInfo>> getRemianItems();

  @GET("user/get-credit-info") io.reactivex.Observable<Response<CreditScoreInfo>> getCreditScoreInfo();

  /**
   * Same CreditScoreInfo type as getCreditScoreInfo, read from the calculate-credit-info path
   * instead.
   */
  @GET("user/calculate-credit-info") io.reactivex.Observable<Response<CreditScoreInfo>> calculateCreditScore();

  /**
   * No parameters and no typed payload; awardLimit below posts the applicant fields to
   * credit/apply2.
   */
  @GET("credit/pre-apply2") io.reactivex.Observable<Response> getAwardLimitPrecondition();

  @FormUrlEncoded @POST("credit/apply2") io.reactivex.Observable<Response> awardLimit(
      @Field("name") String name, @Field("id_card_number") String id_card_number,
      @Field("mobile") String mobile, @Field("source_type") String source_type);

  /**
   * Paged like getBillList, with offset and length query values.
   */
  @GET("cash/order-list") io.reactivex.Observable<Response<List<GetCashRecord>>> getCashRecord(
      @Query("offset") int offset, @Query("length") int length);

  @GET("cash/order-schedule") io.reactivex.Observable<Response<List<GetCashProgress>>> getGetCashResultProgress(
      @Query("order_number") String order_number);

  @GET("cash/order-detail") io.reactivex.Observable<Response<GetCashRecordParticulars>> getCashRecordParticulars(
      @Query("order_number") String order_number);

  /**
   * All three fields are strings, unlike getContractPrecondition, whose boxed Integer fields are
   * dropped when null.
   */
  @FormUrlEncoded @POST("cash/get-fdd-contract") io.reactivex.Observable<Response<ContractPrecondition>> getFddContractPrecondition(
      @Field("amount") String amount, @Field("day_rate") String day_rate,
      @Field("period") String period);

  /**
   * Parameter names differ from the form keys: borrow_order_id posts as order_number,
   * borrow_amount as order_amount and borrow_period as periods.
   */
  @FormUrlEncoded @POST("cash/get-contract-info") io.reactivex.Observable<Response<ContractPrecondition>> getContractPrecondition(
      @Field("order_number") String borrow_order_id,
      @Field("order_amount") Integer borrow_amount,
      @Field("periods") Integer borrow_period);

  /**
   * Shares contract/generate-contract with generateSmallContract; this one posts period, the other
   * period_id.
   */
  @FormUrlEncoded @POST("contract/generate-contract") io.reactivex.Observable<Response<ContractIdBean>> generateContract(
      @Field("amount") int amount, @Field("period") int period);

  @FormUrlEncoded @POST("contract/sign-contract")
  io.reactivex.Observable<Response<ContractSignInfo>> signContract(
      @Field("contract_id") String contract_id, @Field("short_name") String short_name);

  @FormUrlEncoded @POST("contract/generate-contract") io.reactivex.Observable<Response<ContractIdBean>> generateSmallContract(
      @Field("amount") int amount, @Field("period_id") int period_id);

  @GET("contract/get-sign-contract") io.reactivex.Observable<Response<List<ContractInfo>>> getSignContract();

  @FormUrlEncoded @POST("cash/repay") io.reactivex.Observable<Response<RepayInfo>> getRepayInfo(
      @Field("order_number") String order_number);

  /**
   * repay_type and order_number both go in the query string of a GET.
   */
  @GET("bill/get-bill-numbers") io.reactivex.Observable<Response<PayPrecondition>> getPayPrecondition(
      @Query("repay_type") String repay_type, @Query("order_number") String order_number);

  /**
   * bill_numbers is one string field; paydayRepayCommit instead sends a list under the same key.
   */
  @FormUrlEncoded @POST("bill/query-pay-status") io.reactivex.Observable<Response<PayResult>> queryPayResult(
      @Field("bill_numbers") String bill_numbers);

  @GET("cash/bill-list") io.reactivex.Observable<Response<RepaySchedule>> getRepaySchedule(
      @Query("order_number") String order_number);

  /**
   * Keyed by an id query rather than an order number, and returns a list of progress steps.
   */
  @GET("cash/repay-schedule") io.reactivex.Observable<Response<List<RepayResultProgress>>> getRepayResultProgress(
      @Query("id") String id);

  @GET("cash/repay-history") io.reactivex.Observable<Response<List<RepayRecord>>> getRepayRecord(
      @Query("order_number") String order_number, @Query("offset") int offset,
      @Query("length") int length);

  @FormUrlEncoded @POST("contract/get-remain-contract") io.reactivex.Observable<Response<List<ContractInfo>>> getRemainContract(
      @Field("contract_id") String contract_id);

  /**
   * Marked deprecated; takes the same id query as getRepayResultProgress.
   */
  @Deprecated
  @GET("cash/repay-query") io.reactivex.Observable<Response<RepayResult>> queryRepayResult(
      @Query("id") String id);

  /**
   * The Java name total_repay_amount posts as amount, an int that is always present.
   */
  @FormUrlEncoded @POST("cash/repay-commit") io.reactivex.Observable<Response<RepaySubmitResult>> submitRepay(
      @Field("order_number") String order_number,
      @Field("amount") int total_repay_amount);

  @FormUrlEncoded @POST("cash/query-contract-status")
  io.reactivex.Observable<Response<ContractResult>> queryContractResult(
      @Field("contract_id") String contract_id);

  /**
   * The leading slash makes Retrofit resolve this path from the host root, dropping any path
   * segment of the base URL.
   */
  @GET("/coupon/list") io.reactivex.Observable<Response<List<Coupon>>> getCouponList();

  @FormUrlEncoded @POST("coupon/exchange") io.reactivex.Observable<Response> convertCoupon(
      @Field("user_coupon_code") String user_coupon_code);

  /**
   * Cash repay plan from amount and periods; paydayRepayPlan is the period_id variant.
   */
  @FormUrlEncoded @POST("cash/repay-plan") io.reactivex.Observable<Response<RepayScheduleBrief>> getRepayScheduleBrief(
      @Field("amount") int amount, @Field("periods") int periods);

  @GET("user/get-withhold-bankcard") io.reactivex.Observable<Response<WithdrawBankInfo>> getWithholdBankCard();

  /**
   * Once unwrapped from Response, this list matches the type ApiCacheProvider.getSupportBankInfo
   * caches.
   */
  @GET("credit/available-banks") io.reactivex.Observable<Response<List<SupportBankInfo>>> getSupportBanks();

  @FormUrlEncoded @POST("credit/set-pay-password") io.reactivex.Observable<Response> setPayPassword(
      @Field("password") String password);

  /**
   * Seven string fields; district codes are passed separately from the free-text addresses.
   */
  @FormUrlEncoded @POST("credit/report-user-info") io.reactivex.Observable<Response> reportUserInfo(
      @Field("education") String education, @Field("home_district_code") String home_district_code,
      @Field("home_address") String home_address, @Field("company_name") String company_name,
      @Field("company_district_code") String company_district_code,
      @Field("company_address") String company_address, @Field("email") String email);

  //分期借款
  @POST("payday/order-verify") @FormUrlEncoded io.reactivex.Observable<Response> paydayOrderVerify(
        @Field("amount") int amount, @Field("period_id") int period_id
  );

  /**
   * Takes only an amount, while the other payday calls pair amount with period_id.
   */
  @POST("payday/period-info") @FormUrlEncoded io.reactivex.Observable<Response<PayDayPeriodInfo>>
  paydayPeridInfo(@Field("amount") int amount);

  /**
   * Creates the order with amount, period_id and pay password as form fields.
   */
  @POST("payday/order-create") @FormUrlEncoded io.reactivex.Observable<Response<PayDayCreateInfo>>
  paydayCreateOrder(@Field("amount") int amount,
      @Field("period_id") int period_id,
      @Field("pay_password") String pay_password);

  @GET("payday/order-schedule") io.reactivex.Observable<Response<PayDayOrderSchedule>> paydayOrderSchedule(
      @Query("order_number") String order_number);

  @POST("payday/repay-plan") @FormUrlEncoded io.reactivex.Observable<Response<PayDayRepayPlan>> paydayRepayPlan(
      @Field("amount") int amount, @Field("period_id") int period_id);

  @GET("payday/repay") io.reactivex.Observable<Response<PayDayRepayInfo>> paydayRepayInfo(
      @Query("order_number") String order_number);

  @GET("payday/order-index") io.reactivex.Observable<Response<PayDayOrderInfo>> paydayOrderIndex();

  /**
   * billIds is a List, so Retrofit repeats the key per element: [a, b] posts
   * bill_numbers=a&bill_numbers=b.
   */
  @POST("payday/repay-commit") @FormUrlEncoded io.reactivex.Observable<Response<PayDayRepayCommitInfo>>
  paydayRepayCommit(@Field("amount") int amount,
      @Field("order_number") String orderNumber,
      @Field("type") String type, @Field("bill_numbers") List<String> billIds);

  /**
   * Queried by pay_id, unlike the other payday reads keyed by order_number.
   */
  @GET("payday/repay-schedule") io.reactivex.Observable<Response<PayDayRepayScheduleInfo>> paydayRepaySchedule(
      @Query("pay_id") String pay_id);
}
