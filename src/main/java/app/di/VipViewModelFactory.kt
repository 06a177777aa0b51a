/*
 * Each call produces a new VipViewModel, resolving its Application argument from the passed scope
 * with no qualifier and ignoring the definition parameters.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.VipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val VipViewModelFactory: (Scope, DefinitionParameters) -> VipViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.VipViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
