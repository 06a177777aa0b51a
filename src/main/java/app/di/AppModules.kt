/*
 * Builds two Koin modules by hand rather than through the DSL helpers. viewModelModule registers
 * eleven ViewModel classes, each as a factory definition in the root scope whose instances come
 * from the matching lambda in this package, and flags each one as a ViewModel. serviceModule
 * registers TestService as a single definition built by TestServiceFactory. The suppression lets
 * the file call Koin members that are not public, such as makeOptions, addDefinition and the
 * BeanDefinition constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.dsl.module

/**
 * Each run block below follows the same four steps in the same order: pick the factory lambda,
 * make options, build the definition, then add and flag it.
 */
val viewModelModule: Module = module {
    val module = this
    // Every definition is tied to the module's root scope, so these types are resolved from the
    // root scope and not from a custom scope.
    val mScopeQualifier = module.rootScope
    // The module's definition set; each addDefinition call below puts one definition into it.
    val mModules = module.definitions

    // MainViewModel
    run {
        // The run block keeps mBean, mOptions and mDefinition local, so each later block can reuse
        // the same names. Koin invokes the lambda with the resolving scope and the request
        // parameters.
        val mBean = MainViewModelFactory
        // The false argument asks for no override on this definition; the module's own settings
        // still apply.
        val mOptions = module.makeOptions(false)
        // Arguments in order: scope qualifier, the primary type, no name qualifier, the factory
        // lambda, Kind.Factory so that each lookup builds a new instance, no secondary types, and
        // the options.
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            MainViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        // The definition is added to the module first and then tagged, and the tag is applied to
        // that same definition object.
        mModules.addDefinition(mDefinition)
        // Marks the definition as a ViewModel so that Koin's ViewModel lookup, which checks for
        // this flag, accepts it.
        mDefinition.setIsViewModel()
    }

    // HomeViewModel
    run {
        val mBean = HomeViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            HomeViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }

    // MineViewModel
    run {
        val mBean = MineViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            MineViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }

    // VipViewModel
    run {
        val mBean = VipViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            VipViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }

    // FindViewModel
    run {
        val mBean = FindViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            FindViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }

    // SelectSubjectViewModel
    run {
        val mBean = SelectSubjectViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            SelectSubjectViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }

    // FavoriteViewModel
    run {
        val mBean = FavoriteViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            FavoriteViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }

    // WrongBookViewModel
    run {
        val mBean = WrongBookViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            WrongBookViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }

    // ChapterListViewModel
    run {
        val mBean = ChapterListViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            ChapterListViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }

    // QuestionDetailViewModel
    run {
        val mBean = QuestionDetailViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            QuestionDetailViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }

    // QuestionAnswerViewModel
    run {
        val mBean = QuestionAnswerViewModelFactory
        val mOptions = module.makeOptions(false)
        val mDefinition = BeanDefinition(
            mScopeQualifier,
            QuestionAnswerViewModel::class, null,
            mBean,
            Kind.Factory,
            emptyList(),
            mOptions,
        )
        mModules.addDefinition(mDefinition)
        mDefinition.setIsViewModel()
    }
}

/**
 * Registers the network service separately from the ViewModels so that it can be loaded as its own
 * module.
 */
val serviceModule: Module = module {
    val module = this
    val mBean = TestServiceFactory
    val mOptions = module.makeOptions(false)
    // Kind.Single means Koin builds TestService once, on first lookup, and hands every later
    // caller that same instance.
    val mDefinition = BeanDefinition(
        module.rootScope,
        TestService::class, null,
        mBean,
        Kind.Single,
        emptyList(),
        mOptions,
    )
    // Unlike the ViewModel definitions, this one is not flagged as a ViewModel.
    module.definitions.addDefinition(mDefinition)
}
