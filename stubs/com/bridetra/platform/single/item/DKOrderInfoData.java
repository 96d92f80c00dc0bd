// Stands in for the payment SDK: the order that a pay result reports.
package com.bridetra.platform.single.item;

public class DKOrderInfoData {
	private DKOrderPayChannelData channel;
	private DKOrderStatus status;
	private String price, productId, orderId;

	public void setDkOrderPayChannel(DKOrderPayChannelData channel) {
		this.channel = channel;
	}

	public void setDkOrderPrice(String price) {
		this.price = price;
	}

	public void setDkOrderProductId(String productId) {
		this.productId = productId;
	}

	public void setDkOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setDkOrderStatus(DKOrderStatus status) {
		this.status = status;
	}
}
