package com.jalmetec.mycommunity.entity;

/**
 * 实体类的基类
 */
public class Entity {
}
