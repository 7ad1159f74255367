/*
 * Plain holder for a phone number and a password with no checks; both stay null until set.
 */
package com.talvidex.lib_user.model;

/**
 * Body of phoneLogin and phoneRegister.
 */
public class ParamPhoneLoginModel {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
