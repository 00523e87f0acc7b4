/*
 * Object callable as a function that returns a new, empty mutable map of string keys to nullable
 * LiveData.
 */
package com.vellafen.sceneslib.manager.scenes

import androidx.lifecycle.LiveData

internal object ScenesMapFactory : () -> MutableMap<String, LiveData<Any?>?>{
    override fun invoke(): MutableMap<String, LiveData<Any?>?> = mutableMapOf()
}
