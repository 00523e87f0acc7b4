/*
 * Holds three layout ids, exposed to Java as a static field through JvmField.
 */
package ad.template.media

object TemplateConstants {

    @JvmField
    val layoutIds = intArrayOf(1, 2, 3)
}
