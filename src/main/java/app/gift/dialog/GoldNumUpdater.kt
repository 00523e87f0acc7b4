package app.gift.dialog

import app.libcommon.databinding.LibcommonFragmentDialSucDialogBinding as RewardDialogBinding

class GoldNumUpdater(val host: RewardDialog) : Runnable {
    override fun run() {
        (host.binding as RewardDialogBinding).goldNum.setGoldNum(host.gold)
    }

}
