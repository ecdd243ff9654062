/*
 * Callbacks that SendordersListActivity implements to show one page of tasks, or an error message.
 */
package com.jalmetec.mycommunity.iview.WorkTask.sendorders;

import com.jalmetec.mycommunity.bean.SendOrdersBean;

import java.util.List;

/**
 * 派发任务列表的View
 */
public interface ISendordersListView {
    void onSendordersListSuccess(List<SendOrdersBean> dataList);

    void onSendordersListError(String msg);
}
