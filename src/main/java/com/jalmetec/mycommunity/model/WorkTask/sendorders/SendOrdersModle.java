/*
 * Publishes a task assignment: values from a SendOrdersBean are combined with the receiver's and
 * supervisor's user ids into one JSON POST. The reply is judged only by its "returnCode", and
 * ISendOrdersView is told of success or given an error text.
 */
package com.jalmetec.mycommunity.model.WorkTask.sendorders;

import android.text.TextUtils;

import com.jalmetec.mycommunity.bean.SendOrdersBean;
import com.jalmetec.mycommunity.common.MyApp;
import com.jalmetec.mycommunity.iview.WorkTask.sendorders.ISendOrdersView;
import com.jalmetec.mycommunity.model.BaseModel;
import com.jalmetec.mycommunity.utils.LogUtil;
import com.jalmetec.mycommunity.utils.ServerUrlUtils;
import com.jalmetec.mycommunity.utils.TCHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title:SendOrdersModle</p>
 * <p>Description: 派发任务（发布任务）的Model</p>
 */

public class SendOrdersModle extends BaseModel {
    private ISendOrdersView iSendOrdersView;

    public SendOrdersModle(ISendOrdersView iSendOrdersView) {
        this.iSendOrdersView = iSendOrdersView;
    }

    /**
     * The receiver id goes out under "userId" and the supervisor id under "controlUserId".
     */
    public void requestData(SendOrdersBean sendOrdersBean,String receiverperson_userId, String supervisor_userId)//receiverperson_userId是接单人（领取人）的id
    {

        JSONObject jsonPost = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null id is left out of the
            // body rather than sent as null.
            jsonPost.put("userId", receiverperson_userId);
            jsonPost.put("taskType",sendOrdersBean.getTaskType());
            jsonPost.put("taskNo", sendOrdersBean.getTaskNo());
            jsonPost.put("controlUserId", supervisor_userId);
            jsonPost.put("taskAssociate", sendOrdersBean.getTaskAssociate());// taskAssociate是任务关联的id
            jsonPost.put("taskId", sendOrdersBean.getTaskId());



        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.i("jsonObject==" + jsonPost.toString());
        TCHttpUtil.httpPostJsonString(MyApp.getMycontext(), ServerUrlUtils.REQUEST_SEND_ORDERS, jsonPost.toString(), new TCHttpUtil.TCHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, byte[] responseData) {
                String json = new String(responseData);
                LogUtil.d("responseData=="+ json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String returnCode = jsonObject.getString("returnCode");

                    // Only returnCode is inspected; any other content of the reply is ignored.
                    if (TextUtils.equals("OK", returnCode)) {
                        iSendOrdersView.onSendOrdersSuccess();
                    } else {
                        iSendOrdersView.onSendOrdersError("数据加载失败!");
                    }
                } catch (JSONException e) {
                    iSendOrdersView.onSendOrdersError("数据加载失败!");
                    e.printStackTrace();
                }

            }

            // A transport failure is logged and reported with a fixed network-failure message.
            @Override
            public void onFailure(int statusCode, byte[] responseData, Throwable error) {
                LogUtil.e("onFailure==" + error.getMessage());
                iSendOrdersView.onSendOrdersError("网络连接失败!");
            }
        });
    }


}
