/*
 * Delays actions so that only the last one in a burst runs, on the main thread. debounce and
 * cancel share the single pending job.
 */
package com.talvidex.main.ui.activity

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Debouncer(
    private val delayMillis: Long,
    private val coroutineContext: CoroutineContext,
) {
    private var job: Job? = null
    fun debounce(action: () -> Unit) {
        // With delayMillis 300 and calls at 0 and 200 ms, the second call cancels the first, so
        // only its action runs, at 500 ms.
        job?.cancel()
        job = CoroutineScope(coroutineContext).launch {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                action()
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
