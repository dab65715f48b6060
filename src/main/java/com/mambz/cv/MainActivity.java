/*
 * The activity that Android launches: installs the splash screen, then creates itself.
 */
package com.mambz.cv;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ProfileInstallerTask;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new ProfileInstallerTask(this);
        super.onCreate(savedInstanceState);
    }
}
