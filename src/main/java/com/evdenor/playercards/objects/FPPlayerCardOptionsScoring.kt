package com.evdenor.playercards.objects

/**
 * Scoring format the card shows points and rankings in. getScoringString gives the key used in the
 * card data ("std", "ppr", "half").
 */
enum class FPPlayerCardOptionsScoring {
    standard,
    ppr,
    half
}
