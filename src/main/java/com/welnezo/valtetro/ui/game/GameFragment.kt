/*
 * Runs a quiz round on screen. onCreateView binds GameViewModel to game_fragment and keeps the
 * four option boxes and the lives row; onViewCreated resets lives, starts loading a rewarded ad
 * and observes the question list and answer state through observer classes that receive this
 * fragment. The bottom sheet's listeners get this fragment too, so viewModel, lives, rewardedAd
 * and the option views are shared state. navigateToResults stops the timer and moves to the end
 * screen with the player's name and correct count.
 */
package com.welnezo.valtetro.ui.game

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welnezo.valtetro.R
import com.welnezo.valtetro.model.Score
import databinding.GameFragmentBinding
import game.ActionToGameEndFragment
import game.AnswerStateObserver
import game.BottomSheetEndListener
import game.ContinueClickListener
import game.GameFragmentArgs
import game.HiltGameFragment
import game.QuestionsObserver

class GameFragment : HiltGameFragment() {

    companion object {
        /**
         * Start index of a round; GameViewModel's question index begins here.
         */
        const val INITIAL_INDEX = 0
    }

    private val args: GameFragmentArgs by navArgs()
    lateinit var viewModel: GameViewModel
    lateinit var optionOne: ViewGroup
    lateinit var optionTwo: ViewGroup
    lateinit var optionThree: ViewGroup
    lateinit var optionFour: ViewGroup
    lateinit var healthImages: LinearLayout
    /**
     * JvmField exposes it as a plain field, so Java code reads and changes it without accessors.
     */
    @JvmField var lives = 3
    /**
     * Null until a load succeeds, and set back to null when one fails.
     */
    @JvmField var rewardedAd: RewardedAd? = null
    private lateinit var adRequest: AdRequest

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the question index and score outlive view recreation.
        viewModel = ViewModelProvider(this)[GameViewModel::class.java]
        val binding: GameFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.game_fragment, container, false)
        binding.setModel(viewModel)
        // Lets LiveData-bound layout expressions update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        optionOne = binding.optionBoxA
        optionTwo = binding.optionBoxB
        optionThree = binding.optionBoxC
        optionFour = binding.optionBoxD
        healthImages = binding.healthImages
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Has to run after onCreateView, since it uses healthImages.
        resetLives()
        adRequest = AdRequest(AdRequest.Builder())
        loadRewardedAd()
        // One round per list: Room emits the table again after the first-run insert.
        val questionsObserver = QuestionsObserver(this)
        viewModel.allQuestions.observe(viewLifecycleOwner) {
            questionsObserver.onChanged(it)
            // Stops observing once viewModel.questions is non-empty, so a later emission does not
            // restart the round; an empty list keeps the observer attached.
            if (viewModel.questions.isNotEmpty()) viewModel.allQuestions.removeObservers(viewLifecycleOwner)
        }
        viewModel.answerState.observe(viewLifecycleOwner, AnswerStateObserver(this))
    }

    /**
     * Maps option 1 to 3 to the first three boxes; any other value, 4 or 0 alike, gives
     * optionFour.
     */
    fun getOptionLayout(option: Int): ViewGroup = when (option) {
        1 -> optionOne
        2 -> optionTwo
        3 -> optionThree
        else -> optionFour
    }

    fun resetLives() {
        lives = 3
        // Clears old hearts first, so a reset leaves exactly three.
        healthImages.removeAllViews()
        repeat(3) {
            healthImages.addView(ImageView(context).apply { setImageResource(R.drawable.ic_baseline_favorite_24) })
        }
    }

    fun loadRewardedAd() {
        // The result arrives asynchronously; rewardedAd keeps its previous value until a callback
        // runs.
        RewardedAd.load(requireContext(), resources.getString(R.string.rewarded_ad), adRequest, object : AdLoadCallback<RewardedAd>() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                rewardedAd = null
            }

            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
            }
        })
    }

    /**
     * mode 1 shows the out-of-lives text, any other value the time-is-up text; with
     * setCancelable(false), back presses and outside taps don't close the sheet.
     */
    fun showBottomSheet(activity: Activity, mode: Int) {
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(R.layout.game_bottom_sheet)
        dialog.setCancelable(false)
        // The !! throws if game_bottom_sheet lacks this id.
        dialog.findViewById<TextView>(R.id.bottom_sheet_text)!!
            .setText(if (mode == 1) R.string.out_of_lives else R.string.time_is_up)
        dialog.findViewById<View>(R.id.continue_button)!!.setOnClickListener(ContinueClickListener(this, dialog))
        dialog.findViewById<View>(R.id.end_button)!!.setOnClickListener(BottomSheetEndListener(dialog, this))
        dialog.show()
    }

    fun navigateToResults() {
        viewModel.timer?.cancel()
        // The timer is cancelled first so it can't fire after leaving; correctCount starts at 0,
        // so the !! holds unless it was set to null.
        findNavController().navigate(ActionToGameEndFragment(Score(args.score.username, viewModel.correctCount.value!!, "")))
    }
}
