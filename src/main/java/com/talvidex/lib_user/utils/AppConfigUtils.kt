/*
 * Keeps the app's AppConfigModel in memory and also stores it as fastjson JSON under the "config"
 * key in MmkvUtils. initConfig sets both copies. getConfig returns the in-memory copy, or else
 * parses the stored string, or else builds a default model. The section getters load that result
 * into the field on first use and return one section of it.
 */
package com.talvidex.lib_user.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.talvidex.lib_user.model.AppConfigModel

object AppConfigUtils {

    const val OPEN_VALUE = 1

    private var config: AppConfigModel? = null

    fun initConfig(config: AppConfigModel) {
        this.config = config
        MmkvUtils.save("config", JSON.toJSONString(config))
    }

    fun getConfig(): AppConfigModel {
        config?.let { return it }
        // Falls back to the stored copy without caching it
        val configDataStr = MmkvUtils.get("config", "")
        return if (!TextUtils.isEmpty(configDataStr)) {
            JSON.parseObject(configDataStr, AppConfigModel::class.java)
        } else {
            AppConfigModel()
        }
    }

    fun getAppConfig(): AppConfigModel.AppConfig {
        if (config == null) {
            // Unlike getConfig, this keeps the loaded or default model in the field, so only
            // initConfig replaces it afterwards.
            config = getConfig()
        }
        // Only appConfig falls back to a new default. The other getters return their section
        // exactly as the model holds it.
        return config!!.appConfig ?: AppConfigModel.AppConfig()
    }

    fun getAdConfig(): AppConfigModel.AdConfig {
        if (config == null) {
            config = getConfig()
        }
        return config!!.adConfig
    }

    fun getFuncShow(): AppConfigModel.FuncShow {
        if (config == null) {
            config = getConfig()
        }
        return config!!.funcShow
    }

    fun getUserConfig(): AppConfigModel.UserConfig {
        if (config == null) {
            config = getConfig()
        }
        return config!!.userConfig
    }
}
