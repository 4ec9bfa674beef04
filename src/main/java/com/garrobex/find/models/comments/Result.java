/*
 * Carries one comment as Gson reads it. It holds the comment id, the commenter's name and profile
 * image, the comment text, a like count and a like flag, each with a getter and setter.
 */
package com.garrobex.find.models.comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one comment; userLikeStatus tells whether the current user liked it.
 */
public class Result {

    @SerializedName("comment_id")
    @Expose
    private String commentId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_profileimage")
    @Expose
    private String userProfileimage;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * The like count arrives as text. Turning it into a number needs parsing, which throws
     * NumberFormatException on an empty or non-numeric value.
     */
    @SerializedName("total_likes")
    @Expose
    private String totalLikes;
    /**
     * Unlike the count, this is a JSON boolean mapped to a boxed Boolean, so a missing key gives
     * null. setUserLikeStatus lets a caller change it after parsing.
     */
    @SerializedName("user_like_status")
    @Expose
    private Boolean userLikeStatus;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfileimage() {
        return userProfileimage;
    }

    public void setUserProfileimage(String userProfileimage) {
        this.userProfileimage = userProfileimage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public Boolean getUserLikeStatus() {
        return userLikeStatus;
    }

    public void setUserLikeStatus(Boolean userLikeStatus) {
        this.userLikeStatus = userLikeStatus;
    }

}
