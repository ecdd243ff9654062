/*
 * Holds one task from the dispatch list. It is Serializable so SendordersListActivity can put the
 * whole bean into an Intent extra, which SendOrdersActivity reads back with getSerializableExtra.
 * FeedDetailActivity receives only the task id.
 */
package com.jalmetec.mycommunity.bean;

import java.io.Serializable;

/**
 * 派单列表里的任务
 */
public class SendOrdersBean implements Serializable {
    private String taskId;
    private String taskNo;
    private int taskType;
    private String taskAssociate;
    private String title;
    private String content;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskAssociate() {
        return taskAssociate;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
