package com.evdenor.myplaybook

/**
 * Bus event asking the lineup pager to show (enable = true) or hide its edit-lineup action.
 */
class ToggleEditLineupEvent(val enable: Boolean)
