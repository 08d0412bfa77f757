/*
 * Shows a draggable bottom sheet with a transparent background that invites the user to enable the
 * intruder feature and embeds a highlighted timestamp in its message. When the view is created, it
 * clears the have_hacker_key preference and reads a stored millisecond timestamp. It formats that
 * timestamp's date and 12-hour time in the locale of the saved language, then colours the inserted
 * text with a span. Both buttons only dismiss the dialog.
 */
package app.intruder.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.FragmentEnableIntruderBinding
import app.language.Language
import app.util.AppPreferences
import com.bgstudio.applock.evnemex.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EnableIntruderSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Fallback language index used when no language choice is stored; it selects the first
         * Language constant.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentEnableIntruderBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogAllFileAccessTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(-1)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a container, so the fragment attaches the returned root itself.
        binding = FragmentEnableIntruderBinding.inflate(layoutInflater)
        val dialog = dialog
        // The dialog already exists here because onCreateDialog runs before onCreateView; the type
        // check skips the drag setting for any other dialog class.
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            behavior.isDraggable = true
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make the bottom sheet container transparent
        val bottomSheet = view.parent as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        // Reset to false every time the sheet's view is created, before the timestamp is read.
        AppPreferences.sharedPreferences.edit().putBoolean("have_hacker_key", false).apply()
        // Used as the default when time_recent_hacker is missing: the current time in milliseconds
        // as a decimal string, so the message then shows the present moment.
        val recentTimeHackerKey: String = System.currentTimeMillis().toString()
        val timeRecent =
            AppPreferences.sharedPreferences.getString("time_recent_hacker", recentTimeHackerKey)
        timeRecent?.let { time ->
            val currentLanguageIndex =
                AppPreferences.sharedPreferences.getInt(
                    "current_language_key",
                    DEFAULT_INDEX
                )
            // Precondition: the stored index must lie within Language.values(), otherwise this
            // throws ArrayIndexOutOfBoundsException.
            val code = Language.values()[currentLanguageIndex].code
            // The stored string must parse as a Long, or toLong throws NumberFormatException.
            val dateRecent = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale(code)
            ).format(Date(time.toLong()))
            // The pattern hh.mm aa is a 12-hour clock with an AM/PM marker, so 14:05 formats as
            // 02.05 PM in an English locale.
            val hourRecent = SimpleDateFormat(
                "hh.mm aa",
                Locale(code)
            ).format(Date(time.toLong()))
            // The text_red_color resource takes three arguments (app name, date and hour) and
            // builds the piece that is coloured below.
            val currentTimeString: String = getString(
                R.string.text_red_color,
                getString(R.string.app_name),
                dateRecent,
                hourRecent
            )
            val messageString = getString(
                R.string.message_enable_intruder,
                currentTimeString
            )
            val spannableString = SpannableString(messageString)
            val colorRed = ContextCompat.getColor(
                requireContext(), R.color.color_enable_intruder
            )
            // The span starts at the first occurrence of the app name in the message and runs for
            // the length of currentTimeString. For example, at index 10 with a 30-character
            // string, characters 10 to 39 turn red. If the app name is absent, indexOf returns -1
            // and setSpan throws.
            val foregroundSpan = ForegroundColorSpan(colorRed)
            // Colour the inserted red text, which starts with the app name
            spannableString.setSpan(
                foregroundSpan,
                messageString.indexOf(getString(R.string.app_name)),
                messageString.indexOf(getString(R.string.app_name)) + currentTimeString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvMessage.text = spannableString
        }
        // Both buttons close the sheet in the same way; the safe call is needed because the
        // fragment's dialog property is nullable.
        binding.tvEnable.setOnClickListener {
            dialog?.dismiss()
        }
        binding.tvSetUpLater.setOnClickListener {
            dialog?.dismiss()
        }
    }

}
