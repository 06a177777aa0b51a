/*
 * Builds a Retrofit client rooted at the given base URL whose converter serializes and parses
 * bodies with the app's shared Moshi instance.
 */
package app.network

import com.velnerel.accountants.util.MoshiHolder
import network.BaseConfig
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit client for a server configuration.
 */
object RetrofitFactory {
    fun genRetrofitClient(config: BaseConfig, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .build()
}
