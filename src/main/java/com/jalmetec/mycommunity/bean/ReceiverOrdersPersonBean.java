/*
 * Holds one found person: the user id returned to the caller and the employee name shown in the
 * list.
 */
package com.jalmetec.mycommunity.bean;

/**
 * 可以接单的人员
 */
public class ReceiverOrdersPersonBean {
    private String userId;
    private String employeeName;

    public String getUserId() {
        return userId;
    }

    public String getEmployeeName() {
        return employeeName;
    }
}
