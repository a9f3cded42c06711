/*
 * Declares the network component that fills the service field of the listed activities and
 * fragments, using the providers in NetworkModule. Each target type has its own inject overload,
 * and DaggerNetworkComponent implements each one with a matching method. A target's service is set
 * only when inject is called on it. Adding a new target type needs an overload here and the
 * matching implementation in DaggerNetworkComponent.
 */
package com.evdenor.myplaybook.di;

import com.evdenor.myplaybook.ExpertNotesFragment;
import com.evdenor.myplaybook.LaunchActivity;
import com.evdenor.myplaybook.LeagueRankingsFragment;
import com.evdenor.myplaybook.LeagueTransactionFragment;
import com.evdenor.myplaybook.NewLeagueAnalyzerFragment;
import com.evdenor.myplaybook.NewMainActivity;
import com.evdenor.myplaybook.NewRankingsFragment;
import com.evdenor.myplaybook.NewTopAvailableFragment;
import com.evdenor.myplaybook.NewsFragment;
import com.evdenor.myplaybook.OldPlayerCardFragment;
import com.evdenor.myplaybook.home.EmptyHomeFragment;
import com.evdenor.myplaybook.home.HomeFragment;
import com.evdenor.myplaybook.lineup.LeaguePagerFragment;
import com.evdenor.myplaybook.lineup.NewMyTeamFragment;
import com.evdenor.myplaybook.lineup.NewStartSitAssistantFragment;
import com.evdenor.myplaybook.waiver.assistant.WaiverAssistantResultFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * NetworkModule is the only module, so its provider methods supply the client, Retrofit and
 * APIService used by every overload.
 */
@Component(
    modules = {NetworkModule.class}
)
@Singleton
public interface NetworkComponent {
    void inject(NewMyTeamFragment fragment);

    void inject(NewMainActivity activity);

    void inject(LaunchActivity activity);

    void inject(NewRankingsFragment fragment);

    void inject(NewStartSitAssistantFragment fragment);

    void inject(NewTopAvailableFragment fragment);

    void inject(LeaguePagerFragment fragment);

    void inject(LeagueRankingsFragment fragment);

    void inject(EmptyHomeFragment fragment);

    void inject(NewLeagueAnalyzerFragment fragment);

    void inject(LeagueTransactionFragment fragment);

    void inject(HomeFragment fragment);

    void inject(NewsFragment fragment);

    void inject(ExpertNotesFragment fragment);

    void inject(WaiverAssistantResultFragment fragment);

    void inject(OldPlayerCardFragment fragment);
}
