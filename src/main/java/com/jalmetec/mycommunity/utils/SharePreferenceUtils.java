/*
 * Reads the saved token and community id from the private mycommunity preferences file, which it
 * reaches through MyApp's static context. It therefore works only after MyApp.onCreate has run.
 * Both getters return null when nothing is stored.
 */
package com.jalmetec.mycommunity.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalmetec.mycommunity.common.MyApp;

/**
 * 读取登录时保存的token和社区id
 */
public class SharePreferenceUtils {
    public static final String PREFERENCES_NAME = "mycommunity";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_COMMUNITY_ID = "communityId";

    private static SharedPreferences getPreferences() {
        return MyApp.getMycontext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return getPreferences().getString(KEY_TOKEN, null);
    }

    public static String getCommunityId() {
        return getPreferences().getString(KEY_COMMUNITY_ID, null);
    }
}
