package com.evdenor.myplaybook

/** The display's scaled density, as the screens last read it. */
var screenDensity = 1f
