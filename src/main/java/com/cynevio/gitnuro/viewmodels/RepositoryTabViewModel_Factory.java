/*
 * Builds RepositoryTabViewModel from fifteen injected dependencies plus an initialPath string that
 * the caller supplies. It does not implement Factory, because its get method takes an argument.
 * create stores fifteen providers. Each get(initialPath) call asks all fifteen for their values,
 * then newInstance passes sixteen values to the constructor. initialPath goes into fifteenth
 * position, between removeRecentRepositoryUseCase and updatesRepository, so the provider list and
 * the constructor parameter list line up only up to that point.
 */
package com.cynevio.gitnuro.viewmodels;

import com.cynevio.gitnuro.di.TabComponent;
import com.cynevio.gitnuro.domain.TabCoroutineScope;
import com.cynevio.gitnuro.domain.credentials.CredentialsStateManager;
import com.cynevio.gitnuro.domain.interfaces.IFileChangesWatcher;
import com.cynevio.gitnuro.domain.interfaces.IInitLocalRepositoryGitAction;
import com.cynevio.gitnuro.domain.repositories.RecentRepositoriesRepository;
import com.cynevio.gitnuro.domain.repositories.RepositoryDataRepository;
import com.cynevio.gitnuro.domain.repositories.RepositoryStateRepository;
import com.cynevio.gitnuro.domain.usecases.OpenRepositoryUseCase;
import com.cynevio.gitnuro.domain.usecases.SetRepositorySelectionStateToNoneUseCase;
import com.cynevio.gitnuro.domain.usecases.repositories.recent.RemoveRecentRepositoryUseCase;
import com.cynevio.gitnuro.system.OpenFilePickerUseCase;
import com.cynevio.gitnuro.system.OpenUrlInBrowserUseCase;
import com.cynevio.gitnuro.ui.VerticalSplitPaneConfig;
import com.cynevio.gitnuro.updates.UpdatesRepository;

import dagger.internal.DaggerGenerated;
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
public final class RepositoryTabViewModel_Factory {
  // There is one provider for each constructor dependency except initialPath, which is never
  // injected. These fields are read only inside get.
  private final Provider<IInitLocalRepositoryGitAction> initLocalRepositoryGitActionProvider;

  // Supplies the constructor parameter named recentRepositoriesStateHolder, whose declared type is
  // RecentRepositoriesRepository.
  private final Provider<RecentRepositoriesRepository> recentRepositoriesStateHolderProvider;

  private final Provider<IFileChangesWatcher> fileChangesWatcherProvider;

  private final Provider<CredentialsStateManager> credentialsStateManagerProvider;

  private final Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider;

  private final Provider<OpenUrlInBrowserUseCase> openUrlInBrowserUseCaseProvider;

  private final Provider<TabCoroutineScope> tabScopeProvider;

  private final Provider<VerticalSplitPaneConfig> verticalSplitPaneConfigProvider;

  private final Provider<OpenRepositoryUseCase> openRepositoryUseCaseProvider;

  private final Provider<RepositoryDataRepository> repositoryDataRepositoryProvider;

  private final Provider<RepositoryStateRepository> repositoryStateRepositoryProvider;

  private final Provider<SetRepositorySelectionStateToNoneUseCase> setRepositorySelectionStateToNoneUseCaseProvider;

  // Hands the view model the TabComponent object itself, along with the individual dependencies
  // that are injected next to it.
  private final Provider<TabComponent> tabComponentProvider;

  private final Provider<RemoveRecentRepositoryUseCase> removeRecentRepositoryUseCaseProvider;

  // This is the last provider, but its value is the sixteenth constructor argument because
  // initialPath comes before it.
  private final Provider<UpdatesRepository> updatesRepositoryProvider;

  // Private, so factories come only from create. The parameter order matches create and the
  // fields, with no slot for initialPath.
  private RepositoryTabViewModel_Factory(
      Provider<IInitLocalRepositoryGitAction> initLocalRepositoryGitActionProvider,
      Provider<RecentRepositoriesRepository> recentRepositoriesStateHolderProvider,
      Provider<IFileChangesWatcher> fileChangesWatcherProvider,
      Provider<CredentialsStateManager> credentialsStateManagerProvider,
      Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider,
      Provider<OpenUrlInBrowserUseCase> openUrlInBrowserUseCaseProvider,
      Provider<TabCoroutineScope> tabScopeProvider,
      Provider<VerticalSplitPaneConfig> verticalSplitPaneConfigProvider,
      Provider<OpenRepositoryUseCase> openRepositoryUseCaseProvider,
      Provider<RepositoryDataRepository> repositoryDataRepositoryProvider,
      Provider<RepositoryStateRepository> repositoryStateRepositoryProvider,
      Provider<SetRepositorySelectionStateToNoneUseCase> setRepositorySelectionStateToNoneUseCaseProvider,
      Provider<TabComponent> tabComponentProvider,
      Provider<RemoveRecentRepositoryUseCase> removeRecentRepositoryUseCaseProvider,
      Provider<UpdatesRepository> updatesRepositoryProvider) {
    // These assignments only store the providers. Nothing is resolved until get runs, so a factory
    // can be built before its dependencies are ready.
    this.initLocalRepositoryGitActionProvider = initLocalRepositoryGitActionProvider;
    this.recentRepositoriesStateHolderProvider = recentRepositoriesStateHolderProvider;
    this.fileChangesWatcherProvider = fileChangesWatcherProvider;
    this.credentialsStateManagerProvider = credentialsStateManagerProvider;
    this.openFilePickerUseCaseProvider = openFilePickerUseCaseProvider;
    this.openUrlInBrowserUseCaseProvider = openUrlInBrowserUseCaseProvider;
    this.tabScopeProvider = tabScopeProvider;
    this.verticalSplitPaneConfigProvider = verticalSplitPaneConfigProvider;
    this.openRepositoryUseCaseProvider = openRepositoryUseCaseProvider;
    this.repositoryDataRepositoryProvider = repositoryDataRepositoryProvider;
    this.repositoryStateRepositoryProvider = repositoryStateRepositoryProvider;
    this.setRepositorySelectionStateToNoneUseCaseProvider = setRepositorySelectionStateToNoneUseCaseProvider;
    this.tabComponentProvider = tabComponentProvider;
    this.removeRecentRepositoryUseCaseProvider = removeRecentRepositoryUseCaseProvider;
    this.updatesRepositoryProvider = updatesRepositoryProvider;
  }

