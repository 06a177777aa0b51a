package network

/**
 * Base of the network configurations (ServerConfig).
 */
open class BaseConfig
