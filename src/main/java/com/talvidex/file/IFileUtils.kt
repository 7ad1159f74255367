package com.talvidex.file

import android.content.Context

/**
 * App-wide file helper; init runs once from the Application. Nothing in the app reads a file
 * through it yet, so init keeps no state.
 */
class IFileUtils private constructor() {

    fun init(context: Context) {
    }

    companion object {
        val instance: IFileUtils by lazy { IFileUtils() }
    }
}
