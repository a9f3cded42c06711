/*
 * Runs the screen shown after sign-in, where the user picks topics or sports to follow and, in the
 * isBettingPros branch, a state, then posts those choices and returns a result. onCreate reads the
 * intent extras, chooses which group of rows is visible and may preselect one row through
 * checkSport. Each row's ImageView isSelected flag is the selection state: sportTapped and
 * checkSport write it, and doneClick reads it to build the request parameters before finishing
 * with RESULT_OK. The state label is set either from the picker dialog or through the location
 * path: permission check, request, onRequestPermissionsResult, getLastLocation, a background
 * Geocoder lookup, then a UI-thread update.
 */
package com.evdenor.loginregistration.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.evdenor.loginregistration.R
import com.evdenor.loginregistration.databinding.LoginRegisterEmailActivityBinding
import com.evdenor.loginregistration.objects.isBettingPros
import com.evdenor.loginregistration.objects.parseString
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import org.json.JSONException
import org.json.JSONObject

class LoginRegisterEmailActivity : LoginRegisterBaseActivity() {
    /**
     * The binding is nulled in onDestroy, and the getter below throws after that, which is why the
     * geocoder callback checks _binding before touching binding.
     */
    private var _binding: LoginRegisterEmailActivityBinding? = null
    private val binding get() = _binding!!
    /**
     * Created only in the isBettingPros branch of onCreate, which is also the only place that
     * wires the location button, so getLastLocation's !! depends on that order.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Sign-in JSON passed in as a string extra. It is the source of apikey and is returned
     * unchanged in the result intent. If parsing fails, the previous empty object is kept.
     */
    var json: JSONObject = JSONObject()
    /**
     * Holds this activity so the Geocoder inside the location callback has a context.
     */
    var actv: AppCompatActivity? = null
    /**
     * Only ever switched to true, and forwarded as sendSleeperSignupEvent in the result.
     */
    var triggerSleeperFirebaseEvent: Boolean = false
    var passedSleeperUsername: String = ""

    // Represents a geographical location.
    protected var mLastLocation: Location? = null

    companion object {
        private const val TAG = "LocationProvider"
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to
         * startLocationPermissionRequest.
         */
        private const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    }

    var method: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actv = this
        _binding = LoginRegisterEmailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        val intent = intent

        if(intent.hasExtra("config")) {
            setConfig(intent.getParcelableExtra("config")!!)
        }

        if(intent.hasExtra("json")) {
            json = try {
                val stringJson: String? = intent.getStringExtra("json")
                JSONObject(stringJson)
            } catch (e:JSONException) {
                json
            }
        }

        if(intent.hasExtra("triggerSleeperFirebaseEvent")){
            if(intent.getBooleanExtra("triggerSleeperFirebaseEvent", false)){
                triggerSleeperFirebaseEvent = true
            }
        }

        if(intent.hasExtra("passedSleeperUsername")){
            passedSleeperUsername = intent.getStringExtra("passedSleeperUsername")!!
        }

        if(intent.hasExtra("method")){
            method = intent.getStringExtra("method").toString()
        }

        // In the non-isBettingPros branch, getSportString is uppercased and, if non-empty,
        // preselects the matching row; for example "nfl" becomes "NFL" and selects a row whose
        // label uppercases to "NFL".
        if(isBettingPros(this)) {
            binding.bpSportsLL.visibility = View.VISIBLE
            binding.fpSportsLL.visibility = View.GONE
            binding.topLabelTV.text = "BettingPros can send you helpful sports betting advice from time to time. \n\nWhich sports would you like to follow?"
        } else {
            binding.stateSelectLL.visibility = View.GONE
            binding.bpSportsLL.visibility = View.GONE
            binding.fpSportsLL.visibility = View.VISIBLE

            binding.topLabelTV.text = "EvdeNor can send you helpful advice from time to time. \n\nWhich topics would you like to follow?"
            if("" != getSportString().uppercase()) {
                checkSport(getSportString().uppercase(), true)
            }
        }

