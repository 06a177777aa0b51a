package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.HomeViewModel
import org.koin.core.scope.Scope

/**
 * The second argument is ignored. The view model receives only the Application looked up by class.
 */
val HomeViewModelFactory: (Scope, u5.a_2) -> HomeViewModel =
    { it, _ ->
        com.velnerel.accountants.viewmodel.HomeViewModel(
            it.c(
                null,
                Application::class,
                null
            )
        )
    }
