package com.sq.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the cloud SDK's own screens.
 */
public abstract class BaseActivity extends FragmentActivity {
}
