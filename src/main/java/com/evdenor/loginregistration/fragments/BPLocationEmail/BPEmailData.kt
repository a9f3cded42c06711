/*
 * Keeps the sports and bet types a user has picked as Compose-observable lists inside a ViewModel.
 */
package com.evdenor.loginregistration.fragments.BPLocationEmail

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel

class BPEmailData : ViewModel() {
    var selectedSports = mutableStateListOf<String>()
    var selectedBetTypes = mutableStateListOf<String>()
}
