/*
 * Carries an int code and a Bundle back to whoever created the callback, as a Parcelable.
 * writeToParcel creates a ResultReceiverBinder on first use and writes its Binder. The Parcel
 * constructor reads that Binder back as an IResultReceiver, so calling send on the unparcelled
 * copy reaches onReceiveResult of the object that was written. onReceiveResult is empty here and
 * is meant to be overridden.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ResultReceiver2 implements Parcelable {

    public static final Creator<ResultReceiver2> CREATOR = new Creator<ResultReceiver2>() {
        @Override
        public ResultReceiver2 createFromParcel(Parcel in) {
            return new ResultReceiver2(in);
        }

        @Override
        public ResultReceiver2[] newArray(int size) {
            return new ResultReceiver2[size];
        }
    };

    /**
     * The only constructor shown sets handler to null and deliverLocally to false. As a result,
     * send always goes through receiver, and the binder calls onReceiveResult directly on
     * whichever thread delivers the call.
     */
    public final Handler handler;
    public final boolean deliverLocally;
    public IResultReceiver receiver;

    public class ResultReceiverBinder extends IResultReceiver.Stub {
        public ResultReceiverBinder() {
        }

        public void send(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new DeliverRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        }
    }

    public class DeliverRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public DeliverRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    public ResultReceiver2(Parcel in) {
        this.deliverLocally = false;
        this.handler = null;
        this.receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }


    /**
     * Synchronized so that two concurrent writes cannot each create a binder. Once receiver is set
     * it is reused, so every parcelled copy points at the same binder.
     */
    public void writeToParcel(Parcel dest, int flags) {
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultReceiverBinder();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public int describeContents() {
        return 0;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public void send(int resultCode, Bundle resultData) {
        if (this.deliverLocally) {
            if (this.handler != null) {
                this.handler.post(new DeliverRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
            return;
        }
        // The field is copied to a local so that a concurrent change cannot swap it between the
        // null check and the call. A RemoteException is ignored, so send never throws it to the
        // caller.
        IResultReceiver receiver = this.receiver;
        if (receiver != null) {
            try {
                receiver.send(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

}
