/*
 * Decodes the replies of signing in, checking the text-message code and resending it. Gson fills
 * the top-level status, error and message and the login_key string, and it builds a nested
 * Userdetail from the userdetail JSON object. Userdetail is a static nested class, so Gson can
 * create it without a LoginModel instance, and RegisterModel reuses the same type for its own
 * userdetail object. Any key the reply omits leaves its field null, including userdetail as a
 * whole, so reading a user field needs a null check on getUserdetail() first.
 */
package com.garrobex.find.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the sign-in, verification and resend replies; login_key is the session token.
 */
public class LoginModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("login_key")
    @Expose
    private String login_key;
    /**
     * Built from a nested JSON object; if the reply sends null or has no userdetail key, this
     * stays null.
     */
    @SerializedName("userdetail")
    @Expose
    private Userdetail userdetail;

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

    public String getLogin_key() {
        return login_key;
    }

    public void setLogin_key(String login_key) {
        this.login_key = login_key;
    }

    public Userdetail getUserdetail() {
        return userdetail;
    }

    public void setUserdetail(Userdetail userdetail) {
        this.userdetail = userdetail;
    }

    /**
     * The signed-in user; otpcode is the code sent by text message.
     */
    public static class Userdetail {

        /**
         * Kept as text, so if the server sends the code as a JSON string, leading zeros such as
         * those in "0421" survive, which an int field would drop.
         */
        @SerializedName("otpcode")
        @Expose
        private String otpcode;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("mobileno")
        @Expose
        private String mobileno;
        @SerializedName("emailid")
        @Expose
        private String emailid;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("profileimage")
        @Expose
        private String profileimage;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * Unlike the outer status, which is an Integer result code, this user status is a String,
         * so compare it with equals rather than ==.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("notification_status")
        @Expose
        private String notificationStatus;

        public String getOtpcode() {
            return otpcode;
        }

        public void setOtpcode(String otpcode) {
            this.otpcode = otpcode;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public String getEmailid() {
            return emailid;
        }

        public void setEmailid(String emailid) {
            this.emailid = emailid;
        }

        public String getFirstname() {
            return firstname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public String getProfileimage() {
            return profileimage;
        }

        public void setProfileimage(String profileimage) {
            this.profileimage = profileimage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNotificationStatus() {
            return notificationStatus;
        }

        public void setNotificationStatus(String notificationStatus) {
            this.notificationStatus = notificationStatus;
        }

    }

}
