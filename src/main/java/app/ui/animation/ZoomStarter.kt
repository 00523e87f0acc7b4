package app.ui.animation

import oO00ooOO.oO0O0ooo.o0Oo0OOO_2

internal val ZoomStarter = { _: o0Oo0OOO_2 -> }
