package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.SelectSubjectViewModel
import org.koin.core.scope.Scope

/**
 * The second argument is ignored, so lookup-time values never reach this view model.
 */
val SelectSubjectViewModelFactory: (Scope, u5.a_2) -> SelectSubjectViewModel =
    { it, _ ->
        com.velnerel.accountants.viewmodel.SelectSubjectViewModel(
            it.c(
                null,
                Application::class,
                null
            )
        )
    }
