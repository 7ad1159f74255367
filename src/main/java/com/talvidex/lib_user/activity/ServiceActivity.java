package com.talvidex.lib_user.activity;

import android.os.Bundle;

import com.talvidex.lib_user.databinding.ActivityServiceBinding;

/**
 * Customer service: how to reach the service team (text from R.string.service_contact).
 */
public class ServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityServiceBinding binding = ActivityServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCommonTitle(binding.commonTitle, "联系客服");
    }
}
