package viewmodel;

/** AppListViewModel under the name the photo page asks for. */
public final class SelectionViewModel extends AppListViewModel {
}
