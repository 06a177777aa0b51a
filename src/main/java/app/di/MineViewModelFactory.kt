package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.MineViewModel
import org.koin.core.scope.Scope

/**
 * The second argument is ignored. Only the Application looked up by class is passed.
 */
val MineViewModelFactory: (Scope, u5.a_2) -> MineViewModel =
    { it, _ ->
        com.velnerel.accountants.viewmodel.MineViewModel(
            it.c(
                null,
                Application::class,
                null
            )
        )
    }
