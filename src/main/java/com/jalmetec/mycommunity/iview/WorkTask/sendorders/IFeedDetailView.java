/*
 * Callbacks that FeedDetailActivity implements to show a feedback detail with its evaluations, or
 * an error message.
 */
package com.jalmetec.mycommunity.iview.WorkTask.sendorders;

import com.jalmetec.mycommunity.bean.EvaluateVoBean;
import com.jalmetec.mycommunity.bean.FeedDetailBean;

import java.util.List;

/**
 * 详情的View
 */
public interface IFeedDetailView {
    void onFeedDetailSuccess(FeedDetailBean feedDetailBean, List<EvaluateVoBean> evaluateVoBeans);

    void onFeedDetailError(String msg);
}
