/*
 * Drawer tab of type 1500, routed at "/app/tab/1500", keyed "tab_1500".
 */
package app.drawer.items

import com.rzlandroidhsv.wyyctsbanana.R

class TypedMenuItem1500 : TypedMenuItem(1500, R.drawable.drawer_tab_1500)
