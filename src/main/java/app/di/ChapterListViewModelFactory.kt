/*
 * Builds a ChapterListViewModel for Koin from the scope's Application, which androidContext
 * registers when MyApplication starts Koin.
 */
package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.ChapterListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are ignored, so every instance gets the same Application.
 */
val ChapterListViewModelFactory: (Scope, DefinitionParameters) -> ChapterListViewModel =
    { scope, _ ->
        com.velnerel.accountants.viewmodel.ChapterListViewModel(
            scope.get(
                qualifier = null,
                clazz = Application::class,
                parameters = null
            )
        )
    }
