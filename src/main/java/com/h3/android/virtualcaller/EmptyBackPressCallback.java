package com.h3.android.virtualcaller;

import f.c.b.a.a.u.b;
import f.c.b.a.a.u.c_2;

/**
 * Shared callback that deliberately ignores the result it is given.
 */
public final class EmptyBackPressCallback implements c_2 {
    public final static EmptyBackPressCallback instance = new EmptyBackPressCallback();

    @Override
    public final void a(b errorCode) {

    }
}
