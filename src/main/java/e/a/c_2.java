package e.a;

import androidx.activity.OnBackPressedDispatcher;

import e.o.h_2;

/**
 * Owner of an {@link OnBackPressedDispatcher}.
 */
public interface c_2 extends h_2 {
    /**
     * @return the dispatcher that handles back presses
     */
    OnBackPressedDispatcher b();
}
