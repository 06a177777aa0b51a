/*
 * Builds a HomeViewModel on each call, taking its Application constructor argument from the scope
 * passed in, with no qualifier; the definition parameters are never read.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val HomeViewModelFactory: (Scope, DefinitionParameters) -> HomeViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.HomeViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
