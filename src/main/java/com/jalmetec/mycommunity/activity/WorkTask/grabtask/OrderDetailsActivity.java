/*
 * Shows one work order, loaded by the number passed in EXTRA_WORK_ORDER_NUMBER, and offers two
 * actions: grabbing it, or picking someone from a dialog to dispatch it to. The OrderDetailsModle
 * is built with this activity as its view. The detail it returns is kept in task, which the
 * dispatch button needs for the order type and community id. After a success the detail is queried
 * again, so the screen shows the new state.
 */
package com.jalmetec.mycommunity.activity.WorkTask.grabtask;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.mycommunity.R;
import com.jalmetec.mycommunity.entity.GrabTask;
import com.jalmetec.mycommunity.iview.WorkTask.grabTask.IOrderDetailsView;
import com.jalmetec.mycommunity.model.WorkTask.grabtask.OrderDetailsModle;

import java.util.ArrayList;

/**
 * 工单详情: 抢单和派单
 */
public class OrderDetailsActivity extends Activity implements IOrderDetailsView {
    public static final String EXTRA_WORK_ORDER_NUMBER = "workOrderNumber";
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private OrderDetailsModle orderDetailsModle;
    private String workOrderNumber;
    private GrabTask task;
    private TextView detailText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        orderDetailsModle = new OrderDetailsModle(this);
        workOrderNumber = getIntent().getStringExtra(EXTRA_WORK_ORDER_NUMBER);
        detailText = findViewById(R.id.detail_text);
        findViewById(R.id.grab_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDetailsModle.grabTask(workOrderNumber);
            }
        });
        findViewById(R.id.dispatch_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a detail has arrived, because the dispatcher request
                // needs the task's type and community id.
                if (task != null) {
                    orderDetailsModle.requestDispatchers(task.getWorkOrderType(), task.getCommunityId());
                }
            }
        });
        orderDetailsModle.queryWorkOrderDetail(workOrderNumber);
    }

    @Override
    public void showTaskDetailView(GrabTask task) {
        this.task = task;
        // The state's code starts at 1 while the array starts at 0, so a status coded 2 shows the
        // array's second entry.
        String status = getResources().getStringArray(R.array.grab_task_states)[task.getStatus().toInt() - 1];
        detailText.setText(getString(R.string.order_details, task.getTitle(), task.getContent(), task.getWorkOrderNumber(),
                task.getWorkOrderTypeEx(), task.getTime_Format(TIME_FORMAT), task.getUserName(), task.getMobilePhone(),
                task.getBuildingAddress(), status, task.getFeedBackName(), task.getFeedBackStatus(),
                task.getFeedBackContent(), task.getFeedBackTime(TIME_FORMAT)));
    }

    @Override
    public void showDispatchers(ArrayList<String> executorName) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_dispatcher)
                .setItems(executorName.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the chosen row's index in executorName; the index is passed on,
                        // not the name.
                        orderDetailsModle.sendTask(workOrderNumber, which);
                    }
                })
                .show();
    }

    @Override
    public void successResult(String msg) {
        // Shows the fixed dispatch_success text rather than msg, then reloads the detail.
        Toast.makeText(this, R.string.dispatch_success, Toast.LENGTH_SHORT).show();
        orderDetailsModle.queryWorkOrderDetail(workOrderNumber);
    }

    @Override
    public void failedResult(String msg) {
        // Falls back to the request_failed text when no message is given.
        Toast.makeText(this, msg != null ? msg : getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
    }
}
