/*
 * Carries an Alipay user's avatar, user id and nickname as strings; the snake_case names are kept
 * in the getters and setters too.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 支付宝用户信息。
 */
public class AliUserBean {

    private String avatar;
    private String user_id;
    private String nick_name;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
