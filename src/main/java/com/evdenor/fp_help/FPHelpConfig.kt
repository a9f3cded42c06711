package com.evdenor.fp_help

/**
 * Who asks for help: the fields that FPHelp puts on the help centre's identity and tickets.
 */
data class FPHelpConfig(
    val userName: String? = null,
    val userEmail: String? = null,
    val userId: String? = null,
    val userSubscriptionLevel: String? = null,
    val name: String? = null,
    val subscriptionEnd: String? = null,
    val overrideInquiryReason: String? = null,
)
