/*
 * Keeps a Context and passes it to DeviceInfo2's wifi lookup whenever get is called through
 * Suppliers.Supplier.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

final class WifiProvider implements Suppliers.Supplier {
	private Context context;

	@Override
	public final Object get() {
		return DeviceInfo2.getWifiInfo(context);
	}

	private WifiProvider(Context context) {
		this.context = context;
	}

	/**
	 * 返回wifi的提供者
	 * @return A new wifi provider.
	 */
	public static WifiProvider create(Context context) {
		// Builds a fresh provider on every call.
		return new WifiProvider(context);
	}
}
