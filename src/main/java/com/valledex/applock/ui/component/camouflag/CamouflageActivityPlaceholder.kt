package com.valledex.applock.ui.component.camouflag

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for CamouflageActivity.java, out of this branch's build: the screen the home tiles
 * start. Delete this file when it comes in.
 */
class CamouflageActivity : AppCompatActivity() {
    // placeholder: owned by language/theme/camouflage
}
