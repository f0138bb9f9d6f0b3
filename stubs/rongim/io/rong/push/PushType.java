package io.rong.push;

/**
 * Stand-in for Rong IM's PushType: which push channel delivered a notification. Only Rong's own
 * channel exists here.
 */
public enum PushType {
    RONG
}
