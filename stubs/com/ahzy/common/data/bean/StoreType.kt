// Stand-in for the vendor's com.ahzy.common.data.bean.StoreType: the publisher store whose contact and items
// the mine page asks for.
package com.ahzy.common.data.bean

enum class StoreType {
    ERMA,
    VELNEREL,
}
