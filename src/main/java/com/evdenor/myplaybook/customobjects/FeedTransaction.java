package com.evdenor.myplaybook.customobjects;

import java.util.ArrayList;

/**
 * A league transaction of the feed.
 */
public class FeedTransaction {
    /** The transaction's entries: each team's adds, drops and trade sides. */
    public final ArrayList<TempTransaction> entries;

    public FeedTransaction(ArrayList<TempTransaction> entries) {
        this.entries = entries;
    }

    public enum TransactionAction { ADD, DROP, TRADE_FOR, TRADE_AWAY }
}
