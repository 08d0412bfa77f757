/*
 * Wraps a single ImageView in a RelativeLayout. Every constructor calls initView, which creates
 * the child, stretches it to the parent and centers it. Module code sets the picture through
 * mainImage, and destroy clears the drawable and detaches the child.
 */
package app.adview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

class AdImageView : RelativeLayout {
    private lateinit var imageView: ImageView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        imageView = ImageView(context)
        // -1 is MATCH_PARENT for both width and height; adjustViewBounds lets the image keep its
        // aspect ratio inside those bounds.
        imageView.layoutParams = RelativeLayout.LayoutParams(-1, -1).apply { addRule(CENTER_IN_PARENT) }
        imageView.adjustViewBounds = true
        addView(imageView)
        requestLayout()
    }

    fun destroy() {
        imageView.setImageDrawable(null)
        if (imageView.parent != null) {
            (imageView.parent as ViewGroup).removeView(imageView)
        }
    }

    internal val mainImage: ImageView
        get() = imageView
}
