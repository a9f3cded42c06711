/*
 * Builds NetworkComponent instances that give each listed activity and fragment an APIService. A
 * Builder takes an optional NetworkModule and creates a default one if none was given. Each inject
 * call asks the module for a new HTTP client, passes it to the Retrofit provider, then passes that
 * Retrofit to the APIService provider, and stores the result in the target. The component itself
 * keeps no client, Retrofit or service between calls, so each injection asks the module's provider
 * methods again.
 */
package com.evdenor.myplaybook.di;

import com.evdenor.myplaybook.ExpertNotesFragment;
import com.evdenor.myplaybook.ExpertNotesFragment_MembersInjector;
import com.evdenor.myplaybook.LaunchActivity;
import com.evdenor.myplaybook.LaunchActivity_MembersInjector;
import com.evdenor.myplaybook.LeagueRankingsFragment;
import com.evdenor.myplaybook.LeagueRankingsFragment_MembersInjector;
import com.evdenor.myplaybook.LeagueTransactionFragment;
import com.evdenor.myplaybook.LeagueTransactionFragment_MembersInjector;
import com.evdenor.myplaybook.NewLeagueAnalyzerFragment;
import com.evdenor.myplaybook.NewLeagueAnalyzerFragment_MembersInjector;
import com.evdenor.myplaybook.NewMainActivity;
import com.evdenor.myplaybook.NewMainActivity_MembersInjector;
import com.evdenor.myplaybook.NewRankingsFragment;
import com.evdenor.myplaybook.NewRankingsFragment_MembersInjector;
import com.evdenor.myplaybook.NewTopAvailableFragment;
import com.evdenor.myplaybook.NewTopAvailableFragment_MembersInjector;
import com.evdenor.myplaybook.NewsFragment;
import com.evdenor.myplaybook.NewsFragment_MembersInjector;
import com.evdenor.myplaybook.OldPlayerCardFragment;
import com.evdenor.myplaybook.home.EmptyHomeFragment;
import com.evdenor.myplaybook.home.EmptyHomeFragment_MembersInjector;
import com.evdenor.myplaybook.home.HomeFragment;
import com.evdenor.myplaybook.home.HomeFragment_MembersInjector;
import com.evdenor.myplaybook.lineup.LeaguePagerFragment;
import com.evdenor.myplaybook.lineup.LeaguePagerFragment_MembersInjector;
import com.evdenor.myplaybook.lineup.NewMyTeamFragment;
import com.evdenor.myplaybook.lineup.NewMyTeamFragment_MembersInjector;
import com.evdenor.myplaybook.lineup.NewStartSitAssistantFragment;
import com.evdenor.myplaybook.lineup.NewStartSitAssistantFragment_MembersInjector;
import com.evdenor.myplaybook.waiver.assistant.WaiverAssistantResultFragment;
import com.evdenor.myplaybook.waiver.assistant.WaiverAssistantResultFragment_MembersInjector;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent {
  /**
   * Instances come only from builder() or create().
   */
  private DaggerNetworkComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), so it always uses a default NetworkModule.
   */
  public static NetworkComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    public Builder networkModule(NetworkModule networkModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null module, so a null never
      // reaches build.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public NetworkComponent build() {
      // Without an explicitly supplied module, build falls back to a new NetworkModule with its
      // default settings.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new NetworkComponentImpl(networkModule);
    }
  }

  private static final class NetworkComponentImpl implements NetworkComponent {
    private final NetworkModule networkModule;

    private final NetworkComponentImpl networkComponentImpl = this;

    private NetworkComponentImpl(NetworkModule networkModuleParam) {
      this.networkModule = networkModuleParam;
    }

    /**
     * The provider receives a new HTTP client on each call, because provideHttpClient is called
     * again here.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(
          networkModule, NetworkModule_ProvideHttpClientFactory.provideHttpClient(networkModule));
    }

    /**
     * Each call builds the whole chain: client, then Retrofit, then the service.
     */
    private APIService aPIService() {
      return NetworkModule_ProvideApiServiceFactory.provideApiService(
          networkModule, retrofit());
    }

    /**
     * Java chooses among these overloads by the argument's declared type, so a subclass passed as
     * its parent type gets the parent's injection.
     */
    @Override
    public void inject(NewMyTeamFragment fragment) {
      injectNewMyTeamFragment(fragment);
    }

    @Override
    public void inject(NewMainActivity activity) {
      injectNewMainActivity(activity);
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    @Override
    public void inject(NewRankingsFragment fragment) {
      injectNewRankingsFragment(fragment);
    }

    @Override
    public void inject(NewStartSitAssistantFragment fragment) {
      injectNewStartSitAssistantFragment(fragment);
    }

    @Override
    public void inject(NewTopAvailableFragment fragment) {
      injectNewTopAvailableFragment(fragment);
    }

    @Override
    public void inject(LeaguePagerFragment fragment) {
      injectLeaguePagerFragment(fragment);
    }

    @Override
    public void inject(LeagueRankingsFragment fragment) {
      injectLeagueRankingsFragment(fragment);
    }

    @Override
    public void inject(EmptyHomeFragment fragment) {
      injectEmptyHomeFragment(fragment);
    }

    @Override
    public void inject(NewLeagueAnalyzerFragment fragment) {
      injectNewLeagueAnalyzerFragment(fragment);
    }

    @Override
    public void inject(LeagueTransactionFragment fragment) {
      injectLeagueTransactionFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(NewsFragment fragment) {
      injectNewsFragment(fragment);
    }

    @Override
    public void inject(ExpertNotesFragment fragment) {
      injectExpertNotesFragment(fragment);
    }

    @Override
    public void inject(WaiverAssistantResultFragment fragment) {
      injectWaiverAssistantResultFragment(fragment);
    }

    @Override
    public void inject(OldPlayerCardFragment fragment) {
      injectOldPlayerCardFragment(fragment);
    }

    /**
     * Each of these helpers sets the target's service through its MembersInjector and returns the
     * same instance.
     */
    private NewMyTeamFragment injectNewMyTeamFragment(NewMyTeamFragment instance) {
      NewMyTeamFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private NewMainActivity injectNewMainActivity(NewMainActivity instance) {
      NewMainActivity_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private NewRankingsFragment injectNewRankingsFragment(NewRankingsFragment instance) {
      NewRankingsFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private NewStartSitAssistantFragment injectNewStartSitAssistantFragment(
        NewStartSitAssistantFragment instance) {
      NewStartSitAssistantFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private NewTopAvailableFragment injectNewTopAvailableFragment(
        NewTopAvailableFragment instance) {
      NewTopAvailableFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private LeaguePagerFragment injectLeaguePagerFragment(LeaguePagerFragment instance) {
      LeaguePagerFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private LeagueRankingsFragment injectLeagueRankingsFragment(LeagueRankingsFragment instance) {
      LeagueRankingsFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private EmptyHomeFragment injectEmptyHomeFragment(EmptyHomeFragment instance) {
      EmptyHomeFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private NewLeagueAnalyzerFragment injectNewLeagueAnalyzerFragment(
        NewLeagueAnalyzerFragment instance) {
      NewLeagueAnalyzerFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private LeagueTransactionFragment injectLeagueTransactionFragment(
        LeagueTransactionFragment instance) {
      LeagueTransactionFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      NewsFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private ExpertNotesFragment injectExpertNotesFragment(ExpertNotesFragment instance) {
      ExpertNotesFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private WaiverAssistantResultFragment injectWaiverAssistantResultFragment(
        WaiverAssistantResultFragment instance) {
      WaiverAssistantResultFragment_MembersInjector.injectService(instance, aPIService());
      return instance;
    }

    private OldPlayerCardFragment injectOldPlayerCardFragment(OldPlayerCardFragment instance) {
      // This target gets its field assigned directly, so its service field must be accessible from
      // this package.
      instance.service = aPIService();
      return instance;
    }
  }
}
