/*
 * Declares a single-method contract for producing a Fragment on demand.
 */
package app.fragment.factory

import androidx.fragment.app.Fragment

interface FragmentFactory {

  /** Creates the fragment. */
  @Throws(RuntimeException::class)
  fun createFragment(): Fragment

}
