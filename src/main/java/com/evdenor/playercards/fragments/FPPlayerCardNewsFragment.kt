package com.evdenor.playercards.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpPlayerCardNewsFragmentBinding
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.unwrap
import com.evdenor.playercards.sections.FPPlayerCardNewsItemLayout

/**
 * Full-screen dialog with all the player's news, one FPPlayerCardNewsItemLayout row per item.
 * fragment and player must be set before it is shown.
 */
class FPPlayerCardNewsFragment : DialogFragment() {
    private var _binding: FpPlayerCardNewsFragmentBinding? = null
    private val binding get() = _binding!!

    lateinit var fragment: FPPlayerCardFragment
    lateinit var player: FPPlayerCardData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FpPlayerCardNewsFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system re-creates (after a configuration change or a restore) has lost its
        // player, which is not saved; it closes instead, as the card itself does.
        if (!this::player.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        binding.playerNameTV.text = player.playerName.unwrap()
        binding.playerTeamPosTV.text = "${player.getPosition(fragment.config.site)} - ${player.playerTeam.unwrap()}"
        binding.newsClose.setOnClickListener { dialog?.dismiss() }
        for (news in player.news.orEmpty()) {
            // The rows load their images through the activity, so they take it as their context.
            val row = FPPlayerCardNewsItemLayout(requireActivity(), null)
            row.fragment = fragment
            binding.newsListHolderLL.addView(row)
            row.printData(news)
        }
    }
}
