package app.viewmodel

import viewmodel.AppListViewModel

/** [AppListViewModel], the activity's one model of the game scene, under another name; the screens ask for AppListViewModel. */
open class EffectViewModel : AppListViewModel()
