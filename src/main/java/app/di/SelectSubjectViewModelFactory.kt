/*
 * Builds a new SelectSubjectViewModel for each call, injecting the Application resolved from the
 * supplied scope with no qualifier; any definition parameters passed in are ignored.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.SelectSubjectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SelectSubjectViewModelFactory: (Scope, DefinitionParameters) -> SelectSubjectViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.SelectSubjectViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
