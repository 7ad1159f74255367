/*
 * Gives fragments a login check read from stored preferences and a shortcut that starts an
 * activity by class.
 */
package com.talvidex.lib_user.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.talvidex.lib_user.utils.SpUtils;

public class BaseFragment extends Fragment {

    /**
     * Same rule as BaseActivity.isLogined: a non-empty stored SHARE_PREFERENCE_USER_ID.
     */
    protected boolean isLogined() {
        return !TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
    }

    protected void goAct(Class<?> clazz) {
        // requireContext throws if the fragment is not attached.
        startActivity(new Intent(requireContext(), clazz));
    }
}
