/*
 * Maps every inline item element of a channel into the PodcastItem list.
 */
package com.evdenor.myplaybook;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class FeedChannelNew {
    @ElementList(entry = "item", inline = true)
    public ArrayList<PodcastItem> itemList;
}
