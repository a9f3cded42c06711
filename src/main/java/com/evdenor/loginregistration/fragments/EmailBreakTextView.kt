/*
 * A TextView that rewraps its own text whenever its size changes. It replaces the whitespace
 * character before a line overflows with '\n', so lines break only at whitespace. Per-character
 * widths come from the view's paint, and the scan keeps a running line width that restarts at each
 * break.
 */
package com.evdenor.loginregistration.fragments

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EmailBreakTextView : androidx.appcompat.widget.AppCompatTextView  {
    public constructor(context: Context) : this(context, null)
    public constructor(context: Context, attr: AttributeSet?) : this(context, attr,0)
    public constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        breakManually()
    }

    private fun breakManually() {
        // The usable width excludes horizontal padding; a zero width, as before layout, skips the
        // pass.
        val displayWidth = width - paddingLeft - paddingRight
        if (displayWidth == 0) return

        val spannable = SpannableStringBuilder(text.toString())

        val paint = paint
        // Widths are measured once, before any replacement; each replacement swaps one character
        // for one, so the indices stay aligned.
        val widths = FloatArray(spannable.length)
        paint.getTextWidths(spannable.toString(), widths)

        var textWidth = 0f
        var lastSpace = -1
        var breakAdded = 0
        var doBreak = false
        var i = 0
        while (i < spannable.length) {
            textWidth += widths[i]
            val c = spannable[i]

            when {
                // Automatically line break if '\n' is found
                c == '\n' -> {
                    doBreak = true
                    lastSpace = -1
                }
                c.isWhitespace() -> lastSpace = i
                // With a width of 100 and 20 px characters, "aaa bbb" overflows at the second b
                // (120), so the space at index 3 becomes '\n'. A run with no earlier whitespace on
                // its line is never broken.
                textWidth > displayWidth && lastSpace >= 0 -> {
                    // Replace space with the line break character
                    spannable.replace(lastSpace, lastSpace + 1, "\n")
                    breakAdded += 1
                    // Continue scanning right after the inserted line break
                    i = lastSpace
                    doBreak = true
                    textWidth = 0f
                    lastSpace = -1
                }
            }
            // Restart text width calculations from the line break.
            if (doBreak) {
                textWidth = 0f
                doBreak = false
            }
            i++
        }
        // If any line breaks were called for, set the updated text.
        if (breakAdded != 0) {
            text = spannable
        }
    }
}
