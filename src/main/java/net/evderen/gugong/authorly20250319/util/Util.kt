/*
 * Keeps a process-wide Application and a shared Gson, writes debug-only error-level logs tagged
 * with the caller's location, and reads asset files as text. initCommonHelp must run before
 * readAssetsText, which otherwise returns an empty string.
 */
package net.evderen.gugong.authorly20250319.util

import android.app.Application
import android.util.Log
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import net.evderen.gugong.BuildConfig

var  mApp: Application? = null

val gson = Gson()

@JvmName("getGsonInstance")
fun getGson(): Gson = gson
fun initCommonHelp(application: Application) {
    mApp = application
}

/**
 * Walks the current thread's stack and returns the first frame after a run of frames whose method
 * is named p, that is p's caller; returns null when no such frame follows.
 */
fun getTargetStackTraceElement(): StackTraceElement? {
    var targetStackTrace: StackTraceElement? = null
    var shouldTrace = false
    val trace = Thread.currentThread().stackTrace
    for (stackTraceElement in trace) {
        val isLogMethod = stackTraceElement.methodName == "p"
        if (shouldTrace && !isLogMethod) {
            targetStackTrace = stackTraceElement
            break
        }
        shouldTrace = isLogMethod
    }
    return targetStackTrace
}

fun p(msg: String?) {
    if (BuildConfig.DEBUG) {
        val targetStackTraceElement = getTargetStackTraceElement()
        targetStackTraceElement?.run {
            val className = className
            // For a.b.Foo this gives Foo; a name with no dot makes lastIndexOf return -1, so the
            // whole name is kept.
            val simpleName = className.substring(className.lastIndexOf(".") + 1)
            val methodName = methodName
            val lineNumber = lineNumber.toString()
            Log.e(
                "CommonHelp", "${
                    if (msg.isNullOrEmpty()) "" else msg
                }" + "\n$className.$methodName($simpleName.java:$lineNumber)"
            )
        }
    }
}


fun readAssetsText(name:String):String {
    val stringBuilder = StringBuffer("")
    p("---------readAssetsText")
    mApp?.run {
        p("---------readAssetsText2222")
        try {
            val assetManager = assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager?.open(name),
                    "UTF-8"
                )
            )
            // Every line gets a trailing newline, even the last one; on an IO error the text read
            // so far is returned.
            do {
                val line = bf.readLine() ?: break
                stringBuilder.append(line)
                stringBuilder.append("\n")
            } while (true)
        } catch (e: UnsupportedEncodingException) {
            p(e.message)
        } catch (e: IOException) {
            p(e.message)
        }
    }
    return stringBuilder.toString()
}
