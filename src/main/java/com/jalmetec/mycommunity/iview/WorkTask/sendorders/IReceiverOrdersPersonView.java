/*
 * Callbacks that ReceiverOrdersPersonActivity implements to show the people found, or an error
 * message.
 */
package com.jalmetec.mycommunity.iview.WorkTask.sendorders;

import com.jalmetec.mycommunity.bean.ReceiverOrdersPersonBean;

import java.util.List;

/**
 * 查询人员的View
 */
public interface IReceiverOrdersPersonView {
    void onReceiverOrdersPersonSuccess(List<ReceiverOrdersPersonBean> list);

    void onReceiverOrdersPersonError(String msg);
}
