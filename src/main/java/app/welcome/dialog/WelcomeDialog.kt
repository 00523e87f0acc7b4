/*
 * Shows a dialog that cannot be dismissed by back press or an outside tap, with a title, a hint
 * with clickable links and a list of permission rows, and reports the user's choice through
 * setResult. createBinding inflates the layout and wires both buttons. onActivityCreated then
 * fills the activity-scoped view model that the layout binds to, and feeds LinkInfo rows to
 * PermissionAdapter. Continue stores one timestamp in two stores, calls PluginHost.initialize and
 * returns RESULT_OK. Cancel returns -2.
 */
package app.welcome.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.common.base.core.kit.adapter.BaseAdapter2
import app.common.base.core.kit.adapter.BaseViewHolder2
import app.framework.core.component.AppComponentHolder
import app.base.lib.common.core.util.DisplayUtils
import app.base.lib.common.storage.prefs.PrefsStore
import app.open.main.R
import app.storage2.MmkvStore
import app.open.main.databinding.ItemPermissionsBinding
import app.open.main.databinding.WelcomeDialogBinding
import app.debug.AppLogger as EventLogger
import app.sdk.core.common.G
import app.session.core.PluginHost
import app.util.text.codec.internal.StringDecoder
import oO00ooOO.oo00o0o0.o0000
import kotlin.math.roundToInt

class WelcomeDialog : BaseBindingDialogFragment() {

    /**
     * Assigned in createBinding and read in onActivityCreated, so reading it before inflation
     * throws.
     */
    lateinit var binding: WelcomeDialogBinding
    /**
     * Scoped to the activity, so every fragment of the same activity shares one LinkTextViewModel.
     * The first read must happen while the fragment is attached, because requireActivity throws
     * otherwise.
     */
    val viewModel = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[LinkTextViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = WelcomeDialogBinding.inflate(inflater, group, false)
        binding.btnContinue.setOnClickListener {
            EventLogger.log(StringDecoder.decode(byteArrayOf(), 151))
            setResult(Activity.RESULT_OK)
            // The time is read once so both stores receive the same value.
            val ts = System.currentTimeMillis()
            MmkvStore.getInstance().setLastShowTime(ts)
            PrefsStore.putLong(o0000.ooOoO0oo(byteArrayOf(), 242), ts)
            PluginHost.initialize()
            // The state-loss variant avoids an IllegalStateException if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            EventLogger.log(StringDecoder.decode(byteArrayOf(), 13))
            // -2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell
            // this choice apart.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        EventLogger.log(o0000.ooOoO0oo(byteArrayOf(), 108))
        binding.setViewModel(viewModel.value)

        val value = viewModel.value
        // The title is a decoded prefix followed directly by G.label, with nothing between them.
        value.titleText.setValue(StringDecoder.decode(byteArrayOf(), 217) + G.label)

        // getText keeps any styling spans of the resource, unlike getString, so buildLinkText
        // receives the styled text.
        val linkText = AppComponentHolder.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
        value.hintText.setValue(value.buildLinkText(linkText))

        val tv = binding.tvHint
        // Without LinkMovementMethod, clickable spans in the hint would not react to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()

        // Maps each requested permission to the icon and texts shown in the list
        val permissions = arrayOf<String>()
        // The capacity of 2 is only a starting size, and the list grows as needed.
        val permissionList = ArrayList<LinkInfo>(2)
        for (i in permissions.indices) {
            val permission = permissions[i]
            val application = AppComponentHolder.baseAppComponent.application()
            val info = when (permission) {
                StringDecoder.decode(byteArrayOf(), 169) -> LinkInfo(
                    R.drawable.open__icon_sheb,
                    application.getString(R.string.open_perm_name_shebei),
                    application.getString(R.string.open_perm_desc_shebei),
                    permission
                )
                o0000.ooOoO0oo(byteArrayOf(), 134) -> LinkInfo(
                    R.drawable.open__icon_cunchu,
                    application.getString(R.string.open_perm_name_cunchu),
                    application.getString(R.string.open_perm_desc_cunchu),
                    permission
                )
                o0000.ooOoO0oo(byteArrayOf(), 92) -> LinkInfo(
                    R.drawable.open__icon_map,
                    application.getString(R.string.open_perm_name_weizhi),
                    application.getString(R.string.open_perm_desc_weizhi),
                    permission
                )
                else -> LinkInfo(0, "", "", permission)
            }
            permissionList.add(info)
        }
        binding.rvPermissions.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // toList hands the adapter its own read-only list, separate from permissionList.
            adapter = PermissionAdapter(requireContext(), permissionList.toList())
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With cancelation off, the dialog closes only through the two buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The width is 80% of the screen, rounded: for example, a 1080 px screen gives 864 px.
     */
    override fun getDialogWidth() = (DisplayUtils.getScreenWidth() * 0.8F).roundToInt()

    override fun onDismissed() {
    }

    companion object {
    }


    class PermissionViewHolder(itemBinding: ItemPermissionsBinding) : BaseViewHolder2<LinkInfo>(itemBinding) {
        override fun bind(item: LinkInfo, position: Int) {
            bindItem(item)
        }

        fun bindItem(item: LinkInfo) {
            (binding as ItemPermissionsBinding).setItem(item)
            // Applying the bindings at once keeps a recycled row from showing the previous item's
            // data for a frame.
            binding.executePendingBindings()
        }
    }

    class PermissionAdapter(context: Context, dataList: List<LinkInfo>) : BaseAdapter2<PermissionViewHolder, LinkInfo>(context, dataList) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder = PermissionViewHolder(
            ItemPermissionsBinding.inflate(layoutInflater, parent, false)
        )

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // If getItem returns null, the holder is left with its previous content.
            getItem(position)?.also(holder::bindItem)
        }
    }
}
