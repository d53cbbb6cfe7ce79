/*
 * Splits mileage-coin tasks into three lists of MileageCoinTask items, which Gson decodes from the
 * hot_task, recommeng_task and routine_task keys.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/***
 * 任务列表
 */
public class MileageCoinTaskList implements Serializable {
    @SerializedName("hot_task")
    public List<MileageCoinTask> hotTask;
    /**
     * The annotation ties this field to the key recommeng_task exactly; the field can be renamed
     * freely, but the string must match the JSON.
     */
    @SerializedName("recommeng_task")
    public List<MileageCoinTask> recommengTask;
    @SerializedName("routine_task")
    public List<MileageCoinTask> routineTask;

    public MileageCoinTaskList() {
    }

    public List<MileageCoinTask> getHotTask() {
        return hotTask;
    }

    public List<MileageCoinTask> getRecommengTask() {
        return recommengTask;
    }

    public List<MileageCoinTask> getRoutineTask() {
        return routineTask;
    }

    public void setHotTask(List<MileageCoinTask> hotTask) {
        this.hotTask = hotTask;
    }

    public void setRecommengTask(List<MileageCoinTask> recommengTask) {
        this.recommengTask = recommengTask;
    }

    public void setRoutineTask(List<MileageCoinTask> routineTask) {
        this.routineTask = routineTask;
    }
}
