package net.evderen.gugong.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 获取 SharedPreferences
 *
 * @param context Context
 */
fun getPreferencesInstance(context: Context): SharedPreferences {
    // Every helper in this file goes through this one private file, so keys share a single
    // namespace.
    return context.getSharedPreferences("Museum", Context.MODE_PRIVATE)
}

/**
 * 获取配置属性对应的值
 *
 * @receiver Context
 * @param key String
 * @param default T default value
 */
@Suppress("UNCHECKED_CAST")
fun <T> Context.getPreferences(key: String, default: T): T {
    return kotlin.runCatching {
        val preferences = getPreferencesInstance(this)
        // The type of the default decides which getter is used, so a stored value of another type
        // makes the getter throw and the default is returned by getOrDefault.
        when (default) {
            is String -> preferences.getString(key, default) ?: default
            is Int -> preferences.getInt(key, default)
            is Float -> preferences.getFloat(key, default)
            is Long -> preferences.getLong(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            else -> {
                // Types other than String, Int, Float, Long and Boolean are never read; the
                // default is returned as is.
                default
            }
        } as T
    }.getOrDefault(default)
}

/**
 * 存储相应的配置值
 *
 * @receiver Context
 * @param key String
 * @param value Any? value
 */
fun Context.putPreferences(key: String, value: Any?) {
    val edit = getPreferencesInstance(this).edit()
    // Null or unsupported types write nothing, yet the editor is still applied.
    when (value) {
        is String -> edit.putString(key, value)
        is Int -> edit.putInt(key, value)
        is Float -> edit.putFloat(key, value)
        is Long -> edit.putLong(key, value)
        is Boolean -> edit.putBoolean(key, value)
    }
    // apply commits asynchronously, so a read straight after sees the in-memory value but the disk
    // write may not have finished.
    edit.apply()
}

/**
 * @receiver Context
 * @param key String
 * @return 是包含有某个SharedPreferences标志位
 */
fun Context.hasPreferences(key: String): Boolean {
    return getPreferencesInstance(this).contains(key)
}

/**
 * 删除某个SharedPreferences值
 *
 * @receiver Context
 * @param key String
 */
fun Context.removePreferences(key: String) {
    val edit = getPreferencesInstance(this).edit()
    edit.remove(key)
    edit.apply()
}
