/*
 * Holds the options passed to the login and registration screens and implements Parcelable by
 * hand, so they can be written to a Parcel and rebuilt from it. The companion also exposes the
 * constant 99 and a Facebook logout helper.
 */
package com.evdenor.loginregistration.objects

import android.os.Parcel
import android.os.Parcelable

import com.facebook.login.LoginManager

class LoginRegisterConfig(
    var topLabelString:   String = "",
    var useStaging:       Boolean = false,
    var showApple:        Boolean = true,
    var forceAffiliate:   String? = null
): Parcelable {

    constructor(topLabelString: String = "") : this(topLabelString, false, true, null) {
        this.topLabelString = topLabelString
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel; booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topLabelString)
        dest.writeInt(if (useStaging) 1 else 0)
        dest.writeInt(if (showApple) 1 else 0)
        dest.writeString(forceAffiliate)
    }

    companion object{
        const val LOGIN: Int = 99

        fun getLOGIN(): Int{
            return LOGIN
        }

        fun logoutFacebook(){
            LoginManager.getInstance().logOut()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoginRegisterConfig> = object : Parcelable.Creator<LoginRegisterConfig> {
            override fun createFromParcel(source: Parcel): LoginRegisterConfig {
                // topLabelString is non-null when written, so the !! holds for parcels produced by
                // writeToParcel; forceAffiliate may come back null.
                return LoginRegisterConfig(source.readString()!!, source.readInt() != 0, source.readInt() != 0, source.readString())
            }

            override fun newArray(size: Int): Array<LoginRegisterConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