  // Java evaluates arguments from left to right, so all fifteen providers are resolved in field
  // order before the constructor starts. initialPath is passed through unchanged, with no null or
  // empty check here. For example, get with a given path resolves the fourteen providers up to
  // removeRecentRepositoryUseCaseProvider. The path then lands as the fifteenth argument, and
  // updatesRepositoryProvider is resolved last for the sixteenth.
  public RepositoryTabViewModel get(String initialPath) {
    return newInstance(initLocalRepositoryGitActionProvider.get(), recentRepositoriesStateHolderProvider.get(), fileChangesWatcherProvider.get(), credentialsStateManagerProvider.get(), openFilePickerUseCaseProvider.get(), openUrlInBrowserUseCaseProvider.get(), tabScopeProvider.get(), verticalSplitPaneConfigProvider.get(), openRepositoryUseCaseProvider.get(), repositoryDataRepositoryProvider.get(), repositoryStateRepositoryProvider.get(), setRepositorySelectionStateToNoneUseCaseProvider.get(), tabComponentProvider.get(), removeRecentRepositoryUseCaseProvider.get(), initialPath, updatesRepositoryProvider.get());
  }

  // This is the single entry point for building the factory. It takes the same fifteen providers
  // in the same order as the fields and calls none of them.
  public static RepositoryTabViewModel_Factory create(
      Provider<IInitLocalRepositoryGitAction> initLocalRepositoryGitActionProvider,
      Provider<RecentRepositoriesRepository> recentRepositoriesStateHolderProvider,
      Provider<IFileChangesWatcher> fileChangesWatcherProvider,
      Provider<CredentialsStateManager> credentialsStateManagerProvider,
      Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider,
      Provider<OpenUrlInBrowserUseCase> openUrlInBrowserUseCaseProvider,
      Provider<TabCoroutineScope> tabScopeProvider,
      Provider<VerticalSplitPaneConfig> verticalSplitPaneConfigProvider,
      Provider<OpenRepositoryUseCase> openRepositoryUseCaseProvider,
      Provider<RepositoryDataRepository> repositoryDataRepositoryProvider,
      Provider<RepositoryStateRepository> repositoryStateRepositoryProvider,
      Provider<SetRepositorySelectionStateToNoneUseCase> setRepositorySelectionStateToNoneUseCaseProvider,
      Provider<TabComponent> tabComponentProvider,
      Provider<RemoveRecentRepositoryUseCase> removeRecentRepositoryUseCaseProvider,
      Provider<UpdatesRepository> updatesRepositoryProvider) {
    return new RepositoryTabViewModel_Factory(initLocalRepositoryGitActionProvider, recentRepositoriesStateHolderProvider, fileChangesWatcherProvider, credentialsStateManagerProvider, openFilePickerUseCaseProvider, openUrlInBrowserUseCaseProvider, tabScopeProvider, verticalSplitPaneConfigProvider, openRepositoryUseCaseProvider, repositoryDataRepositoryProvider, repositoryStateRepositoryProvider, setRepositorySelectionStateToNoneUseCaseProvider, tabComponentProvider, removeRecentRepositoryUseCaseProvider, updatesRepositoryProvider);
  }

  // Builds the view model directly from values that are already resolved. The parameter order must
  // match the constructor exactly, with initialPath fifteenth and updatesRepository sixteenth.
  // Since initialPath is the only String, a caller that misplaces it gets a compile error rather
  // than a silent swap.
  public static RepositoryTabViewModel newInstance(
      IInitLocalRepositoryGitAction initLocalRepositoryGitAction,
      RecentRepositoriesRepository recentRepositoriesStateHolder,
      IFileChangesWatcher fileChangesWatcher, CredentialsStateManager credentialsStateManager,
      OpenFilePickerUseCase openFilePickerUseCase,
      OpenUrlInBrowserUseCase openUrlInBrowserUseCase, TabCoroutineScope tabScope,
      VerticalSplitPaneConfig verticalSplitPaneConfig,
      OpenRepositoryUseCase openRepositoryUseCase, RepositoryDataRepository repositoryDataRepository,
      RepositoryStateRepository repositoryStateRepository,
      SetRepositorySelectionStateToNoneUseCase setRepositorySelectionStateToNoneUseCase,
      TabComponent tabComponent, RemoveRecentRepositoryUseCase removeRecentRepositoryUseCase,
      String initialPath, UpdatesRepository updatesRepository) {
    // Arguments are forwarded in the same order they were received. No value is checked, so any
    // null reaches the constructor as it is.
    return new RepositoryTabViewModel(initLocalRepositoryGitAction, recentRepositoriesStateHolder, fileChangesWatcher, credentialsStateManager, openFilePickerUseCase, openUrlInBrowserUseCase, tabScope, verticalSplitPaneConfig, openRepositoryUseCase, repositoryDataRepository, repositoryStateRepository, setRepositorySelectionStateToNoneUseCase, tabComponent, removeRecentRepositoryUseCase, initialPath, updatesRepository);
  }
}
