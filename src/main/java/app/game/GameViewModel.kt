package app.game

import app.viewmodel.EffectViewModel

/** The desktop's shared view model ([EffectViewModel]) under the name the fragments use. */
class GameViewModel : EffectViewModel()
