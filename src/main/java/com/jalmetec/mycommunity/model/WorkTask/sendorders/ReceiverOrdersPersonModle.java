/*
 * Searches for people matching a text within the community id stored in shared preferences, and
 * returns them to IReceiverOrdersPersonView as ReceiverOrdersPersonBean objects. A plain JSON POST
 * is sent, and the reply envelope is accepted only when "returnCode" is "OK". Each element of the
 * "obj" array is mapped with the gson instance inherited from BaseModel.
 */
package com.jalmetec.mycommunity.model.WorkTask.sendorders;

import android.text.TextUtils;

import com.jalmetec.mycommunity.bean.ReceiverOrdersPersonBean;
import com.jalmetec.mycommunity.common.MyApp;
import com.jalmetec.mycommunity.iview.WorkTask.sendorders.IReceiverOrdersPersonView;
import com.jalmetec.mycommunity.model.BaseModel;
import com.jalmetec.mycommunity.utils.LogUtil;
import com.jalmetec.mycommunity.utils.SharePreferenceUtils;
import com.jalmetec.mycommunity.utils.ServerUrlUtils;
import com.jalmetec.mycommunity.utils.TCHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description: 查询人员的Model</p>
 */

public class ReceiverOrdersPersonModle extends BaseModel {
    private IReceiverOrdersPersonView iReceiverOrdersPersonView;

    public ReceiverOrdersPersonModle(IReceiverOrdersPersonView iReceiverOrdersPersonView) {
        this.iReceiverOrdersPersonView = iReceiverOrdersPersonView;
    }

    /**
     * searchContent is sent as given; results arrive asynchronously through the view callbacks.
     */
    public void requestData(String searchContent) {

        JSONObject jsonPost = new JSONObject();
        try {
            jsonPost.put("searchContent", searchContent);
            // The community id is read from preferences at each call, so a changed community
            // affects the next search.
            jsonPost.put("communityId", SharePreferenceUtils.getCommunityId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.i("jsonObject==" + jsonPost.toString());
        TCHttpUtil.httpPostJsonString(MyApp.getMycontext(), ServerUrlUtils.REQUEST_SEND_ORDERS_PERSON, jsonPost.toString(), new TCHttpUtil.TCHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, byte[] responseData) {
                String json = new String(responseData);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String returnCode = jsonObject.getString("returnCode");
                    if (TextUtils.equals("OK", returnCode)) {
                        List<ReceiverOrdersPersonBean> list = new ArrayList<>();
                        // A missing or null obj counts as success with an empty list, not as an
                        // error.
                        if (!jsonObject.isNull("obj")) {
                            JSONArray obj = jsonObject.getJSONArray("obj");
                            for (int i = 0; i < obj.length(); i++) {
                                // getJSONObject throws if an element is not an object, which fails
                                // the whole search with the load-failure message.
                                ReceiverOrdersPersonBean personBean = gson.fromJson(obj.getJSONObject(i).toString(), ReceiverOrdersPersonBean.class);
                                list.add(personBean);
                            }
                        }
                        iReceiverOrdersPersonView.onReceiverOrdersPersonSuccess(list);
                    } else {
                        // The server's own message is not used; any non-OK code gives the same
                        // fixed text.
                        iReceiverOrdersPersonView.onReceiverOrdersPersonError("数据加载失败!");
                    }
                } catch (JSONException e) {
                    iReceiverOrdersPersonView.onReceiverOrdersPersonError("数据加载失败!");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, byte[] responseData, Throwable error) {
                // The transport error is logged, and the view receives a fixed network-failure
                // message.
                LogUtil.e("onFailure==" + error.getMessage());
                iReceiverOrdersPersonView.onReceiverOrdersPersonError("网络连接失败!");
            }
        });
    }
}
