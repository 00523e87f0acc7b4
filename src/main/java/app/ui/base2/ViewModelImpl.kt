/*
 * Concrete BaseViewModel with no members of its own beyond launch.
 */
package app.ui.base2

class ViewModelImpl : BaseViewModel()
