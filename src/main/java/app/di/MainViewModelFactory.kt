/*
 * Koin factory lambda for MainViewModel: every call creates a new instance, resolving the
 * Application from the supplied scope without a qualifier and ignoring the passed parameters.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MainViewModelFactory: (Scope, DefinitionParameters) -> MainViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.MainViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
