/*
 * Holds one chat list row as plain fields that are set together through the constructor and read
 * or replaced through the getters and setters; it carries no Gson annotations.
 */
package com.garrobex.find.models;

/**
 * Local model for one row of the sample chat list; the image is a drawable resource id.
 */
public class ChatUserOffset {

    private String name;
    /**
     * The time and unread count are display strings, passed through as given with no parsing or
     * formatting.
     */
    private String time;
    private String lastMessage;
    private String unreadCount;
    private int image;

    /**
     * There is no no-argument constructor, so every row is built with all five values up front.
     */
    public ChatUserOffset(String name, String time, String lastMessage, String unreadCount, int image) {
        this.name = name;
        this.time = time;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

}
