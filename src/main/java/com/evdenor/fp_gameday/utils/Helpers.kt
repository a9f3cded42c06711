package com.evdenor.fp_gameday.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Resource helpers of the gameday module that are called without a Context
 * (e.g. `Helpers.getColor(R.color.black)`). They read the app's resources through the
 * application context that the app gives to [init] when it starts.
 */
object Helpers {

    private lateinit var appContext: Context

    /** Keeps the application context of the given context for later look-ups. */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** The colour value (ARGB) of a colour resource. */
    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(appContext, colorRes)
    }
}
