package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel
import org.koin.core.scope.Scope

/**
 * The second argument is ignored, so values given at lookup never reach this view model.
 */
val QuestionDetailViewModelFactory: (Scope, u5.a_2) -> QuestionDetailViewModel =
    { it, _ ->
        com.velnerel.accountants.viewmodel.QuestionDetailViewModel(
            it.c(
                null,
                Application::class,
                null
            )
        )
    }
