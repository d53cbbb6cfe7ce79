/*
 * Holds the user-centre payload that Gson decodes into three parts. The first is an amount module
 * with two credit-limit objects. The second is a bill module with one nested record. The third is
 * a list of unit modules, each carrying banners. Each module and the nested record has its own
 * show flag, which is false when the JSON omits it. The nested types are inner classes whose
 * getters return the stored objects directly.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户中心数据
 */

public class MeDataInfo {
    /**
     * Top-level modules stay null if their keys are missing, so callers check each one before
     * reading its show flag.
     */
    @SerializedName("bill_module")
    public BillModule           mBillModule;
    @SerializedName("amount_module")
    public AmountModule         mAmountModule;
    @SerializedName("unit_module")
    public List<UnitModule>     mUnitModules;

    public MeDataInfo() {
    }

    public AmountModule getAmountModule() {
        return mAmountModule;
    }

    public BillModule getBillModule() {
        return mBillModule;
    }

    public List<UnitModule> getUnitModules() {
        return mUnitModules;
    }

    public void setAmountModule(AmountModule amountModule) {
        mAmountModule = amountModule;
    }

    public void setBillModule(BillModule billModule) {
        mBillModule = billModule;
    }

    public void setUnitModules(List<UnitModule> unitModules) {
        mUnitModules = unitModules;
    }

    /**
     * 额度模块
     */
    public class AmountModule {
        /**
         * Visibility flag for this module; false when show is absent from the JSON.
         */
        @SerializedName("show")
        public boolean   show;
        /**
         * creditData and consumeLoanData both reuse UserLimit but are filled from different keys.
         */
        @SerializedName("creditData")
        public UserLimit creditData;
        @SerializedName("consumeLoanData")
        public UserLimit consumeLoanData;

        public AmountModule() {
        }

        public UserLimit getConsumeLoanData() {
            return consumeLoanData;
        }

        public UserLimit getCreditData() {
            return creditData;
        }

        public boolean isShow() {
            return show;
        }

        public void setConsumeLoanData(UserLimit consumeLoanData) {
            this.consumeLoanData = consumeLoanData;
        }

        public void setCreditData(UserLimit creditData) {
            this.creditData = creditData;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    /**
     * 账单模块
     */
    public class BillModule {

        /**
         * Filled from the fxd key; a nested record with its own url and show flag, separate from
         * this module's show.
         */
        @SerializedName("fxd")
        public FxdRecord fxd;
        @SerializedName("show")
        public boolean   show;

        public BillModule() {
        }

        public FxdRecord getFxd() {
            return fxd;
        }

        public boolean isShow() {
            return show;
        }

        public void setFxd(FxdRecord fxd) {
            this.fxd = fxd;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public class FxdRecord {

            @SerializedName("url")
            public String  url;
            /**
             * Independent of BillModule.show; the two flags are stored and read separately.
             */
            @SerializedName("show")
            public boolean show;

            public FxdRecord() {
            }

            public String getUrl() {
                return url;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * 单个列表视图
     */
    public class UnitModule {
        /**
         * Banners of this unit, in JSON order.
         */
        @SerializedName("list")
        public List<Banner> list;
        /**
         * Theme text passed through unchanged.
         */
        @SerializedName("theme")
        public String       theme;
        /**
         * Type string that isSlideBanner() checks.
         */
        @SerializedName("type")
        public String       type;

        public UnitModule() {
        }

        public List<Banner> getList() {
            return list;
        }

        public String getTheme() {
            return theme;
        }

        public String getType() {
            return type;
        }

        /**
         * True only when type is exactly unit_banner; null or any other type gives false because
         * the literal is on the left.
         */
        public boolean isSlideBanner() {
            return "unit_banner".equals(type);
        }

        public void setList(List<Banner> list) {
            this.list = list;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
