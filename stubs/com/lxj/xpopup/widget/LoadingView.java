// Stand-in for XPopup's LoadingView (not served here): an indeterminate spinning progress indicator.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
