/*
 * Maps one podcast item with Simple XML: its title text, which may be absent, plus the pubDate and
 * itunes-prefixed duration elements, both required.
 */
package com.evdenor.myplaybook;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Text;

public class PodcastItem {
    @Path("title")
    @Text(required = false)
    public String podcastTitle;

    @Element(name = "pubDate")
    public String pubDate;

    @Namespace(prefix = "itunes")
    @Element(name = "duration")
    public String duration;
}
