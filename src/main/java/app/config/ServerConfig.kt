/*
 * Builds the API base URL lazily, once, on the first read of baseUrl.value.
 */
package app.config

import network.BaseConfig

/**
 * 网络请求配置
 */
class ServerConfig : BaseConfig() {

    /** 接口根地址，端口非空时拼接到主机后 */
    val baseUrl = lazy {
        val host = "https://api.example"
        // An empty port adds no colon, giving host plus slash; 443 gives host:443/.
        val port = "443".takeIf { it.isNotEmpty() }?.let { ":$it" } ?: ""
        "$host$port/"
    }
}
