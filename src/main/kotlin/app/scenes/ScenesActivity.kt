package app.scenes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.R
import app.envelopetest.BooleanResumeCallback
import app.envelopetest.ContinuationResumer
import app.ext.core.flow.step.runner.addStep
import app.scene.model.SceneQuery
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory
import app.scenes.ui.landing.ScenesLandingFragment
import com.framework.core.app.base.helper.StepRunner
import com.app.scenes.task.list.TaskViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * A scene's landing page: runs the scene's page (its animation and tasks, ScenesDetailFragment by default) for the
 * scene the query names, then its closing step (the ad page when the query names one, as EnvelopeTestActivity does),
 * then shows the landing page ScenesLandingFragment with the scene's header and content.
 */
class ScenesActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_QUERY = "scene_query"

        @JvmStatic
        fun startActivity(context: Context, query: SceneQuery) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_QUERY, query)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_scenes)
        val query = intent.getParcelableExtra<SceneQuery>(EXTRA_QUERY) ?: return finish()
        // the scene run (steps, ad wait, animation) goes through CountdownHost; a query naming no scene closes the page
        ScenesManager.instance.getScenes(query.type) ?: return finish()
        val viewModel = ViewModelProvider(this, ViewModelFactory()).get(JunkViewModel::class.java)
        viewModel.setQuery(query)
        viewModel.loadAdAndWatch()
        ViewModelProvider(this, ViewModelFactory()).get(TaskViewModel::class.java).queryData.value = viewModel.searchEvent.value
        if (savedInstanceState == null) {
            val runner = StepRunner(null)
            val landing = Runnable {
                supportFragmentManager.beginTransaction().replace(R.id.scenes_container, ScenesLandingFragment()).commitAllowingStateLoss()
            }
            runner.onComplete = landing
            runner.onExit = landing
            addStep(runner) { viewModel.scene.showWithCallback(this, requireViewById<FrameLayout>(R.id.scenes_container), ContinuationResumer(it)) }
            addStep(runner) { viewModel.showDialog(this, BooleanResumeCallback<Boolean>(it)) }
            lifecycleScope.launchWhenCreated { runner.execute() }
        }
    }
}
