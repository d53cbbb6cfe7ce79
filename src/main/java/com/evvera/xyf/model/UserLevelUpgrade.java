/*
 * Gson-mapped, serializable model of a level-upgrade payload: the JSON keys "level" and "reward"
 * fill a level number and a list of reward entries, each entry carrying a count, a name and a type
 * string. Keys missing from the JSON leave the fields at their defaults (0 or null).
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserLevelUpgrade implements Serializable {

    public static final int GIVE_UP_AWARD = 0;

    public static final int GET_AWARD = 2;

    @SerializedName("level")
    public int level;

    @SerializedName("reward")
    public List<LevelUpgradeAward> reward;

    public int getLevel() {
        return level;
    }

    public List<LevelUpgradeAward> getReward() {
        return reward;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setReward(List<LevelUpgradeAward> reward) {
        this.reward = reward;
    }

    /**
     * Declared as a non-static inner class, so creating one in code needs an enclosing
     * UserLevelUpgrade instance, as in upgrade.new LevelUpgradeAward().
     */
    public class LevelUpgradeAward implements Serializable {

        @SerializedName("count")
        public int count;

        @SerializedName("name")
        public String name;

        @SerializedName("type")
        public String type;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
