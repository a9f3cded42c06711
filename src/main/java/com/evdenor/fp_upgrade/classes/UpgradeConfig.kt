package com.evdenor.fp_upgrade.classes

import android.os.Parcel
import android.os.Parcelable

/*
    sportString is sport enum
    appString is app enum
    topLoginLabelString is label enum
    isLoggedIn signed in status
    subscriptionAppSource is current users app subscription
    subscriptionStoreSource is current users store subscription
    planLevel is current users fp plan level
    user_api_key: current users api key
    user_id: current users id
    proProductIds: Pro product ids for sport app
    mvpProductIds: MVP product ids for sport app
    hofProductIds: HOF product ids for sport app
    goatProductIds: GOAT product ids for sport app
    oldProductIds: older product ids for sport app
    proFeatureList: Human readable Pro feature list
    mvpFeatureList: Human readable MVP feature list
    hofFeatureList: Human readable HOF feature list
    goatFeatureList: Human readable GOAT feature list
    bottomFeatureTopLeft: Human readable bottom top left feature description
    bottomFeatureTopRight: Human readable bottom top right feature description
    bottomFeatureBottomLeft: Human readable bottom bottom left feature description
    bottomFeatureBottomRight: Human readable bottom bottom right feature description
    upgradeSubtitle: Upgrade subscription page description
    upgradeProSubtitle: Upgrade pro subscription page description
    upgradeMvpSubtitle: Upgrade mvp subscription page description
    upgradeHofSubtitle: Upgrade hof subscription page description
    upgradeGoatSubtitle: Upgrade goat subscription page description
 */

class UpgradeConfig(
    var sportString: String = "",
    var appString: String = "",
    var topLoginLabelString: String = "",
    var isLoggedIn: Boolean = false,
    var subscriptionAppSource: String = "",
    var subscriptionStoreSource: String = "",
    var planLevel: String = "",
    var user_api_key: String = "",
    var user_id: String = "",

    var proProductIds: List<String> = emptyList(),
    var mvpProductIds: List<String> = emptyList(),
    var hofProductIds: List<String> = emptyList(),
    var goatProductIds: List<String> = emptyList(),
    var oldProductIds: List<String> = emptyList(),

    var proFeatureList: List<String> = emptyList(),
    var mvpFeatureList: List<String> = emptyList(),
    var hofFeatureList: List<String> = emptyList(),
    var goatFeatureList: List<String> = emptyList(),

    var bottomFeatureTopLeft: String = "",
    var bottomFeatureTopRight: String = "",
    var bottomFeatureBottomLeft: String = "",
    var bottomFeatureBottomRight: String = "",

    var upgradeSubtitle: String = "",
    var upgradeProSubtitle: String = "",
    var upgradeMvpSubtitle: String = "",
    var upgradeHofSubtitle: String = "",
    var upgradeGoatSubtitle: String = ""
) : Parcelable
{
    companion object {
        val UPGRADE = 107;

        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeConfig> = Creator()
    }

    // Every field not given here takes its default: logged out, empty strings and empty lists.
    constructor(sportString: String = "", appString: String = "", topLoginLabelString: String = "") :
            this(sportString, appString, topLoginLabelString, false) {
        this.sportString = sportString
        this.appString = appString
        this.topLoginLabelString = topLoginLabelString
    }

    // Needed for Parcelization
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpgradeConfig> {

        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UpgradeConfig {
            // Each !! holds as long as writeToParcel writes these positions from non-null
            // properties; a null there would throw here.
            return UpgradeConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,

                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,

                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Slots stay null until the framework fills them with unparceled instances.
         */
        override fun newArray(size: Int): Array<UpgradeConfig?> {
            return arrayOfNulls(size)
        }
    }

    // The parcel stores no field names, only a sequence of values. This order must match
    // createFromParcel position by position, or every later read shifts to the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(sportString)
        parcel.writeString(appString)
        parcel.writeString(topLoginLabelString)

        // The flag travels as 1 or 0 and is read back as any nonzero value meaning true.
        parcel.writeInt(if (isLoggedIn) 1 else 0)
        parcel.writeString(subscriptionAppSource)
        parcel.writeString(subscriptionStoreSource)
        parcel.writeString(planLevel)
        parcel.writeString(user_api_key)
        parcel.writeString(user_id)

        // Each list is written with its length, so an empty list comes back as an empty list.
        parcel.writeStringList(proProductIds)
        parcel.writeStringList(mvpProductIds)
        parcel.writeStringList(hofProductIds)
        parcel.writeStringList(goatProductIds)
        parcel.writeStringList(oldProductIds)

        parcel.writeStringList(proFeatureList)
        parcel.writeStringList(mvpFeatureList)
        parcel.writeStringList(hofFeatureList)
        parcel.writeStringList(goatFeatureList)

        parcel.writeString(bottomFeatureTopLeft)
        parcel.writeString(bottomFeatureTopRight)
        parcel.writeString(bottomFeatureBottomLeft)
        parcel.writeString(bottomFeatureBottomRight)

        parcel.writeString(upgradeSubtitle)
        parcel.writeString(upgradeProSubtitle)
        parcel.writeString(upgradeMvpSubtitle)
        parcel.writeString(upgradeHofSubtitle)
        parcel.writeString(upgradeGoatSubtitle)

    }
}
