/*
 * Describes one routing step sent by the server. scenes names the credit-limit scenario. type says
 * how to navigate: H5 page, embedded or external H5, native screen, or event. url holds a route
 * path such as "credit/baseInfo", and params carries a number plus order identifiers and a start
 * time. The constants list known string values for these fields, but nothing in the class checks
 * against them. The two boolean flags start as false and are changed only through their setters or
 * by Gson.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AwardLimitRoute implements Serializable {

    /**
     * 额度类型
     */
    //1双重认证
    public static final String SCENES_AUTH_NO_SKIP_HAS_LIVE = "ocrAndFace";

    //2双重认证_skip_live
    public static final String SCENES_AUTH_SKIP_HAS_LIVE = "skipOcrAndFace";

    //3双重认证_skip_ocr
    public static final String SCENES_AUTH_SKIP_NO_LIVE = "skipOcr";

    //5仅ocr
    public static final String SCENES__AUTH_SKIP_NO_LIVE = "ocr";

    //6救援
   public static final String SCENES_RESCUE_FAIL = "rescueFailure";

    //7永久H5
   public static final String SCENES_PERMANENT_H5_FAIL = "permanentH5Failure";

    //7经典永久
   public static final String SCENES_PERMANENT_FAIL = "permanentFailure";

    //无资金
    public static final String RESULT_FAIL_NO_FUND = "result_fial_no_fund";

    /**
     * type  跳转类型
     */
    //H5站内
    public static final String TYPE_H5 = "h5";

    //内嵌H5
    public static final String TYPE_INTERNAL_H5 = "internalH5";
    //外部H5
    public static final String TYPE_EXTERNAL_H5 = "externalH5";
    //原生
    public static final String TYPE_NATIVE = "native";

    //事件
    public static final String TYPE_EVENT = "event";

    /**
     * url
     */
    //url  身份认证
    public static final String IDENTITY_AUTH = "credit/IDcardAndLiving";
    //url  身份资料
    public static final String IDENTITY_INFO = "credit/IDCardInfo";
    //基本信息
    public static final String BASE_INFO = "credit/baseInfo";
    //可选项
    public static final String AUTH_OPTION = "credit/optionalRiskList";

    //淘宝认证
    public static final String AUTH_TAOBAO = "credit/taobao";
    //绑定银行卡
    public static final String AUTH_BIND_BANK_CARD = "loan/bindCard";
    //运营商认证
    public static final String AUTH_MOBILE_PHONE = "credit/operators";
    //取现
    public static final String AUTH_WITHDRAW_CASH = "loan/apply";
    //提额结果失败
    public static final String AUTH_ACTIVE_FAIL = "credit/resultFail";

    //提额结果成功
    public static final String AUTH_SUCCESS_NO_FUND = "credit/resultSuccess/notFund";

    //紧急联系人
    public static final String RELATION = "credit/contact";

    /**
     * Has no label of its own and sits among the url path constants. Unlike those it has no slash,
     * and like LOAN_RECORD it is a bare name.
     */
    public static final String PROFIT_SELECT_PAY = "profitSelectPay";

   //借款记录
   public static final String LOAN_RECORD = "loanRecord";

    /**
     * event 事件名
     */
    //失败跳转
    public static final String EVENT_FAIL = "failTransfer";

    public static final String SPEED_LOAN_CASH = "speedLoanCash";

    //联系人事件
    public static final String EVENT_CONTACT = "contact";

    //短信事件
    public static final String EVENT_SMS = "sms";

    //照片事件
    public static final String EVENT_PHOTO = "picInfo";

    //通话记录事件
    public static final String EVENT_CALL_LOG = "callLog";

    //GPS事件
    public static final String EVENT_GPS = "gps";

    //额度激活事件
    public static final String EVENT_NOTICE_ACTIVE = "creditActivation";

    //引导事件
    public static final String EVENT_CREDIT_ROUTE = "creditRoute";

    //激活状态
    public static final String EVENT_ACTIVING = "activationStatus";
    public static final String LOAN_PROGRESS_RESULT = "loanProgress";



    /**
     * Gson leaves this null when "params" is absent, so callers must check getParams before
     * reading number or orderNumber.
     */
    @SerializedName("params")
    public Params params;

    /**
     * The expected values appear in the SCENES_ constants above. Because the field is a plain
     * String, an unknown scenario still deserializes and is kept as is.
     */
    @SerializedName("scenes")
    public String scenes;

    /**
     * A plain String rather than an enum, so an unknown navigation type from the server does not
     * make parsing fail.
     */
    @SerializedName("type")
    public String type;

    /**
     * A path-style value such as "credit/contact". The url constants above hold the known ones.
     */
    @SerializedName("url")
    public String url;

    /**
     * These two flags have no SerializedName, so default Gson would match them only by their Java
     * field names. Both start as false.
     */
    public boolean isRequestNextApi = false;
    public boolean isPolling = false;



    /**
     * Server parameters for the route. number is a primitive int, so an absent "number" key reads
     * as 0, while the three string fields stay null.
     */
    public class Params implements Serializable {

        @SerializedName("number")
        public int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        @SerializedName("order_number")
        public String orderNumber;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        /**
         * The Java name differs from the JSON key "profit_order_number". The annotation decides
         * the mapping, so renaming the field is harmless, but changing the annotation breaks
         * parsing.
         */
        @SerializedName("profit_order_number")
        public String profitPOrderNumber;

        public String getProfitPOrderNumber() {
            return profitPOrderNumber;
        }

        public void setProfitPOrderNumber(String number) {
            this.profitPOrderNumber = number;
        }

        /**
         * Kept as the raw string. Nothing here parses it, so its format is whatever the server
         * sends.
         */
        @SerializedName("start_time")
        public String startTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String time) {
            this.startTime = time;
        }
    }

    public Params getParams() {
        return params;
    }

    public String getScenes() {
        return scenes;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRequestNextApi() {
        return isRequestNextApi;
    }

    public boolean isPolling() {
        return isPolling;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setPolling(boolean polling) {
        isPolling = polling;
    }

    public void setRequestNextApi(boolean requestNextApi) {
        isRequestNextApi = requestNextApi;
    }

    public void setScenes(String scenes) {
        this.scenes = scenes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
