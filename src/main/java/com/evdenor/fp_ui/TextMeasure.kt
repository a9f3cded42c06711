package com.evdenor.fp_ui

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

/** How often [part] stands in [text], counting non-overlapping matches. */
fun totalOccurrences(text: String, part: String): Int = Regex(Regex.escape(part)).findAll(text).count()

/** dp to pixels with the system display metrics. */
fun DPIToPixels(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun pixelsToDPI(pixels: Float): Float = pixels / Resources.getSystem().displayMetrics.density

/** The width in dp of [text] drawn at [textSizeDP] in [typeface]. */
fun getStringWidth(text: String, textSizeDP: Float, typeface: Typeface?): Float {
    val paint = Paint()
    paint.textSize = textSizeDP
    paint.typeface = typeface
    return paint.measureText(text)
}

/** The width in dp of the text a view shows. */
fun getTextWidth(view: TextView): Float = getStringWidth(view.text.toString(), pixelsToDPI(view.textSize), view.typeface)
