package com.evdenor.myplaybook

/**
 * Bus event: the lineup edit mode was switched on or off. The start/sit tables rebuild themselves
 * with or without the edit controls.
 */
class EditLeagueEvent(val editLeagueEnabled: Boolean)
