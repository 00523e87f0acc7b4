package app.shared.util

import app.dialog.FragmentHostActivity

class SharedHelper : FragmentHostActivity()
