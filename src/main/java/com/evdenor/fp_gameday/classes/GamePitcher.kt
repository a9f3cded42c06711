/*
 * Builds an abbreviated pitcher name. It prefers the linked player's own short name, then one
 * built from first and last names, then the raw pitcher name.
 */
package com.evdenor.fp_gameday.classes

/**
 * Game pitcher data class.
 */
data class GamePitcher(

    val id: String? = null,
    val name: String? = null,
    val link: String? = null,
    val player: OfferPlayer? = null
) {

    /**
     * Abbreviated pitcher name (first name initial followed by last name).
     */
    val shortName: String
        get() {

            player?.let {

                it.shortName?.let { shortName ->

                    return shortName
                }

                if (it.firstName != null && it.lastName != null) {

                    var shortName = ""

                    // First names under three characters are kept whole, e.g. "JD" gives "JD
                    // Smith".
                    if (it.firstName!!.length < 3) {

                        shortName = "${it.firstName} "

                    } else if (it.firstName!!.contains(".") && it.firstName!!.length < 5) {

                        // Dotted first names under five characters lose their dots, e.g. "J.D."
                        // gives "JD Smith".
                        shortName = "${it.firstName!!.replace(".", "")} "

                    } else {

                        // Any other first name is cut to its initial, e.g. "Alex" gives "A.
                        // Smith".
                        it.firstName!!.firstOrNull()?.let { firstChar ->

                            shortName = "$firstChar. "
                        }
                    }

                    return shortName + it.lastName
                }
            }

            // Fall back to the raw pitcher name.
            return unwrap(name, "").toShortName()
        }
}
