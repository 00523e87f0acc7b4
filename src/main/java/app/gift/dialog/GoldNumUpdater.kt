package app.gift.dialog

import app.gift.lib.common.databinding.RewardDialogBinding

class GoldNumUpdater(val host: RewardDialog) : Runnable {
    override fun run() {
        (host.binding as RewardDialogBinding).CleanFragmentHost.goldNum = host.gold
    }

}
