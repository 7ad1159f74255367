package com.talvidex.main.bean

/**
 * Only id is required; name, url and type may be null.
 */
data class GaoKaoInfo (
    var id:Int,
    var name:String?,
    var url:String?,
    var type:String?
)
