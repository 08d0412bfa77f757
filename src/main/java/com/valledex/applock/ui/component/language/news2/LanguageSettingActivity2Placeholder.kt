package com.valledex.applock.ui.component.language.news2

import androidx.appcompat.app.AppCompatActivity

class LanguageSettingActivity2 : AppCompatActivity() {
    // placeholder: owned by language/theme (LanguageSettingActivity2.java replaces it)
}
