/*
 * Checks whether a score lies in the inclusive range 100 to 750.
 */
package com.talvidex.main.utils

object ScoreUtils {
    fun isValidScore(score: Int): Boolean {
        return score in 100..750
    }
}
