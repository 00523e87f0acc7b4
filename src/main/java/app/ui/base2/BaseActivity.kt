/*
 * Fixes the onCreate order for subclasses: views, then saved state, then observers, then data, so
 * each hook can use the earlier ones.
 */
package app.ui.base2

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

open abstract class BaseActivity : AppCompatActivity() , IBase {

	abstract fun bindObservers()

	public override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		initViews()
		restoreState(savedInstanceState)
		bindObservers()
		loadData()
	}

	abstract fun restoreState(savedInstanceState : Bundle?)

	abstract fun initViews()

	abstract fun loadData()
}
