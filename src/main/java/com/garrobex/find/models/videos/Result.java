/*
 * Describes one video post as Gson decodes it. It holds the post id, the author's id, name and
 * picture, the video reference, the view and like counts, and the viewer's like and follow states.
 * Each value comes from the JSON key in its @SerializedName and is read through plain getters and
 * setters.
 */
package com.garrobex.find.models.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one video post with its author; userFollowStatus tells whether the user follows the author.
 */
public class Result {

    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("profileimage")
    @Expose
    private String profileimage;
    @SerializedName("video")
    @Expose
    private String video;
    /**
     * The counts are strings as sent, so parse them before arithmetic, e.g. Integer.parseInt("12")
     * plus 1 gives 13.
     */
    @SerializedName("total_views_count")
    @Expose
    private String totalViewsCount;
    @SerializedName("total_like_count")
    @Expose
    private String totalLikeCount;
    /**
     * The viewer's like state is text, while the follow state below is a Boolean, so the two must
     * be tested differently.
     */
    @SerializedName("user_post_like_status")
    @Expose
    private String userPostLikeStatus;
    /**
     * This is a boxed Boolean and is null when the key is absent.
     * Boolean.TRUE.equals(getUserFollowStatus()) avoids the unboxing failure.
     */
    @SerializedName("user_follow_status")
    @Expose
    private Boolean userFollowStatus;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTotalViewsCount() {
        return totalViewsCount;
    }

    public void setTotalViewsCount(String totalViewsCount) {
        this.totalViewsCount = totalViewsCount;
    }

    public String getTotalLikeCount() {
        return totalLikeCount;
    }

    public void setTotalLikeCount(String totalLikeCount) {
        this.totalLikeCount = totalLikeCount;
    }

    public String getUserPostLikeStatus() {
        return userPostLikeStatus;
    }

    public void setUserPostLikeStatus(String userPostLikeStatus) {
        this.userPostLikeStatus = userPostLikeStatus;
    }

    public Boolean getUserFollowStatus() {
        return userFollowStatus;
    }

    /**
     * Only replaces the field; no request is sent from here.
     */
    public void setUserFollowStatus(Boolean userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

}
