package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.MainViewModel
import org.koin.core.scope.Scope

/**
 * The second argument is ignored. Only the Application looked up by class is passed in.
 */
val MainViewModelFactory: (Scope, u5.a_2) -> MainViewModel =
    { it, _ ->
        com.velnerel.accountants.viewmodel.MainViewModel(
            it.c(
                null,
                Application::class,
                null
            )
        )
    }
