package app.telemetry;

import android.content.Context;

import app.signin.l_2;

import b3.q_2;
import b3.r_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends z2.c_2<r_2> implements q_2 {

    public static final z2.a_2<r_2> API;

    public TelemetryClient(Context context, r_2 options) {
        super(context, API, options, z2.c_2.a_2.b);
    }

    static {
        // The API descriptor is built once when the class loads and shared by every instance.
        z2.a_2.f_2 clientKey = new z2.a_2.f_2<>();
        d3.c_2 clientBuilder = new d3.c_2();
        z2.a_2<r_2> api = new z2.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
        API = api;
    }

    @Override // b3.q_2
    public final Task<Void> d(TelemetryData data) {
        l_2.a_2 builder = new l_2.a_2();
        builder.c = new Feature[]{m3.d_2.a};
        builder.b = false;
        // The type-0 adapter holds data; its c(...) writes it to the telemetry service.
        builder.a = new CallbackAdapter(data, 0);
        return c(2, builder.a());
    }
}
