/*
 * Declares a read-only selection flag and a mutable single-value Wrapper.
 */
package app.selection

interface Selectable {
    val isSelected: Boolean

    class Wrapper(@JvmField var value: Any)
}
