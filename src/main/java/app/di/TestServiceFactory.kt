/*
 * Creates a fresh ServerConfig, builds a Retrofit client from that config and its base URL value,
 * and returns Retrofit's TestService implementation; scope and parameters go unused.
 */
package app.di

import app.config.ServerConfig
import app.network.RetrofitFactory
import app.service.TestService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val TestServiceFactory: (Scope, DefinitionParameters) -> TestService =
    { _, _ ->
        val serverConfig = ServerConfig()
        RetrofitFactory.genRetrofitClient(
            serverConfig,
            serverConfig.baseUrl.value,
        ).create(TestService::class.java)
    }
