package com.ibm.wbit.java.preferences;

import com.ibm.wbit.internal.java.util.JavaPlugin;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

/**
 * Sets default preferences for the Java plugin.
 */
public class POJOMapperPreferenceInitializer extends AbstractPreferenceInitializer {

	/**
	 * Only the default value is registered here, so a value the user has already stored keeps
	 * taking precedence over it.
	 */
	public void initializeDefaultPreferences() {
		
		Preferences store = JavaPlugin.getDefault().getPluginPreferences();
				
		// default for the create POJO mapper preference
		store.setDefault(PreferenceConstants.CREATE_POJO_MAPPER, PreferenceConstants.DEFAULT_CREATE_POJO_MAPPER); 
		
	}
}
