package com.evdenor.fp_gameday.classes

/**
 * Game result period score data class.
 * This holds the period name, number and scores by period.
 */
data class GamePeriod(

    var name: String? = null,
    var number: Long? = null,
    var scores: List<GameScore>? = null
) {

    /**
     * Get team period score from scores.
     */
    fun getPeriodScore(teamID: String?): String {

        // The first score whose participant matches is returned; a null list or no match yields
        // "0".
        scores?.forEach { score ->

            // Participant match.
            if (score.participant.equalTo(teamID)) {

                // Found.
                return score.score.toString()
            }
        }

        // Default value.
        return "0"
    }

    /**
     * Is overtime period.
     */
    fun isOTPeriod(): Boolean {

        val name: String? = name

        if (name != null) {

            // These are substring checks, and "shootout" itself contains "ot", so shootout names
            // are excluded from counting as overtime.
            return name.lowercase().contains("overtime")
                || (name.lowercase().contains("ot") && !name.lowercase().contains("shootout"))
        }

        return false
    }

    /**
     * Is shootout period.
     */
    fun isShootOutPeriod(): Boolean {

        val name: String? = name

        if (name != null) {

            return name.lowercase().contains("shootout") || name.lowercase().contains("so")
        }

        return false
    }
}
