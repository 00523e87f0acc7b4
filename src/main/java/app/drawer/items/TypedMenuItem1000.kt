/*
 * Drawer tab of type 1000, routed at "/app/tab/1000", keyed "tab_1000".
 */
package app.drawer.items

import com.rzlandroidhsv.wyyctsbanana.R

class TypedMenuItem1000 : TypedMenuItem(1000, R.drawable.drawer_tab_1000)
