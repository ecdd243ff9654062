package com.jalmetec.mycommunity.entity;

/**
 * 工单用到的配件
 */
public class HomeMaintenanceFittings {
}
