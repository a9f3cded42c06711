package com.evdenor.myplaybook.teamimport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.TeamImportMainBinding

/**
 * The league import's first screen: the fantasy site to import from.
 */
class ImportTeam : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TeamImportMainBinding.inflate(inflater, container, false).root
}
