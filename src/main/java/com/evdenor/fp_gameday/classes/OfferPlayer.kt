package com.evdenor.fp_gameday.classes

import com.fasterxml.jackson.annotation.JsonProperty

// Player sub-object in an Offer
data class OfferPlayer(
    @field:JsonProperty("short_name") @get:JsonProperty("short_name") var shortName: String? = null,
    @field:JsonProperty("first_name") @get:JsonProperty("first_name") var firstName: String? = null,
    @field:JsonProperty("last_name") @get:JsonProperty("last_name") var lastName: String? = null,
    var image: String? = null,
    var position: String? = null,
    var record: Record? = null,
    var team: String? = null,
    var conference: String? = null,
    var division: String? = null,
    var rankings: List<OfferRanking>? = null,
)
