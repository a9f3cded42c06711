package com.evdenor.myplaybook.home

/**
 * A video of the video feed: its YouTube id, title, when it was published (yyyy-MM-dd'T'HH:mm:ssXXX)
 * and its description.
 */
data class VideoFeedEntry(
    val videoId: String,
    val title: String = "",
    val published: String = "",
    val description: String = "",
)
