/*
 * Drawer tab of type 300, routed at "/app/tab/300", keyed "tab_300".
 */
package app.drawer.items

import com.rzlandroidhsv.wyyctsbanana.R

class TypedMenuItem300 : TypedMenuItem(300, R.drawable.drawer_tab_300)
