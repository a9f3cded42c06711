/*
 * Retrofit interface whose every call emits the whole reply body as one String. The four annotated
 * paths are resolved against the Retrofit base URL. The @Url methods take the URL from the caller,
 * and each request then passes through NetworkModule's interceptor.
 */
package com.evdenor.myplaybook.di

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The app's Retrofit API: each call gives the reply's text.
 */
interface APIService {
    @GET("v2/json/nfl/news")
    fun getNews(): Observable<String>

    @GET("v2/json/nfl/notes")
    fun getExpertNotes(): Observable<String>

    @GET("v2/json/nfl/podcast")
    fun getPodcasts(): Observable<String>

    @GET("v2/json/nfl/videos")
    fun getVideos(): Observable<String>

    @GET
    fun getSOS(@Url url: String): Observable<String>

    @GET
    fun getPlayerNewsOldUrl(@Url url: String): Observable<String>

    @GET
    fun getPlayerCardData(@Url url: String): Observable<String>

    @GET
    fun getStartSitAdvice(@Url url: String): Observable<String>
}
