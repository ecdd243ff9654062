/*
 * Callbacks that OrderDetailsActivity implements to show a work order, offer dispatcher names, and
 * report success or failure.
 */
package com.jalmetec.mycommunity.iview.WorkTask.grabTask;

import com.jalmetec.mycommunity.entity.GrabTask;

import java.util.ArrayList;

/**
 * 工单详情的View
 */
public interface IOrderDetailsView {
    void showTaskDetailView(GrabTask task);

    void showDispatchers(ArrayList<String> executorName);

    void successResult(String msg);

    void failedResult(String msg);
}
