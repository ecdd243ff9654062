/*
 * Callbacks that SendOrdersActivity implements: a success closes the screen, and an error shows
 * its message.
 */
package com.jalmetec.mycommunity.iview.WorkTask.sendorders;

/**
 * 派发任务的View
 */
public interface ISendOrdersView {
    void onSendOrdersSuccess();

    void onSendOrdersError(String msg);
}
