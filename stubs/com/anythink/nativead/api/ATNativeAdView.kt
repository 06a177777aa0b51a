// Stand-in for the TopOn SDK's com.anythink.nativead.api.ATNativeAdView (container a native ad renders into).
// No ad ever loads, so it stays an empty FrameLayout.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
