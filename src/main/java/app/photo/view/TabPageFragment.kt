/*
 * Page with no members of its own; its behaviour comes from BasePage.
 */
package app.photo.view

import app.base.lib.core.ui.page.base.BasePage

class TabPageFragment : BasePage()
