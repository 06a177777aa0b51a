/*
 * Koin definition lambda that constructs a QuestionAnswerViewModel on every call, supplying the
 * Application resolved from the given scope with no qualifier and disregarding any definition
 * parameters.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.QuestionAnswerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val QuestionAnswerViewModelFactory: (Scope, DefinitionParameters) -> QuestionAnswerViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.QuestionAnswerViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
