/*
 * Shows the user's chosen subjects as a list and opens a subject's chapter list on tap. The
 * selected subject IDs in the app-wide AppViewModel are turned into SubjectEntity items and stored
 * in HomeViewModel.subjects, whose observer feeds SubjectAdapter. onResume then reloads progress
 * for whatever subjects that LiveData currently holds.
 */
package com.velnerel.accountants.ui.fragment

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.IntentBuilder
import com.velnerel.accountants.R
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.data.entity.SubjectEntity
import com.velnerel.accountants.databinding.FragmentHomeBinding
import com.velnerel.accountants.ui.activity.ChapterListActivity
import com.velnerel.accountants.ui.adapter.SubjectAdapter
import com.velnerel.accountants.ui.base.BaseFragment
import com.velnerel.accountants.util.AdapterListenerBinder
import com.velnerel.accountants.viewmodel.AppViewModel
import com.velnerel.accountants.viewmodel.HomeViewModel
import com.velnerel.accountants.viewmodel.SubjectProgressLoader
import kotlinx.coroutines.launch
import message.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    val homeViewModel by viewModel<HomeViewModel>()

    // 使用 lazy 委托确保在需要时再初始化
    private val appViewModel: AppViewModel by lazy {
        MyApplication.getInstance().appViewModel
    }

    private val subjectAdapter: SubjectAdapter by lazy {
        SubjectAdapter()
    }

    override fun bindLayout() {
        binding.viewModel = mViewModel as HomeViewModel
        binding.onClickListener = this
        binding.appViewModel = MyApplication.getInstance().appViewModel
    }

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun setupObservers() {
        // 监听 AppViewModel 的已选科目，生成科目列表
        appViewModel.selectedSubjects.observe(this) { subjects ->
            if (subjects != null) {
                val model = mViewModel as HomeViewModel
                val selectedIds = MyApplication.getInstance().appViewModel.selectedSubjects.value
                val subjectList = model.subjects
                if (subjectList == null) {
                    MessageUtils.show("用户未选择科目")
                }
                if (selectedIds != null) {
                    val list = ArrayList<SubjectEntity>()
                    // Only IDs 1 and 2 produce entries, and the list order follows selectedIds.
                    // For example, [2, 1] gives the economics subject first and then accounting,
                    // any other ID is dropped, and a repeated ID adds the subject twice.
                    for (subjectId in selectedIds) {
                        if (subjectId == 1L) {
                            list.add(SubjectEntity(1L, "会计实务", R.drawable.ic_subject_accounting))
                        }
                        if (subjectId == 2L) {
                            list.add(SubjectEntity(2L, "经济学基础", R.drawable.ic_subject_economics))
                        }
                    }
                    // Writing the list here triggers the subjects observer below, which hands the
                    // list to the adapter.
                    subjectList.value = list
                }
            }
        }

        // 监听 HomeViewModel 的科目列表，更新 UI
        (mViewModel as HomeViewModel).subjects.observe(this) { subjectList ->
            subjectAdapter.setList(subjectList)
        }
    }

    override fun setupData() {
    }

    override fun onResume() {
        super.onResume()
        // 刷新所有科目的进度
        val model = mViewModel as HomeViewModel
        val subjects = model.subjects.value
        if (subjects != null) {
            val subjectIds = subjects.map { it.subjectId }
            // The load runs in the view model's scope, so it is cancelled only when HomeViewModel
            // is cleared, not when this view goes away. If no subjects are set yet, nothing is
            // loaded.
            model.viewModelScope.launch {
                SubjectProgressLoader(model, subjectIds)()
            }
        }
    }

    override fun initView() {
        binding.sbProgress.setEnabled(false)
        binding.rvHome.adapter = subjectAdapter
    }

    override fun setupListeners() {
        // 使用 AdapterListenerBinder 绑定点击事件
        AdapterListenerBinder.bindItemClick(subjectAdapter) { position ->
            val subject = (mViewModel as HomeViewModel).subjects.value?.get(position)
            // The position is looked up in the current subjects LiveData value, and when that
            // value is null no activity is started.
            subject?.let {
                val builder = IntentBuilder.from(this)
                // With SINGLE_TOP and CLEAR_TOP, an existing ChapterListActivity in the task is
                // brought forward and the activities above it are cleared, instead of a new copy
                // being stacked.
                builder.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                builder.putExtra("subject", it)
                builder.startActivity(ChapterListActivity::class.java, null)
            }
        }
    }
}
