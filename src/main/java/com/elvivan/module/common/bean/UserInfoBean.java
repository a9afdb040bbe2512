/*
 * Holds the user record as public fields that are read directly; only allringmembertype has a
 * getter. The int codes default to 0, so a record missing is_tourist or is_expired reads as
 * neither a tourist nor a member in force.
 */
package com.elvivan.module.common.bean;

import androidx.annotation.Keep;

/**
 * The user as the login, tourist-login and member endpoints return it.
 * is_expired: membership state (3 = member in force); is_tourist: 1 for a tourist (device) account.
 */
@Keep
public class UserInfoBean {
    public long id;
    public String username;
    public String avatar;
    public String mobile;
    public int is_tourist;
    public int is_expired;
    public String end_date;
    public String invite_code;
    public String is_partner_text;
    public String rebate_money;
    public String createtime;
    public String allringmembertype;

    public String getAllringmembertype() {
        return allringmembertype;
    }
}
