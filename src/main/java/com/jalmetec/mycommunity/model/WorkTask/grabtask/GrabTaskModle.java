/*
 * Loads the task-hall list for one status and the current user's type through token-authenticated
 * JSON POSTs, then hands the results to an IGrabTaskView. Each public method builds its own
 * request, and an anonymous handler parses the response and calls the view. The only shared state
 * is the view reference, so the two calls do not depend on each other or on call order.
 */
package com.jalmetec.mycommunity.model.WorkTask.grabtask;

import com.google.gson.Gson;
import com.jalmetec.mycommunity.common.MyApp;
import com.jalmetec.mycommunity.entity.GrabTask;
import com.jalmetec.mycommunity.iview.WorkTask.grabTask.IGrabTaskView;
import com.jalmetec.mycommunity.utils.ServerUrlUtils;
import com.jalmetec.mycommunity.utils.TCHttpUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务大厅的Model
 *
 */
public class GrabTaskModle {

    /**
     * Receives every success and failure result; set once in the constructor.
     */
    IGrabTaskView iGrabTaskView;

    public GrabTaskModle(IGrabTaskView iGrabTaskView) {
        this.iGrabTaskView = iGrabTaskView;
    }


    // 获取任务大厅
    public void getTaskList(final GrabTask.GrabTaskState taskState) {
        JSONObject jsonPost = new JSONObject();
        try {
            // The status is the enum's integer form; if put fails, the error is only printed and
            // the request still goes out without a status.
            jsonPost.put("status", taskState.toInt());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHttpUtil.httpPostJsonStringByToken(MyApp.getMycontext(), ServerUrlUtils.REQUEST_GRAB_LIST_URL, jsonPost, new TCHttpUtil.TCJsonArrayResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                try {
                    ArrayList<GrabTask> workTaskList = new ArrayList<>();
                    // getJSONArray throws when "data" is missing or not an array, which lands in
                    // the catch below and reports a failure instead of a list.
                    JSONArray datasJson = jsonObject.getJSONArray("data");
                    // An empty array is not an error: the view still gets showWorkTaskList with an
                    // empty list.
                    if(datasJson.length()>0){
                        Gson gson = new Gson();
                        for (int i = 0; i < datasJson.length(); i++) {
                            // Each element's JSON text is mapped to a GrabTask by Gson, keeping
                            // the server order.
                            GrabTask taskInfo = gson.fromJson(datasJson.getString(i), GrabTask.class);
                            workTaskList.add(taskInfo);
                        }
                    }

                       iGrabTaskView.showWorkTaskList(workTaskList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    iGrabTaskView.showFailResult("获取抢单列表失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // The server message is preferred; without one the view sees the raw code, e.g.
                // 500 becomes "statusCode500".
                if (msg != null) {
                    iGrabTaskView.showFailResult(msg);
                } else {
                    iGrabTaskView.showFailResult("statusCode" + statusCode);
                }

            }
        });
    }

    // 获取当前用户的类型
    public void getCurrentUserType() {
        JSONObject jsonPost = new JSONObject();
        // The body is empty, so the server decides the user from the token alone.
        TCHttpUtil.httpPostJsonStringByToken(MyApp.getMycontext(), ServerUrlUtils.REQUEST_GRAB_TASK_USER_TYPE_URL, jsonPost, new TCHttpUtil.TCJsonArrayResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                try {
                    // A null or missing "data" is reported through showFailResult with a no-task
                    // message rather than as a user type.
                    if(jsonObject.isNull("data")){
                           iGrabTaskView.showFailResult("当前没有任务");
                    }else {
                        int userType = jsonObject.getJSONObject("data").getInt("userType");
                        // Only userType 1 hides the segmented group; any other value shows it,
                        // e.g. 2 calls showSegmentedGroup(true).
                        if (userType == 1) {
                            iGrabTaskView.showSegmentedGroup(false);
                        } else {
                            iGrabTaskView.showSegmentedGroup(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    iGrabTaskView.showFailResult("获取任务类型失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // Every transport failure gets the same message, whatever the status code.
                iGrabTaskView.showFailResult("获取任务类型失败");
            }
        });

    }

}
