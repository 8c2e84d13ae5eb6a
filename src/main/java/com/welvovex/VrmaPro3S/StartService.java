package com.welvovex.VrmaPro3S;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.welvovex.VrmaLib.AntiMalware.AntiMalwareInterface;

/**
 * Initialization after a good license, the same that LicenseInputCheckThread does after a good key.
 */
public final class StartService extends Service {
	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		AntiMalwareInterface ami = new AntiMalwareInterface(this);
		ami.setSdcardEnabled(true);
		ami.enableSystemAppMode();
		ami.enableSystemMode();
		// Stops only if startId is the latest request, so a newer start keeps it running; not
		// sticky, so it is not restarted after being killed.
		stopSelf(startId);
		return START_NOT_STICKY;
	}
	
	@Override
	public final IBinder onBind(Intent intent) {
		return null;
	}
}
