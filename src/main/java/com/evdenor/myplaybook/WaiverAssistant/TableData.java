/*
 * Pairs one position label with the add/drop players listed under it.
 */
package com.evdenor.myplaybook.WaiverAssistant;

import com.evdenor.myplaybook.customobjects.AddDropPlayer;

import java.util.ArrayList;

class TableData {
    public String position;
    public ArrayList<AddDropPlayer> players;

}
