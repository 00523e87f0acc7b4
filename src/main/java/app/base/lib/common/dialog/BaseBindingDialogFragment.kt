package app.base.lib.common.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Base of the app's dialogs: the content is the subclass's data binding ([createBinding]); the window takes
 * [getDialogWidth] x [getDialogHeight] over [getDialogBackground]. A dialog shown with [showForResult]
 * hands on the code set with [setResult] (cancel, [Activity.RESULT_CANCELED], unless set) once it is dismissed.
 */
abstract class BaseBindingDialogFragment : DialogFragment() {

    private val results = PublishSubject.create<Int>()
    private var resultCode = Activity.RESULT_CANCELED

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** The content's binding: [createBinding]'s, unless a subclass keeps it on the way. */
    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    /** The [DialogFragment.setStyle] style and theme; both 0 (the default) leave the dialog's style as it is. */
    open fun getStyleResId(): Int = 0

    open fun getThemeResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getStyleResId() != 0 || getThemeResId() != 0) {
            setStyle(getStyleResId(), getThemeResId())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateContentView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetupComplete()
    }

    /** Called once the content view is made. */
    open fun onSetupComplete() {}

    /** Called each time the dialog's window is shown and laid out. */
    open fun onDialogShown() {}

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    /** Where the window sits on the screen. */
    open fun getGravity(): Int = android.view.Gravity.CENTER

    /** Called once the dialog is gone, before its result is handed on. */
    open fun onDismissed() {}

    /** Called when the content view is taken down. */
    open fun onDetachContent() {}

    override fun onDestroyView() {
        onDetachContent()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(getDialogBackground())
            it.setLayout(getDialogWidth(), getDialogHeight())
            it.setGravity(getGravity())
        }
        onDialogShown()
    }

    fun setResult(code: Int) {
        resultCode = code
    }

    /** Shows the dialog; the observable gives its result code once it is dismissed. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results.take(1)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
        results.onNext(resultCode)
        results.onComplete()
    }
}
