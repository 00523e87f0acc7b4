/*
 * Drawer tab of type 601, routed at "/app/tab/601", keyed "tab_601".
 */
package app.drawer.items

import com.rzlandroidhsv.wyyctsbanana.R

class TypedMenuItem601 : TypedMenuItem(601, R.drawable.drawer_tab_601)
