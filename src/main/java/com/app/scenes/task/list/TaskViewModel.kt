package com.app.scenes.task.list

import androidx.lifecycle.MutableLiveData
import app.scene.model.SearchQuery
import app.ui.mvvm.BaseViewModel

/** The task list of a scene's landing: the task group (name, value and its tasks) that TaskListFragment shows. */
class TaskViewModel : BaseViewModel() {
    val queryData = MutableLiveData<SearchQuery?>()
}
