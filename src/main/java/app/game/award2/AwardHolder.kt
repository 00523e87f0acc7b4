/*
 * Holds two lazily built weighted pickers, one over decoded strings and one over award types; each
 * is filled on its first value access and then reused.
 */
package app.game.award2

import app.debug.WeightedPicker
import app.util.codec.strings.decoder.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import shared.text.StringTables

/**
 * 持有两个延迟创建的加权选择器：一组字符串和一组奖品类型。
 *
 * @property tierNames 加权字符串选择器
 * @property awardTypes 奖品类型加权选择器
 */
class AwardHolder {
    /**
     * Five entries with weights 10, 10, 20, 20 and 70, which sum to 130; the last entry alone
     * carries 70 of that total.
     */
    val tierNames: Lazy<WeightedPicker<String>> = lazy {
        WeightedPicker<String>().apply {
            addItem(WeightedPicker.WeightedItem(StringDecoder.decodeStr(byteArrayOf(), 15)), 10)
            addItem(WeightedPicker.WeightedItem(StringDecoder.decodeStr(byteArrayOf(), 115)), 10)
            addItem(WeightedPicker.WeightedItem(StringDecoder.decodeStr(byteArrayOf(), 193)), 20)
            addItem(WeightedPicker.WeightedItem(StringDecoder.decodeStr(byteArrayOf(), 59)), 20)
            addItem(WeightedPicker.WeightedItem(StringTables.decode(byteArrayOf(), 141)), 70)
        }
    }

    /**
     * Weights 20, 40 and 40 sum to 100, so each weight is also its percentage of the total.
     */
    val awardTypes: Lazy<WeightedPicker<GameAwardType>> = lazy {
        WeightedPicker<GameAwardType>().apply {
            addItem(WeightedPicker.WeightedItem(GameAwardType.REDPACKET), 20)
            addItem(WeightedPicker.WeightedItem(GameAwardType.GIFTBAG), 40)
            addItem(WeightedPicker.WeightedItem(GameAwardType.GOLD), 40)
        }
    }
}
