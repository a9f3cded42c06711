/*
 * Holds the login screen's UI state as read-only StateFlows and runs the Google sign-in request.
 * The screen pushes values through the update methods, and doGoogleLogin writes its outcome into
 * the same flows. A successful response is turned into an org.json JSONObject and routed either to
 * the email screen or back to the caller. A 400 response is read for an alert message instead.
 */
package com.evdenor.loginregistration.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenor.loginregistration.googleSignIn.model.data.GoogleLoginExistingEmailResponse
import com.evdenor.loginregistration.googleSignIn.model.repo.GoogleSignInRepo
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class LoginRegisterActivityViewModel @Inject constructor(val googleSignInRepo: GoogleSignInRepo) : ViewModel() {
    /**
     * Each private MutableStateFlow is exposed only as a read-only StateFlow, so the update
     * methods and doGoogleLogin are the only writers.
     */
    private val _emailText = MutableStateFlow("")
    val emailText: StateFlow<String> get() = _emailText

    /**
     * StateFlow drops a value equal to the current one, so setting the same alert text twice in a
     * row emits only once unless it is cleared in between.
     */
    private val _alertText = MutableStateFlow("")
    val alertText: StateFlow<String> get() = _alertText

    private val _showLoading = MutableStateFlow(false)
    val showLoading: StateFlow<Boolean> get() = _showLoading

    /**
     * Null means no email screen is requested; a non-null value carries the login response JSON.
     */
    private val _showEmailScreenJson = MutableStateFlow<JSONObject?>(null)
    val showEmailScreenJson: StateFlow<JSONObject?> get() = _showEmailScreenJson

    private val _doReturnIntent = MutableStateFlow<JSONObject?>(null)
    val doReturnIntent: StateFlow<JSONObject?> get() = _doReturnIntent

    fun updateEmailText(newText: String) {
        _emailText.value = newText
    }

    fun updateAlertText(newText: String) {
        _alertText.value = newText
    }

    fun updateShowLoadingValue(showLoading: Boolean) {
        _showLoading.value = showLoading
    }

    fun updateShowEmailScreen(showEmailScreen: JSONObject?) {
        _showEmailScreenJson.value = showEmailScreen
    }

    fun updateDoReturnIntent(doReturnIntentJson: JSONObject?) {
        _doReturnIntent.value = doReturnIntentJson
    }

    /**
     * The loading flag is raised before the coroutine starts and cleared as soon as the repo call
     * returns, whatever the outcome; a null response or a status other than success or 400 changes
     * nothing else.
     */
    fun doGoogleLogin() {
        updateShowLoadingValue(true)
        val gson = Gson()
        viewModelScope.launch {
            val response = googleSignInRepo.getGoogleLoginResult()
            updateShowLoadingValue(false)
            if (response?.isSuccessful == true) {
                // The body is serialized with Gson and re-parsed so the screen receives an
                // org.json JSONObject holding the same fields.
                val jsonString = gson.toJson(response.body())
                val jsonObject = JSONObject(jsonString)
                val res = response.body()
                val added = res?.added
                // A positive added count opens the email screen with the response; zero or a
                // negative count sends it back as the return intent instead.
                if (added!! > 0) {
                    updateShowEmailScreen(jsonObject)
                } else {
                    updateDoReturnIntent(jsonObject)
                }
            } else if (response?.code() == 400) {
                val jsonBody = response.errorBody()
                val loginExistingResponse = gson.fromJson(jsonBody?.charStream(), GoogleLoginExistingEmailResponse::class.java)
                if (loginExistingResponse.message.isNotEmpty()) {
                    updateAlertText(loginExistingResponse.message)
                }
            }
        }
    }


}
