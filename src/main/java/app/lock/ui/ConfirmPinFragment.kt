/*
 * Builds the screen where the user re-enters a PIN to confirm it. It inflates a PinCircleBinding
 * once per fragment instance and shares a PinViewModel with the host activity. The view model's
 * pinState is observed for the lifetime of the fragment's view. onCreateView must assign
 * mismatchToast before the observer and listeners are attached, because reading a lateinit
 * property earlier throws. Every keypad click and the reset action go through listeners that
 * receive the binding and this fragment.
 */
package app.lock.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import app.binding.PinCircleBinding
import app.ui.click.ResetClickListener
import com.bgstudio.applock.evnemex.R
import app.firstentry.ActivityObserver
import viewmodel.PinViewModel

class ConfirmPinFragment : Fragment() {

    val binding by lazy { PinCircleBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity's ViewModelStore, so every fragment of that activity using the same
     * factory gets the same PinViewModel; it is created on the first read of value.
     */
    val viewModel = ViewModelLazy(PinViewModel::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })

    lateinit var mismatchToast: Toast


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            // numberOne's size is used as the landscape test in LandscapeMarginListener.
            layoutNumKey.numberOne.viewTreeObserver.addOnGlobalLayoutListener(
                LandscapeMarginListener(this, this@ConfirmPinFragment)
            )
            titleText.text = getString(R.string.confirm_your_password)
            resetText.text = getString(R.string.reset)
            resetText.setCompoundDrawables(null, null, null, null)
        }

        // Custom toast shown when the confirmed PIN does not match
        val context = requireContext()
        val mismatchMsg = getString(R.string.pin_do_not_match)
        val toastView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.toast_notification_delete_fail, null)
        // The !! throws a NullPointerException if the inflated toast layout has no tvHidden view.
        toastView.findViewById<TextView>(R.id.tvHidden)!!.text = mismatchMsg
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastView
        mismatchToast = toast

        // Observed with the view lifecycle as owner, so the observer follows this fragment's
        // view rather than the activity lifecycle.
        viewModel.value.pinState.observe(
            viewLifecycleOwner,
            ActivityObserver(25, ToastVisibilityHandler(this))
        )

        binding.apply {
            val parentView: ViewGroup = layoutNumKey.root
            val childCount = parentView.childCount
            // Only direct children are visited, so TextViews nested in inner groups get no
            // listener; Button subclasses TextView and is included.
            for (i in 0 until childCount) {
                val view = parentView.getChildAt(i)
                if (view is TextView) {
                    view.setOnClickListener(
                        ResetClickListener(9, this, this@ConfirmPinFragment))
                }
            }

            // These are set after the loop, so if returnIcon or delete is a direct TextView child,
            // this listener replaces the one the loop gave it.
            layoutNumKey.returnIcon.setOnClickListener(
                PinClickListener(this, 1))
            layoutNumKey.delete.setOnClickListener(
                PinClickListener(this, INITIAL_STATE))
        }
        // Reset: back to entering the first PIN.
        binding.resetText.setOnClickListener {
            binding.pinInput.clear()
            viewModel.value.changeState(2)
        }
        return binding.root
    }


    companion object {
        /**
         * Passed to the delete key's PinClickListener.
         */
        const val INITIAL_STATE = 0
    }


}