        if(isBettingPros(this)) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            // With coarse location already granted, the last location is read at once; otherwise
            // the permission is requested and the grant callback reads it instead.
            binding.getLocationLL.setOnClickListener {
                if (!checkPermissions()) {
                    requestPermissions()
                } else {
                    getLastLocation()
                }
            }

            binding.stateCardView.setOnClickListener {
                // The dialog is declared before it is built because the item lambda must dismiss
                // it; create() assigns it before any item can be tapped.
                lateinit var dialog: AlertDialog
                val builder = AlertDialog.Builder(this)
                // The placeholder "Select State" is not in the list, so indexOf returns -1 and no
                // item is checked in the dialog.
                val curIndex = getStateList().indexOf(binding.stateTv.text)
                builder.setTitle("Choose a state.")
                builder.setSingleChoiceItems(getStateList().toTypedArray(), curIndex) { _, i ->
                    binding.stateTv.text = getStateList().toTypedArray()[i]
                    dialog.dismiss()
                }
                dialog = builder.create()
                dialog.show()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The view argument is unused, which lets onBackPressed pass a throwaway View. While the label
     * still reads "Select State", an alert is shown and the screen stays open.
     */
    fun doneClick(view: View){

        if(isBettingPros(this) && binding.stateTv.text == "Select State"){
            showAlert("Please select a state.")
            return
        }

        val apiKey = parseString(json, "apikey")
        // When apiKey is empty, nothing is posted and finish is never reached, so the screen stays
        // open.
        if ("" != apiKey) {
            var parameters: ArrayList<Pair<String, String>> = ArrayList()

            var selectedSports: ArrayList<String> = ArrayList()
            // Each holder is a column whose children are rows; every child is cast to
            // LinearLayout, and within a row the last TextView and the last ImageView found are
            // used.
            var sportHolders: ArrayList<LinearLayout> = arrayListOf(binding.fpSportsLL1, binding.fpSportsLL2)
            if(isBettingPros(this)) {
                sportHolders = arrayListOf(binding.bpSportsLL1, binding.bpSportsLL2)
            }

            sportHolders.forEach {
                for (i in 0..it.childCount-1) {
                    val sportRow = it.getChildAt(i) as LinearLayout
                    var iv: ImageView? = null
                    var tv: TextView? = null
                    for (j in 0..sportRow.childCount-1) {
                        if(sportRow.getChildAt(j) is TextView) {
                            tv = sportRow.getChildAt(j) as TextView
                        }
                        if(sportRow.getChildAt(j) is ImageView) {
                            iv = sportRow.getChildAt(j) as ImageView
                        }
                    }

                    if(iv != null && tv != null && iv.isSelected) {
                        // The label is turned into a key: "Sports Betting" becomes "sb", and
                        // "College Football" becomes "college_football". Lowercasing first is what
                        // lets "sports betting" match.
                        selectedSports.add(tv.text.toString().lowercase().replace("sports betting", "sb").replace(" ", "_"))
                    }
                }
            }

            // The parameter is sent only when at least one row is selected, joined with commas,
            // for example "nfl,sb".
            if(selectedSports.size > 0) {
                parameters.add(Pair("subscribe_sport", selectedSports.joinToString(",")))
            }

            if(isBettingPros(this)) {
                // This is a reverse lookup from the shown name to its code, so "New York" sends
                // "NY". A geocoded adminArea that matches no value sends no betting_state.
                for ((k, v) in stateMap) {
                    if (v == binding.stateTv.text) {
                        parameters.add(Pair("betting_state", k))
                    }
                }
            }
            // The callback ignores both response and error. Whenever it runs, it returns RESULT_OK
            // with the original json, signup=true and the forwarded extras, then finishes.
            postURL(getSiteURL() + "/api/user/update/" + apiKey + "/", parameters, { response: JSONObject?, error: String? ->
                val intent = Intent()
                intent.putExtra("json", json.toString())
                intent.putExtra("signup", true)
                if(method != null){
                    intent.putExtra("method", method)
                }
                if(triggerSleeperFirebaseEvent){
                    intent.putExtra("sendSleeperSignupEvent", true)
                }
                if(passedSleeperUsername.isNotBlank()){
                    intent.putExtra("passedSleeperUsername", passedSleeperUsername)
                }
                setResult(RESULT_OK, intent)
                finish()
            })
        }
    }


    /**
     * Called for a tapped row, which is cast to LinearLayout. It flips isSelected and swaps the
     * icon to match; rows lacking a label or an icon are left alone.
     */
    fun sportTapped(view: View) {
        val sportLL = view as LinearLayout
        var iv:ImageView? = null
        var tv:TextView? = null
        for (i in 0..sportLL.childCount-1) {
            if(sportLL.getChildAt(i) is TextView) {
                tv = sportLL.getChildAt(i) as TextView
            }
            if(sportLL.getChildAt(i) is ImageView) {
                iv = sportLL.getChildAt(i) as ImageView
            }
        }

        if(iv != null && tv != null) {
            if (iv.isSelected) {
                iv.isSelected = false
                iv.setImageResource(R.drawable.icon_deselected)
            } else {
                iv.isSelected = true
                iv.setImageResource(R.drawable.icon_selected)
            }
        }
    }

    /**
     * Case-insensitive label match across the visible holder set. Every matching row is set to the
     * requested state rather than toggled.
     */
    fun checkSport(sport:String, isSelected: Boolean){
        var sportHolders: ArrayList<LinearLayout> = arrayListOf(binding.fpSportsLL1, binding.fpSportsLL2)
        if(isBettingPros(this)) {
            sportHolders = arrayListOf(binding.bpSportsLL1, binding.bpSportsLL2)
        }

        sportHolders.forEach {
            for (i in 0..it.childCount-1) {
                val sportRow = it.getChildAt(i) as LinearLayout
                var iv: ImageView? = null
                var tv: TextView? = null
                for (j in 0..sportRow.childCount-1) {
                    if(sportRow.getChildAt(j) is TextView) {
                        tv = sportRow.getChildAt(j) as TextView
                    }
                    if(sportRow.getChildAt(j) is ImageView) {
                        iv = sportRow.getChildAt(j) as ImageView
                    }
                }

                if(iv != null && tv != null) {
                    if(tv.text.toString().uppercase() == sport.uppercase()) {
                        if(isSelected){
                            iv.isSelected = true
                            iv.setImageResource(R.drawable.icon_selected)
                        } else {
                            iv.isSelected = false
                            iv.setImageResource(R.drawable.icon_deselected)
                        }
                    }
                }
            }
        }
    }

    /**
     * Back is routed through doneClick without calling super, so the screen closes only through
     * doneClick's finish after the post.
     */
    override fun onBackPressed(){
        val v = View(this)
        doneClick(v)
    }

    /**
     * Maps two-letter codes, which are sent as betting_state, to the names shown in the picker. It
     * holds 52 entries, including DC and PR.
     */
    val stateMap: MutableMap<String, String> = mutableMapOf(
        "AL" to "Alabama",
        "AK" to "Alaska",
        "AZ" to "Arizona",
        "AR" to "Arkansas",
        "CA" to "California",
        "CO" to "Colorado",
        "CT" to "Connecticut",
        "DE" to "Delaware",
        "DC" to "District Of Columbia",
        "FL" to "Florida",
        "GA" to "Georgia",
        "HI" to "Hawaii",
        "ID" to "Idaho",
        "IL" to "Illinois",
        "IN" to "Indiana",
        "IA" to "Iowa",
        "KS" to "Kansas",
        "KY" to "Kentucky",
        "LA" to "Louisiana",
        "ME" to "Maine",
        "MD" to "Maryland",
        "MA" to "Massachusetts",
        "MI" to "Michigan",
        "MN" to "Minnesota",
        "MS" to "Mississippi",
        "MO" to "Missouri",
        "MT" to "Montana",
        "NE" to "Nebraska",
        "NV" to "Nevada",
        "NH" to "New Hampshire",
        "NJ" to "New Jersey",
        "NM" to "New Mexico",
        "NY" to "New York",
        "NC" to "North Carolina",
        "ND" to "North Dakota",
        "OH" to "Ohio",
        "OK" to "Oklahoma",
        "OR" to "Oregon",
        "PA" to "Pennsylvania",
        "PR" to "Puerto Rico",
        "RI" to "Rhode Island",
        "SC" to "South Carolina",
        "SD" to "South Dakota",
        "TN" to "Tennessee",
        "TX" to "Texas",
        "UT" to "Utah",
        "VT" to "Vermont",
        "VA" to "Virginia",
        "WA" to "Washington",
        "WV" to "West Virginia",
        "WI" to "Wisconsin",
        "WY" to "Wyoming",
    )

    /**
     * Callers check the permission first, which is the basis for the lint suppression. A null
     * cached location shows a toast, and so does an IncompatibleClassChangeError thrown while
     * getting the location.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        try {
            mFusedLocationClient!!.lastLocation
                .addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        val gcd = Geocoder(actv!!)
                        // Geocoder.getFromLocation blocks, so it runs on a new thread; an
                        // IOException is turned into null.
                        Thread {
                            val addresses: List<Address>? = try {
                                gcd.getFromLocation(
                                    location.latitude, location.longitude, 1
                                )
                            } catch (e: java.io.IOException) {
                                null
                            }
                            // Back on the UI thread, the label is set only if there is a result
                            // with a non-empty adminArea, such as "California", and the activity
                            // has not been destroyed meanwhile.
                            runOnUiThread {
                                if (addresses != null && addresses.isNotEmpty() && addresses.get(
                                        0
                                    ).adminArea != "" && _binding != null
                                ) {
                                    binding.stateTv.text = addresses.get(0).adminArea
                                }
                            }
                        }.start()
                    } else {
                        showSnackbar("Unable to find location")
                    }
                }
        } catch (ex: java.lang.IncompatibleClassChangeError){
            showSnackbar("Unable to find location")
        }
    }

    /**
     * Despite its name, this shows a long Toast.
     */
    private fun showSnackbar(
        mainTextString: String,
    ) {
        Toast.makeText(this@LoginRegisterEmailActivity, mainTextString, Toast.LENGTH_LONG).show()
    }

    /**
     * Only ACCESS_COARSE_LOCATION is checked, which is the same single permission that is
     * requested below.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    private fun startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(
            (this@LoginRegisterEmailActivity),
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_PERMISSIONS_REQUEST_CODE
        )
    }

    /**
     * Both branches make the same request; the rationale branch only shows a toast first.
     */
    private fun requestPermissions() {
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            (this@LoginRegisterEmailActivity),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")
            // A toast explains the request before the permission is asked for again.
            showSnackbar("Find your state.")
            startLocationPermissionRequest()
        } else {
            Log.i(TAG, "Requesting permission")
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            startLocationPermissionRequest()
        }
    }

    /**
     * Only grantResults[0] is read, because exactly one permission is requested under this code.
     * Results for any other request code are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        Log.i(TAG, "onRequestPermissionResult")
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                getLastLocation()
            } else {
                // Permission denied.
                showSnackbar("Request denied.")
            }
        }
    }

    /**
     * Rebuilds the list of names on every call, sorted alphabetically, so "District Of Columbia"
     * falls between "Delaware" and "Florida". The picker relies on this order being stable between
     * calls.
     */
    fun getStateList(): List<String>{
        var stateList: MutableList<String> = ArrayList()
        for ((k, v) in stateMap) {
            stateList.add(v)
        }
        stateList.sort()
        return stateList
    }
}
