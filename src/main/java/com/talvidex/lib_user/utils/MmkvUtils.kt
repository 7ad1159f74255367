package com.talvidex.lib_user.utils

import com.tencent.mmkv.MMKV

/**
 * Typed MMKV access: each key is read with the same type it was saved with (String, Boolean, Long).
 */
object MmkvUtils {

    fun save(key: String, value: Any) {
        val mmkv = MMKV.defaultMMKV()
        when (value) {
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported type for $key")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val mmkv = MMKV.defaultMMKV()
        return when (default) {
            is String -> mmkv.decodeString(key, default)
            is Boolean -> mmkv.decodeBool(key, default)
            is Long -> mmkv.decodeLong(key, default)
            else -> throw IllegalArgumentException("unsupported type for $key")
        } as T
    }
}
