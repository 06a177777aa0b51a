package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.WrongBookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second argument is ignored. The view model receives only the Application looked up by class.
 */
val WrongBookViewModelFactory: (Scope, DefinitionParameters) -> WrongBookViewModel =
    { it, _ ->
        com.velnerel.accountants.viewmodel.WrongBookViewModel(
            it.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
