/*
 * A Koin definition that builds a FavoriteViewModel, taking its Application from the scope with no
 * qualifier or parameters.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.FavoriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The passed DefinitionParameters go unused.
 */
val FavoriteViewModelFactory: (Scope, DefinitionParameters) -> FavoriteViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.FavoriteViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
