/*
 * Gson-mapped set of four tabs, keyed index, discover, rights and my. Each key is read into an
 * inner Tab that holds a name and two image strings, one for the normal state and one for the
 * selected state.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class TabBean {

    @SerializedName("index")
    public Tab index;

    @SerializedName("discover")
    public Tab discover;

    @SerializedName("rights")
    public Tab rights;

    @SerializedName("my")
    public Tab my;

    public Tab getDiscover() {
        return discover;
    }

    public Tab getIndex() {
        return index;
    }

    public Tab getMy() {
        return my;
    }

    public Tab getRights() {
        return rights;
    }

    public void setDiscover(Tab discover) {
        this.discover = discover;
    }

    public void setIndex(Tab index) {
        this.index = index;
    }

    public void setMy(Tab my) {
        this.my = my;
    }

    public void setRights(Tab rights) {
        this.rights = rights;
    }

    /**
     * A non-static inner class, so code that builds one directly needs an enclosing TabBean, as in
     * bean.new Tab().
     */
    public class Tab{

        @SerializedName("name")
        public String name;

        @SerializedName("button_img")
        public String button_img;

        @SerializedName("select_button_img")
        public String select_button_img;

        public String getButton_img() {
            return button_img;
        }

        public String getName() {
            return name;
        }

        public String getSelect_button_img() {
            return select_button_img;
        }

        public void setButton_img(String button_img) {
            this.button_img = button_img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect_button_img(String select_button_img) {
            this.select_button_img = select_button_img;
        }
    }
}
