/*
 * Uses a real SWT shell to check that the activity preference page's Restore Defaults changes only
 * its control, and that OK then writes the default into the store.
 */
package com.ibm.wbit.activity.ui.preferences;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class ActivityPreferencePageTest {

	/** Restore Defaults resets the checkbox only; the store changes on OK. Runs only with a display (Xvfb). */
	@Test
	void restoreDefaultsChangesTheStoreOnlyOnOk() {
		// Skipped rather than failed when DISPLAY is unset, because creating the Display needs
		// one.
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		PreferenceStore store = new PreferenceStore();
		store.setDefault("pref_use_default_build_path", true);
		// A default of true and a current value of false keep the two stages apart.
		store.setValue("pref_use_default_build_path", false);
		ActivityPreferencePage page = new ActivityPreferencePage();
		page.setPreferenceStore(store);
		Shell shell = new Shell(Display.getDefault());
		try {
			page.createControl(shell);
			page.performDefaults();
			assertFalse(store.getBoolean("pref_use_default_build_path"));
			page.performOk();
			assertTrue(store.getBoolean("pref_use_default_build_path"));
		} finally {
			// Disposing the shell frees the page's widgets even when an assertion fails.
			shell.dispose();
		}
	}
}
