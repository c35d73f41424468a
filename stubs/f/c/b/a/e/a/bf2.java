// Stand-in for the ad SDK (no ad service here): its entry point, which initializes at once.
package f.c.b.a.e.a;

import android.content.Context;

import f.c.b.a.a.u.b;
import f.c.b.a.a.u.c_2;

public final class bf2 {
    private static final bf2 instance = new bf2();

    private bf2() {
    }

    public static bf2 b() {
        return instance;
    }

    public void a(Context context, String applicationId, c_2 listener) {
        if (listener != null) {
            listener.a(new b());
        }
    }
}
