package com.ibm.bpe.api;

/**
 * Represents client specific settings for web client type.
 */
public interface WebClientSetting extends ClientSetting {
  /**
   * This field contains the copyright notice.
   */
  static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2005.\n\n";

  // getters
  /**
   * Returns the given JspApplicableRoleEnums.
   * 
   * @return the given JspApplicableRoleEnum array
   */
  public JspApplicableRoleEnum[] getApplicableRoles();

  /**
   * Delivers the jsp location for given facet or <code>null</code> if no
   * single jsp location is available.
   *  
   * @param jspUsageEnum for which the jsp paths should be delivered
   * @return jsp locations for given facet or <code>null</code>
   */
  public JspLocation getJspLocation(JspUsageEnum jspUsageEnum);

  /**
   * Delivers all jsp locations for given facet or <code>null</code> else.
   * 
   * @param jspUsageEnum for which the jsp paths should be delivered
   * @return jsp locations for given facet or <code>null</code>
   */
  public JspLocation[] getJspLocations(JspUsageEnum jspUsageEnum);

  /**
   * Delivers the jsp location for the given facet and applicable role or <code>null</code> if no
   * JspLocation is available.
   * <br>Use this method to get <code>JspLocation</code> of any usage except <code>FAULT</code>.
   * Use {@link WebClientSetting#getJspLocation(String, JspApplicableRoleEnum)} to get JspLocation
   * for a fault. 
   *  
   * @param jspUsageEnum for which the jsp paths should be delivered
   * @param jspApplicableRoleEnum for which the jsp paths should be delivered
   * @return jsp locations for given facet or <code>null</code>
   */
  public JspLocation getJspLocation(JspUsageEnum jspUsageEnum, JspApplicableRoleEnum jspApplicableRoleEnum);

  /**
   * Delivers the jsp location for the given fault name and applicable role or <code>null</code>
   * if no JspLocation is available.
   *  
   * @param faultName fault name to be delivered its relevant JspLocation
   * @param jspApplicableRoleEnum for which the jsp paths should be delivered
   * @return jsp locations for given facet or <code>null</code>
   */
  public JspLocation getJspLocation(String faultName, JspApplicableRoleEnum jspApplicableRoleEnum);
}
