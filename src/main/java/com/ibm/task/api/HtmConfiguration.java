package com.ibm.task.api;

import java.io.Serializable;
import java.util.Locale;

/**
 * Represents the HTM configuration
 */
public interface HtmConfiguration extends Serializable  
{
    /**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2011.\n\n";

	/**
	 * Returns true if substitution is enabled
	 * @return
	 * 		true if substitution is enabled
	 */
   	public boolean isSubstitutionEnabled();
    
   	/**
   	 * Returns true if substitution management is restricted to administrators
   	 * @return
   	 * 		true if substitution management is restricted to administrators
   	 */
   	public boolean isSubstitutionManagementRestrictedToAdministrators();
   	
   	/**
   	 * Returns true if group work items are enabled
   	 * @return
   	 * 		true if group work items are enabled
   	 */
   	public boolean isGroupWorkItemsEnabled();
   	
   	/**
   	 * Returns true if task history is enabled
   	 * @return
   	 * 		true if task history is enabled
   	 */
   	public boolean isTaskHistoryEnabled();

   	/**
   	 * Returns true if WorkBaskets are enabled
   	 * @return
   	 * 		true if WorkBaskets are enabled
   	 */
   	public boolean areWorkBasketsEnabled();
   	
   	/**
   	 * Returns true if business categories are enabled
	 * @return
	 * 		true if business categories are enabled
   	 */
   	public boolean areBusinessCategoriesEnabled();
   	
   	/**
     * Returns the configuration version
     * @return
     * 		the configuration version
     */
    public String getVersion();
    
    /**
     * Returns the configuration build level
     * @return
     * 		the configuration build level
     */
    public String getBuildLevel();
    
    /**
     * Returns the configuration system ID
     * @return
     * 		the configuration system ID
     */
    public String getSystemID();

    /**
     * Represents a WPS system type
     */
    public static final int SYSTEM_TYPE_WPS = 1;
    
    /**
     * Represents a WLE system type
     */
    public static final int SYSTEM_TYPE_WLE = 2;
    
    /**
     * Returns the configuration system type
     * @return
     * 		the configuration system type
     */
    public int getSystemType();

    /**
	 * This allows no case conversion
	 */
	public static final int CASE_CONVERSION_NONE = 0;
	
	/**
	 * This converts input to upper case
	 */
	public static final int CASE_CONVERSION_UPPER = 1;
		
	/**
	 * This converts input to lower case
	 */
	public static final int CASE_CONVERSION_LOWER = 2;		
    
	/**
	 * Returns the case conversion that is performed on any user name handling
     * @return
     * 		the case conversion
	 */
	public int getCaseSensitivityOfUsers();

	/**
	 * Returns the case conversion that is performed on any group name handling
     * @return
     * 		the case conversion
	 */
	public int getCaseSensitivityOfGroups();
	
	/**
	 * Returns the locale of the server
	 * @return
	 * 		the locale of the server
	 */
	public Locale getServerLocale();
}
