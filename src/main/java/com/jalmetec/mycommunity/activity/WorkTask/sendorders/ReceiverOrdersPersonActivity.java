/*
 * Lets the user search for people by the typed text and pick one, handing the choice back to the
 * activity that started this screen. The search button sends the text to
 * ReceiverOrdersPersonModle, which is built with this activity as its view. Each result replaces
 * the shown names and the persons list behind them. Tapping a name returns its user id and
 * employee name under EXTRA_USER_ID and EXTRA_NAME with RESULT_OK, and closes the screen.
 */
package com.jalmetec.mycommunity.activity.WorkTask.sendorders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.jalmetec.mycommunity.R;
import com.jalmetec.mycommunity.bean.ReceiverOrdersPersonBean;
import com.jalmetec.mycommunity.iview.WorkTask.sendorders.IReceiverOrdersPersonView;
import com.jalmetec.mycommunity.model.WorkTask.sendorders.ReceiverOrdersPersonModle;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询人员, 把选中的人交回给调用者
 */
public class ReceiverOrdersPersonActivity extends Activity implements IReceiverOrdersPersonView {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_NAME = "employeeName";

    private ReceiverOrdersPersonModle receiverOrdersPersonModle;
    private EditText searchText;
    private ListView listView;
    /**
     * Kept in the same order as the shown names, so a row position indexes the person it shows.
     */
    private List<ReceiverOrdersPersonBean> persons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver_orders_person);
        receiverOrdersPersonModle = new ReceiverOrdersPersonModle(this);
        searchText = findViewById(R.id.search_text);
        listView = findViewById(R.id.list);
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, with no trimming and no check for empty input.
                receiverOrdersPersonModle.requestData(searchText.getText().toString());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ReceiverOrdersPersonBean person = persons.get(position);
                Intent data = new Intent();
                data.putExtra(EXTRA_USER_ID, person.getUserId());
                data.putExtra(EXTRA_NAME, person.getEmployeeName());
                // This is set before finish so the caller's onActivityResult receives these
                // extras. Leaving by back instead gives RESULT_CANCELED with no data.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void onReceiverOrdersPersonSuccess(List<ReceiverOrdersPersonBean> list) {
        // Replaced whole, not merged, so each search shows only its own results.
        persons = list;
        List<String> names = new ArrayList<>();
        for (ReceiverOrdersPersonBean person : list) {
            names.add(person.getEmployeeName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onReceiverOrdersPersonError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
