/*
 * Drawer tab of type 701, routed at "/app/tab/701", keyed "tab_701".
 */
package app.drawer.items

import com.rzlandroidhsv.wyyctsbanana.R

class TypedMenuItem701 : TypedMenuItem(701, R.drawable.drawer_tab_701)
