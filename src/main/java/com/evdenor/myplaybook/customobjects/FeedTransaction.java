package com.evdenor.myplaybook.customobjects;

/**
 * A league transaction of the feed.
 */
public class FeedTransaction {
    public enum TransactionAction { ADD, DROP, TRADE_FOR, TRADE_AWAY }
}
