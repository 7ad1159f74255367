/*
 * Route path constants, each built by appending a screen name to one of two private prefixes: one
 * for main-app routes and one for user routes.
 */
package com.talvidex.lib_user.router;

public class RouterPath {

    private static final String APP_PATH = "/main/path/";
    public static final String MAIN_ACTIVITY = APP_PATH + "main_activity";

    public static final String DELETE_ACTIVITY = APP_PATH + "delete_activity";

    /**
     * Changing this prefix changes all nine user route constants below at once.
     */
    private static final String USER_PATH = "/user/path/";
    public static final String LOGIN = USER_PATH + "login";
    public static final String LOGIN_PHONE = USER_PATH + "login_phone";
    public static final String USER_INFO = USER_PATH + "userinfo";
    public static final String MINE_FRAGMENT = USER_PATH + "mine_fragment";

    public static final String ABOUT = USER_PATH + "about";
    public static final String REGISTER_PHONE = USER_PATH + "register_phone";

    public static final String FEED_BACK = USER_PATH + "feedback";
    public static final String WEB = USER_PATH + "web";

    public static final String VIP = USER_PATH + "vip";
}
