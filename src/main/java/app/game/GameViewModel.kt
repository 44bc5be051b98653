package app.game

import app.viewmodel.EffectViewModel

/** The activity's one model of the game scene ([viewmodel.AppListViewModel]) under another name. */
class GameViewModel : EffectViewModel()
