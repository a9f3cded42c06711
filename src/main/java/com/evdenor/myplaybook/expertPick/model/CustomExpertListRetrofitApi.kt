package com.evdenor.myplaybook.expertPick.model

import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Saves one of the user's custom expert lists; the reply holds all the user's lists. */
interface CustomExpertListRetrofitApi {
    @GET("api/v1/custom-expert-list.php")
    fun saveCustomExpertList(
        @Query("api_key") apikey: String?,
        @Query("name") name: String,
        @Query("description") description: String,
        @Query("experts") expertIds: String,
        @Query("id") id: String?
    ): Call<JsonElement>
}
