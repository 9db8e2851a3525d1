/*
 * Registers defaults for two boolean preferences that control whether two information dialogs are
 * shown. Both default to true, so the dialogs appear until a user turns them off. The keys must
 * match the ones the preference page reads and writes, or Restore Defaults on that page would find
 * no default for them.
 */
package com.ibm.wbit.bomap.ui.internal.preferences;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.IBOMapEditorConstants;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

public class BOMapPreferenceInitializer extends AbstractPreferenceInitializer implements IBOMapEditorConstants {

	public static final String copyright =
        "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Acme Software.".intern();//$NON-NLS-1$	

	public BOMapPreferenceInitializer() {
		super();
	}

	/**
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {

        Preferences node = BOMapUIPlugin.getDefault().getPluginPreferences();
        node.setDefault("com.ibm.wbit.bomap.ui.show.cs.es.information.dialog", true); //$NON-NLS-1$
        node.setDefault("com.ibm.wbit.bomap.ui.show.xsd.any.information.dialog", true); //$NON-NLS-1$
    }

}
