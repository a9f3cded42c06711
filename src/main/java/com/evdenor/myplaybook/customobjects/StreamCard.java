package com.evdenor.myplaybook.customobjects;

/**
 * A card of the feed stream; index is its sort position, and FeedListAdapater.StreamCardCompare
 * orders cards by it, highest first.
 */
public class StreamCard {
    public int index;
}
