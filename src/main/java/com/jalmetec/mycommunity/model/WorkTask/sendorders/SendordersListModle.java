/*
 * Loads one page of dispatched tasks for the stored community and maps "obj.list" from the reply
 * into SendOrdersBean objects for ISendordersListView. The tab tag passed in picks both the
 * endpoint and the optional dealStatus filter. Page and row counts are passed straight through, so
 * paging arithmetic stays with the caller.
 */
package com.jalmetec.mycommunity.model.WorkTask.sendorders;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalmetec.mycommunity.bean.SendOrdersBean;
import com.jalmetec.mycommunity.common.MyApp;
import com.jalmetec.mycommunity.iview.WorkTask.sendorders.ISendordersListView;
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
 * <p>Description: 派发任务列表的Model</p>
 */

public class SendordersListModle extends BaseModel {
    private ISendordersListView iSendordersListView;

    public SendordersListModle(ISendordersListView iSendordersListView) {
        this.iSendordersListView = iSendordersListView;
    }

    /**
     * Tag 0 uses the NOSEND endpoint with no dealStatus, tag 1 the ALREADYSEND endpoint with
     * dealStatus 0, tag 2 ALREADYSEND with dealStatus 2, and any other tag ALREADYSEND with no
     * dealStatus.
     */
    public void requestData(int fragmenttag, int page, int rows) {

        String url;
        JSONObject jsonPost = new JSONObject();
        if (fragmenttag == 0) {
            url = ServerUrlUtils.REQUEST_SEND_ORDERS_NOSEND;// 未领取任务
        } else {
            url = ServerUrlUtils.REQUEST_SEND_ORDERS_ALREADYSEND;
        }
        try {
            jsonPost.put("page", page);
            jsonPost.put("rows", rows);
            if (fragmenttag == 1) {
                jsonPost.put("dealStatus", 0);// 领取中
            } else if (fragmenttag == 2) {
                jsonPost.put("dealStatus", 2);// 待审核
            }
            // The community id is read from preferences for every request.
            jsonPost.put("communityId", SharePreferenceUtils.getCommunityId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.i("jsonObject==" + jsonPost.toString());
        TCHttpUtil.httpPostJsonString(MyApp.getMycontext(), url, jsonPost.toString(), new TCHttpUtil.TCHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, byte[] responseData) {
                String json = new String(responseData);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String returnCode = jsonObject.getString("returnCode");

                    if (TextUtils.equals("OK", returnCode)) {

                            // Both obj and its list array must be present; if either is missing, a
                            // JSONException is thrown and the view gets the load-failure message.
                            JSONObject object = jsonObject.getJSONObject("obj");
                            JSONArray listJson = object.getJSONArray("list");
                        List<SendOrdersBean> dataList = new ArrayList<>();
                        if(listJson!=null){
                            Gson gson = new Gson();
                            for (int i = 0; i < listJson.length(); i++) {
                                // getString yields each element's JSON text, which Gson maps to a
                                // bean, keeping the server order.
                                SendOrdersBean sendOrdersBean = gson.fromJson(listJson.getString(i), SendOrdersBean.class);
                                dataList.add(sendOrdersBean);
                            }
                        }
                        // An empty page arrives as an empty list through the success callback, so
                        // the caller can detect the end of the data.
                        iSendordersListView.onSendordersListSuccess(dataList);
                    } else {
                        iSendordersListView.onSendordersListError("数据加载失败!");
                    }
                } catch (JSONException e) {
                    iSendordersListView.onSendordersListError("数据加载失败!");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, byte[] responseData, Throwable error) {
                // Only the exception message is logged; the view receives a fixed network-failure
                // text.
                LogUtil.e("onFailure==" + error.getMessage());
                iSendordersListView.onSendordersListError("网络连接失败!");
            }
        });
    }
}
