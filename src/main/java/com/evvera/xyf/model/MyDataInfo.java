/*
 * Gson target for a sectioned response: each @SerializedName key maps one top-level JSON object
 * onto a field, and the nested classes give the shape of those objects. Five sections share the
 * UnitModule shape, so one type carries user, image, list and text fields, and each section fills
 * only those the server sends. BillLayout and BillRedDot hold separate switches. Nothing here
 * checks or derives values apart from the red-dot test.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDataInfo {

    /**
     * Shares the UnitModule type with the other unit_ sections; any field the JSON omits stays
     * null or false.
     */
    @SerializedName("unit_header")
    public UnitModule unit_header;

    /**
     * Null when the response carries no billLayout object, so callers check it before reading show
     * or fxd.
     */
    @SerializedName("billLayout")
    public BillLayout billLayout;

    @SerializedName("unit_banner")//banner
    public UnitModule unit_banner;


    @SerializedName("unit_bill")//账单
    public UnitModule unit_bill;

    @SerializedName("unit_tool")//toolbox
    public UnitModule unit_tool;

    @SerializedName("unit_two_tofu_block")//推广
    public UnitModule unit_two_tofu_block;

    /**
     * The Java field name differs from the JSON key bill_red_dot, and only the annotation links
     * them, so a renamed key has to be changed here.
     */
    @SerializedName("bill_red_dot")
    public BillRedDot billRedDot;

    public BillRedDot getBillRedDot() {
        return billRedDot;
    }

    public void setBillRedDot(BillRedDot billRedDot) {
        this.billRedDot = billRedDot;
    }

    public UnitModule getUnit_two_tofu_block() {
        return unit_two_tofu_block;
    }

    public void setUnit_two_tofu_block(UnitModule unit_two_tofu_block) {
        this.unit_two_tofu_block = unit_two_tofu_block;
    }

    public UnitModule getUnit_tool() {
        return unit_tool;
    }

    public void setUnit_tool(UnitModule unit_tool) {
        this.unit_tool = unit_tool;
    }

    public UnitModule getUnit_bill() {
        return unit_bill;
    }

    public void setUnit_bill(UnitModule unit_bill) {
        this.unit_bill = unit_bill;
    }

    public UnitModule getUnit_banner() {
        return unit_banner;
    }

    public void setUnit_banner(UnitModule unit_banner) {
        this.unit_banner = unit_banner;
    }

    public BillLayout getBillLayout() {
        return billLayout;
    }

    public void setBillLayout(BillLayout billLayout) {
        this.billLayout = billLayout;
    }

    public UnitModule getUnit_header() {
        return unit_header;
    }

    public void setUnit_header(UnitModule unit_header) {
        this.unit_header = unit_header;
    }

    /**
     * Common shape for every unit_ section: one class covers user data, an image, a Banner list, a
     * more text, name, theme and type, and a given section uses whichever of these its JSON holds.
     */
    public class UnitModule {
        @SerializedName("user")
        public User user;
        @SerializedName("image_url")
        public String image_url;
        /**
         * Primitive boolean, so a missing is_login reads as false rather than unknown.
         */
        @SerializedName("is_login")
        public boolean is_login;
        /**
         * Null, not empty, when the key is absent, so iteration needs a null check first.
         */
        @SerializedName("list")
        public List<Banner> list;
        @SerializedName("more")
        public String more;
        @SerializedName("name")
        public String name;
        @SerializedName("theme")
        public String theme;
        @SerializedName("type")
        public String type;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public boolean isIs_login() {
            return is_login;
        }

        public void setIs_login(boolean is_login) {
            this.is_login = is_login;
        }


        public List<Banner> getList() {
            return list;
        }

        public void setList(List<Banner> list) {
            this.list = list;
        }

        public String getMore() {
            return more;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Three strings kept exactly as received, with no formatting or validation.
         */
        public class User {
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("portrait")
            public String portrait;
            @SerializedName("words")
            public String words;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }

    /**
     * The outer show and Fxd's own show are separate booleans mapped from different JSON levels;
     * nothing here links them, so each has to be checked on its own.
     */
    public class BillLayout {
        @SerializedName("show")
        public boolean show;
        @SerializedName("fxd")
        public Fxd fxd;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public Fxd getFxd() {
            return fxd;
        }

        public void setFxd(Fxd fxd) {
            this.fxd = fxd;
        }

        public class Fxd {
            @SerializedName("url")
            public String url;
            @SerializedName("show")
            public boolean show;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }

    /**
     * 图标红点控制
     */
    public class BillRedDot {
        /**
         * Integer flag from the server; only the value 1 counts as on.
         */
        @SerializedName("display_red_dot")
        public int displayRedDot;

        /**
         * Kept as a string and not consulted by isShowRedDot.
         */
        @SerializedName("middle_red_dot")
        public String middleRedDot;

        /**
         * Example: display_red_dot 1 gives true; 0, 2 or a missing key (int default 0) gives
         * false.
         */
        public boolean isShowRedDot() {
            return displayRedDot == 1;
        }
    }

}
