package com.velnerel.accountants.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * The login check of the mine page: a headless fragment that, once attached, runs the pending
 * checkAction (CheckLoginAndVipAction) and is removed when the check ends.
 */
object CheckLoginAndVip {

    enum class CheckLoginAndVipFailType {
        failOnLogin
    }

    class CheckLoginAndVipFragment : Fragment() {

        /** Receives the login screen's result; handed to the login stand-in. */
        val loginResultObserver: Lazy<ActivityResultLauncher<Intent>> = lazy {
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            attached = this
            loginResultObserver.value
            // The action runs once; a later check sets a new one.
            val action = checkAction
            checkAction = null
            action?.invoke()
        }

        override fun onDetach() {
            super.onDetach()
            if (attached === this) attached = null
        }

        fun removeSelf() {
            if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "CheckLoginAndVipFragment"

            /** What the next attached check fragment runs. */
            var checkAction: (() -> Unit)? = null

            private var attached: CheckLoginAndVipFragment? = null

            /** The check fragment that is attached now (the action runs from it). */
            fun create(): CheckLoginAndVipFragment =
                attached ?: throw IllegalStateException("no attached CheckLoginAndVipFragment")

            fun newInstance(): Fragment = CheckLoginAndVipFragment()
        }
    }
}
