package com.evdenor.fp_gameday.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/** A one-line TextView that shows its short text (e.g. "J. Smith") when the full text does not fit. */
class ShortenedTextView(context: Context) : AppCompatTextView(context) {
    private var shortText: String? = null

    fun setShortTextValue(value: String?) {
        shortText = value
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val short = shortText ?: return
        if ((layout?.getEllipsisCount(0) ?: 0) > 0 && text != short) post { text = short }
    }
}
