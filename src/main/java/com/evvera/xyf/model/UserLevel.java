/*
 * Gson-mapped view of a user's level: the current level, current and next-level scores, rate and
 * daily growth as strings, a list of UserLevelBrief rows and a list of UserLevelTask items. Each
 * brief row holds a level, a score and a list of UserLevelAward entries with a name and a color
 * name, so the JSON nests three deep. The int fields read as 0 when absent and the other fields
 * stay null.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserLevel implements Serializable {

    @SerializedName("level")
    public int level;

    /**
     * levelScore and nextLevelScore are stored separately and no progress is computed here; a
     * caller computing a fraction, say 300 of 500 for 60 percent, must handle a nextLevelScore of
     * 0, which is also what a missing key gives.
     */
    @SerializedName("level_score")
    public int levelScore;

    @SerializedName("next_level_score")
    public int nextLevelScore;

    /**
     * rate and day_grow_score are kept as strings even though level and the scores are ints.
     */
    @SerializedName("rate")
    public String rate;

    @SerializedName("day_grow_score")
    public String dayGrowScore;

    @SerializedName("records")
    public List<UserLevelBrief> records;

    /**
     * The field has an m prefix while its accessors are getUserLevelTasks and setUserLevelTasks;
     * its JSON key is task_list.
     */
    @SerializedName("task_list")
    public List<UserLevelTask> mUserLevelTasks;

    public String getDayGrowScore() {
        return dayGrowScore;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public int getNextLevelScore() {
        return nextLevelScore;
    }

    public String getRate() {
        return rate;
    }

    public List<UserLevelBrief> getRecords() {
        return records;
    }

    public List<UserLevelTask> getUserLevelTasks() {
        return mUserLevelTasks;
    }

    public void setDayGrowScore(String dayGrowScore) {
        this.dayGrowScore = dayGrowScore;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public void setNextLevelScore(int nextLevelScore) {
        this.nextLevelScore = nextLevelScore;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRecords(List<UserLevelBrief> records) {
        this.records = records;
    }

    public void setUserLevelTasks(List<UserLevelTask> userLevelTasks) {
        mUserLevelTasks = userLevelTasks;
    }

    /**
     * A non-static inner class, so building one directly needs an enclosing UserLevel; its level
     * and score are strings, unlike the int fields of the outer class.
     */
    public class UserLevelBrief implements Serializable{

        @SerializedName("level")
        public String level;

        @SerializedName("score")
        public String score;

        @SerializedName("reward")
        public List<UserLevelAward> reward;

        public String getLevel() {
            return level;
        }

        public List<UserLevelAward> getReward() {
            return reward;
        }

        public String getScore() {
            return score;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setReward(List<UserLevelAward> reward) {
            this.reward = reward;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    /**
     * Another non-static inner class, reached through UserLevelBrief.reward.
     */
    public class UserLevelAward implements Serializable{

        @SerializedName("color_name")
        public String colorName;

        @SerializedName("name")
        public String name;

        public String getColorName() {
            return colorName;
        }

        public String getName() {
            return name;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
