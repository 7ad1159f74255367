package com.talvidex.usertests;

import android.app.Activity;
import android.widget.EditText;

import com.talvidex.lib_user.R;

/** Typing into the login and register forms. */
final class Forms {
    private Forms() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills a phone/password form (login or register screen). */
    static void fill(Activity a, String phone, String password) {
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_password, password);
    }
}
