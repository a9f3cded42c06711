/*
 * Fills the injected fields of a `BaseFragment` from three Dagger providers given at construction.
 * `injectMembers` asks each provider for an instance and assigns the user repository, team data
 * and API service, in that order. Each static `inject…` method writes one field and can also be
 * called on its own.
 */
package com.evdenor.myplaybook;

import com.evdenor.loginregistration.user.model.repo.UserRepo;
import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TeamData> teamDataProvider;

  private final Provider<APIService> serviceProvider;

  public BaseFragment_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<TeamData> teamDataProvider, Provider<APIService> serviceProvider) {
    this.userRepoProvider = userRepoProvider;
    this.teamDataProvider = teamDataProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<UserRepo> userRepoProvider,
      Provider<TeamData> teamDataProvider, Provider<APIService> serviceProvider) {
    return new BaseFragment_MembersInjector(userRepoProvider, teamDataProvider, serviceProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each provider is queried on every injection, so whether fragments share one instance depends
    // on the provider's scope.
    injectUserRepo(instance, userRepoProvider.get());
    injectTeamData(instance, teamDataProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * The annotation names the target field that this setter assigns.
   */
  @InjectedFieldSignature("com.evdenor.myplaybook.BaseFragment.userRepo")
  public static void injectUserRepo(BaseFragment instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  @InjectedFieldSignature("com.evdenor.myplaybook.BaseFragment.teamData")
  public static void injectTeamData(BaseFragment instance, TeamData teamData) {
    instance.teamData = teamData;
  }

  @InjectedFieldSignature("com.evdenor.myplaybook.BaseFragment.service")
  public static void injectService(BaseFragment instance, APIService service) {
    instance.service = service;
  }
}
