/*
 * Constructs a new QuestionDetailViewModel on every call, handing it the Application fetched from
 * the provided scope with no qualifier; parameters passed by the caller are ignored entirely.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val QuestionDetailViewModelFactory: (Scope, DefinitionParameters) -> QuestionDetailViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.QuestionDetailViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
