/*
 * Dispatches one task, received as a SendOrdersBean in EXTRA_BEAN, to a receiver and a supervisor.
 * Both buttons open ReceiverOrdersPersonActivity for a result, and the request code tells the two
 * apart. The returned user ids are stored, and each button's text shows the chosen name. The send
 * button passes the task and both ids to SendOrdersModle, which is built with this activity as its
 * view; a success closes the screen.
 */
package com.jalmetec.mycommunity.activity.WorkTask.sendorders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.mycommunity.R;
import com.jalmetec.mycommunity.bean.SendOrdersBean;
import com.jalmetec.mycommunity.iview.WorkTask.sendorders.ISendOrdersView;
import com.jalmetec.mycommunity.model.WorkTask.sendorders.SendOrdersModle;

/**
 * 派发任务: 选择接单人和监督人
 */
public class SendOrdersActivity extends Activity implements ISendOrdersView {
    public static final String EXTRA_BEAN = "sendOrdersBean";
    /**
     * Request codes for the two uses of the same picker; onActivityResult routes each answer by
     * its code.
     */
    private static final int REQUEST_RECEIVER = 1;
    private static final int REQUEST_SUPERVISOR = 2;

    private SendOrdersModle sendOrdersModle;
    private SendOrdersBean sendOrdersBean;
    /**
     * Null until a person is picked for that role. The send button passes these ids on as they
     * are.
     */
    private String receiverperson_userId;
    private String supervisor_userId;
    private Button receiverButton;
    private Button supervisorButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_orders);
        sendOrdersModle = new SendOrdersModle(this);
        sendOrdersBean = (SendOrdersBean) getIntent().getSerializableExtra(EXTRA_BEAN);
        ((TextView) findViewById(R.id.detail_text)).setText(getString(R.string.send_orders_task,
                sendOrdersBean.getTaskNo(), sendOrdersBean.getTitle(), sendOrdersBean.getContent()));
        receiverButton = findViewById(R.id.receiver_button);
        supervisorButton = findViewById(R.id.supervisor_button);
        receiverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePerson(REQUEST_RECEIVER);
            }
        });
        supervisorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePerson(REQUEST_SUPERVISOR);
            }
        });
        findViewById(R.id.send_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOrdersModle.requestData(sendOrdersBean, receiverperson_userId, supervisor_userId);
            }
        });
    }

    private void choosePerson(int requestCode) {
        startActivityForResult(new Intent(this, ReceiverOrdersPersonActivity.class), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check must come first: a cancelled pick, such as leaving the picker by back,
        // arrives with null data.
        if (resultCode != RESULT_OK) {
            return;
        }
        String userId = data.getStringExtra(ReceiverOrdersPersonActivity.EXTRA_USER_ID);
        String name = data.getStringExtra(ReceiverOrdersPersonActivity.EXTRA_NAME);
        if (requestCode == REQUEST_RECEIVER) {
            receiverperson_userId = userId;
            // The chosen_person format takes the role label first and then the name, so the button
            // shows both.
            receiverButton.setText(getString(R.string.chosen_person, getString(R.string.receiver), name));
        } else if (requestCode == REQUEST_SUPERVISOR) {
            supervisor_userId = userId;
            supervisorButton.setText(getString(R.string.chosen_person, getString(R.string.supervisor), name));
        }
    }

    @Override
    public void onSendOrdersSuccess() {
        Toast.makeText(this, R.string.dispatch_success, Toast.LENGTH_SHORT).show();
        // Closing returns to the starting screen; SendordersListActivity reloads its list in
        // onResume.
        finish();
    }

    @Override
    public void onSendOrdersError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
