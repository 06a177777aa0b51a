// Stand-in for the vendor's com.ahzy.base.util.IntentStarter: the same builder as IntentBuilder under the name
// ChapterListActivity uses (create(Activity), flags, putExtra, startActivity).
package com.ahzy.base.util

typealias IntentStarter = IntentBuilder
