package com.evdenor.myplaybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentNewTopAvailableBinding
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The Players tab's top available players page.
 */
class NewTopAvailableFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNewTopAvailableBinding.inflate(inflater, container, false).root
}
