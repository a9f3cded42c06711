package com.evdenor.fp_ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

// this class creates a single line text view that looks for a mustShow substring and priortizes that string to always be shown
// the text around the mustShow string is trimmed one character at a time and "..." is placed at the split point
class MustShowTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr), ViewTreeObserver.OnPreDrawListener {
    var textValue = ""
    var mustShowValue: String? = null
    var shortened = false

    init {
        setSingleLine(true)
        // The middle ellipsis is what onPreDraw reads through getEllipsisStart to detect overflow.
        ellipsize = TextUtils.TruncateAt.MIDDLE
    }

    fun updateText(textValue: String, mustShowValue: String) {
        this.textValue = textValue
        when {
            // An empty mustShow value is treated the same as none.
            mustShowValue.isNotEmpty() -> this.mustShowValue = mustShowValue
            else -> this.mustShowValue = null
        }

        this.setText(this.textValue)
        // This is reset before any listener is added, so that onPreDraw runs the shortening for
        // the new text.
        shortened = false
        if (this.mustShowValue == null) {
            // if no mustShowValue is specified then we'll treat this as if no shortening is necessary
            // because we don't want the onPreDraw loop to trigger and we want to treat this as already complete
            shortened = true
        } else {
            // check to see if textValue contains mustShowValue and if so how many times
            val count = totalOccurrences(textValue, this.mustShowValue!!)
            // With no occurrence there is no pivot to split on, so the plain text is left to the
            // view's own ellipsis.
            if (count == 0) {
                // don't allow shortening to occur if the textValue doesn't have the mustShowValue string
                Log.i("MustShowTextView", "${textValue} does not contain ${mustShowValue}")
                shortened = true
            } else if (count == 1) {
                // if one occurence we will proceed to shortening
                viewTreeObserver.addOnPreDrawListener(this)
            } else {
                // if more than one is found then this will lead to unexpected results which will be very difficult to catch which one is shown in ui
                // so we'll treat this as if no shortening is necessary
                if (count > 1) {
                    Log.i("MustShowTextView", "MustShowTextView only supports a single occurrence of a mustShowValue")
                    Log.i("MustShowTextView", "${textValue} has ${count} occurrences of ${mustShowValue}")
                }
                shortened = true
            }
        }
    }

    override fun onPreDraw(): Boolean {
        // check to see if the string content is over the view width, if it is truncate the string,
        // if it is not set the shortened bool to true so that the string is not trunctated
        // appears that if the string is -- set by the OnPreDrawListener -- that the loop restarts but the layout or view width has not been updated yet
        // so the string still appears trunctated and then endless recursive truncation occurs.
    if (!shortened && layout != null && layout.getEllipsisStart(0) > 0) {
            if (this.getText().length > 1) {
                stringByTruncatingAtString(this.width)
                // Returning false cancels this draw. setText causes a new layout, and the listener
                // stays registered so that on the next pass shortened is true and the listener is
                // removed.
                shortened = true
                return false
            } else {
                // if the text is one character or less then give up and blank the text, this happens on narrow screens
                this.setText("")
            }
        }
        viewTreeObserver.removeOnPreDrawListener(this)
        return super.onPreDraw()
    }

