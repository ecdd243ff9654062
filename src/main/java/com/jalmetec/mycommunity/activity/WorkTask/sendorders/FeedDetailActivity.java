/*
 * Shows a task's feedback detail and its evaluations for the id passed in EXTRA_ID. The
 * FeedDetailModle is built with this activity as its view and asked once, in onCreate. On success
 * the detail and every evaluation are joined into one text; on error a toast shows.
 */
package com.jalmetec.mycommunity.activity.WorkTask.sendorders;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.mycommunity.R;
import com.jalmetec.mycommunity.bean.EvaluateVoBean;
import com.jalmetec.mycommunity.bean.FeedDetailBean;
import com.jalmetec.mycommunity.iview.WorkTask.sendorders.IFeedDetailView;
import com.jalmetec.mycommunity.model.WorkTask.sendorders.FeedDetailModle;

import java.util.List;

/**
 * 任务反馈的详情和评价
 */
public class FeedDetailActivity extends Activity implements IFeedDetailView {
    public static final String EXTRA_ID = "id";

    private TextView detailText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_detail);
        detailText = findViewById(R.id.detail_text);
        // The model is not kept in a field; it is used only for this one request.
        new FeedDetailModle(this).requestData(getIntent().getStringExtra(EXTRA_ID));
    }

    @Override
    public void onFeedDetailSuccess(FeedDetailBean feedDetailBean, List<EvaluateVoBean> evaluateVoBeans) {
        StringBuilder text = new StringBuilder(getString(R.string.feed_detail, feedDetailBean.getTaskNo(),
                feedDetailBean.getTitle(), feedDetailBean.getContent(), feedDetailBean.getUserName(),
                feedDetailBean.getFeedback()));
        // Each evaluation adds one evaluate_item line after the detail. An empty list leaves just
        // the detail.
        for (EvaluateVoBean evaluate : evaluateVoBeans) {
            text.append(getString(R.string.evaluate_item, evaluate.getUserName(), evaluate.getContent()));
        }
        detailText.setText(text);
    }

    @Override
    public void onFeedDetailError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
