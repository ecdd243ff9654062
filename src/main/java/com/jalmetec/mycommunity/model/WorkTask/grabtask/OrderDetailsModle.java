/*
 * Handles one work order: loads its details, grabs it, lists the dispatchers who can take it and
 * assigns it to one of them, reporting each outcome to an IOrderDetailsView. requestDispatchers
 * fills executorId with user ids in the same order as the names it shows. sendTask then looks up
 * the chosen position in that list, so a successful, non-empty dispatcher request must come before
 * any assignment. A successful grab starts a fresh detail query, so the view learns of it through
 * showTaskDetailView.
 */
package com.jalmetec.mycommunity.model.WorkTask.grabtask;

import com.google.gson.Gson;
import com.jalmetec.mycommunity.common.MyApp;
import com.jalmetec.mycommunity.entity.GrabTask;
import com.jalmetec.mycommunity.iview.WorkTask.grabTask.IOrderDetailsView;
import com.jalmetec.mycommunity.utils.ServerUrlUtils;
import com.jalmetec.mycommunity.utils.TCHttpUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  工单详情
 */

public class OrderDetailsModle {

    IOrderDetailsView iOrderDetailsView;
    /**
     * User ids index-aligned with the names last passed to showDispatchers; null until the first
     * non-empty dispatcher response.
     */
    private ArrayList<String> executorId;

    public OrderDetailsModle(IOrderDetailsView iOrderDetailsView) {
        this.iOrderDetailsView = iOrderDetailsView;
    }

    // 查询指定工单详细信息
    public void queryWorkOrderDetail(final String workOrderNumber) {
        JSONObject jsonPost = new JSONObject();
        try {
            jsonPost.put("workOrderNumber", workOrderNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHttpUtil.httpPostJsonStringByToken(MyApp.getMycontext(), ServerUrlUtils.REQUEST_GRAB_DETAIL_LIST_URL, jsonPost, new TCHttpUtil.TCJsonArrayResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                try {
                    Gson gson = new Gson();
                    // For an object, getString returns its JSON text, which Gson maps to a
                    // GrabTask; a missing "data" key throws and becomes a load-failure message.
                    GrabTask task = gson.fromJson(jsonObject.getString("data"), GrabTask.class);
                    iOrderDetailsView.showTaskDetailView(task);
                } catch (JSONException e) {
                    iOrderDetailsView.failedResult("数据加载失败!");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // The handler's message is passed to the view unchanged.
                iOrderDetailsView.failedResult(msg);
            }
        });
    }

    // 抢单
    public void grabTask(final String workOrderNumber) {
        JSONObject jsonPost = new JSONObject();
        try {
            jsonPost.put("workOrderNumber", workOrderNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHttpUtil.httpPostJsonStringByToken(MyApp.getMycontext(), ServerUrlUtils.REQUEST_GRAB_TASK_URL, jsonPost, new TCHttpUtil.TCJsonArrayResponseHandler() {
            // The grab response body is ignored; success is only signalled by the detail reload
            // that follows.
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                // 自动提交一次获取这个工单的数据的请求
                queryWorkOrderDetail(workOrderNumber);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                iOrderDetailsView.failedResult(msg);
            }
        });
    }

    // 分配工单
    public void sendTask(String workOrderNumber, int index) {
        JSONObject jsonPost = new JSONObject();
        try {
            jsonPost.put("workOrderNumber", workOrderNumber);
            // index must be a position in the names list shown by showDispatchers and executorId
            // must already be filled, otherwise get throws before any request is sent.
            jsonPost.put("executor", executorId.get(index));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHttpUtil.httpPostJsonStringByToken(MyApp.getMycontext(), ServerUrlUtils.REQUEST_GRAB_SEND_TASK_URL, jsonPost, new TCHttpUtil.TCJsonArrayResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                // Success carries no data, so the view gets null.
                iOrderDetailsView.successResult(null);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                iOrderDetailsView.failedResult(msg);
            }
        });
    }

    // 请求调度员的数据
    public void requestDispatchers(String workOrderType,String comId) {

        JSONObject jsonPost = new JSONObject();
        try {
            // The order type goes out under the key "workType", together with the community id.
            jsonPost.put("workType", workOrderType);
            jsonPost.put("communityId",comId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHttpUtil.httpPostJsonStringByToken(MyApp.getMycontext(), ServerUrlUtils.REQUEST_DISPATCHERS_LIST_URL, jsonPost, new TCHttpUtil.TCJsonArrayResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                try {
                    ArrayList<String> executorName = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // An empty array produces no view call at all, and executorId keeps the ids
                    // from the previous successful request.
                    if (jsonArray.length() > 0) {
                        if(executorId!=null){
                            executorId = null;
                        }
                        // A new list replaces the old one, so ids from an earlier request never
                        // mix with the new ones.
                        executorId = new ArrayList<>();
                       for(int i = 0;i<jsonArray.length();i++){
                           JSONObject object = jsonArray.getJSONObject(i);
                           // Entries without userEmployeeInfo are skipped in both lists at once,
                           // which keeps ids and names aligned: for [A, no info, B] both lists
                           // hold A and B, and index 1 selects B.
                           if(!object.isNull("userEmployeeInfo")) {
                               executorId.add(object.getJSONObject("userEmployeeInfo").getString("userId"));
                               executorName.add(object.getJSONObject("userEmployeeInfo").getString("employeeName"));
                           }
                       }

                        iOrderDetailsView.showDispatchers(executorName);
                    }
                } catch (JSONException e) {
                    iOrderDetailsView.failedResult("数据加载失败!");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                iOrderDetailsView.failedResult(msg);
            }
        });

    }


}
