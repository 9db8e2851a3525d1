package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

/**
 * 
 * Defaults the value to 'true' when the admin security is enabled, the profile
 * is a default profile which is no migration target and the CommonDB
 * is DB2.
 * 
 */
public class ConfigureBPCDefaulter
  extends GenericDefaulter
	implements ProfileConstants 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2007, 2011.\n\n";
  
	/**
	 * This defaulter is always executed.
	 */
	public boolean doIRun()
	{
		return true;
	}

	/**
	 * Execute the defaulter in stand alone mode.
	 * 
	 * @return 
	 */
	protected boolean runDefaulterDisconnected() 
     throws Exception
	{
		return runDefaulter();
	}

	/**
	 * Execute the defaulter.
	 * 
	 * @return 
	 */
	public boolean runDefaulter() 
     throws Exception
	{
		boolean newValue;
		
		try 
		{
		  WSProfileTemplate template = BPCProfileUtils.getProfileTemplate();
	    boolean isDefaultProfile = TEMPLATE_TYPE_DEFAULT.equals(template.getType());
	    
	    String enableAdminSecurity = BPCProfileUtils.getProperty(ENABLE_ADMIN_SECURITY_KEY, false);
	    
	    boolean isMigrationTargetProfile = BPCProfileUtils.isMigrationTargetProfile();
	    
	    String commonDBType = BPCProfileUtils.getCommonDBType();
			
			ConfigLogger.log("Template type: " + 
					             template.getType() + 
					             ", " +
					             ENABLE_ADMIN_SECURITY_KEY + 
					             ": " + 
					             enableAdminSecurity + 
					             ", migration target profile: " +
					             isMigrationTargetProfile +
	                 ", CommonDB type: " +
					             commonDBType +
	                 ".");      					    

			// True only if all four hold: default template, admin security exactly "true", not a
			// migration target, and a DB2 CommonDB.
			newValue =   isDefaultProfile &&
									 TRUE_VALUE.equals(enableAdminSecurity) && 
									 !isMigrationTargetProfile &&
                   DBTYPE_DB2.equals(commonDBType);
					
			// The inherited defaulted value is a string "true" or "false".
			sDefaultedValue = (new Boolean(newValue)).toString();
			ConfigLogger.log("Defaulting configureBPC to " + sDefaultedValue + ".");
		} 
		catch (LinkageError xcpt)
		{
			// Linkage errors are rethrown unchecked; other exceptions propagate as declared.
			throw new RuntimeException(xcpt);	
		}
		
		// Returns true whether the default came out true or false.
		return true;
	}
}
