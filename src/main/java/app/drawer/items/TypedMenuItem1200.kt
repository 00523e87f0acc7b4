/*
 * Drawer tab of type 1200, routed at "/app/tab/1200", keyed "tab_1200".
 */
package app.drawer.items

import com.rzlandroidhsv.wyyctsbanana.R

class TypedMenuItem1200 : TypedMenuItem(1200, R.drawable.drawer_tab_1200)
