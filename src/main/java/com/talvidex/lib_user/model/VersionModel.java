package com.talvidex.lib_user.model;

/**
 * Result of POST version; no caller reads a field.
 */
public class VersionModel {
}
