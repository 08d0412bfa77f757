package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The view model's application, under the name its Kotlin code reads. */
val AndroidViewModel.application: Application
    get() = getApplication()
