/*
 * Shows the end-of-game screen. onViewCreated takes the Score from the navigation arguments, binds
 * the layout's views and shows the points. It hands this fragment to the menu and play-again
 * listeners and to a PlacementObserver that watches the repository's placement data for the life
 * of the view. A lifecycle-bound coroutine then stamps the score with the current date and time
 * and saves it through the view model's repository. loadInterstitialAd fetches an ad
 * asynchronously into interstitialAd.
 */
package com.welnezo.valtetro.ui.gameend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welnezo.valtetro.R
import com.welnezo.valtetro.model.Score
import databinding.GameEndBinding
import gameend.ui.GameEndFragmentArgs
import gameend.ui.GameEndMenuListener
import gameend.ui.GameEndPlayAgainListener
import gameend.ui.HiltGameEndFragment
import gameend.ui.PlacementObserver
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class GameEndFragment : HiltGameEndFragment() {

    /**
     * Resolved lazily from the fragment's arguments bundle the first time onViewCreated reads
     * args.score.
     */
    private val args: GameEndFragmentArgs by navArgs()
    lateinit var viewModel: GameEndViewModel
    /**
     * This is the same object taken from args. It is displayed, given a date and then saved.
     */
    lateinit var score: Score
    private lateinit var binding: GameEndBinding
    private lateinit var menuButton: AppCompatButton
    private lateinit var playAgainButton: AppCompatButton
    private lateinit var gamePointText: TextView
    lateinit var placementText: TextView
    private lateinit var adRequest: AdRequest
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var scores: MutableList<Score> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.game_end_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same view model instance is returned if the view is
        // recreated.
        viewModel = ViewModelProvider(this)[GameEndViewModel::class.java]
        // Each lookup throws NullPointerException with the resource name if the layout lacks that
        // ID. A changed layout therefore fails here and not at first use.
        val buttons = view.findViewById<LinearLayout>(R.id.buttons)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.buttons)}")
        val gameOverText = view.findViewById<TextView>(R.id.game_over_text)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.game_over_text)}")
        val gamePointTextView = view.findViewById<TextView>(R.id.game_point_text)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.game_point_text)}")
        val menuButtonView = view.findViewById<AppCompatButton>(R.id.menu_button)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.menu_button)}")
        val placementTextView = view.findViewById<TextView>(R.id.placement_text)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.placement_text)}")
        val playAgainButtonView = view.findViewById<AppCompatButton>(R.id.play_again_button)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.play_again_button)}")
        val totalScoreText = view.findViewById<TextView>(R.id.total_score_text)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.total_score_text)}")
        val trophyImage = view.findViewById<ImageView>(R.id.trophy_image)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.trophy_image)}")
        // view is the root inflated in onCreateView; the cast throws ClassCastException if that
        // root is not a ConstraintLayout.
        binding = GameEndBinding(
            view as ConstraintLayout,
            buttons,
            gameOverText,
            gamePointTextView,
            menuButtonView,
            placementTextView,
            playAgainButtonView,
            totalScoreText,
            trophyImage
        )
        score = args.score

        // Copies the bound views into fields, so the listener and observer classes given this
        // fragment can reach the same instances.
        with(binding) {
            this@GameEndFragment.menuButton = this.menuButton
            this@GameEndFragment.playAgainButton = this.playAgainButton
            this@GameEndFragment.gamePointText = this.gamePointText
            this@GameEndFragment.placementText = this.placementText
        }
        // Must be assigned before loadInterstitialAd, which passes it to InterstitialAd.load.
        adRequest = AdRequest(AdRequest.Builder())
        loadInterstitialAd()
        menuButton.setOnClickListener(GameEndMenuListener(this))
        playAgainButton.setOnClickListener(GameEndPlayAgainListener(this))
        loadInterstitialAd()
        // Tied to viewLifecycleOwner, so PlacementObserver stops getting updates when the view is
        // destroyed, even if the fragment itself lives on.
        viewModel.repository.placement().observe(
            viewLifecycleOwner, PlacementObserver(this)
        )

        gamePointText.text = score.score.toString()

        // Stamp the score with the current date and time, then store it
        lifecycleScope.launch {
            // The pattern gives a two-digit day and month, a four-digit year and 24-hour hours and
            // minutes, using the device's default locale.
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            val currentDateAndTime = sdf.format(Date())
            score.date  = currentDateAndTime

            // Called after the date is assigned in the same coroutine, so the stored score carries
            // the timestamp. lifecycleScope cancels the coroutine when the fragment is destroyed.
            viewModel.repository.save(score = score)
        }
    }

    /**
     * Returns at once and the ad arrives later through the callback. requireContext throws
     * IllegalStateException if the fragment is not attached. The ad unit ID is read from string
     * resources.
     */
    fun loadInterstitialAd() {
        // interstitialAd stays null until onAdLoaded hands over an ad. onAdFailedToLoad sets it
        // back to null, so null means no ad is held.
        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.interstitial_ad),
            adRequest,
            object : AdLoadCallback<InterstitialAd>() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            })
    }
}
