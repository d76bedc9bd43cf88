/*
 * Adapts model.fetchAccountData to the suspend (TaskScope) -> Unit function type, calling it once
 * each time it is invoked.
 */
package com.module.core.vm

import unnamed.TaskScope

/** The personal account request of [QjUserViewModel.personalInfo]: [fetchAccountData] run as a task. */
class PersonalInfoLambda(private val model: QjUserViewModel) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        model.fetchAccountData()
    }
}
