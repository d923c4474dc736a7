/*
 * Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentation): an
 * AppCompatActivity that loads several root fragments into one container and switches between
 * them, and routes the back press through onBackPressedSupport().
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragments are added under their class name as tag, so {@link #findFragment(Class)} finds them
 * again after the activity is recreated.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Returns the fragment of exactly this class added by this activity, or null.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        if (fragment != null && fragment.getClass() == fragmentClass) {
            return fragmentClass.cast(fragment);
        }
        return null;
    }

    /**
     * Adds all fragments to the container and hides all but the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition,
                                         ISupportFragment... fragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    /**
     * Shows one fragment and hides another; passing the same fragment twice only shows it.
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .show((Fragment) showFragment);
        if (hideFragment != null && hideFragment != showFragment) {
            ft.hide((Fragment) hideFragment);
        }
        ft.commit();
    }

    /**
     * Pops the top entry of the fragment back stack.
     */
    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Handles the back press. By default pops the fragment back stack when it holds more than one
     * entry, otherwise finishes the activity.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
