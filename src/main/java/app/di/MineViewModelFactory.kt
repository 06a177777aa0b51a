/*
 * Each call makes a new MineViewModel, passing the Application looked up in the given scope with
 * no qualifier; the DefinitionParameters argument is not used.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MineViewModelFactory: (Scope, DefinitionParameters) -> MineViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.MineViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
