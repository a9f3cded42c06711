package com.evdenor.myplaybook.expertPick

import com.evdenor.myplaybook.customobjects.Expert

/** The expert picker's cached lists, cleared when a custom list is saved. */
class ExpertPickListDataItem {
    companion object {
        /** The experts of the user's custom lists, as last loaded. */
        val myExperts = mutableListOf<Expert>()
    }
}
