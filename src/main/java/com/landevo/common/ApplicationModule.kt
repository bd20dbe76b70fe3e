package com.landevo.common

import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

@Module
object ApplicationModule {
    /**
     * Scheduler for debounce and throttle timers.
     */
    @Provides
    fun getDebounceScheduler(): Scheduler = Schedulers.computation()
}
