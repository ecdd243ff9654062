/*
 * Fetches one feed detail by id with a plain JSON POST and turns the reply into a FeedDetailBean
 * plus a list of EvaluateVoBean evaluations for IFeedDetailView. The reply is an envelope whose
 * "returnCode" must be "OK" and whose "obj" holds the detail. Mapping uses the gson instance
 * inherited from BaseModel.
 */
package com.jalmetec.mycommunity.model.WorkTask.sendorders;

import android.text.TextUtils;

import com.jalmetec.mycommunity.bean.EvaluateVoBean;
import com.jalmetec.mycommunity.bean.FeedDetailBean;
import com.jalmetec.mycommunity.common.MyApp;
import com.jalmetec.mycommunity.iview.WorkTask.sendorders.IFeedDetailView;
import com.jalmetec.mycommunity.model.BaseModel;
import com.jalmetec.mycommunity.utils.LogUtil;
import com.jalmetec.mycommunity.utils.ServerUrlUtils;
import com.jalmetec.mycommunity.utils.TCHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title:FeedDetailModle</p>
 * <p>Description: 详情的Model</p>
 */

public class FeedDetailModle extends BaseModel {
    private IFeedDetailView iFeedDetailView;

    public FeedDetailModle(IFeedDetailView iFeedDetailView) {
        this.iFeedDetailView = iFeedDetailView;
    }

    /**
     * Sends {"id": id}; the outcome arrives asynchronously as one of the view's success or error
     * callbacks.
     */
    public void requestData(String id) {

        JSONObject jsonPost = new JSONObject();
        try {
            jsonPost.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.i("jsonObject==" + jsonPost.toString());
        TCHttpUtil.httpPostJsonString(MyApp.getMycontext(), ServerUrlUtils.REQUEST_SEND_ORDERS_FEEDDETAIL, jsonPost.toString(), new TCHttpUtil.TCHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, byte[] responseData) {
                // The bytes are decoded with the platform default charset.
                String json = new String(responseData);
                LogUtil.i("json===" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String returnCode = jsonObject.getString("returnCode");
                    // A missing returnCode throws and is caught below; any value other than "OK"
                    // gives the generic load-failure message.
                    if (TextUtils.equals("OK", returnCode)) {
                        JSONObject obj = jsonObject.getJSONObject("obj");
                        // The whole obj is mapped in one pass; evaluations are parsed again
                        // separately below into their own list.
                        FeedDetailBean feedDetailBean = gson.fromJson(obj.toString(), FeedDetailBean.class);
                        List<EvaluateVoBean> evaluateVoBeans = new ArrayList<>();
                        // Evaluations are read only when evaluateVo is present, not null and an
                        // actual array; an object or absent value leaves the list empty, e.g.
                        // "evaluateVo": null yields zero evaluations.
                        if (!obj.isNull("evaluateVo")) {
                            if (obj.get("evaluateVo") instanceof JSONArray) {
                                JSONArray evaluateVo = obj.getJSONArray("evaluateVo");
                                if (evaluateVo != null) {
                                    for (int i = 0; i < evaluateVo.length(); i++) {
                                        EvaluateVoBean evaluateVoBean = gson.fromJson(evaluateVo.getJSONObject(i).toString(), EvaluateVoBean.class);
                                        evaluateVoBeans.add(evaluateVoBean);
                                    }
                                }
                            }
                        }
                        // The evaluation list is never null, only possibly empty.
                        iFeedDetailView.onFeedDetailSuccess(feedDetailBean, evaluateVoBeans);
                    } else {
                        iFeedDetailView.onFeedDetailError("数据加载失败!");
                    }
                } catch (JSONException e) {
                    iFeedDetailView.onFeedDetailError("数据加载失败!");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, byte[] responseData, Throwable error) {
                // Only the exception message is logged; the view gets a fixed network-failure
                // text.
                LogUtil.e("onFailure==" + error.getMessage());
                iFeedDetailView.onFeedDetailError("网络连接失败!");
            }
        });
    }
}
