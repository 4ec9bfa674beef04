/*
 * Describes one discover post as Gson reads it. It holds the post id, title, description,
 * location, distance, like and view counts, and three status strings. Its post_images array
 * becomes a list of PostImage objects, each with an image string and a type.
 */
package com.garrobex.find.models.discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one discover post with its images or video.
 */
public class Result {

    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("post_title")
    @Expose
    private String postTitle;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * Counts arrive as strings. Incrementing one locally means parsing, adding one and writing the
     * result back through setTotalLikes, so "12" becomes "13".
     */
    @SerializedName("total_likes")
    @Expose
    private String totalLikes;
    @SerializedName("total_views")
    @Expose
    private String totalViews;
    /**
     * The like state is a String here, while comments.Result uses a Boolean for its like flag. The
     * two therefore cannot be tested the same way.
     */
    @SerializedName("user_post_like_status")
    @Expose
    private String userPostLikeStatus;
    /**
     * This class does not restrict the values of showStatus or trunOnCommentStatus. Any check
     * against a literal must match the server's exact text.
     */
    @SerializedName("show_status")
    @Expose
    private String showStatus;
    @SerializedName("trun_on_comment_status")
    @Expose
    private String trunOnCommentStatus;
    /**
     * Stays null if post_images is missing, while an empty array gives an empty list. A null check
     * and an isEmpty check therefore cover different cases.
     */
    @SerializedName("post_images")
    @Expose
    private List<PostImage> postImages = null;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public String getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }

    public String getUserPostLikeStatus() {
        return userPostLikeStatus;
    }

    public void setUserPostLikeStatus(String userPostLikeStatus) {
        this.userPostLikeStatus = userPostLikeStatus;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getTrunOnCommentStatus() {
        return trunOnCommentStatus;
    }

    public void setTrunOnCommentStatus(String trunOnCommentStatus) {
        this.trunOnCommentStatus = trunOnCommentStatus;
    }

    public List<PostImage> getPostImages() {
        return postImages;
    }

    public void setPostImages(List<PostImage> postImages) {
        this.postImages = postImages;
    }

}
