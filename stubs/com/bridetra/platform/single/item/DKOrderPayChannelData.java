// Stands in for the payment SDK: the channels that an order is paid through.
package com.bridetra.platform.single.item;

public enum DKOrderPayChannelData {
	DK_ORDER_CHANNEL_GAMECARD
}
