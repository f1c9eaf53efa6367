package com.welnezo.valtetro.ui.gameend

import androidx.lifecycle.ViewModel
import scoredata.ScoreRepository

/**
 * Gives the game-end screen its score repository.
 */
class GameEndViewModel(val repository: ScoreRepository) : ViewModel()
