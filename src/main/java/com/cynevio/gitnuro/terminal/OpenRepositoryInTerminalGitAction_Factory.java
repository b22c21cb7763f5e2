/*
 * Builds OpenRepositoryInTerminalGitAction objects for dependency injection. The factory holds
 * four providers, one for each constructor dependency, and leaves them unresolved until get is
 * called. Each get call asks every provider for its value and passes the four results to
 * newInstance, which runs the constructor. Whether a dependency is shared between actions depends
 * on how its provider was set up, not on this class.
 */
package com.cynevio.gitnuro.terminal;

import com.cynevio.gitnuro.data.repositories.configuration.DataStoreGlobalSettingsRepository;
import com.cynevio.gitnuro.domain.TabCoroutineScope;
import com.cynevio.gitnuro.domain.repositories.RepositoryDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenRepositoryInTerminalGitAction_Factory implements Factory<OpenRepositoryInTerminalGitAction> {
  // Stored without being called, so the lookup happens on each get and not when the factory is
  // built.
  private final Provider<ITerminalProvider> terminalProvider;

  private final Provider<DataStoreGlobalSettingsRepository> settingsProvider;

  private final Provider<RepositoryDataRepository> repositoryDataRepositoryProvider;

  private final Provider<TabCoroutineScope> tabScopeProvider;

  // Private, so the only way to obtain a factory is through create.
  private OpenRepositoryInTerminalGitAction_Factory(Provider<ITerminalProvider> terminalProvider,
      Provider<DataStoreGlobalSettingsRepository> settingsProvider,
      Provider<RepositoryDataRepository> repositoryDataRepositoryProvider,
      Provider<TabCoroutineScope> tabScopeProvider) {
    this.terminalProvider = terminalProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryDataRepositoryProvider = repositoryDataRepositoryProvider;
    this.tabScopeProvider = tabScopeProvider;
  }

  @Override
  public OpenRepositoryInTerminalGitAction get() {
    // Every get call asks each provider once and then builds a new action, so two calls give two
    // distinct action objects.
    return newInstance(terminalProvider.get(), settingsProvider.get(), repositoryDataRepositoryProvider.get(), tabScopeProvider.get());
  }

  public static OpenRepositoryInTerminalGitAction_Factory create(
      Provider<ITerminalProvider> terminalProvider,
      Provider<DataStoreGlobalSettingsRepository> settingsProvider,
      Provider<RepositoryDataRepository> repositoryDataRepositoryProvider,
      Provider<TabCoroutineScope> tabScopeProvider) {
    return new OpenRepositoryInTerminalGitAction_Factory(terminalProvider, settingsProvider, repositoryDataRepositoryProvider, tabScopeProvider);
  }

  // Lets a caller that already holds the four dependencies build the action directly, without
  // going through any provider.
  public static OpenRepositoryInTerminalGitAction newInstance(ITerminalProvider terminalProvider,
      DataStoreGlobalSettingsRepository settings,
      RepositoryDataRepository repositoryDataRepository, TabCoroutineScope tabScope) {
    return new OpenRepositoryInTerminalGitAction(terminalProvider, settings, repositoryDataRepository, tabScope);
  }
}
