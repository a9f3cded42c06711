/*
 * Builds a transaction entry from a JSON object: each known key that is present overwrites the
 * matching public field, and the action text is mapped onto the FeedTransaction action enum. A
 * JSONException is swallowed, so fields parsed before the failure keep their values and the rest
 * keep their defaults.
 */
package com.evdenor.myplaybook.customobjects;

import org.json.JSONException;
import org.json.JSONObject;

public class TempTransaction {

    public TempTransaction(JSONObject obj) {
        try {
            if (obj.has("action")) {
                String actionString = obj.getString("action");
                // Exact, case-sensitive match; any other text, such as "add", leaves action at its
                // ADD default.
                if (actionString.equals("ADD"))
                    action = FeedTransaction.TransactionAction.ADD;
                else if (actionString.equals("DROP"))
                    action = FeedTransaction.TransactionAction.DROP;
                else if (actionString.equals("TRADE_FOR"))
                    action = FeedTransaction.TransactionAction.TRADE_FOR;
                else if (actionString.equals("TRADE_AWAY"))
                    action = FeedTransaction.TransactionAction.TRADE_AWAY;
            }
            if (obj.has("teamId")) {
                teamId = obj.getInt("teamId");
            }
            if (obj.has("fpId")) {
                fpId = obj.getInt("fpId");
            }
            if (obj.has("teamName")) {
                teamName = obj.getString("teamName");
            }

        } catch (JSONException e) {}
    }

    public FeedTransaction.TransactionAction action =
            FeedTransaction.TransactionAction.ADD;
    public int fpId = 0;
    public int teamId = 0;
    public String teamName = "";

}
