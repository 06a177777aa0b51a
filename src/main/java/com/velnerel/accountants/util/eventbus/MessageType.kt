/*
 * Message kinds for the event bus, where clickMine is the only one.
 */
package com.velnerel.accountants.util.eventbus

enum class MessageType {
    clickMine
}
