/*
 * Holds sync-frame lookup tables and shared instances in a companion object, plus a class that
 * implements several unrelated factory and callback interfaces with minimal bodies.
 * getSyncFrameSize reads SAMPLE_RATES, BITRATES and SYNC_FRAME_WORDS_44100 together to turn a
 * sample-rate index and a frame-size code into a byte count. Instance methods build fixed objects,
 * forward to a listener or only cast their argument, and the view and task callbacks do nothing.
 */
package app.util

import android.view.View
import com.welnezo.valtetro.R
import common.EventListener
import common.ExtractorFactory
import common.CryptoInstanceFactory
import common.JsonConfig
import common.JsonObjectParser
import common.ListenerCall
import common.Params
import common.ParamsApplier
import common.Receiver
import common.StreamExtractor
import common.SyncFrameExtractor
import common.ValueHolder
import common.ViewStartListener
import compat.ViewEndListener
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Mac
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import streams.Source
import streams.SourceStream
import streams.Stream
import tasks.TaskInfo
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class CodecTables : ExtractorFactory, JsonObjectParser, CryptoInstanceFactory, ListenerCall, ParamsApplier,
    ViewStartListener, ViewEndListener, TaskInfo {

    companion object {
        @JvmField
        val FRAGMENT_ATTRS = intArrayOf(android.R.attr.name)

        @JvmField
        val DIALOG_FRAGMENT_ATTRS = intArrayOf(android.R.attr.name)

        @JvmField
        val NAV_HOST_ATTRS = intArrayOf(R.attr.defaultNavHost)

        @JvmField
        val INSTANCE = CodecTables()

        @JvmField
        val NO_OP = CodecTables()

        @JvmField
        val HOLDER = ValueHolder(3)

        @JvmField
        val DEFAULT = CodecTables()

        @JvmField
        val BLOCKS_PER_SYNC_FRAME = intArrayOf(1, 2, 3, 6)

        @JvmField
        val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

        @JvmField
        val HALF_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

        @JvmField
        val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * Has 19 entries, one per pair of frame-size codes. getSyncFrameSize reads it at
         * frameSizeCode / 2 for the 32 kHz and 48 kHz cases.
         */
        @JvmField
        val BITRATES = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640)

        // Frame sizes in 16-bit words at 44.1 kHz
        @JvmField
        val SYNC_FRAME_WORDS_44100 = intArrayOf(69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835,
            975, 1114, 1253, 1393)

        @JvmField
        val FACTORY = CodecTables()

        @JvmStatic
        fun asStream(source: Source): Stream {
            return SourceStream(source, null)
        }

        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            return scope.launch(context, start, block)
        }

        // Returns the frame size in bytes for a sample rate index and frame size code, or -1 if out of range
        @JvmStatic
        fun getSyncFrameSize(sampleRateIndex: Int, frameSizeCode: Int): Int {
            // Integer division pairs the codes, so codes 4 and 5 both map to index 2. Since -1 / 2
            // is 0, the frameSizeCode >= 0 test is what rejects negative codes.
            val index = frameSizeCode / 2
            // sampleRateIndex picks an entry of SAMPLE_RATES, so only 0 to 2 are valid; frameSizeCode must be 0 to
            // 37 so index stays below 19.
            if (sampleRateIndex >= 0 && sampleRateIndex < 3 && frameSizeCode >= 0 && index < 19) {
                val sampleRate = SAMPLE_RATES[sampleRateIndex]
                if (sampleRate == 44100) {
                    // At 44.1 kHz an odd code adds one 16-bit word, and words + words converts
                    // words to bytes. For example, sampleRateIndex 1 and frameSizeCode 5 give 104
                    // + 1 = 105 words, so 210 bytes.
                    val words = SYNC_FRAME_WORDS_44100[index] + (frameSizeCode and 1)
                    return words + words
                }
                // Other rates scale the bitrate, so odd and even codes give the same size:
                // frameSizeCode 8 gives index 4 and bitrate 64, so 384 bytes at 32 kHz and 256
                // bytes at 48 kHz.
                val bitrate = BITRATES[index]
                if (sampleRate == 32000) {
                    return bitrate * 6
                }
                return bitrate * 4
            }
            return -1
        }
    }

    override fun getMode(): Int {
        return 0
    }

    override fun createExtractors(): Array<StreamExtractor> {
        return arrayOf(SyncFrameExtractor(0))
    }

    override fun parse(json: JSONObject): Any {
        return JsonConfig(json)
    }

    /**
     * With a null provider, Mac.getInstance takes the first installed provider that supports the
     * algorithm. Either form throws NoSuchAlgorithmException when none does.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

    override fun onStart(view: View) {}

    /**
     * The cast throws ClassCastException for any listener that is not an EventListener.
     */
    override fun invoke(listener: Any) {
        (listener as EventListener).onEvent()
    }

    /**
     * Only casts target, throwing ClassCastException if it is not a Receiver; params is not read.
     */
    override fun apply(target: Any, params: Params) {
        target as Receiver
    }

    override fun onEnd(view: View) {}

    override fun afterTask() {}
}
