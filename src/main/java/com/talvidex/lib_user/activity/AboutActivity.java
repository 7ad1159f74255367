/*
 * Static about screen: wires the shared title bar with a back button, then shows the version name,
 * the app name and the record number from AppInfo.remarkNumber.
 */
package com.talvidex.lib_user.activity;

import android.os.Bundle;

import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.ActivityAboutBinding;
import com.talvidex.lib_user.utils.CommonUtils;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCommonTitle(binding.commonTitle, "关于");
        binding.tvVersionName.setText("版本：" + CommonUtils.getVersionName());
        binding.tvAppName.setText(CommonUtils.getAppName(this));
        binding.remarkNumber.setText(AppInfo.remarkNumber);
    }

}
