package com.jalmetec.mycommunity.entity;

/**
 * 工单的评价
 */
public class HomeMaintenanceEvaluate {
}
