/*
 * Lists dispatch tasks under tabs built from send_orders_tabs, loading the first page of ROWS
 * items for the checked tab from SendordersListModle, which is built with this activity as its
 * view. fragmenttag holds the checked tab's index and decides both what is requested and where a
 * tapped row leads. Index 0 opens SendOrdersActivity with the whole bean; any other index opens
 * FeedDetailActivity with the task id. Loading happens on each tab change and on every onResume.
 */
package com.jalmetec.mycommunity.activity.WorkTask.sendorders;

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
import com.jalmetec.mycommunity.bean.SendOrdersBean;
import com.jalmetec.mycommunity.iview.WorkTask.sendorders.ISendordersListView;
import com.jalmetec.mycommunity.model.WorkTask.sendorders.SendordersListModle;

import java.util.ArrayList;
import java.util.List;

/**
 * 派单列表: 未领取, 领取中, 待审核
 */
public class SendordersListActivity extends Activity implements ISendordersListView {
    /**
     * Page size. Every request asks for page 1 with this many rows, so later pages are not loaded
     * here.
     */
    private static final int ROWS = 20;

    private SendordersListModle sendordersListModle;
    private ListView listView;
    /**
     * Index of the checked tab. It starts at 0 to match the first tab, which onCreate checks.
     */
    private int fragmenttag = 0;
    private List<SendOrdersBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        sendordersListModle = new SendordersListModle(this);
        listView = findViewById(R.id.list);
        RadioGroup tabs = findViewById(R.id.tabs);

        // 按钮的id是标签的序号加1
        String[] labels = getResources().getStringArray(R.array.send_orders_tabs);
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(i + 1);
            button.setText(labels[i]);
            tabs.addView(button);
        }
        // This is checked before the listener is set, so no request fires here. onResume, which
        // follows onCreate, does the first load.
        tabs.check(1);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, tapping the third tab (id 3) sets index 2 and requests its first 20
                // rows.
                fragmenttag = checkedId - 1;
                sendordersListModle.requestData(fragmenttag, 1, ROWS);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SendOrdersBean bean = dataList.get(position);
                Intent intent;
                if (fragmenttag == 0) {
                    intent = new Intent(SendordersListActivity.this, SendOrdersActivity.class);
                    intent.putExtra(SendOrdersActivity.EXTRA_BEAN, bean);
                } else {
                    intent = new Intent(SendordersListActivity.this, FeedDetailActivity.class);
                    intent.putExtra(FeedDetailActivity.EXTRA_ID, bean.getTaskId());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 派单之后回到这里时重新加载
        sendordersListModle.requestData(fragmenttag, 1, ROWS);
    }

    @Override
    public void onSendordersListSuccess(List<SendOrdersBean> dataList) {
        // Kept in row order so a tapped position indexes its bean.
        this.dataList = dataList;
        List<String> items = new ArrayList<>();
        for (SendOrdersBean bean : dataList) {
            items.add(getString(R.string.send_orders_item, bean.getTaskNo(), bean.getTitle()));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void onSendordersListError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
