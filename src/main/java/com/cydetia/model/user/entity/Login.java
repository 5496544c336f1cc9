/*
 * Holds a logged-in user's account, session and server-address fields as plain strings. Every
 * getter turns a null field into an empty string and stores it back, so readers never get null.
 * Setters store any value given, null included, and the next getter call replaces that null again.
 */
package com.cydetia.model.user.entity;

public class Login {

    /**
     * accountName
     */
    private String accountName;
    /**
     * fileDomain
     */
    private String fileDomain;
    /**
     * id
     */
    private String id;
    /**
     * lastLoginTime
     */
    private String lastLoginTime;
    /**
     * loginUrl
     */
    private String loginUrl;
    /**
     * phone
     */
    private String phone;
    /**
     * photo
     */
    private String photo;
    /**
     * socketDomain
     */
    private String socketDomain;
    /**
     * token
     */
    private String token;
    /**
     * type
     */
    private String type;
    /**
     * unitName
     */
    private String unitName;
    /**
     * user
     */
    private String user;
    /**
     * userName
     */
    private String userName;
    /**
     * workPost
     */
    private String workPost;

    /**
     * The first read of a null field writes the empty string into it, so this getter changes state
     * as well as reading it.
     */
    public String getAccountName() {
        if (accountName == null) {
            accountName = "";
        }

        return accountName;
    }

    /**
     * Empty when never set, so address building that starts from it gets an empty base rather than
     * a null.
     */
    public String getFileDomain() {
        if (fileDomain == null) {
            fileDomain = "";
        }

        return fileDomain;
    }

    public String getId() {
        if (id == null) {
            id = "";
        }

        return id;
    }

    /**
     * Kept as text; no parsing or format check is done here.
     */
    public String getLastLoginTime() {
        if (lastLoginTime == null) {
            lastLoginTime = "";
        }

        return lastLoginTime;
    }

    public String getLoginUrl() {
        if (loginUrl == null) {
            loginUrl = "";
        }

        return loginUrl;
    }

    public String getPhone() {
        if (phone == null) {
            phone = "";
        }

        return phone;
    }

    public String getPhoto() {
        if (photo == null) {
            photo = "";
        }

        return photo;
    }

    public String getSocketDomain() {
        if (socketDomain == null) {
            socketDomain = "";
        }

        return socketDomain;
    }

    /**
     * An unset token reads as empty, not null, so a presence check must test for emptiness.
     */
    public String getToken() {
        if (token == null) {
            token = "";
        }

        return token;
    }

    public String getType() {
        if (type == null) {
            type = "";
        }

        return type;
    }

    public String getUnitName() {
        if (unitName == null) {
            unitName = "";
        }

        return unitName;
    }

    public String getUser() {
        if (user == null) {
            user = "";
        }

        return user;
    }

    public String getUserName() {
        if (userName == null) {
            userName = "";
        }

        return userName;
    }

    public String getWorkPost() {
        if (workPost == null) {
            workPost = "";
        }

        return workPost;
    }

    /**
     * No validation is done here; a null is kept until the matching getter replaces it.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setFileDomain(String fileDomain) {
        this.fileDomain = fileDomain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSocketDomain(String socketDomain) {
        this.socketDomain = socketDomain;
    }

    /**
     * Setting null does not clear the token for readers, because getToken then returns an empty
     * string.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkPost(String workPost) {
        this.workPost = workPost;
    }
}
