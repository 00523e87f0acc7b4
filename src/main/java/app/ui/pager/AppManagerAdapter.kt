package app.ui.pager

import StringTables.decoder.StringDecoder
import t.k.z.AppManagerActivity
import app.R
import app.cleanup.stats.EventLog
import app.core.context.AppGlobals
import app.state.entry.AppEntry
import app.state.entry.AppUsageHelper
import app.state.store.UiState
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import text.builder.TextAppender
import text.cipher.TextCipher

class AppManagerAdapter(apps: Set<AppEntry>, activity: Activity, showAbsoluteTime: Boolean) : RecyclerView.Adapter<AppManagerAdapter.AppViewHolder>() {
    var apps: Set<AppEntry> = apps
    private val activity: Activity
    var totalSize: BigDecimal
    internal var listener : OnCheckListener ?= null
    internal val viewModel : UiState
    private var showAbsoluteTime: Boolean = false
    fun startActionForSelected() {
        var launchedCount = 0 // 记录已处理的选中应用个数

        for (app in apps) {
            if (viewModel.selectedNames[app.packageName] == true) {
                val packageName = app.packageName

                // 创建一个带有该包名的Intent
                val packageIntent = Intent().apply {
                    action = StringDecoder.decode(byteArrayOf(), 183)
                    data = Uri.parse(TextCipher.decode(byteArrayOf(), 160) + packageName)
                }

                // 启动对应的页面
                ContextCompat.startActivity(activity, packageIntent,null)

                // 更新已处理的应用个数
                launchedCount++
            }
        }
        notifyDataSetChanged() // 刷新列表
        if (launchedCount > 0) {
            viewModel.isLoading.value = true
        }

        // 如果没有选中的应用
        if (launchedCount == 0) {
            Toast.makeText(activity, TextCipher.decode(byteArrayOf(), 169), Toast.LENGTH_SHORT).show()
        }
    }
    fun updateApps(apps: MutableSet<AppEntry>) {
        val iterator = apps.iterator()
        while (iterator.hasNext()) {
            if(iterator.next().fileSize == 0L){
                iterator.remove()
            }
        }
        totalSize = BigDecimal(0L)
        for (app in apps) {
            totalSize = totalSize.add(BigDecimal(app.fileSize))
        }
        // 更新应用列表
        this.apps = apps
        // 刷新 RecyclerView
        notifyDataSetChanged()

    }
    fun setListener(listener: OnCheckListener){
        this.listener = listener
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.icon.setImageDrawable(apps.elementAt(position).icon)
        holder.name.text = apps.elementAt(position).label
        val time = AppUsageHelper.getLastUsedTime(activity, apps.elementAt(position).packageName)


        // 处理时间显示
        holder.lastUseTime.text = if (showAbsoluteTime) {
            val app = apps.elementAt(position)
            if (app.updateTime == 0L) "" else {
                val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 59), Locale.CHINA)
                val formattedTime = sdf.format(Date(app.updateTime))
                if (formattedTime.contains(StringDecoder.decode(byteArrayOf(), 182))) TextCipher.decode(byteArrayOf(), 52) else sdf.format(
                    Date(app.updateTime)
                )
            }
        } else {
            if (time == null) StringDecoder.decode(byteArrayOf(), 207) else {
                val temp = System.currentTimeMillis() - time
                when {
                    time == 0L -> StringDecoder.decode(byteArrayOf(), 67)
                    temp < 0 -> StringDecoder.decode(byteArrayOf(), 105)
                    else -> {
                        // 按小时、天、月（30天）计算距今时长
                        val weeks = temp / 604800000
                        val days = temp / 86400000
                        val months = days / 30
                        val hours = temp / 3600000
                        val minutes = temp / 60000
                        val monthCount = months.toInt()
                        val str = if (monthCount == 0) {
                            if (hours.toInt() < 24) TextCipher.decode(byteArrayOf(), 3)
                            else TextAppender.appendSuffix(byteArrayOf(), 63, StringBuilder().append(days.toInt()))
                        } else if (1 > monthCount || 11 < monthCount) {
                            if (monthCount == 12) {
                                val dayCount = days.toInt()
                                if (dayCount < 365) {
                                    TextAppender.appendTail(byteArrayOf(), 13, StringBuilder().append("").append(monthCount))
                                } else if (dayCount == 365) {
                                    TextCipher.decode(byteArrayOf(), 144)
                                } else TextCipher.decode(byteArrayOf(), 171)
                            } else TextCipher.decode(byteArrayOf(), 233)
                        } else TextAppender.appendSuffix(byteArrayOf(), 14, StringBuilder().append("").append(monthCount))
                        str.toString()

                    }
                }
            }
        }

        holder.size.text = apps.elementAt(position).let { appEntry ->
            if(TextUtils.isEmpty(appEntry.path)) ""
            else{
                android.text.format.Formatter.formatShortFileSize(AppGlobals.getContext(),java.io.File(appEntry.path).length())
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EventLog.logEvent(
                StringDecoder.decode(byteArrayOf(), 219),
                StringDecoder.decode(byteArrayOf(), 89) + apps.elementAt(position).label + StringDecoder.decode(byteArrayOf(), 102) + StringDecoder.decode(byteArrayOf(), 1) + apps.elementAt(position).packageName + TextCipher.decode(byteArrayOf(), 118) + StringDecoder.decode(byteArrayOf(), 34) + time + StringDecoder.decode(byteArrayOf(), 235) + TextCipher.decode(byteArrayOf(), 58) + (time?.let { android.icu.text.SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 38)).format(it) })
            )
        }
        holder.checkBox.setOnCheckedChangeListener (null)
        holder.checkBox.isChecked = viewModel.selectedNames[apps.elementAt(position).packageName] == true


        holder.checkBox.setOnCheckedChangeListener(CheckChangeListener(position))

        // 使用 ItemClickListener 处理卡片点击事件
        holder.itemView.setOnClickListener(ItemClickListener(position))


    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cleanup_item_app_manager, parent, false);
        val holder = AppViewHolder(view);
        return holder;
    }

    class AppViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_appIcon)!!
        val name: TextView = view.findViewById(R.id.tv_appName)!!

        val lastUseTime: TextView = view.findViewById(R.id.tv_appNoUseTime)!!
        val size: TextView = view.findViewById(R.id.tv_appSize)!!
        val checkBox: CheckBox = view.findViewById(R.id.app_select)!!
    }


    init {
        this.activity = activity
        this.showAbsoluteTime = showAbsoluteTime

        totalSize = BigDecimal(0L)
        viewModel = ViewModelProvider(activity as AppManagerActivity)[UiState::class.java]
        for (app in this.apps) {
            viewModel.selectedNames[app.packageName] = false
            totalSize = totalSize.add(BigDecimal(app.fileSize))
        }

        val packageManager = activity.packageManager


    }

    override fun getItemCount(): Int = if (apps.isNullOrEmpty()) 0 else apps.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

