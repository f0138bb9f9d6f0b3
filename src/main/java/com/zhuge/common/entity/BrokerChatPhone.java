package com.zhuge.common.entity;

import java.io.Serializable;

/** The chat phone record that a MyHorizonScrollView strip is tagged with and hands to its click. */
public class BrokerChatPhone implements Serializable {
}
