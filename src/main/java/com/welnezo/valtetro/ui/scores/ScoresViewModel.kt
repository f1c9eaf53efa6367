package com.welnezo.valtetro.ui.scores

import androidx.lifecycle.ViewModel
import scoredata.ScoreRepository

/**
 * Exposes the repository's placement result as scores for the list.
 */
class ScoresViewModel(repository: ScoreRepository) : ViewModel() {
    val scores = repository.placement()
}