    fun stringByTruncatingAtString(maxWidth: Int) {
        if (mustShowValue == null) {
            return
        }
        // check to see if the text width is smaller than the view width, if so bail
        val curWidthDP = getTextWidth(this)
        // The measured width goes through DPIToPixels before being compared with maxWidth, the
        // view width in pixels.
        if (DPIToPixels(curWidthDP) < maxWidth) {
            return
        }

        // split by mustShow pivot
        if (this.text.indexOf(mustShowValue!!) != -1) {
            // Pieces are trimmed so the spaces around the mustShow value are dropped before "..."
            // is joined on.
            var splitByMustShowValue = text.split(mustShowValue!!).toMutableList()

            for ((index, value) in splitByMustShowValue.withIndex()) {
                splitByMustShowValue[index] = value.trim()
            }
            // handle the case where the text field only has one MustShow string
            // the other case that we cannot handle is where there are multiple MustShow strings
            if (splitByMustShowValue.size == 2) {
                // set the index position of the split component that the mustShow string goes in front of
                var mustShowLocation = -1
                // A blank second piece means the text ends with the mustShow value, so it is
                // appended after the loop. A blank first piece puts it in front.
                if (splitByMustShowValue[1] == "") {
                    // must show string is at the end of the text box
                    mustShowLocation = 2
                } else if (splitByMustShowValue[1] != "" && splitByMustShowValue[0] != "") {
                    // must show string is in the middle of a long string
                    mustShowLocation = 1
                } else if (splitByMustShowValue[0] == "") {
                    // must show string is at the front of the text field
                    mustShowLocation = 0
                }

                var breakTracker = 0;
                // test wheither view width is large enough for the shortened string, if not triming out the string
                // add a triming step which places "..." at the split point
                var restOfStringTriple: Triple<List<String>, Int, String> = Triple(splitByMustShowValue, 0, "")
                // The first call already removes one character, so the text is always shortened at
                // least once here.
                restOfStringTriple = this.getRestString(mustShowLocation, restOfStringTriple)
                var stringToDrawCurrentAttemp = restOfStringTriple.third
                var stringToDrawCurrentAttemptWidth = getStringWidth(stringToDrawCurrentAttemp, pixelsToDPI(textSize), this.typeface)

                // Stops when the string fits, when every piece is blank (only the mustShow value
                // is left), or after 101 trims.
                while (DPIToPixels(stringToDrawCurrentAttemptWidth) > maxWidth) {
                    var continueTrimming = true
                    for (currentItem in restOfStringTriple.first) {
                        var curTrimmedItem = currentItem.trim()
                        if (curTrimmedItem.length > 0) {
                            continueTrimming = false
                            break
                        }
                    }
                    if (continueTrimming) {
                        break
                    }
                    restOfStringTriple = this.getRestString(mustShowLocation, restOfStringTriple)
                    stringToDrawCurrentAttemp = restOfStringTriple.third
                    stringToDrawCurrentAttemptWidth = getStringWidth(stringToDrawCurrentAttemp, pixelsToDPI(textSize), this.typeface)
                    // just in case we need to break out of an accidental infinite loop
                    breakTracker++;
                    if (breakTracker > 100) {
                        break;
                    }
                }
                this.setText(restOfStringTriple.third)
            }
        }
    }

    /**
     * Trims one character from the piece at the given index (from the end of the first piece and
     * the start of the second, next to "..."), rebuilds the display
     * string, and returns the pieces, the next index and that string. Successive calls alternate
     * between the two pieces.
     */
    fun getRestString(mustShowLocation: Int, value: Triple<List<String>, Int, String>): Triple<List<String>, Int, String> {
        var stringArray = value.first.toMutableList()
        var index = value.second

        var allItemsEmpty = true
        for (item in stringArray) {
            var trimmedItem = item.trim()
            if (trimmedItem.length > 0) {
                allItemsEmpty = false
            }
        }
        // when all of the items in the stringArray are empty only the mustShowValue is drawn
        var shortenedStringToDraw = mustShowValue!!

        if (!allItemsEmpty) {
            if (index < stringArray.size) {
                var currOptions = stringArray[index]
                // if there's any empty item need to jump over to next one
                if (currOptions.trim().length == 0) {
                    // move to the other piece, wrapping back to the first one at the end.
                    if (stringArray.size > 1) {
                        index = (index + 1) % stringArray.size
                        var nextOption = stringArray[index]
                        if (nextOption.trim().length > 0) {
                            if (nextOption.length > 0) {
                                val simplifiedString = if (index == 0) nextOption.substring(0, nextOption.length - 1) else nextOption.substring(1)
                                stringArray[index] = simplifiedString
                            }
                        }
                    }
                } else {
                    if (currOptions.length > 0) {
                        val simplifiedString = if (index == 0) currOptions.substring(0, currOptions.length - 1) else currOptions.substring(1)
                        stringArray[index] = simplifiedString
                    }
                }
            }
            // Example: "Alpha Beta Gamma" with mustShow "Beta" splits into ["Alpha", "Gamma"] at
            // location 1. The first call gives "Alph...Beta...Gamma".
            shortenedStringToDraw = ""
            var indexToAdd = 0
            for (item in stringArray) {
                if (mustShowLocation == 0 && indexToAdd == 0) {
                    shortenedStringToDraw += mustShowValue!!
                } else if (mustShowLocation == 1 && indexToAdd == 1) {
                    shortenedStringToDraw += mustShowValue!!
                }
                var trimmedItem = item.trim()
                if (trimmedItem.length > 0) {
                    if (indexToAdd == 0) {
                        shortenedStringToDraw += item + "..."
                    } else if (indexToAdd == 1) {
                        shortenedStringToDraw += "..." + item
                    }
                }
                indexToAdd++
            }
            if (mustShowLocation == 2) {
                shortenedStringToDraw += mustShowValue!!
            }
        }
        var incrementIndex = index + 1

        // The index wraps to 0, so with two pieces the trimming goes 0, 1, 0, 1 and shortens both
        // sides evenly.
        return Triple(stringArray, (when {
            (incrementIndex < stringArray.size) -> {
                incrementIndex
            }
            else -> {
                0
            }
        }), shortenedStringToDraw)
    }


}
