/*
 * A Runnable whose work is chosen by kind: kind 0 logs a fragment strict-mode Violation, using
 * target as the fragment description, and rethrows it; every other kind casts target and argument
 * and queries the layout manager.
 */
package app.task

import android.util.Log
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.LinearLayoutManager
import loadmore.LoadMoreHolder

class DeferredTask(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        // Any kind other than 0 falls through to the else branch; if target or argument has the
        // wrong type, the cast throws ClassCastException.
        when (kind) {
            0 -> {
                // FragmentStrictMode's PENALTY_DEATH handler: log, then throw the violation.
                val violation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${target as String}", violation)
                throw violation
            }

            else -> {
                target as LoadMoreHolder
                val layoutManager = argument as LinearLayoutManager
                layoutManager.findLastCompletelyVisibleItemPosition()
            }
        }
    }
}
