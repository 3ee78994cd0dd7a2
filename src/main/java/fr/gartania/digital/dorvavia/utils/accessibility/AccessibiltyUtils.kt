/*
 * Helpers that query the system AccessibilityManager and font-scale setting, and speak French text
 * through one TextToSpeech engine shared in the companion. speakThisTextIfTalkbackIsEnabled speaks
 * only when touch exploration is on, and speakThisText replaces the shared engine on each call.
 */
package fr.gartania.digital.dorvavia.utils.accessibility

import android.content.Context
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.accessibility.AccessibilityManager
import java.util.Locale

/**
 * Only font scales strictly above this count as big text; the default of 1 used when the setting
 * is missing never does.
 */
private const val ACCESSIBILITY_BIG_SCALE_SIZE = 1.15f
/**
 * Utterance ID passed to speak; every utterance reuses this same ID.
 */
private const val ACCESSIBILITY_ITERANCE_CODE_SPEECH = "2019"

class AccessibiltyUtils {

    companion object {

        /**
         * Assigned only in speakThisText, so reading it before the first call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var textToSpeech: TextToSpeech

        fun accessibiltyIsEnabled(context: Context): Boolean {
            val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // True when any accessibility service is enabled, which is broader than the
            // touch-exploration check in talkBackIsEnabled.
            return am.isEnabled
        }

        fun speakThisTextIfTalkbackIsEnabled(context: Context, speech:String) {
            if(talkBackIsEnabled(context)){
                speakThisText(context, speech)
            }
        }

        fun talkBackIsEnabled(context: Context): Boolean {
            val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            return am.isTouchExplorationEnabled
        }

        fun isBigTextFont(context: Context): Boolean{
            // A scale of 1.3 returns true; exactly 1.15 returns false.
            return Settings.System.getFloat(context.contentResolver, Settings.System.FONT_SCALE, 1f) > ACCESSIBILITY_BIG_SCALE_SIZE
        }

        fun speakThisText(context: Context, speech:String){
            // Every call shuts down the previous engine and builds a new shared one. Speech starts
            // only once that engine reports successful init.
            if (::textToSpeech.isInitialized) {
                textToSpeech.shutdown()
            }
            textToSpeech = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.language = Locale.FRENCH
                    textToSpeech.speak(speech,
                        TextToSpeech.QUEUE_FLUSH,
                        null, ACCESSIBILITY_ITERANCE_CODE_SPEECH)
                }
            })
        }
    }
}
