package com.evdenor.myplaybook.adapters;

import com.evdenor.myplaybook.customobjects.AddDropPlayer;

/**
 * Waiver assistant search results.
 */
public class WaiverAssistantPlayerSearchAdapter {
    /** The search result picked as the player to add, posted on TeamData's bus. */
    public static class SearchAddDropPlayerEvent {
        public AddDropPlayer player;
    }
}
