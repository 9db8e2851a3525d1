package com.ibm.wbit.java.preferences;

import com.ibm.wbit.internal.java.util.JavaPlugin;

import org.eclipse.core.runtime.Preferences;

/**
 * Preference keys, values and accessors for the Java plugin.
 */
public class PreferenceConstants {
	// plugin preference identifiers
	
	/**
	 * Define the create POJO mapper preferences plugin identifier.
	 */
	public static final String CREATE_POJO_MAPPER = "com.ibm.wbit.java.create_pojo_mapper";
	
	/**
	 * Prompt whether a POJO mapper should be created or not.
	 */
	public static final String CREATE_POJO_MAPPER_PROMPT = "com.ibm.wbit.java.create_pojo_mapper.prompt";
	/**
	 * Always create a POJO mapper.
	 */
	public static final String CREATE_POJO_MAPPER_ALWAYS = "com.ibm.wbit.java.create_pojo_mapper.always";
	/**
	 * Never create a POJO mapper.
	 */
	public static final String CREATE_POJO_MAPPER_NEVER = "com.ibm.wbit.java.create_pojo_mapper.never";
	

	/**
	 * Define the default preference value for POJO mapper creations.
	 *  
	 *  <ul>
	 *  <li>"com.ibm.wbit.java.create_pojo_mapper.prompt"</li>
	 *  <li>"com.ibm.wbit.java.create_pojo_mapper.always"</li>
	 *  <li>"com.ibm.wbit.java.create_pojo_mapper.never"</li>
	 *  </ul>
	 */
	public static final String DEFAULT_CREATE_POJO_MAPPER  = CREATE_POJO_MAPPER_PROMPT;
		
	/**
	 * Context help id attached to the radio button group on the preference page.
	 */
	public static final String HELP_ID_PREFERENCES_POJO_MAPPER_FACADE = "com.ibm.wbit.java.wjav0200";
	
	/**
	 * Shared boolean getter to get preference value based on specified key.
	 * 
	 * @param key the preference key
	 * @return boolean value
	 */
	public static boolean getPreferenceBooleanValue(String key) {
		// getBoolean returns false when neither a value nor a default is set for the key.
		Preferences preferenceStore = JavaPlugin.getDefault().getPluginPreferences();
		return preferenceStore.getBoolean(key);
	}
	
	/**
	 * Shared string getter to get preference value based on specified key.
	 * 
	 * @param key the preference key
	 * @return String value
	 */
	public static String getPreferenceStringValue(String key) {
		Preferences preferenceStore = JavaPlugin.getDefault().getPluginPreferences();
		// getString falls back to the registered default, and returns an empty string when no
		// default is registered for the key.
		return preferenceStore.getString(key);
	}
}
