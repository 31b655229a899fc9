package cn.zenbedex.android.device.probe;

import android.content.Context;

final class BluetoothProvider implements Suppliers.Supplier {
	private final Context context;

	/**
	 * Declares Throwable, so anything DeviceInfo2 throws reaches the caller unwrapped and must be
	 * caught there.
	 */
	@Override
	public final Object get() throws Throwable {
		return DeviceInfo2.getBluetoothInfo(context);
	}

	private BluetoothProvider(Context context) {
		this.context = context;
	}

	/**
	 * Returns a new bluetooth provider.
	 * @return A new bluetooth provider.
	 */
	static BluetoothProvider create(Context context) {
		return new BluetoothProvider(context);
	}
}
