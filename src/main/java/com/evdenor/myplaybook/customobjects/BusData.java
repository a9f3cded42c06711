package com.evdenor.myplaybook.customobjects;

/**
 * An event on TeamData's bus: position tells the screens what to update.
 */
public class BusData {
    public int position;
}
