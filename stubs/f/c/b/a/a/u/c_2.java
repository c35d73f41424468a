// Stand-in for the ad SDK (no ad service here): hears that the SDK has been initialized.
package f.c.b.a.a.u;

public interface c_2 {
    void a(b status);
}
