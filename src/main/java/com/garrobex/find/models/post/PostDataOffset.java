/*
 * Represents one decoded reply with an outcome header (status, error, message) and two nested
 * objects. The result key is decoded into the static Result class, which holds the post fields,
 * the author fields, an interest list and an image list. The data key is decoded into the static
 * Data class, which holds three counters. Gson fills each level from the JSON keys named in
 * @SerializedName, and whichever object the reply omits stays null, so callers must check result
 * and data before reading into them.
 */
package com.garrobex.find.models.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a post detail or a post user profile reply.
 */
public class PostDataOffset {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no result object, so every call into Result must follow that check.
     */
    @SerializedName("result")
    @Expose
    private Result result;
    /**
     * Null when the reply has no data object; it does not depend on result, so either can be
     * present without the other.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The post (or profile) with its author and images.
     */
    public static class Result {

        /**
         * A list of UserInterest decoded from the user_interest array; left null if the key is
         * missing.
         */
        @SerializedName("user_interest")
        @Expose
        private List<UserInterest> userInterest = null;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        /**
         * Decoded from the key profileimage, and the field and accessor names keep that spelling.
         */
        @SerializedName("profileimage")
        @Expose
        private String profileimage;
        /**
         * Title, description and location are plain strings passed through unchanged; no trimming
         * or length limit is applied here.
         */
        @SerializedName("post_title")
        @Expose
        private String postTitle;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * The three counters below are strings as sent. Incrementing one needs Integer.parseInt
         * first and a new string written back through the setter.
         */
        @SerializedName("comment_count")
        @Expose
        private String commentCount;
        @SerializedName("total_likes")
        @Expose
        private String totalLikes;
        @SerializedName("total_views")
        @Expose
        private String totalViews;
        /**
         * Stored as a String under the JSON key trun_on_comment_status; the class attaches no
         * meaning to its values.
         */
        @SerializedName("trun_on_comment_status")
        @Expose
        private String trunOnCommentStatus;
        /**
         * This status is a String while userFollowerStatus below is a Boolean, so the two are
         * tested differently: one by its text, the other by unboxing, which throws if the key was
         * missing.
         */
        @SerializedName("user_post_like_status")
        @Expose
        private String userPostLikeStatus;
        @SerializedName("user_follower_status")
        @Expose
        private Boolean userFollowerStatus;
        /**
         * Holds PostImage elements decoded from post_images. It is null when absent, and the
         * getter hands out the same list instance.
         */
        @SerializedName("post_images")
        @Expose
        private List<PostImage> postImages = null;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getProfileimage() {
            return profileimage;
        }

        public void setProfileimage(String profileimage) {
            this.profileimage = profileimage;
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

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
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

        public String getTrunOnCommentStatus() {
            return trunOnCommentStatus;
        }

        public void setTrunOnCommentStatus(String trunOnCommentStatus) {
            this.trunOnCommentStatus = trunOnCommentStatus;
        }

        public String getUserPostLikeStatus() {
            return userPostLikeStatus;
        }

        public void setUserPostLikeStatus(String userPostLikeStatus) {
            this.userPostLikeStatus = userPostLikeStatus;
        }

        public Boolean getUserFollowerStatus() {
            return userFollowerStatus;
        }

        public void setUserFollowerStatus(Boolean userFollowerStatus) {
            this.userFollowerStatus = userFollowerStatus;
        }

        public List<PostImage> getPostImages() {
            return postImages;
        }

        public void setPostImages(List<PostImage> postImages) {
            this.postImages = postImages;
        }

        public List<UserInterest> getUserInterest() {
            return userInterest;
        }

        public void setUserInterest(List<UserInterest> userInterest) {
            this.userInterest = userInterest;
        }

    }

    /**
     * Profile counters: posts, followers and followed users.
     */
    public static class Data {

        /**
         * The counters are strings like the other numeric values in this reply, and a missing key
         * leaves each one null.
         */
        @SerializedName("post")
        @Expose
        private String post;
        @SerializedName("followers")
        @Expose
        private String followers;
        /**
         * follow and followers are separate keys, so each is read from its own JSON value and
         * neither is derived from the other.
         */
        @SerializedName("follow")
        @Expose
        private String follow;

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getFollowers() {
            return followers;
        }

        public void setFollowers(String followers) {
            this.followers = followers;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

    }

}
