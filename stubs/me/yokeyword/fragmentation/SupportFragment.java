/*
 * Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentation): a Fragment that
 * reports when it becomes visible.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/**
 * Calls {@link #onSupportVisible()} whenever the fragment becomes visible: on resume while not
 * hidden, or when it is shown again (onHiddenChanged(false)) while resumed.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean mSupportVisible;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchVisible(false);
        } else if (isResumed()) {
            dispatchVisible(true);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        }
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    @Override
    public void onSupportVisible() {
    }
}
