/*
 * Maps an RSS root, ignoring unmatched elements, to its single required channel element.
 */
package com.evdenor.myplaybook;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "rss",strict = false)
public class PodcastJava {
    @Element(name = "channel")
    public FeedChannelNew feedChannelNew;
}
