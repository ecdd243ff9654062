/*
 * Posts a JSON string over HttpURLConnection on a shared cached thread pool and delivers the
 * outcome on the main thread through a handler. httpPostJsonString is the raw layer and gives the
 * status code and the body bytes. httpPostJsonStringByToken adds the stored token to the JSON
 * object, then turns a success body into a JSONObject and a failure body into its msg text.
 * readAll drains whichever response stream applies.
 */
package com.jalmetec.mycommunity.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求工具类: 在后台线程里POST JSON, 在主线程里回调
 */
public class TCHttpUtil {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public interface TCHttpResponseHandler {
        void onSuccess(int statusCode, byte[] responseData);

        void onFailure(int statusCode, byte[] responseData, Throwable error);
    }

    public interface TCJsonArrayResponseHandler {
        void onSuccess(int statusCode, JSONObject jsonObject);

        void onFailure(int statusCode, String msg);
    }

    public static void httpPostJsonString(Context context, final String url, final String json, final TCHttpResponseHandler handler) {
        // Created on the calling thread but bound to the main looper, so both callbacks run on the
        // main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Stays 0 if the request fails before a response code is read, for example when
                // the connection is refused.
                int statusCode = 0;
                byte[] responseData = null;
                Throwable error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(json.getBytes(StandardCharsets.UTF_8));
                    }
                    statusCode = connection.getResponseCode();
                    // Below 400 the body comes from the normal stream, and from 400 up from the
                    // error stream; a 404, for example, reads the error stream.
                    responseData = readAll(statusCode < 400 ? connection.getInputStream() : connection.getErrorStream());
                    // Redirect and error codes count as failures, but their body is still handed
                    // over, so a 404 ends as onFailure(404, body, HTTP 404).
                    if (statusCode >= 300) {
                        error = new IOException("HTTP " + statusCode);
                    }
                } catch (IOException e) {
                    error = e;
                }
                // Copied to final locals so the main-thread Runnable can capture them.
                final int code = statusCode;
                final byte[] data = responseData;
                final Throwable failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            handler.onSuccess(code, data);
                        } else {
                            handler.onFailure(code, data, failure);
                        }
                    }
                });
            }
        });
    }

    public static void httpPostJsonStringByToken(Context context, String url, JSONObject json, final TCJsonArrayResponseHandler handler) {
        try {
            // Adds the token to the caller's own JSONObject, which carries it afterwards. With no
            // token saved, putting null leaves no token key.
            json.put("token", SharePreferenceUtils.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpPostJsonString(context, url, json.toString(), new TCHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, byte[] responseData) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(new String(responseData, StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    // A body that is not a JSON object becomes a failure with the HTTP status and
                    // no message.
                    handler.onFailure(statusCode, null);
                    return;
                }
                handler.onSuccess(statusCode, jsonObject);
            }

            @Override
            public void onFailure(int statusCode, byte[] responseData, Throwable error) {
                String msg = null;
                if (responseData != null) {
                    try {
                        // For example, an error body of {"msg":"busy"} gives busy. A body without
                        // msg, or one that is not JSON, leaves msg null.
                        msg = new JSONObject(new String(responseData, StandardCharsets.UTF_8)).optString("msg", null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                handler.onFailure(statusCode, msg);
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // getErrorStream can be null when there is no body; the caller then gets null data.
        if (in == null) {
            return null;
        }
        // Reads the stream to its end in 4096-byte chunks; the try closes it afterwards.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
