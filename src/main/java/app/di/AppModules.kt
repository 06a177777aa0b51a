package app.di

import app.service.TestService
import com.velnerel.accountants.viewmodel.ChapterListViewModel
import com.velnerel.accountants.viewmodel.FavoriteViewModel
import com.velnerel.accountants.viewmodel.FindViewModel
import com.velnerel.accountants.viewmodel.HomeViewModel
import com.velnerel.accountants.viewmodel.MainViewModel
import com.velnerel.accountants.viewmodel.MineViewModel
import com.velnerel.accountants.viewmodel.QuestionAnswerViewModel
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel
import com.velnerel.accountants.viewmodel.SelectSubjectViewModel
import com.velnerel.accountants.viewmodel.VipViewModel
import com.velnerel.accountants.viewmodel.WrongBookViewModel
import org.koin.core.definition.Kind

/**
 * Every view model here is registered as Kind.Factory, so each request builds a new instance. This
 * differs from TestService in serviceModule, which is Kind.Single.
 */
val viewModelModule: t5.a_2 = b3.c_2.i { module ->
    val mScopeQualifier = module.a
    val mModules = module.d

    // MainViewModel
    run {
        val mBean = MainViewModelFactory
        // Every definition in this file passes false here. Keep a new entry consistent with the
        // rest.
        val mOptions = module.a(false)
        // The bean is the matching factory lambda, so the class and its factory must name the same
        // view model type.
        val mDefinition = q5.a_2(
            mScopeQualifier,
            MainViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        // Only view model definitions get this second call. serviceModule registers TestService
        // without it.
        m5.a_2.a(mDefinition)
    }

    // HomeViewModel
    run {
        val mBean = HomeViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            HomeViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }

    // MineViewModel
    run {
        val mBean = MineViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            MineViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }

    // VipViewModel
    run {
        val mBean = VipViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            VipViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }

    // FindViewModel
    run {
        val mBean = FindViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            FindViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }

    // SelectSubjectViewModel
    run {
        val mBean = SelectSubjectViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            SelectSubjectViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }

    // FavoriteViewModel
    run {
        val mBean = FavoriteViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            FavoriteViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }

    // WrongBookViewModel
    run {
        val mBean = WrongBookViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            WrongBookViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }

    // ChapterListViewModel
    run {
        val mBean = ChapterListViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            ChapterListViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }

    // QuestionDetailViewModel
    run {
        val mBean = QuestionDetailViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            QuestionDetailViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }

    // QuestionAnswerViewModel
    run {
        val mBean = QuestionAnswerViewModelFactory
        val mOptions = module.a(false)
        val mDefinition = q5.a_2(
            mScopeQualifier,
            QuestionAnswerViewModel::class,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        t5.b_2.a(mModules, mDefinition)
        m5.a_2.a(mDefinition)
    }
}

/**
 * Kind.Single means one TestService instance is shared, together with the client built by
 * TestServiceFactory.
 */
val serviceModule: t5.a_2 = b3.c_2.i { module ->
    val mBean = TestServiceFactory
    val mOptions = module.a(false)
    val mDefinition = q5.a_2(
        module.a,
        TestService::class,
        mBean,
        Kind.Single,
        emptyList(),
        mOptions,
    )
    // No second call follows here, unlike each view model block.
    t5.b_2.a(module.d, mDefinition)
}
