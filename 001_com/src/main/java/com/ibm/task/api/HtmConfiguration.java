package com.ibm.task.api;

import java.io.Serializable;

/**
 * Represents the configuration of the HumanTaskManager
 * 
 * @see com.ibm.task.api.ConfigurationService 
 */
public interface HtmConfiguration extends Serializable {

   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2007.\n\n";


	/**
	 * Get if substitution is allowed on this system
	 * 
	 * @return true if substitution is enabled in the WTE system or false if it isnt't 
	 */
	boolean isSubstitutionEnabled();
	
	/**
	 * Get whether the management of substitution is restricted to administrators 
	 * <br>If this configuration return true, only configured administrators are allowed to create/update/delete parameterized substitution profiles
	 * @return true if only configured administrators are allowed to create/update/delete parameterized substitution profiles
	 */
	boolean isSubstitutionManagementRestrictedToAdministrators();
	
	/**
	 * Get whether group work items are enabled, which allow creating new work items with potential owner groups
	 * 
	 * @return true, if transaction settings allow group work items
	 */
	boolean isGroupWorkItemsEnabled();
}
