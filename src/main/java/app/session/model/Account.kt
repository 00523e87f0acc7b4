/*
 * Holds three mutable string fields compared by value: equals and hashCode both use all three, and
 * the no-argument constructor starts each field empty.
 */
package app.session.model

import app.text.TextAppender
import app.util.StringDecoder
import support.strings.StringTables

class Account(
  @JvmField var primary: String,

  @JvmField var secondary: String,

  @JvmField var tertiary: String,
) {
  /** Creates an [Account] with empty fields. */
  constructor() : this("", "", "")

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Account) return false

    return this.primary == other.primary &&
      this.secondary == other.secondary &&
      this.tertiary == other.tertiary
  }

  /**
   * Folds the three string hashes with multiplier 31, in the same field order that equals checks.
   */
  override fun hashCode(): Int {
    var result = primary.hashCode()
    result = 31 * result + secondary.hashCode()
    result = 31 * result + tertiary.hashCode()
    return result
  }

  /**
   * Builds text from the three field values with decoded labels between them, then hands the
   * builder to TextAppender.build.
   */
  override fun toString(): String =
  TextAppender.build(
    byteArrayOf(-89),
    142,
    StringBuilder()
      .append(StringTables.decode(byteArrayOf(), 187)).append(primary)
      .append(StringTables.decode(byteArrayOf(), 153)).append(secondary)
      .append(StringDecoder.decode(byteArrayOf(), 23)).append(tertiary)
  )
}
