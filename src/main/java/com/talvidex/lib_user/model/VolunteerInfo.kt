/*
 * Holds three nullable Volunteer lists, each null until assigned.
 */
package com.talvidex.lib_user.model

data class VolunteerInfo(
    var chongList: List<Volunteer>? = null,
    var wenList: List<Volunteer>? = null,
    var baoList: List<Volunteer>? = null
)
