package app.scene.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ConfigParcel : UpdateParcel()
