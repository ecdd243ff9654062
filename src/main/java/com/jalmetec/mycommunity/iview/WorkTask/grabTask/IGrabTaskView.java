/*
 * Callbacks that GrabTaskActivity implements to show the task list, show or hide the state tabs,
 * and report failures.
 */
package com.jalmetec.mycommunity.iview.WorkTask.grabTask;

import com.jalmetec.mycommunity.entity.GrabTask;

import java.util.ArrayList;

/**
 * 任务大厅的View
 */
public interface IGrabTaskView {
    void showWorkTaskList(ArrayList<GrabTask> workTaskList);

    void showSegmentedGroup(boolean show);

    void showFailResult(String msg);
}
