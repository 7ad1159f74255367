package com.talvidex.file

import android.content.Context
import java.io.File

/**
 * App-wide file helper; init runs once from the Application.
 */
class IFileUtils private constructor() {
    lateinit var filesDir: File

    fun init(context: Context) {
        filesDir = context.applicationContext.filesDir
    }

    companion object {
        val instance: IFileUtils by lazy { IFileUtils() }
    }
}
