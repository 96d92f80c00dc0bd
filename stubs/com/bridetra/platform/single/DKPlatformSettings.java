// Stands in for the payment SDK's settings.
package com.bridetra.platform.single;

public class DKPlatformSettings {
	public enum SdkMode {
		SDK_PAY
	}
}
