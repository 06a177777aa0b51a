package app.service

/**
 * Retrofit service of the app's server. No endpoint is declared yet; serviceModule registers it.
 */
interface TestService
