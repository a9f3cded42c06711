/*
 * Models one player-card news item for kotlinx.serialization, mapping snake_case JSON keys to
 * camelCase properties through SerialName; every field is nullable and defaults to null, so absent
 * keys decode as null.
 */
package com.evdenor.playercards.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The published text and published_timestamp number decode independently, and nothing checks that
 * they agree.
 */
@Serializable
data class FPPlayerCardNews(
    @SerialName("news_id") val newsID: String? = null,
    val url: String? = null,
    val title: String? = null,
    val quote: String? = null,
    val content: String? = null,
    val source: String? = null,
    @SerialName("source_url") val sourceURL: String? = null,
    val published: String? = null,
    @SerialName("published_timestamp") val publishedTimestamp: Long? = null,
    val author: String? = null,
    @SerialName("author_url") val authorURL: String? = null,
    @SerialName("image_url") val imageURL: String? = null,
)
