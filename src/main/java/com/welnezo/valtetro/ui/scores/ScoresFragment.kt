/*
 * Shows the placement list: the layout's root view is the RecyclerView, and each scores emission
 * is submitted to a ScoreAdapter.
 */
package com.welnezo.valtetro.ui.scores

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welnezo.valtetro.R
import scoresui.HiltScoresFragment
import valtetro.scores.ScoreAdapter

class ScoresFragment : HiltScoresFragment(R.layout.scores_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this)[ScoresViewModel::class.java]
        val adapter = ScoreAdapter()
        (view as RecyclerView).adapter = adapter
        viewModel.scores.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
