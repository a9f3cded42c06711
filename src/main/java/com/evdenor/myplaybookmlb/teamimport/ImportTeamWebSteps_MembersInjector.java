/*
 * Fills an ImportTeamWebSteps in two layers. First come the userRepo and teamData fields on its
 * ImportBaseFragment side, set through that class's static setters. Then comes the userRepo field
 * declared on ImportTeamWebSteps itself. Each injectMembers call asks every provider once.
 */
package com.evdenor.myplaybookmlb.teamimport;

import com.evdenor.loginregistration.user.model.repo.UserRepo;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.teamimport.ImportBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportTeamWebSteps_MembersInjector implements MembersInjector<ImportTeamWebSteps> {
  /**
   * Feeds the base-class userRepo, while userRepoProvider feeds the subclass field of the same
   * name. The two fields are set independently and may hold different objects.
   */
  private final Provider<UserRepo> baseUserRepoProvider;

  private final Provider<TeamData> teamDataProvider;

  private final Provider<UserRepo> userRepoProvider;

  public ImportTeamWebSteps_MembersInjector(
      Provider<UserRepo> baseUserRepoProvider, Provider<TeamData> teamDataProvider,
      Provider<UserRepo> userRepoProvider) {
    this.baseUserRepoProvider = baseUserRepoProvider;
    this.teamDataProvider = teamDataProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<ImportTeamWebSteps> create(Provider<UserRepo> baseUserRepoProvider,
      Provider<TeamData> teamDataProvider, Provider<UserRepo> userRepoProvider) {
    return new ImportTeamWebSteps_MembersInjector(baseUserRepoProvider, teamDataProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(ImportTeamWebSteps instance) {
    ImportBaseFragment_MembersInjector.injectUserRepo(instance, baseUserRepoProvider.get());
    ImportBaseFragment_MembersInjector.injectTeamData(instance, teamDataProvider.get());
    // Runs after the base-class setters, so the subclass's own field is filled last.
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(ImportTeamWebSteps instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
