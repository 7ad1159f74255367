/*
 * Carries one comment entry: its own id, the activity and target it belongs to, author details,
 * the reply count and the creation time. Every field is a String, counts and flags included, so
 * replyCount and myComment need parsing or comparison by the caller. Every field is null until
 * set. The class is Serializable and contains only accessor pairs.
 */
package com.talvidex.lib_user.model;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so an instance is filled field by field through
 * its setters.
 */
public class CommentModel implements Serializable {

    //活动id
    private String activityId;
    //评论内容
    private String commentContent;
    //评论id，进行点赞操作
    private String commentId;
    //评论时间
    private String createTime;
    //是否是我自己评论
    private String myComment;
    //真实名称
    private String realName;
    //回复数
    private String replyCount;
    //文章id，点击文章详情
    private String targetId;
    //追加评论人名称
    private String targetUserName;
    //头像
    private String userAvatar;
    //用户id
    private String userId;

    public String getActivityId() {
        return activityId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Kept as a String rather than a boolean, so callers compare the value themselves.
     */
    public String getMyComment() {
        return myComment;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns a String, so arithmetic needs a parse such as Integer.parseInt. That parse throws
     * NumberFormatException on null or non-numeric text, including the null of a fresh instance.
     */
    public String getReplyCount() {
        return replyCount;
    }

    /**
     * targetId identifies the article, while commentId identifies this comment. They are separate
     * fields, and neither is derived from the other.
     */
    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMyComment(String myComment) {
        this.myComment = myComment;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
