/*
 * Shows the task hall: a row of radio tabs, one per grab-task state, and a list of tasks for the
 * checked state. Tapping a row opens OrderDetailsActivity with that task's work order number. The
 * GrabTaskModle is built with this activity as its view, and the three view methods below take
 * what it sends back: the list, whether the tabs show, and failure messages. The list loads once
 * for WAS_GRAB when the screen starts and again on each tab change.
 */
package com.jalmetec.mycommunity.activity.WorkTask.grabtask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.jalmetec.mycommunity.R;
import com.jalmetec.mycommunity.entity.GrabTask;
import com.jalmetec.mycommunity.iview.WorkTask.grabTask.IGrabTaskView;
import com.jalmetec.mycommunity.model.WorkTask.grabtask.GrabTaskModle;

import java.util.ArrayList;

/**
 * 任务大厅
 */
public class GrabTaskActivity extends Activity implements IGrabTaskView {
    private GrabTaskModle grabTaskModle;
    private RadioGroup segmentedGroup;
    private ListView taskListView;
    /**
     * Kept in the same order as the adapter rows, so a tapped position maps to its task. It is
     * replaced whole by showWorkTaskList and is empty until then.
     */
    private ArrayList<GrabTask> workTaskList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        grabTaskModle = new GrabTaskModle(this);
        segmentedGroup = findViewById(R.id.tabs);
        taskListView = findViewById(R.id.list);

        // 按钮的id就是GrabTaskState的编码 1 到 4
        String[] states = getResources().getStringArray(R.array.grab_task_states);
        for (int i = 1; i <= 4; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(i);
            button.setText(states[i - 1]);
            segmentedGroup.addView(button);
        }
        // This is checked before the listener is set, so it fires no request. The first load is
        // the explicit call at the end of onCreate.
        segmentedGroup.check(GrabTask.GrabTaskState.WAS_GRAB.toInt());
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                grabTaskModle.getTaskList(GrabTask.GrabTaskState.fromInt(checkedId));
            }
        });
        taskListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GrabTaskActivity.this, OrderDetailsActivity.class);
                intent.putExtra(OrderDetailsActivity.EXTRA_WORK_ORDER_NUMBER, workTaskList.get(position).getWorkOrderNumber());
                startActivity(intent);
            }
        });

        grabTaskModle.getCurrentUserType();
        grabTaskModle.getTaskList(GrabTask.GrabTaskState.WAS_GRAB);
    }

    @Override
    public void showWorkTaskList(ArrayList<GrabTask> workTaskList) {
        this.workTaskList = workTaskList;
        ArrayList<String> items = new ArrayList<>();
        for (GrabTask task : workTaskList) {
            // Each row is the grab_task_item format filled with the title, the time as yyyy-MM-dd
            // HH:mm and the work order number.
            items.add(getString(R.string.grab_task_item, task.getTitle(), task.getTime_Format("yyyy-MM-dd HH:mm"), task.getWorkOrderNumber()));
        }
        taskListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void showSegmentedGroup(boolean show) {
        // GONE rather than INVISIBLE, so the list takes over the space the tabs used.
        segmentedGroup.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFailResult(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
