/*
 * A Koin definition that produces a WrongBookViewModel. Its only constructor argument is the
 * Application, looked up unqualified in the given scope.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.WrongBookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Caller-supplied parameters are discarded.
 */
val WrongBookViewModelFactory: (Scope, DefinitionParameters) -> WrongBookViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.WrongBookViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
