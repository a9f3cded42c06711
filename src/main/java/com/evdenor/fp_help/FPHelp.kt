/*
 * Wraps the Zendesk Support SDK for an Android app: it starts the SDK, sets the user identity, and
 * opens the help center, an article or a new-request screen. The show methods turn the nullable
 * values of an FPHelpConfig into a list of Zendesk custom fields plus an identity.
 * showCreateTicket builds these inline, while showHelpCenter and viewArticle get them from
 * getRequestActivityConfig as a request Configuration. Both paths set the process-wide Zendesk
 * identity before a screen opens. init has to run first, since every other call goes through
 * Zendesk.INSTANCE and Support.INSTANCE.
 */
package com.evdenor.fp_help

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.Locale
import zendesk.configurations.Configuration
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.request.RequestActivity

/**
 * All members live in the companion object, so callers use them as FPHelp.init(...) and so on; the
 * class keeps no state of its own, and all shared state sits in the SDK singletons.
 */
class FPHelp {
    companion object {
        fun init(
            context: Context,
            zendeskUrl: String,
            applicationId: String,
            oauthClientId: String
        ) {
            Zendesk.INSTANCE.init(context, zendeskUrl, applicationId, oauthClientId)
            // Support is initialized with the Zendesk singleton, so this call stays after the
            // Zendesk init above.
            Support.INSTANCE.init(Zendesk.INSTANCE)
        }

        /**
         * The email decides which identity is set. With an email, the name and email are attached.
         * With only a name, the name is dropped and a bare anonymous identity is set. Calling with
         * no arguments likewise sets an identity with no identifiers.
         */
        fun setIdentity(
            name: String? = null,
            email: String? = null
        ) {
            if (email != null) {
                val identity = AnonymousIdentity.Builder()
                    .withNameIdentifier(name)
                    .withEmailIdentifier(email)
                    .build()
                Zendesk.INSTANCE.setIdentity(identity)
            } else {
                Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
            }
        }

        /**
         * Despite the plural name, only one category id can be passed; when it is null the builder
         * runs without a category filter. getRequestActivityConfig is evaluated as an argument
         * before show, so the Zendesk identity is already replaced when the help center opens.
         */
        fun showHelpCenter(config: FPHelpConfig, context: Context, limitArticleCategoryIds: Long? = null) {
            if (limitArticleCategoryIds != null) {
                HelpCenterActivity.builder()
                    .withArticlesForCategoryIds(limitArticleCategoryIds)
                    .show(context, getRequestActivityConfig(config, context))
            } else {
                HelpCenterActivity.builder()
                    .show(context, getRequestActivityConfig(config, context))
            }
        }

        /**
         * Builds the same field list and identity rules as getRequestActivityConfig but opens the
         * request screen directly instead of returning a configuration, so a change to a field
         * rule here has a twin there to keep in step.
         */
        fun showCreateTicket(config: FPHelpConfig, context: Context) {
            val identityBuilder = AnonymousIdentity.Builder()
            val customFields = ArrayList<CustomField>()
            // Becomes true only when an email is present; a name alone never makes the identity
            // carry identifiers.
            var isAuthenticated = false

            if (config.userName != null)
                customFields.add(CustomField(360005135134, config.userName)) // zendesk user name field
            if (config.userEmail != null) {
                customFields.add(CustomField(360005075193, config.userEmail)) // zendesk user email field
                identityBuilder.withEmailIdentifier(config.userEmail)
                isAuthenticated = true
            }
            // The user id is sent as a profile link: the id is appended to one of two fixed
            // account URLs, chosen by a substring test on the package name.
            if (config.userId != null) {
                // The profile host depends on whether the package name contains "evdenor".
                if(!context.packageName.lowercase().contains("evdenor")){
                    customFields.add(CustomField(360005135654, "https://secure.app-one.example/accounts/" + config.userId)) // zendesk user id field
                }else{
                    customFields.add(CustomField(360005135654, "https://secure.app-two.example/accounts/" + config.userId)) // zendesk user id field
                }
            }
            if (config.userSubscriptionLevel != null) customFields.add(
                CustomField(
                    1260810505309,
                    config.userSubscriptionLevel
                )
            ) // zendesk user subscription level field
            // An explicit config.name wins over userName for the identity name; if both are null
            // the builder gets no name.
            if (config.name != null) {
                identityBuilder.withNameIdentifier(config.name)
            } else {
                if (config.userName != null) {
                    identityBuilder.withNameIdentifier(config.userName)
                }
            }
            if (config.subscriptionEnd != null) customFields.add(
                CustomField(
                    1260810496490,
                    config.subscriptionEnd
                )
            ) // subscription end field

            // These two fields are added unconditionally, so every request carries the device API
            // level as text (for example "33") and the constant platform value.
            customFields.add(CustomField(360043339994, Build.VERSION.SDK_INT.toString())) // android version field   
            customFields.add(CustomField(360043339894, "android")) // Platform field 

            // If the app's own package cannot be found, the version field is left out and the rest
            // of the list is still sent.
            try {
                customFields.add(
                    CustomField(
                        360043339854, context.packageManager.getPackageInfo(
                            context.packageName,
                            0
                        ).versionName
                    )
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            
            // Kotlin's lowercase() without a locale is locale-invariant, like the Locale.ROOT
            // calls elsewhere, so the substring tests below do not depend on the device language.
            val packageName = context.packageName.lowercase()
            // The first matching branch wins, so a package that matches several patterns gets the
            // earlier label; an unmatched package is labeled "App".
            val appName = when {
                packageName.contains("bettingpros") -> "BettingPros"
                packageName.contains("draftwizard.mlb") -> "MLB Draft Wizard"
                packageName.contains("draftwizard.football") -> "NFL Draft Wizard"
                packageName.endsWith("myplaybookmlb") -> "MLB My Playbook"
                packageName.endsWith("myplaybook") -> "NFL My Playbook"
                packageName.contains("cheatsheet") -> "Cheat Sheet"
                packageName.endsWith("news")-> "News"
                else -> "App"
            }
            // The sport is read from the label: "NFL" in it gives "NFL", else "MLB" gives "MLB",
            // else "All". For example, a package ending in myplaybook maps to "NFL My Playbook",
            // sportUnlessNfl becomes "All", and appSport becomes "NFL".
            val sportUnlessNfl = if (!appName.contains("MLB")) "All" else "MLB"
            val appSport = if (!appName.contains("NFL")) sportUnlessNfl else "NFL"

            customFields.add(CustomField(360043303093, appName)) // application name field
            customFields.add(CustomField(35442587, appSport)) // application sport field
            // Without an override, the inquiry reason is derived from the package name; with one,
            // only the override value is added.
            if(config.overrideInquiryReason == null){
                if(context.packageName.lowercase(Locale.ROOT).contains("draftwizard")){
                    customFields.add(CustomField(35390868, "Draft Wizard Android"))
                } else if (context.packageName.lowercase(Locale.ROOT).contains("myplaybook")){
                    customFields.add(CustomField(35390868, "My Playbook Android"))
                } else {
                    customFields.add(CustomField(35390868, "Other mobile app"))
                }

                if (!context.packageName.lowercase(Locale.ROOT).contains("evdenor")){
                    customFields.add(CustomField(35390868, "bp_-_bettingpros__android_"))
                }
            } else {
               customFields.add(CustomField(35390868, config.overrideInquiryReason)) // Zendesk Inquiry Reason
            }

            // The identity is replaced on every call, so an email from an earlier call does not
            // carry over when the current config has none.
            if (isAuthenticated) {
                val identity = identityBuilder.build()
                Zendesk.INSTANCE.setIdentity(identity)
            } else {
                Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
            }

            // The subject is the app label plus a fixed suffix, e.g. "News Android Feedback" for a
            // package ending in news.
            RequestActivity.builder()
                .withRequestSubject(appName + " Android Feedback")
                .withCustomFields(customFields)
                .show(context)
        }

        /**
         * Passes the request configuration alongside the article id; building that configuration
         * also resets the Zendesk identity from the given config.
         */
        fun viewArticle(articleID: Long, config: FPHelpConfig, context: Context) {
            ViewArticleActivity.builder(
                articleID
            ).show(context, getRequestActivityConfig(config, context))
        }

        /**
         * Internal, so only this module can call it. It follows showCreateTicket's field and
         * identity rules but ends with config() instead of show, returning a Configuration for the
         * help center and article screens. Its setIdentity call is a side effect that happens
         * every time a configuration is built.
         */
        internal fun getRequestActivityConfig(config: FPHelpConfig, context: Context): Configuration {
            val identityBuilder = AnonymousIdentity.Builder()
            val customFields = ArrayList<CustomField>()
            var isAuthenticated = false

            if (config.userName != null)
                customFields.add(CustomField(360005135134, config.userName)) // zendesk user name field
            if (config.userEmail != null) {
                customFields.add(CustomField(360005075193, config.userEmail)) // zendesk user email field
                identityBuilder.withEmailIdentifier(config.userEmail)
                isAuthenticated = true
            }
            if (config.userId != null) {
                if(context.packageName.lowercase(Locale.ROOT).contains("bettingpros")){
                    customFields.add(CustomField(360005135654, "https://secure.app-one.example/accounts/" + config.userId)) // zendesk user id field
                }else{
                    customFields.add(CustomField(360005135654, "https://secure.app-two.example/accounts/" + config.userId)) // zendesk user id field
                }
            }
            if (config.userSubscriptionLevel != null) customFields.add(
                CustomField(
                    1260810505309,
                    config.userSubscriptionLevel
                )
            ) // zendesk user subscription level field
            if (config.name != null) {
                identityBuilder.withNameIdentifier(config.name)
            } else {
                if (config.userName != null) {
                    identityBuilder.withNameIdentifier(config.userName)
                }
            }

            if (config.subscriptionEnd != null) customFields.add(
                CustomField(
                    1260810496490,
                    config.subscriptionEnd
                )
            ) // subscription end field

            customFields.add(CustomField(360043339994, Build.VERSION.SDK_INT.toString())) // android version field
            customFields.add(CustomField(360043339894, "android")) // Platform field

            try {
                customFields.add(
                    CustomField(
                        360043339854, context.packageManager.getPackageInfo(
                            context.packageName,
                            0
                        ).versionName
                    )
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            val packageName = context.packageName.lowercase(Locale.ROOT)
            val appName = when {
                packageName.contains("bettingpros") -> "BettingPros"
                packageName.contains("draftwizard.mlb") -> "MLB Draft Wizard"
                packageName.contains("draftwizard.football") -> "NFL Draft Wizard"
                packageName.endsWith("myplaybookmlb") -> "MLB My Playbook"
                packageName.endsWith("myplaybook") -> "NFL My Playbook"
                packageName.contains("cheatsheet") -> "Cheat Sheet"
                packageName.endsWith("news") -> "News"
                else -> "App"
            }
            // Same mapping as in showCreateTicket: a package containing draftwizard.mlb yields
            // "MLB Draft Wizard", which has no "NFL", so appSport is "MLB".
            val sportUnlessNfl = if (!appName.contains("MLB")) "All" else "MLB"
            val appSport = if (!appName.contains("NFL")) sportUnlessNfl else "NFL"

            customFields.add(CustomField(360043303093, appName)) // application name field
            customFields.add(CustomField(35442587, appSport)) // application sport field
            // ZD Inquiry Reason - This Can be overridden by specifying it.
            if(config.overrideInquiryReason == null){
                // Only the first matching keyword sets the product reason, and draftwizard is
                // tested before myplaybook.
                if(context.packageName.lowercase(Locale.ROOT).contains("draftwizard")){
                    customFields.add(CustomField(35390868, "Draft Wizard Android"))
                } else if (context.packageName.lowercase(Locale.ROOT).contains("myplaybook")){
                    customFields.add(CustomField(35390868, "My Playbook Android"))
                } else {
                    customFields.add(CustomField(35390868, "Other mobile app"))
                }

                if (!context.packageName.lowercase().contains("evdenor")){
                    customFields.add(CustomField(35390868, "bp_-_bettingpros__android_"))
                }
            } else {
                customFields.add(CustomField(35390868, config.overrideInquiryReason)) // Zendesk Inquiry Reason
            }

            if (isAuthenticated) {
                val identity = identityBuilder.build()
                Zendesk.INSTANCE.setIdentity(identity)
            } else {
                Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
            }

            // config() packs the builder's subject and fields into a Configuration without opening
            // the activity; callers hand it to another screen's show.
            return RequestActivity.builder()
                .withRequestSubject(appName + " Android Feedback")
                .withCustomFields(customFields).config()
        }
    }
}
