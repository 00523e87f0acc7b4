/*
 * Declares a suspend query that returns warning keys as TypeKey values.
 */
package app.data.model

import app.scene.model.TypeKey

/**
 *#description:工具
 */
interface ToolData {
	suspend fun getWarnings(): List<TypeKey>
	
}
