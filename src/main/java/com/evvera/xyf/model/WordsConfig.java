/*
 * Gson-mapped, serializable set of per-page display content: each field of WordsConfig takes one
 * JSON key and holds a PageWords block with a text string, a redirect link and a list of Banner
 * images. Callers read a page's block through its getter. A key absent from the JSON leaves that
 * field null, so any getter may return null and callers need to check before reading text, link or
 * images.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WordsConfig implements Serializable {
    @SerializedName("creditCash")
    public PageWords creditCash;

    @SerializedName("creditIDCardInfo")
    public PageWords creditIDCardInfo;

    /**
     * The Java name differs from the JSON key "creditIDcardAndLiving"; Gson matches on the
     * annotation string, so renaming the field keeps parsing intact, while changing the annotation
     * would leave the field null.
     */
    @SerializedName("creditIDcardAndLiving")
    public PageWords creditIdentity;

    /**
     * Filled from its own key, "creditIDcardAndLiving_withoutIDcard", independently of
     * creditIdentity, so either one may be null while the other is set.
     */
    @SerializedName("creditIDcardAndLiving_withoutIDcard")
    public PageWords creditIdentityWithout;

    @SerializedName("creditRepayRecord")
    public PageWords creditRepayRecord;

    @SerializedName("creditRepayDetail")
    public PageWords creditRepayDetail;

    @SerializedName("creditOperators")
    public PageWords creditOperators;

    @SerializedName("creditLoanResult")
    public PageWords creditLoanResult;

    @SerializedName("creditBaseInfo")
    public PageWords creditBaseInfo;

    @SerializedName("creditOptionalRiskList")
    public PageWords creditOptionalRiskList;

    @SerializedName("creditContact")
    public PageWords creditContact;

    public PageWords getCreditCash() {
        return creditCash;
    }

    public PageWords getCreditIDCardInfo() {
        return creditIDCardInfo;
    }

    public PageWords getCreditIdentity() {
        return creditIdentity;
    }

    public PageWords getCreditIdentityWithout() {
        return creditIdentityWithout;
    }

    public PageWords getCreditRepayRecord() {
        return creditRepayRecord;
    }

    public PageWords getCreditRepayDetail() {
        return creditRepayDetail;
    }

    public PageWords getCreditOperators() {
        return creditOperators;
    }

    public PageWords getCreditLoanResult() {
        return creditLoanResult;
    }

    public PageWords getCreditBaseInfo() {
        return creditBaseInfo;
    }

    public PageWords getCreditOptionalRiskList() {
        return creditOptionalRiskList;
    }

    public PageWords getCreditContact() {
        return creditContact;
    }

    public void setCreditCash(PageWords creditCash) {
        this.creditCash = creditCash;
    }

    public void setCreditIDCardInfo(PageWords creditIDCardInfo) {
        this.creditIDCardInfo = creditIDCardInfo;
    }

    public void setCreditIdentity(PageWords creditIdentity) {
        this.creditIdentity = creditIdentity;
    }

    public void setCreditIdentityWithout(PageWords creditIdentityWithout) {
        this.creditIdentityWithout = creditIdentityWithout;
    }

    public void setCreditRepayRecord(PageWords creditRepayRecord) {
        this.creditRepayRecord = creditRepayRecord;
    }

    public void setCreditRepayDetail(PageWords creditRepayDetail) {
        this.creditRepayDetail = creditRepayDetail;
    }

    public void setCreditOperators(PageWords creditOperators) {
        this.creditOperators = creditOperators;
    }

    public void setCreditLoanResult(PageWords creditLoanResult) {
        this.creditLoanResult = creditLoanResult;
    }

    public void setCreditBaseInfo(PageWords creditBaseInfo) {
        this.creditBaseInfo = creditBaseInfo;
    }

    public void setCreditOptionalRiskList(PageWords creditOptionalRiskList) {
        this.creditOptionalRiskList = creditOptionalRiskList;
    }

    public void setCreditContact(PageWords creditContact) {
        this.creditContact = creditContact;
    }

    /**
     * Non-static inner class, so building one outside Gson requires an enclosing WordsConfig
     * instance, as in config.new PageWords().
     */
    public class PageWords implements Serializable {

        /**
         * Holds zero or more banners for the page; it is null when the JSON has no "image" key and
         * empty when that key holds an empty array.
         */
        @SerializedName("image")
        public List<Banner> image;

        /**
         * The Java field is named link but reads the JSON key "redirect_url", so code and server
         * use different names for the same value.
         */
        @SerializedName("redirect_url")
        public String link;

        @SerializedName("text")
        public String text;

        public List<Banner> getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getText() {
            return text;
        }

        public void setImage(List<Banner> image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
