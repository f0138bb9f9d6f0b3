package io.rong.imkit.conversation.extension;

/**
 * Stand-in for Rong IMKit's InputMode: what the input bar shows. The stand-in bar has only text
 * input.
 */
public enum InputMode {
    TextInput
}
