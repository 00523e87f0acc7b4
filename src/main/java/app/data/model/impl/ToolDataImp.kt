/*
 * Collects warning keys on the IO dispatcher: one key when SwitchState reports disabled, and one
 * when a permission check against the app context is not granted.
 */
package app.data.model.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.common.check.SwitchState
import app.data.model.ToolData
import app.scene.model.TypeKey
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 *#description:工具
 */
class ToolDataImp:ToolData {
	override suspend fun getWarnings(): List<TypeKey> {
		return withContext(Dispatchers.IO) {
			val list = mutableListOf<TypeKey>()
			// The two checks run independently, so the list holds zero, one or two keys, in this
			// order.
			if (!SwitchState.isEnabled()) {
				list.add(TypeKey(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 15)))
			}
			if (ContextCompat.checkSelfPermission(
					baseAppComponent.context(), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 61)
				) != PackageManager.PERMISSION_GRANTED
			) {
				list.add(TypeKey(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 205)))
			}
			list
		}
		
	}
}
