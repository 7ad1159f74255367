package com.talvidex.lib_user.model;

/**
 * Body of POST version; no caller sets a field.
 */
public class ParamVersionModel {
}
