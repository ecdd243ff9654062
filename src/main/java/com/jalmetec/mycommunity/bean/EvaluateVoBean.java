/*
 * Holds one evaluation's user name and content, which FeedDetailActivity reads.
 */
package com.jalmetec.mycommunity.bean;

/**
 * 任务的评价
 */
public class EvaluateVoBean {
    private String userName;
    private String content;

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }
}
