/*
 * Drawer tab of type 1300, routed at "/app/tab/1300", keyed "tab_1300".
 */
package app.drawer.items

import com.rzlandroidhsv.wyyctsbanana.R

class TypedMenuItem1300 : TypedMenuItem(1300, R.drawable.drawer_tab_1300)
