package cn.zenbedex.android.device.probe;

import android.content.Context;

final class RunnableSyncTask implements Runnable {
	private NetworkSyncHelper helper;
	private Context context;

	RunnableSyncTask(NetworkSyncHelper helper, Context context) {
		this.helper = helper;
		this.context = context;
	}

	@Override
	public final void run() {
		// The second sync runs only if the first returns normally; any exception is swallowed.
		try {
			NetworkSyncHelper.runFirstSync(context, helper.context);
			NetworkSyncHelper.runSecondSync(context, helper.context);
		} catch (Exception e) {
		}
	}
}
