package com.ibm.task.api;

/** 
 * This interface defines the object hierarchy for client specific javascripts and JSPs.
 * <pre>
 * An instance of this object is used to set a Client Setting for the Web-JSP Client.
 * <P><I>Jsp Applicable Roles</I><BR>
 * A JspApplicableRole is used to assign the task JSPs to a
 * defined role. Possible roles are:
 * <UL>
 * <LI><B>PotentialOwner</B><BR>
 * This role can be used to assign the jsps for the template PotentialOwner and
 * the task instance PotentialOwner to the web client</LI>
 * <LI><B>PotentialStarter</B><BR>
 * This role can be used to assign the jsps for the template PotentialStarter and
 * the task instance PotentialStarter to the web client</LI>
 * <LI><B>PotentialEditor</B><BR>
 * This role can be used to assign the jsps for the template PotentialEditor and
 * the task instance PotentialEditor to the web client</LI>
 * <LI><B>PotentialReader</B><BR>
 * This role can be used to assign the jsps for the template PotentialReader and
 * the task instance PotentialReader to the web client</LI>
 * <LI><B>Administrator</B><BR>
 * This role can be used to assign the jsps for the template business administrator and
 * the task instance business administrator to the web client</LI>
 * <LI><B>None</B><BR>
 * This role can be used to assign the jsps for the template and/or
 * the task instance to the web client without assigning them to a role. They can
 * be used for the special JspUsages Fault, ErrorMessage, and ActivitySession
 * </LI>
 * </UL>
 * To assign more than one Task JSPs to a single role an individual
 * JspLocation has to be instantiated and added to the WebClientSetting.
 * In case multiple JspLocations for the same 
 * JspUsage are defined in the same WebClientSetting object, the JspApplicableRole
 * has to be set in order to identify the returned JspLocation unambiguously
 * by using the method getJspLocation(JspUsage jspUsage, JspApplicableRole role).
 * Using this method automatically ensures, that a JspLocation applicable
 * to the specified role is returned.
 */
public interface WebClientSetting extends ClientSetting {
   /**
    * Lookup rules for implementations: the single-usage getJspLocation gives null both when
    * nothing is set and when several locations share the usage, so callers with more than one
    * location per usage must use the role-based overload. The role-based lookups return a location
    * only if its applicable roles contain the requested role, so locations without roles are never
    * found that way. Fault pages are matched on both fault name and role.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2005.\n\n";
    // Methods to retrieve client specific configurations
    // from the WebClientSetting objects
    
    /**
    * Returns all JspApplicableRoles specified for this web client.
    * @return the JspApplicableRoles
    */
   public JspApplicableRoleEnum[] getApplicableRoles();
    
    
    /**
     * Returns the JspLocation object for a specific jspUsage, if only one 
     * JspLocation for this usage has been set. If there is more
     * than one JspLocation for this usage, this method does not return an object
     * but null.
     * <code>null</code> is returned, if there is no value for this JspUsage.
     *
     * @param jspUsage The jspUsage for the retrieved jsps.
     *
     * @return the JspLocation.
     */
    public JspLocation getJspLocation(JspUsageEnum jspUsage);

	
    /**
     * Returns the JspLocation objects for a specific jspUsage.
     *
     * <code>null</code> is returned, if there is no value for this JspUsage.
     *
     * @param jspUsage The jspUsage for the retrieved JspLocation
     *
     * @return the JspLocation.
     */
    public JspLocation[] getJspLocations(JspUsageEnum jspUsage);


    /**
     * Returns the Jsp object for a specific jspUsage.
     * If there are multiple JspLocations defined for the given JspUsage with 
     * different JspApplicableRole settings, the one matching the specified role parameter
     * is returned. This method requires that the JspApplicableRoles have been set for the
     * elements of the JspLocation, otherwise the method returns a {@code null} object.
     *
     * <code>null</code> is returned, if there is no value for this JspUsage.
     *
     * @param jspUsage The jspUsage for the retrieved JspLocation.
     * @param role The JspApplicableRole for the retrieved JspLocation.
     *
     * @return the JspLocation.
     */
    public JspLocation getJspLocation(JspUsageEnum jspUsage, 
                                      JspApplicableRoleEnum role);

	/**
     * Returns the Jsp object for a specific fault name.
     * For each fault name exactly one Jsp may be defined. 
     * If there are multiple JspLocations defined for the JspUsage "fault" with 
     * different JspApplicableRole settings, the one matching the specified role parameter
     * is returned. This method requires that the JspApplicableRoles have been set for the
     * elements of the JspLocation, otherwise the method returns a {@code null} object.
     *
     * <code>null</code> is returned, if there is no value for this JspUsage.
     *
     * @param faultName The fault name for which the JspLocation is returned.
     * @param role The JspApplicableRole for the retrieved JspLocation.
     *
     * @return the JspLocation.
     */
	public JspLocation getJspLocation(String faultName,
                                      JspApplicableRoleEnum role);

    }
