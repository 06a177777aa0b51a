package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.VipViewModel
import org.koin.core.scope.Scope

/**
 * The second argument is ignored. The view model receives only the Application found by class.
 */
val VipViewModelFactory: (Scope, u5.a_2) -> VipViewModel =
    { it, _ ->
        com.velnerel.accountants.viewmodel.VipViewModel(
            it.c(
                null,
                Application::class,
                null
            )
        )
    }
