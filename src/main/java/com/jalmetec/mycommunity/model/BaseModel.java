/*
 * Gives each model instance its own Gson object from construction.
 */
package com.jalmetec.mycommunity.model;

import com.google.gson.Gson;

/**
 * Model的基类
 */
public class BaseModel {
    protected Gson gson = new Gson();
}
