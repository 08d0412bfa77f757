package zalderix.ui

import android.animation.ValueAnimator
import app.base.BaseViewModel
import app.lockscreen.LockScreenViewModel

/**
 * kind 0 writes to ZaldeRixViewModel and any other kind writes to LockScreenViewModel. The host
 * cast fails if it does not match kind.
 */
class ValueAnimationListener (val oldList:ArrayList<Int>, val index:Int, val host: BaseViewModel, private val kind: Int):
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Updates one slot of the shared list in place and republishes the whole list on
                // every animation frame.
                oldList[index] = animation.animatedValue as Int
                val viewModel = (this.host as ZaldeRixViewModel)
                viewModel.animatedValues.postValue(oldList)
            }
            else -> {
                oldList[index] = animation.animatedValue as Int
                val viewModel = (this.host as LockScreenViewModel)
                viewModel.animatedValues.postValue(oldList)
            }
        }
    }
}
