// Stand-in for the ad SDK (no ad service here): the status of its initialization.
package f.c.b.a.a.u;

public final class b {
}
