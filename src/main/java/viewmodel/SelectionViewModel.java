package viewmodel;

/** AppListViewModel, the activity's one model of the game scene, under another name; the screens ask for AppListViewModel. */
public final class SelectionViewModel extends AppListViewModel {
}
