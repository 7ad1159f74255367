/*
 * Immutable article record: ids, category, title, description, link, source and time text.
 */
package com.talvidex.main.bean

data class Article(
        val id: Int,
        val classId: Int,
        val className: String,
        val title: String,
        val descstr: String,
        val url: String,
        val docsource: String,
        val addTime: String,
)
