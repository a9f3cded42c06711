package com.evdenor.myplaybook.waiver.assistant

import com.evdenor.myplaybook.customobjects.NewsItem

/** A news item of the news pages. */
typealias News = NewsItem
