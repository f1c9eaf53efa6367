/*
 * Fake remote service for proxy tests. onTransact enforces the interface token and records the
 * code, the flags and a call count. It copies the remaining argument bytes into a fresh parcel
 * rewound to position 0. When a reply is expected, it writes a no-exception header and then the
 * scripted answer.
 */
package dynamic;

import android.os.Binder;
import android.os.Parcel;

import java.util.function.Consumer;

/** Test service: checks the interface token, keeps the last call's code, flags and arguments, and answers. */
public class RecordingBinder extends Binder {
    public final String token;
    public final Consumer<Parcel> answer;
    public int code, flags, count;
    public Parcel received;

    public RecordingBinder(String token, Consumer<Parcel> answer) {
        this.token = token;
        this.answer = answer;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(token);
        this.code = code;
        this.flags = flags;
        count++;
        received = Parcel.obtain();
        received.appendFrom(data, data.dataPosition(), data.dataAvail());
        received.setDataPosition(0);
        if (reply != null) {
            reply.writeNoException();
            answer.accept(reply);
        }
        return true;
    }
}
