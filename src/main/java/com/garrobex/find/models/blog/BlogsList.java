/*
 * Holds one element of the blogs_list array. Gson fills its five Strings from the matching keys,
 * and the class does no formatting or checks of its own.
 */
package com.garrobex.find.models.blog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one blog entry.
 */
public class BlogsList {

    @SerializedName("blog_title")
    @Expose
    private String blogTitle;
    @SerializedName("blog_author_name")
    @Expose
    private String blogAuthorName;
    /**
     * The publish date stays as the text the server sent; nothing here parses it, so any date
     * formatting or sorting by date needs the caller to parse it.
     */
    @SerializedName("blog_publish_date")
    @Expose
    private String blogPublishDate;
    @SerializedName("blog_description")
    @Expose
    private String blogDescription;
    /**
     * The image value as sent, or null when the entry has none.
     */
    @SerializedName("blog_image")
    @Expose
    private String blogImage;

    public String getBlogTitle() {
        return blogTitle;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public String getBlogAuthorName() {
        return blogAuthorName;
    }

    public void setBlogAuthorName(String blogAuthorName) {
        this.blogAuthorName = blogAuthorName;
    }

    public String getBlogPublishDate() {
        return blogPublishDate;
    }

    public void setBlogPublishDate(String blogPublishDate) {
        this.blogPublishDate = blogPublishDate;
    }

    public String getBlogDescription() {
        return blogDescription;
    }

    public void setBlogDescription(String blogDescription) {
        this.blogDescription = blogDescription;
    }

    public String getBlogImage() {
        return blogImage;
    }

    public void setBlogImage(String blogImage) {
        this.blogImage = blogImage;
    }

}
