/*
 * Singleton String mapper that passes each input through as-is.
 */
package app.console.ui

object LogStringFunction : (String) -> String {
		override fun invoke(v: String): String {
			// 原样返回传入的字符串
			return v
		}
	}
