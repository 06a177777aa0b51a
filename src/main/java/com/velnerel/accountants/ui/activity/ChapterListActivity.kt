/*
 * Shows the chapters of one subject, passed in as the serialized "subject" extra, and sends a tap
 * on a section either to QuestionDetailActivity or to a VIP dialog. initData sets the title from
 * the subject, onResume reloads the chapters by subject id, and observeData pushes each loaded
 * list into chapterAdapter, so the list is rebuilt whenever the screen returns to the foreground.
 * The click listener and the lifecycle callbacks all reach ChapterListViewModel by casting
 * mViewModel.
 */
package com.velnerel.accountants.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.CommonLib
import com.ahzy.common.util.UnlockUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.data.entity.SubjectEntity
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.databinding.ActivityChapterListBinding
import com.velnerel.accountants.ui.adapter.ChapterListAdapter
import com.velnerel.accountants.ui.base.BaseActivity
import com.velnerel.accountants.ui.dialog.VipDialog
import com.velnerel.accountants.viewmodel.ChapterListViewModel
import com.velnerel.accountants.viewmodel.ChapterOfSectionLookup
import com.velnerel.accountants.viewmodel.loadChapters
import kotlinx.coroutines.launch
import content.FreeChapters
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChapterListActivity : BaseActivity() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Lazy so the adapter is built on first use in initListener; built eagerly here, it would
     * capture sectionClickListener before that property, declared below, is initialised.
     */
    private val chapterAdapter by lazy {
        ChapterListAdapter(sectionClickListener)
    }

    private val viewModel: ChapterListViewModel by viewModel()
    /**
     * Read on first access; the cast throws if the launching intent has no "subject" extra or one
     * of another type.
     */
    private val subjectEntity by lazy {
        intent.getSerializableExtra("subject") as SubjectEntity
    }

    private val sectionClickListener: (Section) -> Unit = { section ->
        // 全部解锁、会员或免费章节可直接练习
        if (!(UnlockUtil.isUnlockAll() || CommonLib.isVip(MyApplication.instance) || FreeChapters.chapterIds.contains(section.chapterId))) {
            VipDialog(ChapterVipCallback(this@ChapterListActivity)).show(this@ChapterListActivity)
        } else {
            // 进入章节
            val starter = IntentStarter.create(this@ChapterListActivity)
            // If a QuestionDetailActivity is already in the task, these flags close the activities
            // above it and deliver the intent to that instance instead of creating another.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.putExtra("section", section)
            starter.putExtra("questionType", 1)
            starter.startActivity(QuestionDetailActivity::class.java, null)
            section.hasPractice = true
            // Runs on lifecycleScope, so the lookup is cancelled if the activity is destroyed
            // before it ends.
            lifecycleScope.launch { ChapterOfSectionLookup(mViewModel as ChapterListViewModel, section)() }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { (mViewModel as ChapterListViewModel).loadChapters(subjectEntity.subjectId) }
    }

    override fun bindViewModel() {
        (binding as ActivityChapterListBinding).setOnClickListener(this)
        (binding as ActivityChapterListBinding).viewModel = mViewModel as ChapterListViewModel
    }

    override fun observeData() {
        (mViewModel as ChapterListViewModel).chapters.observe(this) {
            chapterAdapter.setNewInstance(it as MutableList<BaseNode>)
            chapterAdapter.notifyDataSetChanged()
        }
        MyApplication.instance.appViewModel.exitVipPage.observe(this) {
            if (it) {
                // 离开会员页时，非会员展示插屏广告
                if (!CommonLib.isVip(this@ChapterListActivity)) {
                    showInterstitialAd("inter_ad_exit_vip", "YOUR_INTERSTITIAL_AD_ID", "inter_ad_exit_vip")
                }
                // Reset so the ad shows once per exit; left true, the LiveData would redeliver it
                // to a new observer, for example after the activity is recreated, and show the ad
                // again.
                MyApplication.instance.appViewModel.exitVipPage.value = false
            }
        }
    }

    override fun initPageListener() {
    }

    override fun initListener() {
        (binding as ActivityChapterListBinding).rvChapter.adapter = chapterAdapter
    }

    override fun initData() {
        (mViewModel as ChapterListViewModel).title.value = subjectEntity.name
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }
}
