package com.ibm.task.pq;

import com.ibm.task.util.TELUtilities;

/**
 * Settings of one people query resolution: the people directory (staff plug-in
 * configuration, by JNDI name) that evaluates the query, and the substitution policy.
 */
public class PeopleQueryProperties
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n";

  /**
   * By default the query is evaluated by the staff plug-in provider of the system configuration.
   */
  private String _staffPluginJNDIName = TELUtilities.PLUGIN_PROVIDER_SYSTEMCONFIGURATION;

  /**
   * Passed unchanged to the staff query manager; 0 unless set.
   */
  private int _substitutionPolicy = 0;

  public String getStaffPluginJNDIName()
  {
    return _staffPluginJNDIName;
  }

  public void setStaffPluginJNDIName(final String staffPluginJNDIName)
  {
    _staffPluginJNDIName = staffPluginJNDIName;
  }

  public int getSubstitutionPolicy()
  {
    return _substitutionPolicy;
  }

  public void setSubstitutionPolicy(final int substitutionPolicy)
  {
    _substitutionPolicy = substitutionPolicy;
  }
}
