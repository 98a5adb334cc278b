package com.wellevia.global.base.data.info;

/**
 * The logged-in user; the user id is empty until a login sets it.
 */
public class UserInfo {

    private static final UserInfo INSTANCE = new UserInfo();

    private String userId;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
