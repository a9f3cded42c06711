package com.evdenor.fp_gameday.classes

// Ranking sub-object in an Offer
data class OfferRanking(
    val poll: String? = null,
    val season: Int? = null,
    val week: Int? = null,
    val rank: Int? = null,
)
