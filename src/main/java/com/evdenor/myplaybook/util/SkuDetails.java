/*
 * Parses one product listing from a JSON string into fields that are read back through getters;
 * toString reports the raw JSON.
 */
package com.evdenor.myplaybook.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app product's listing details.
 */
public class SkuDetails {
    String mItemType;
    String mSku;
    String mType;
    String mPrice;
    String mTitle;
    String mDescription;
    String mJson;
    Double mPriceMicros;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        // The item type defaults to "inapp".
        this("inapp", jsonSkuDetails);
    }

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        mItemType = itemType;
        mJson = jsonSkuDetails;
        // Throws JSONException if the text is not a JSON object.
        JSONObject o = new JSONObject(mJson);
        mSku = o.optString("productId");
        mType = o.optString("type");
        mPrice = o.optString("price");
        mTitle = o.optString("title");
        mDescription = o.optString("description");

        // optString returns "" when the field is missing
        String priceAmountMicros = o.optString("price_amount_micros");
        // A decimal point is placed six digits from the end, which divides by a million: "1990000"
        // becomes 1.99 and "990000" becomes .990000, that is 0.99. With fewer than six digits,
        // including a missing field, mPriceMicros stays null.
        if (priceAmountMicros != null && priceAmountMicros.length() >= 6){
            StringBuilder priceMicros = new StringBuilder(priceAmountMicros);
            priceMicros.insert(priceAmountMicros.length() - 6, ".");
            mPriceMicros = Double.parseDouble(priceMicros.toString());
        }
    }

    public String getSku() { return mSku; }
    public String getType() { return mType; }
    public String getPrice() { return mPrice; }
    public String getTitle() { return mTitle; }
    public String getDescription() { return mDescription; }
    public Double getPriceMicros() { return mPriceMicros; }

    @Override
    public String toString() {
        return "SkuDetails:" + mJson;
    }
}
