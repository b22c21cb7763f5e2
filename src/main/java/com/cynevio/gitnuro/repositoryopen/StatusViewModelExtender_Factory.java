/*
 * Builds StatusViewModelExtender objects by joining nineteen dependencies drawn from Provider
 * fields with ten values that the caller passes at build time. Those ten values are a coroutine
 * scope, flows for tree display, diff selection and interactive rebase state, and a set of
 * callbacks. The static create method captures the providers once. Each later call to get asks
 * every provider for a value and hands those values, together with its own arguments, to
 * newInstance, which calls the StatusViewModelExtender constructor. The factory holds no mutable
 * state, so one factory can serve many get calls, and each call yields a separate extender. All
 * arguments travel by position, so the order in get, newInstance and the constructor must stay
 * aligned.
 */
package com.cynevio.gitnuro.repositoryopen;

import com.cynevio.gitnuro.domain.models.DiffSelected;
import com.cynevio.gitnuro.domain.models.DiffType;
import com.cynevio.gitnuro.domain.models.EntryType;
import com.cynevio.gitnuro.domain.models.RebaseInteractiveState;
import com.cynevio.gitnuro.domain.repositories.CloseableView;
import com.cynevio.gitnuro.domain.repositories.RepositoryDataRepository;
import com.cynevio.gitnuro.domain.services.GlobalSettingsService;
import com.cynevio.gitnuro.domain.usecases.AbortRebaseUseCase;
import com.cynevio.gitnuro.domain.usecases.AddSelectedDiffUseCase;
import com.cynevio.gitnuro.domain.usecases.ContinueRebaseUseCase;
import com.cynevio.gitnuro.domain.usecases.DeleteFileUseCase;
import com.cynevio.gitnuro.domain.usecases.DiscardEntriesUseCase;
import com.cynevio.gitnuro.domain.usecases.DoCommitUseCase;
import com.cynevio.gitnuro.domain.usecases.GetAuthorUseCase;
import com.cynevio.gitnuro.domain.usecases.PersistCommitMessageUseCase;
import com.cynevio.gitnuro.domain.usecases.ResetRepositoryStateUseCase;
import com.cynevio.gitnuro.domain.usecases.SaveAuthorUseCase;
import com.cynevio.gitnuro.domain.usecases.SkipRebaseUseCase;
import com.cynevio.gitnuro.domain.usecases.StageByDirectoryUseCase;
import com.cynevio.gitnuro.domain.usecases.StatusStageAllUseCase;
import com.cynevio.gitnuro.domain.usecases.StatusStageUseCase;
import com.cynevio.gitnuro.domain.usecases.StatusUnstageAllUseCase;
import com.cynevio.gitnuro.domain.usecases.StatusUnstageUseCase;
import com.cynevio.gitnuro.domain.usecases.UnstageByDirectoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Empty ScopeMetadata and QualifierMetadata mean that no scope and no qualifier apply to this
 * binding, so nothing here caches an extender between calls. The suppressed warnings cover
 * unchecked and raw generic use and references to Kotlin internal types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusViewModelExtender_Factory {
  // Providers are queried lazily: none is called until get runs, and each get call queries every
  // one of them again. Whether two extenders share a use case instance therefore depends on how
  // that provider is bound, not on this factory.
  private final Provider<StatusUnstageUseCase> unstageUseCaseProvider;

  private final Provider<StatusStageUseCase> stageUseCaseProvider;

  private final Provider<StatusStageAllUseCase> stageAllUseCaseProvider;

  private final Provider<StatusUnstageAllUseCase> unstageAllUseCaseProvider;

  private final Provider<DiscardEntriesUseCase> discardEntriesUseCaseProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<ResetRepositoryStateUseCase> resetRepositoryStateUseCaseProvider;

  private final Provider<AbortRebaseUseCase> abortRebaseUseCaseProvider;

  private final Provider<ContinueRebaseUseCase> continueRebaseUseCaseProvider;

  private final Provider<SkipRebaseUseCase> skipRebaseUseCaseProvider;

  private final Provider<DoCommitUseCase> doCommitUseCaseProvider;

  private final Provider<GetAuthorUseCase> getAuthorUseCaseProvider;

  private final Provider<SaveAuthorUseCase> saveAuthorUseCaseProvider;

  // This field keeps the name appSettingsProvider although it supplies the GlobalSettingsService.
  // Its value becomes the appSettings parameter of newInstance, fourteenth among the
  // provider-derived arguments.
  private final Provider<GlobalSettingsService> appSettingsProvider;

  private final Provider<AddSelectedDiffUseCase> addSelectedDiffUseCaseProvider;

  private final Provider<StageByDirectoryUseCase> stageByDirectoryUseCaseProvider;

  private final Provider<UnstageByDirectoryUseCase> unstageByDirectoryUseCaseProvider;

  private final Provider<PersistCommitMessageUseCase> persistCommitMessageUseCaseProvider;

  // Last of the nineteen providers; its value is the final dependency passed before the
  // caller-supplied viewModelScope in newInstance.
  private final Provider<RepositoryDataRepository> repositoryDataRepositoryProvider;

  // Private, so instances come only from create. It stores each provider without calling it and
  // without null checks, so a null provider only surfaces as a NullPointerException once get
  // dereferences it.
  private StatusViewModelExtender_Factory(Provider<StatusUnstageUseCase> unstageUseCaseProvider,
      Provider<StatusStageUseCase> stageUseCaseProvider,
      Provider<StatusStageAllUseCase> stageAllUseCaseProvider,
      Provider<StatusUnstageAllUseCase> unstageAllUseCaseProvider,
      Provider<DiscardEntriesUseCase> discardEntriesUseCaseProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<ResetRepositoryStateUseCase> resetRepositoryStateUseCaseProvider,
      Provider<AbortRebaseUseCase> abortRebaseUseCaseProvider,
      Provider<ContinueRebaseUseCase> continueRebaseUseCaseProvider,
      Provider<SkipRebaseUseCase> skipRebaseUseCaseProvider,
      Provider<DoCommitUseCase> doCommitUseCaseProvider,
      Provider<GetAuthorUseCase> getAuthorUseCaseProvider,
      Provider<SaveAuthorUseCase> saveAuthorUseCaseProvider,
      Provider<GlobalSettingsService> appSettingsProvider,
      Provider<AddSelectedDiffUseCase> addSelectedDiffUseCaseProvider,
      Provider<StageByDirectoryUseCase> stageByDirectoryUseCaseProvider,
      Provider<UnstageByDirectoryUseCase> unstageByDirectoryUseCaseProvider,
      Provider<PersistCommitMessageUseCase> persistCommitMessageUseCaseProvider,
      Provider<RepositoryDataRepository> repositoryDataRepositoryProvider) {
    // Assignments only; the providers are kept for the factory's whole life and reused by every
    // get call.
    this.unstageUseCaseProvider = unstageUseCaseProvider;
    this.stageUseCaseProvider = stageUseCaseProvider;
    this.stageAllUseCaseProvider = stageAllUseCaseProvider;
    this.unstageAllUseCaseProvider = unstageAllUseCaseProvider;
    this.discardEntriesUseCaseProvider = discardEntriesUseCaseProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.resetRepositoryStateUseCaseProvider = resetRepositoryStateUseCaseProvider;
    this.abortRebaseUseCaseProvider = abortRebaseUseCaseProvider;
    this.continueRebaseUseCaseProvider = continueRebaseUseCaseProvider;
    this.skipRebaseUseCaseProvider = skipRebaseUseCaseProvider;
    this.doCommitUseCaseProvider = doCommitUseCaseProvider;
    this.getAuthorUseCaseProvider = getAuthorUseCaseProvider;
    this.saveAuthorUseCaseProvider = saveAuthorUseCaseProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.addSelectedDiffUseCaseProvider = addSelectedDiffUseCaseProvider;
    this.stageByDirectoryUseCaseProvider = stageByDirectoryUseCaseProvider;
    this.unstageByDirectoryUseCaseProvider = unstageByDirectoryUseCaseProvider;
    this.persistCommitMessageUseCaseProvider = persistCommitMessageUseCaseProvider;
    this.repositoryDataRepositoryProvider = repositoryDataRepositoryProvider;
  }

  // Supplies the ten runtime values that the dependency graph cannot provide. For example, two
  // calls with different viewModelScope values yield two distinct extenders, each tied to its own
  // scope, while their use cases come from the same nineteen providers. The providers are queried
  // afresh on each of those calls.
  public StatusViewModelExtender get(CoroutineScope viewModelScope, Flow<Boolean> showAsTree,
      StateFlow<? extends DiffSelected> diffSelected,
      StateFlow<? extends RebaseInteractiveState> rebaseInteractiveState,
      Function1<? super String, Unit> onOpenFileInFolder,
      Function1<? super DiffSelected, Unit> onDiffSelected,
      Function2<? super Set<DiffType.UncommittedDiff>, ? super EntryType, Unit> onRemoveEntriesFromSelection,
      Function0<Unit> onAlternateShowAsTree,
      Function1<? super CloseableView, Unit> addCloseableView,
      Function1<? super CloseableView, Unit> removeCloseableView) {
    // Java evaluates these arguments left to right, so the providers run in field order, from the
    // unstage use case to the repository data repository, before any extender exists. If one
    // provider throws, the exception propagates, later providers are not asked, and no extender is
    // built. Provider values come first and caller arguments last, matching the parameter order of
    // newInstance.
    return newInstance(unstageUseCaseProvider.get(), stageUseCaseProvider.get(), stageAllUseCaseProvider.get(), unstageAllUseCaseProvider.get(), discardEntriesUseCaseProvider.get(), deleteFileUseCaseProvider.get(), resetRepositoryStateUseCaseProvider.get(), abortRebaseUseCaseProvider.get(), continueRebaseUseCaseProvider.get(), skipRebaseUseCaseProvider.get(), doCommitUseCaseProvider.get(), getAuthorUseCaseProvider.get(), saveAuthorUseCaseProvider.get(), appSettingsProvider.get(), addSelectedDiffUseCaseProvider.get(), stageByDirectoryUseCaseProvider.get(), unstageByDirectoryUseCaseProvider.get(), persistCommitMessageUseCaseProvider.get(), repositoryDataRepositoryProvider.get(), viewModelScope, showAsTree, diffSelected, rebaseInteractiveState, onOpenFileInFolder, onDiffSelected, onRemoveEntriesFromSelection, onAlternateShowAsTree, addCloseableView, removeCloseableView);
  }

  // Entry point for wiring. It takes the nineteen providers in the same order as the constructor
  // and wraps them without calling any of them. It can therefore run before the underlying
  // dependencies are able to be built; the first lookups happen only in get.
  public static StatusViewModelExtender_Factory create(
      Provider<StatusUnstageUseCase> unstageUseCaseProvider,
      Provider<StatusStageUseCase> stageUseCaseProvider,
      Provider<StatusStageAllUseCase> stageAllUseCaseProvider,
      Provider<StatusUnstageAllUseCase> unstageAllUseCaseProvider,
      Provider<DiscardEntriesUseCase> discardEntriesUseCaseProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<ResetRepositoryStateUseCase> resetRepositoryStateUseCaseProvider,
      Provider<AbortRebaseUseCase> abortRebaseUseCaseProvider,
      Provider<ContinueRebaseUseCase> continueRebaseUseCaseProvider,
      Provider<SkipRebaseUseCase> skipRebaseUseCaseProvider,
      Provider<DoCommitUseCase> doCommitUseCaseProvider,
      Provider<GetAuthorUseCase> getAuthorUseCaseProvider,
      Provider<SaveAuthorUseCase> saveAuthorUseCaseProvider,
      Provider<GlobalSettingsService> appSettingsProvider,
      Provider<AddSelectedDiffUseCase> addSelectedDiffUseCaseProvider,
      Provider<StageByDirectoryUseCase> stageByDirectoryUseCaseProvider,
      Provider<UnstageByDirectoryUseCase> unstageByDirectoryUseCaseProvider,
      Provider<PersistCommitMessageUseCase> persistCommitMessageUseCaseProvider,
      Provider<RepositoryDataRepository> repositoryDataRepositoryProvider) {
    return new StatusViewModelExtender_Factory(unstageUseCaseProvider, stageUseCaseProvider, stageAllUseCaseProvider, unstageAllUseCaseProvider, discardEntriesUseCaseProvider, deleteFileUseCaseProvider, resetRepositoryStateUseCaseProvider, abortRebaseUseCaseProvider, continueRebaseUseCaseProvider, skipRebaseUseCaseProvider, doCommitUseCaseProvider, getAuthorUseCaseProvider, saveAuthorUseCaseProvider, appSettingsProvider, addSelectedDiffUseCaseProvider, stageByDirectoryUseCaseProvider, unstageByDirectoryUseCaseProvider, persistCommitMessageUseCaseProvider, repositoryDataRepositoryProvider);
  }

  // Builds an extender directly from ready values and skips the providers entirely. The get method
  // delegates here, and a caller that already holds its own instances can call it the same way. It
  // takes twenty-nine parameters: nineteen dependencies followed by the ten runtime values, in the
  // same order as get.
  public static StatusViewModelExtender newInstance(StatusUnstageUseCase unstageUseCase,
      StatusStageUseCase stageUseCase, StatusStageAllUseCase stageAllUseCase,
      StatusUnstageAllUseCase unstageAllUseCase, DiscardEntriesUseCase discardEntriesUseCase,
      DeleteFileUseCase deleteFileUseCase, ResetRepositoryStateUseCase resetRepositoryStateUseCase,
      AbortRebaseUseCase abortRebaseUseCase, ContinueRebaseUseCase continueRebaseUseCase,
      SkipRebaseUseCase skipRebaseUseCase, DoCommitUseCase doCommitUseCase,
      GetAuthorUseCase getAuthorUseCase, SaveAuthorUseCase saveAuthorUseCase,
      GlobalSettingsService appSettings, AddSelectedDiffUseCase addSelectedDiffUseCase,
      StageByDirectoryUseCase stageByDirectoryUseCase,
      UnstageByDirectoryUseCase unstageByDirectoryUseCase,
      PersistCommitMessageUseCase persistCommitMessageUseCase,
      RepositoryDataRepository repositoryDataRepository, CoroutineScope viewModelScope,
      Flow<Boolean> showAsTree, StateFlow<? extends DiffSelected> diffSelected,
      StateFlow<? extends RebaseInteractiveState> rebaseInteractiveState,
      Function1<? super String, Unit> onOpenFileInFolder,
      Function1<? super DiffSelected, Unit> onDiffSelected,
      Function2<? super Set<DiffType.UncommittedDiff>, ? super EntryType, Unit> onRemoveEntriesFromSelection,
      Function0<Unit> onAlternateShowAsTree,
      Function1<? super CloseableView, Unit> addCloseableView,
      Function1<? super CloseableView, Unit> removeCloseableView) {
    // Passes all twenty-nine values positionally to the constructor. Parameters of the same type
    // are the main risk here. addCloseableView and removeCloseableView share the exact type
    // Function1<? super CloseableView, Unit>, so swapping them would still compile but would
    // reverse the two callbacks inside the extender.
    return new StatusViewModelExtender(unstageUseCase, stageUseCase, stageAllUseCase, unstageAllUseCase, discardEntriesUseCase, deleteFileUseCase, resetRepositoryStateUseCase, abortRebaseUseCase, continueRebaseUseCase, skipRebaseUseCase, doCommitUseCase, getAuthorUseCase, saveAuthorUseCase, appSettings, addSelectedDiffUseCase, stageByDirectoryUseCase, unstageByDirectoryUseCase, persistCommitMessageUseCase, repositoryDataRepository, viewModelScope, showAsTree, diffSelected, rebaseInteractiveState, onOpenFileInFolder, onDiffSelected, onRemoveEntriesFromSelection, onAlternateShowAsTree, addCloseableView, removeCloseableView);
  }
}
