/*
 * Holds server configuration values: feature switches, version and build strings, a system ID,
 * case-conversion codes for user and group names, and the server locale. Getters expose them. Each
 * of the three constructors sets more values than the one before, and any field a shorter
 * constructor skips keeps the Java default (false, null or 0). Every constructor sets the system
 * type to 1, captures Locale.getDefault() once, and traces what it received when tracing is on.
 * After construction, only the version and build level can change, through their setters.
 */
package com.ibm.task.core;

import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.util.TraceLog;

import java.util.Locale;

public class HtmConfigurationImpl 
	implements HtmConfiguration
{
  public static final String COPYRIGHT_ = "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";
  private boolean _isSubstitutionEnabled;
  private boolean _isSubstitutionManagementRestricted;
  private boolean _areGroupWorkItemsEnabled;
  private boolean _isTaskHistoryEnabled;
  private boolean _areWorkBasketsEnabled;
  private boolean _areBusinessCategoriesEnabled;
  private String _version;
  private String _buildLevel;
  private String _systemID;
  /**
   * Set to 1 by every constructor and changed nowhere else.
   */
  private int _systemType;
  /**
   * Case-conversion code for user IDs, where 0 is none, 1 is upper and 2 is lower. Only the third
   * constructor sets it, so otherwise it stays 0.
   */
  private int _userCaseSensitivity;
  private int _groupCaseSensitivity;
  // locale of language of the server
  private Locale _serverLocale;
  private static final long serialVersionUID = -1L;

  /**
   * The shortest form: task history, work baskets and business categories stay false, version,
   * build level and system ID stay null, and both case codes stay 0.
   */
  public HtmConfigurationImpl(boolean isSubstitutionEnabled, boolean isSubstitutionManagementRestricted, boolean areGroupWorkItemsEnabled)
  {
    _isSubstitutionEnabled = isSubstitutionEnabled;
    _isSubstitutionManagementRestricted = isSubstitutionManagementRestricted;
    _areGroupWorkItemsEnabled = areGroupWorkItemsEnabled;
    _systemType = 1;
    // Read once here, so getServerLocale returns the default as it was at construction, even if
    // the JVM default changes later.
    _serverLocale = Locale.getDefault();
    
    // The concatenated message is built only when tracing is on, which saves the string work
    // otherwise.
    if (TraceLog.isTracing)
      TraceLog.exit(                                                              // guarded by TraceLog.isTracing
        "Substitution enabled: " + _isSubstitutionEnabled +                  //$NON-NLS-1$
        "\nSubstitution management restricted to administrators: " +     //$NON-NLS-1$
          _isSubstitutionManagementRestricted + "\n" +                        //$NON-NLS-1$
        "Group work items enabled: " + _areGroupWorkItemsEnabled);          //$NON-NLS-1$
  }

  /**
   * Adds the remaining switches and identity strings. The case codes stay 0, which getCaseAsString
   * reports as CASE_CONVERSION_NONE.
   */
  public HtmConfigurationImpl(boolean isSubstitutionEnabled,
      boolean isSubstitutionManagementRestricted, 
      boolean areGroupWorkItemsEnabled, 
      boolean isTaskHistoryEnabled,       
      boolean areWorkBasketsEnabled,    
      boolean areBusinessCategoriesEnabled,
      String version,
      String buildLevel,
      String systemID)
  {
    _isSubstitutionEnabled = isSubstitutionEnabled;
    _isSubstitutionManagementRestricted = isSubstitutionManagementRestricted;
    _areGroupWorkItemsEnabled = areGroupWorkItemsEnabled;
    _isTaskHistoryEnabled = isTaskHistoryEnabled;
    _areWorkBasketsEnabled = areWorkBasketsEnabled;
    _areBusinessCategoriesEnabled = areBusinessCategoriesEnabled;
    _version = version;
    _buildLevel = buildLevel;
    _systemID = systemID;
    _systemType = 1;
    _serverLocale = Locale.getDefault();
    
    if (TraceLog.isTracing)
      TraceLog.exit(                                                              // guarded by TraceLog.isTracing
        "Substitution enabled: " + _isSubstitutionEnabled +                  //$NON-NLS-1$
        "\nSubstitution management restricted to administrators: " +     //$NON-NLS-1$
          _isSubstitutionManagementRestricted + "\n" +                        //$NON-NLS-1$
        "Group work items enabled: " + _areGroupWorkItemsEnabled +          //$NON-NLS-1$
        "\nTask history enabled: " + _isTaskHistoryEnabled +                //$NON-NLS-1$
        "\nWork baskets enabled: " + _areWorkBasketsEnabled+                //$NON-NLS-1$
        "\nBusiness category enabled: " + _areBusinessCategoriesEnabled+    //$NON-NLS-1$
        "\nVersion: " + this._version+                                      //$NON-NLS-1$
        "\nBuildLevel: " + this._buildLevel+                                //$NON-NLS-1$
        "\nSystem ID: " + this._systemID + " System Type: " + _systemType); //$NON-NLS-1$ //$NON-NLS-2$
  }

  
  /**
   * The only constructor that sets the user and group case codes.
   */
  public HtmConfigurationImpl(boolean isSubstitutionEnabled,
      boolean isSubstitutionManagementRestricted, 
      boolean areGroupWorkItemsEnabled, 
      boolean isTaskHistoryEnabled,       
      boolean areWorkBasketsEnabled,    
      boolean areBusinessCategoriesEnabled,
      String version,
      String buildLevel,
      String systemID,
      int userCaseSensitivity,
      int groupCaseSensitivity)
  {
    _isSubstitutionEnabled = isSubstitutionEnabled;
    _isSubstitutionManagementRestricted = isSubstitutionManagementRestricted;
    _areGroupWorkItemsEnabled = areGroupWorkItemsEnabled;
    _isTaskHistoryEnabled = isTaskHistoryEnabled;
    _areWorkBasketsEnabled = areWorkBasketsEnabled;
    _areBusinessCategoriesEnabled = areBusinessCategoriesEnabled;
    _version = version;
    _buildLevel = buildLevel;
    _systemID = systemID;
    _userCaseSensitivity = userCaseSensitivity;
    _groupCaseSensitivity = groupCaseSensitivity;
    _serverLocale = Locale.getDefault();
   	_systemType = 1;
    
    
    // The nested conditionals turn 2 into lower, 1 into upper, and anything else into none,
    // including 0 and out-of-range codes. For example, 5 is traced as none, while
    // getCaseAsString(5) returns an empty string.
    if (TraceLog.isTracing)
      TraceLog.exit(
        "Substitution enabled: " + _isSubstitutionEnabled +                  //$NON-NLS-1$
        "\nSubstitution management restricted to administrators: " +     //$NON-NLS-1$
          _isSubstitutionManagementRestricted + "\n" +                        //$NON-NLS-1$
        "Group work items enabled: " + _areGroupWorkItemsEnabled +          //$NON-NLS-1$
        "\nTask history enabled: " + _isTaskHistoryEnabled +                //$NON-NLS-1$
        "\nWork baskets enabled: " + _areWorkBasketsEnabled+                //$NON-NLS-1$
        "\nBusiness category enabled: " + _areBusinessCategoriesEnabled+    //$NON-NLS-1$
        "\nVersion: " + this._version+                                      //$NON-NLS-1$
        "\nBuildLevel: " + this._buildLevel+                                //$NON-NLS-1$
        "\nUser case sensitivity: " + (_userCaseSensitivity == 0 ? "none" : //$NON-NLS-1$
        (_userCaseSensitivity == 2 ? "lower" : //$NON-NLS-1$
        (_userCaseSensitivity == 1 ? "upper" : "none"))) +                    //$NON-NLS-1$ //$NON-NLS-2$
        "\nGroup case sensitivity: " + (_groupCaseSensitivity == 0 ? "none" : //$NON-NLS-1$
        (_groupCaseSensitivity == 2 ? "lower" : //$NON-NLS-1$
        (_groupCaseSensitivity == 1 ? "upper" : "none"))) +                   //$NON-NLS-1$ //$NON-NLS-2$
        "\nServer locale: " + _serverLocale +                 //$NON-NLS-1$
        "\nSystem ID: " + this._systemID + " System Type: " + _systemType);
  }

 
  public final boolean isSubstitutionEnabled()
  {
    return _isSubstitutionEnabled;
  }

  
  public final boolean isSubstitutionManagementRestrictedToAdministrators()
  {
    return _isSubstitutionManagementRestricted;
  }

  
  public final boolean isGroupWorkItemsEnabled()
  {
    return _areGroupWorkItemsEnabled;
  }


  public final boolean isTaskHistoryEnabled() 
  {
    return this._isTaskHistoryEnabled;
  }


  public final boolean areWorkBasketsEnabled() 
  {    
    return this._areWorkBasketsEnabled;
  }


  public final boolean areBusinessCategoriesEnabled() 
  {
    return this._areBusinessCategoriesEnabled;
  }

  
  public final String getVersion() 
  {
    return _version;
  }
  
  
  public final String getBuildLevel() 
  {
    return _buildLevel;
  }
  
  /**
   * Version and build level are the only settings with setters; every other value stays as the
   * constructor set it.
   */
  public void setVersion(String version) {
    _version = version;
  } 
  
  public void setBuildLevel(String buildLevel) {
    _buildLevel = buildLevel;
  }
  
  public final String getSystemID() {
    return _systemID;
  }


  /**
   * Always 1, because every constructor assigns that value and no setter exists.
   */
  public final int getSystemType() {
    return _systemType;
  }

  /* (non-Javadoc)
   * @see com.ibm.task.api.HtmConfiguration#getCaseSensitivityOfUsers()
   */
  public final int getCaseSensitivityOfUsers() {
    // Returns the raw code; getCaseAsString turns it into a symbolic name.
    return _userCaseSensitivity;
  }


  /* (non-Javadoc)
   * @see com.ibm.task.api.HtmConfiguration#getCaseSensitivityOfGroups()
   */
  public final int getCaseSensitivityOfGroups() {
    return _groupCaseSensitivity;
  }

  /**
   * Returns a textual representation for the constant int values
   * that represent the case of the content of a string.
   * @param value The case conversion value: 0 = none, 1 = upper, 2 = lower.
   * @return String a textual representation of the given value, or an empty string
   * for any other value. <br>
   */
  public static final String getCaseAsString(int value) {
    // Starting with an empty string means any value outside 0 to 2 returns it. The default branch
    // only assigns the same value again.
    String result = ""; //$NON-NLS-1$

    // For example, the 0 held by a configuration built with the shortest constructor maps to
    // CASE_CONVERSION_NONE.
    switch(value) {
      case 0:
          result = "CASE_CONVERSION_NONE"; //$NON-NLS-1$
          break;
      case 1:
          result = "CASE_CONVERSION_UPPER"; //$NON-NLS-1$
          break;
      case 2:
          result = "CASE_CONVERSION_LOWER"; //$NON-NLS-1$
          break;
      default:
          result = ""; //$NON-NLS-1$
    }

    return result;
  }


  /* (non-Javadoc)
   * @see com.ibm.task.api.HtmConfiguration#getServerLocale()
   */
  public final Locale getServerLocale() {
    // The locale captured by the constructor, the same for every call.
    return _serverLocale;
  }
}
// end of file
