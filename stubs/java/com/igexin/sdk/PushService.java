// Stand-in for the Getui push SDK's PushService (com.igexin.sdk): the service that keeps the push
// connection. Getui is not part of this build, so it holds no connection.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
