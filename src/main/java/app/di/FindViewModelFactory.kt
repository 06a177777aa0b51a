/*
 * Koin definition lambda that builds a FindViewModel on each call, resolving its only constructor
 * argument, the Application, from the given scope with no qualifier and ignoring any parameters.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.FindViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val FindViewModelFactory: (Scope, DefinitionParameters) -> FindViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.FindViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
