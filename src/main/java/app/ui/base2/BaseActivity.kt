package app.ui.base2

import android.os.Bundle
import com.qq.e.base.IBase
import oO00ooOO.o00oO0o.oO0o0O.oO00ooOO_2

open abstract class BaseActivity : oO00ooOO_2() , IBase {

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
