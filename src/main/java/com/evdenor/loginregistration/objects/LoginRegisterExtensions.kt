/*
 * Small helpers for the login screens: a package-name check, email validation, JSON readers that
 * fall back to empty values, keyboard hiding, density conversion and a Compose color lookup.
 */
package com.evdenor.loginregistration.objects

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment

import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * Any package name that does not contain "evdenor", in any case, counts as BettingPros.
 */
fun AppCompatActivity.isBettingPros(): Boolean {
    return !this.packageName.lowercase(Locale.getDefault()).contains("evdenor")
}

fun String.isEmailValid(): Boolean {
    val EMAIL_STRING = (
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
            )
    val result = Pattern.compile(EMAIL_STRING).matcher(this)
    return result.matches()
}

fun JSONObject.parseJSONObject(key: String): JSONObject {
    // A missing key or a non-object value yields a fresh empty JSONObject, so lookups can chain
    // without null checks.
    return if (this.has(key) && this[key] is JSONObject) {
        this.getJSONObject(key)
    }else{
        JSONObject()
    }
}

fun JSONObject.parseString(key: String): String {
    // Numbers, booleans and JSONObject.NULL also yield "".
    return if (this.has(key) && this[key] is String) {
        this.getString(key)
    }else{
        ""
    }
}

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // A freshly created View has no window token.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Int.DPIToPixels(): Int{
    // Truncates: 10 at density 2.75 gives 27, and 27.pixelsToDPI() gives 9, so round trips can
    // lose a unit.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.pixelsToDPI(): Int{
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

@Composable
fun Int.toColorResource(): Color {
    return colorResource(id = this)
}
