/*
 * Holds the constructor's Activity; having no @Provides methods, it contributes no bindings to a
 * graph.
 */
package ru.obterel.tsd.di.modules

import android.app.Activity
import dagger.Module

@Module
class ActivityModule {

    private var activity: Activity? = null

    constructor(activity: Activity) {
        this.activity = activity
    }

    fun getActivity(): Activity {
        return this.activity!!
    }
}
