package app.click

import android.view.View
import app.binding.ActivityLockScreenBinding
import com.valledex.applock.service.UsageManageService

/*
 * Stand-ins for the merged click dispatchers ActionClickListener.kt, ActionClickListener2.kt,
 * ActionClickListener3.kt and MultiClickListener.java, which are out of this branch's build: the
 * constructors the lock screens call, and clicks that do nothing until the real ones come in.
 */

class ActionClickListener(val kind: Int, val host: Any, val payload: Any) : View.OnClickListener {
    // placeholder: owned by the dispatchers (later phase)
    override fun onClick(view: View?) {}
}

class ActionClickListener2(val type: Int, val first: Any, val second: Any) : View.OnClickListener {
    // placeholder: owned by the dispatchers (later phase)
    constructor(binding: ActivityLockScreenBinding, service: UsageManageService) : this(1, service, binding)

    override fun onClick(v: View) {}
}

class ActionClickListener3(val fragment: Any, val action: Int) : View.OnClickListener {
    // placeholder: owned by the dispatchers (later phase)
    override fun onClick(v: View?) {}
}

class MultiClickListener(val mode: Int, val first: Any?, val second: Any?, val third: Any?) : View.OnClickListener {
    // placeholder: owned by the dispatchers (later phase)
    override fun onClick(view: View?) {}
}
