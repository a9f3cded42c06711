package com.evdenor.myplaybook.sleeper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.MyPlaybookApplication
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.customobjects.User
import com.evdenor.myplaybook.databinding.SeasonLandingFragmentBinding

/**
 * Landing screen of a link from Sleeper: offers to import the Sleeper user's leagues, after
 * signing in.
 */
class SleeperLandingFragment : Fragment() {
    private var userName = MyPlaybookApplication.sleeperUsername

    fun setUserName(userName: String) {
        this.userName = userName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SeasonLandingFragmentBinding.inflate(inflater, container, false)
        binding.headerTv.text = "Sleeper"
        binding.subheaderTv.text = userName
        binding.teamImportBtn.text = "Import Leagues"
        binding.teamImportBtn.setOnClickListener { launchSleeperImport(User(requireContext())) }
        return binding.root
    }

    /**
     * Signed out, the user signs in first; signed in, the league import starts (on the UI thread:
     * after a login it is called from the league fetch's callback).
     */
    fun launchSleeperImport(user: User) {
        val activity = activity as? NewMainActivity ?: return
        activity.runOnUiThread { if (user.isLoggedIn) activity.showImport() else activity.doLogin() }
    }
}
