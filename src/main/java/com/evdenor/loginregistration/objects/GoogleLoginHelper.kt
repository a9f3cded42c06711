/*
 * Wraps Google Sign-In for one Application and publishes the signed-in account as a StateFlow. At
 * construction it picks an OAuth client id string from the package name. That id feeds a lazily
 * built GoogleSignInClient that requests the email and an ID token. signIn only launches the
 * sign-in intent with RC_SIGN_IN; the flow changes only through updateGoogleAccount,
 * getLastSignedInAccount, or signOut, which clears it once the sign-out task completes.
 */
package com.evdenor.loginregistration.objects

import android.app.Activity
import android.app.Application
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class GoogleLoginHelper(val application: Application) {
    companion object {
        val RC_SIGN_IN = 9001

    }

    // OAuth client id depends on which app (package) is running
    private var requestIdToken : String
    /**
     * The package name is lowercased with Locale.ROOT, so the "bettingpros" match ignores case
     * whatever the device locale.
     */
    init {
        requestIdToken = if(application.packageName.lowercase(Locale.ROOT).contains("bettingpros")) {
            if(application.packageName.lowercase(Locale.ROOT).contains("bettingpros")){
                "BETTING_GOOGLE_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com"
            } else {
                ""
            }
        } else {
            "FANTASY_GOOGLE_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com"
        }
    }
    /**
     * Built on first use by signIn or signOut, after init has already set requestIdToken.
     */
    private val googleSignInClient : GoogleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(requestIdToken)
            .build()
        GoogleSignIn.getClient(application, gso)
    }
    /**
     * Starts as null, meaning no account, until a caller pushes one.
     */
    private val _googleSignInAccount = MutableStateFlow<GoogleSignInAccount?>(null)
    fun updateGoogleAccount(googleAcctParam: GoogleSignInAccount?) {
        _googleSignInAccount.value = googleAcctParam
    }
    fun getLastSignedInAccount() {
        // Reads the account cached from an earlier sign-in; when there is none the null result
        // clears the flow.
        updateGoogleAccount(GoogleSignIn.getLastSignedInAccount(application))
    }
    val googleSignInAccount : StateFlow<GoogleSignInAccount?>
        get() = _googleSignInAccount
    fun signIn(activity : Activity) {
        val signInIntent = googleSignInClient.signInIntent
        // The result comes back to the activity's onActivityResult under RC_SIGN_IN; nothing here
        // reads it, so the caller must pass the account to updateGoogleAccount.
        activity.startActivityForResult(signInIntent,RC_SIGN_IN)
    }
    open fun signOut() {
        // addOnCompleteListener runs on success and on failure alike, so the flow is cleared
        // either way, but only after the task finishes.
        googleSignInClient.signOut().addOnCompleteListener {
            updateGoogleAccount(null)
        }
    }
}
