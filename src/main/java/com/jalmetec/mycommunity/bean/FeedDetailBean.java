/*
 * Holds a task's feedback detail: task number, title, content, user name and feedback text, each
 * read through a getter.
 */
package com.jalmetec.mycommunity.bean;

/**
 * 任务反馈的详情
 */
public class FeedDetailBean {
    private String taskNo;
    private String title;
    private String content;
    private String userName;
    private String feedback;

    public String getTaskNo() {
        return taskNo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getFeedback() {
        return feedback;
    }
}
