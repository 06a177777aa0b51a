// Stand-in for the vendor's com.ahzy.base.util.IntentBuilder: builds an Intent (flags, extras, request code)
// and starts it from the Activity, Fragment or Context it was made for. start(fragment class) opens that
// fragment as a page of FragmentContainerActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

class IntentBuilder private constructor(
    private val context: Context?,
    private val fragment: Fragment?,
) {

    constructor(context: Context) : this(context, null)

    constructor(fragment: Fragment) : this(null, fragment)

    var flags: Int = 0

    /** A value of 0 or more starts the activity for a result with this code. */
    var requestCode: Int = -1

    private val extras = Bundle()

    fun putExtra(key: String, value: Int): IntentBuilder = apply { extras.putInt(key, value) }

    fun putExtra(key: String, value: Boolean): IntentBuilder = apply { extras.putBoolean(key, value) }

    fun putExtra(key: String, value: String?): IntentBuilder = apply { extras.putString(key, value) }

    fun putExtra(key: String, value: Serializable?): IntentBuilder = apply { extras.putSerializable(key, value) }

    /** Puts a list of strings (the login channels). */
    fun withData(key: String, value: List<String>): IntentBuilder = apply { extras.putStringArrayList(key, ArrayList(value)) }

    private fun build(target: Class<*>): Intent {
        val ctx = context ?: fragment!!.requireContext()
        val intent = Intent(ctx, target)
        intent.putExtras(extras)
        intent.addFlags(flags)
        if (fragment == null && ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /** Starts [target]; [options] are the activity options bundle (may be null). */
    @Suppress("DEPRECATION")
    fun startActivity(target: Class<*>, options: Bundle?) {
        val intent = build(target)
        when {
            fragment != null ->
                if (requestCode >= 0) fragment.startActivityForResult(intent, requestCode, options)
                else fragment.startActivity(intent, options)
            context is Activity ->
                if (requestCode >= 0) context.startActivityForResult(intent, requestCode, options)
                else context.startActivity(intent, options)
            else -> context!!.startActivity(intent, options)
        }
    }

    /** Opens [fragmentClass] as a page; the extras become the fragment's arguments. */
    fun start(fragmentClass: Class<out Fragment>) {
        extras.putString(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS, fragmentClass.name)
        startActivity(FragmentContainerActivity::class.java, null)
    }

    companion object {
        /** From an Activity, a Fragment or any other Context. */
        @JvmStatic
        fun create(any: Any): IntentBuilder = when (any) {
            is Fragment -> IntentBuilder(any)
            is Context -> IntentBuilder(any)
            else -> throw IllegalArgumentException("IntentBuilder needs a Context or a Fragment, got ${any.javaClass.name}")
        }

        @JvmStatic
        fun from(fragment: Fragment): IntentBuilder = IntentBuilder(fragment)

        @JvmStatic
        fun of(fragment: Fragment): IntentBuilder = IntentBuilder(fragment)

        @JvmStatic
        fun startFragment(builder: IntentBuilder, fragmentClass: Class<out Fragment>) = builder.start(fragmentClass)
    }
}
