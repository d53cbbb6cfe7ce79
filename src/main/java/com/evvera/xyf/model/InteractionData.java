/*
 * Holds one two-choice interaction item parsed by Gson: main and sub titles, the texts of answers
 * A and B, an answer count, a select_answer string and an is_join flag. It has no logic beyond the
 * JSON binding. Absent keys leave the ints at 0, the boolean false and the strings null.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InteractionData implements Serializable {

    @SerializedName("answer_a")
    public String answerA;

    @SerializedName("answer_b")
    public String answerB;

    @SerializedName("answer_number")
    public int answerNumber;

    @SerializedName("id")
    public int id;

    /**
     * The field keeps the "is" prefix, so the getter is isJoin() and the setter is
     * setJoin(boolean). Gson binds is_join to the field directly and uses neither accessor.
     */
    @SerializedName("is_join")
    public boolean isJoin;

    @SerializedName("main_title")
    public String mainTitle;

    /**
     * selectAnswer is free text; nothing here checks that it matches answerA or answerB.
     */
    @SerializedName("select_answer")
    public String selectAnswer;

    @SerializedName("sub_title")
    public String subTitle;

    public String getAnswerA() {
        return answerA;
    }

    public String getAnswerB() {
        return answerB;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public int getId() {
        return id;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setAnswerA(String answerA) {
        this.answerA = answerA;
    }

    public void setAnswerB(String answerB) {
        this.answerB = answerB;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSelectAnswer(String selectAnswer) {
        this.selectAnswer = selectAnswer;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
