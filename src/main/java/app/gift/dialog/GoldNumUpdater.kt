/*
 * Runnable that copies the host dialog's gold value into its bound gold-number view.
 */
package app.gift.dialog

import app.libcommon.databinding.LibcommonFragmentDialSucDialogBinding as RewardDialogBinding

class GoldNumUpdater(val host: RewardDialog) : Runnable {
    override fun run() {
        host.binding.goldNum.setGoldNum(host.gold)
    }

}