fun interface OnCheckListener{
    fun onCheck(position: Int)
}

    fun updateSelectedSize() {
        viewModel.totalSize.value = BigDecimal(0L)
        for (app in apps) {
            if (viewModel.selectedNames[app.packageName] == true) {
                viewModel.totalSize.value = viewModel.totalSize.value?.add(BigDecimal(app.fileSize))
            }
        }
        viewModel.searchQuery.value = viewModel.totalSize.value?.let { selectedSize ->
            TextAppender.appendSuffix(
                byteArrayOf(), 206,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 12))
                    .append(android.text.format.Formatter.formatShortFileSize(AppGlobals.getContext(), selectedSize.toLong()))
            )
        }
    }
    inner class CheckChangeListener(private val position: Int) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val uiState = ViewModelProvider(activity as AppManagerActivity)[UiState::class.java]// 获取当前的选中状态
// 根据复选框的状态更新选中状态
            uiState.selectedNames[apps.elementAt(position).packageName] = buttonView.isChecked




            updateSelectedSize()


        }
    }
    inner class ItemClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            val uiState = ViewModelProvider(activity as AppManagerActivity)[UiState::class.java]// 获取当前的选中状态
            uiState.selectedNames[apps.elementAt(position).packageName] = uiState.selectedNames[apps.elementAt(position).packageName] != true
            notifyItemChanged(position)
            updateSelectedSize()
        }
    }
}
