/*
 * Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentation): the fragment
 * side of the contract, as far as the app uses it.
 */
package me.yokeyword.fragmentation;

/**
 * A fragment that SupportActivity can load, show and hide. Implementations must be
 * androidx.fragment.app.Fragment subclasses.
 */
public interface ISupportFragment {

    /**
     * Called each time the fragment becomes visible to the user.
     */
    void onSupportVisible();
}
