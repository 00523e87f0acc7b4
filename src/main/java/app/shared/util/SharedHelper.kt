/*
 * Declares an empty subclass that inherits all behaviour from FragmentContainerActivity.
 */
package app.shared.util

import app.container2.FragmentContainerActivity as FragmentHostActivity

class SharedHelper : FragmentHostActivity()
