// Stand-in for the TopOn SDK's com.anythink.core.api.ATAdInfo (information about a shown ad). No ad ever
// loads, so no instance carries data.
package com.anythink.core.api

open class ATAdInfo
