package com.talvidex.lib_user.model;

/**
 * Body of dctPassword/setPasswordSwitch; no caller sets a field.
 */
public class PasswordModel {
}
