/*
 * Drawer tab of type 700, routed at "/app/tab/700", keyed "tab_700".
 */
package app.drawer.items

import com.rzlandroidhsv.wyyctsbanana.R

class TypedMenuItem700 : TypedMenuItem(700, R.drawable.drawer_tab_700)
