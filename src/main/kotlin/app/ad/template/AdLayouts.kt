package app.ad.template

import app.R

/** The ad card layouts that ui/card's holders inflate. */
object AdLayouts {
    val ad__tmpl_mini_tile = R.layout.ad__tmpl_mini_tile
    val ad__tmpl_card_btn_image = R.layout.ad__tmpl_card_btn_image
    val ad__tmpl_two_btn_image = R.layout.ad__tmpl_two_btn_image
}
