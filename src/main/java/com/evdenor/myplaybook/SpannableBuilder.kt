/*
 * Holds the span object and flags that spanWith passes to setSpan.
 */
package com.evdenor.myplaybook

class SpannableBuilder {
    var flags = 0
    lateinit var what:Any
}
