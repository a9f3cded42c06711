package com.evdenor.myplaybook.customobjects;

import java.util.ArrayList;

/**
 * A league transaction of the feed.
 */
public class FeedTransaction {
    /** The transaction's entries: each team's adds, drops and trade sides. */
    public final ArrayList<TempTransaction> entries;

    /**
     * The same as two columns, for the old transactions list: the first entry's team on the left
     * with what it added (or received), what it dropped (or sent) on the right; the right team is
     * the trade partner, else the same team. Headers: "Trade", "Add/Drop", "Add" or "Drop".
     */
    public String header_text, subheader_text, leftPlayersHeader, rightPlayersHeader;
    public ArrayList<Integer> leftPlayers = new ArrayList<>(), rightPlayers = new ArrayList<>();
    public int leftTeamId, rightTeamId;
    public String leftTeamName = "", rightTeamName = "";

    public FeedTransaction(ArrayList<TempTransaction> entries) {
        this.entries = entries;
        boolean trade = false;
        for (TempTransaction e : entries) {
            trade |= e.action == TransactionAction.TRADE_FOR || e.action == TransactionAction.TRADE_AWAY;
            if (e == entries.get(0)) {
                leftTeamId = rightTeamId = e.teamId;
                leftTeamName = rightTeamName = e.teamName;
            }
            if (e.teamId != leftTeamId) {
                rightTeamId = e.teamId;
                rightTeamName = e.teamName;
            } else if (e.action == TransactionAction.ADD || e.action == TransactionAction.TRADE_FOR) {
                leftPlayers.add(e.fpId);
            } else {
                rightPlayers.add(e.fpId);
            }
        }
        header_text = trade ? "Trade" : leftPlayers.isEmpty() ? "Drop" : rightPlayers.isEmpty() ? "Add" : "Add/Drop";
        subheader_text = trade ? leftTeamName + " and " + rightTeamName : leftTeamName;
        leftPlayersHeader = trade ? "Received" : "Added";
        rightPlayersHeader = trade ? "Sent" : "Dropped";
    }

    public enum TransactionAction { ADD, DROP, TRADE_FOR, TRADE_AWAY }
}
