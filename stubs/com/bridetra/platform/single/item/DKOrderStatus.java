// Stands in for the payment SDK: the statuses of a reported order.
package com.bridetra.platform.single.item;

public enum DKOrderStatus {
	DK_ORDER_STATUS_FAIL
}
