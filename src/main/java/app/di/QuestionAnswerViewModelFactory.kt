package app.di

import android.app.Application
import com.velnerel.accountants.viewmodel.QuestionAnswerViewModel
import org.koin.core.scope.Scope

/**
 * The second argument is ignored. The view model only gets the Application looked up by class.
 */
val QuestionAnswerViewModelFactory: (Scope, u5.a_2) -> QuestionAnswerViewModel =
    { it, _ ->
        com.velnerel.accountants.viewmodel.QuestionAnswerViewModel(
            it.c(
                null,
                Application::class,
                null
            )
        )
    }
