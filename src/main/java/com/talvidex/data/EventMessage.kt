/*
 * Holds a single event type string, which defaults to empty when omitted.
 */
package com.talvidex.data

data class EventMessage(
    val type: String = ""
)
