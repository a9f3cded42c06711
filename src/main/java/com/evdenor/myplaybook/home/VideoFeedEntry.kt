package com.evdenor.myplaybook.home

/**
 * A video of the video feed: its YouTube id and when it was published (yyyy-MM-dd'T'HH:mm:ssXXX).
 */
data class VideoFeedEntry(
    val videoId: String,
    val title: String = "",
    val published: String = "",
)
