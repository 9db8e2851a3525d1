package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Validates the ME credentials which have no mandatory parameters but some
 * logic to ensure they are used together or both not used.
 *  
 */
public class MECredentialsValidator extends GenericValidator implements ProfileConstants
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2008, 2011.\n\n";
  
  private static final String BPC_ME_USERID_KEY = "dbBPCMeUserId";
  private static final String BPC_ME_PASSWORD_KEY = "dbBPCMePassword";
  private static final String BACKUP_ME_PASSWORD_KEY = "dbSysMePassword";
  
  public boolean doIRun() 
  {
    return true;
  }
  
  public boolean allowEmptyString() 
  {
    return true;
  }
  
  public boolean runValidatorDisconnected() throws Exception
  { 
    return runValidator(); 
  }

  public boolean runValidator() throws Exception
  {
    boolean isValid = true;
    
    try
    {
      // find which userid/password we validate here:
      String bpcMeUserId_or_Password = BPCProfileUtils.getPropertyKey(sValidatorArgKey, getValidatorArgKey());
      // find the corresponding password/userid:
      String otherUserId_or_Password = BPC_ME_USERID_KEY.equals(bpcMeUserId_or_Password) ?
          BPC_ME_PASSWORD_KEY : BPC_ME_USERID_KEY;
      
      // is the value for the one or the other is set ? (the value is null or a not empty character sequence):
      boolean isSet_bpcMeUserId_or_Password = BPCProfileUtils.getProperty(bpcMeUserId_or_Password, false) != null;
      // Empty values count as not set, since getProperty maps them to null.
      boolean isSet_otherUserId_or_Password = BPCProfileUtils.getProperty(otherUserId_or_Password, false) != null;
      
      ConfigLogger.log(bpcMeUserId_or_Password + " is set: " + isSet_bpcMeUserId_or_Password + ", " +
                       otherUserId_or_Password + " is set: " + isSet_otherUserId_or_Password + ".");

      // error when the validated value is not set but the corresponding one is
      if (!isSet_bpcMeUserId_or_Password &&
           isSet_otherUserId_or_Password)
      {
        sErrorMessage = BPCProfileUtils.getErrorMessage("dbBPCMEValidator.missingParameter", //$NLS-2$
                                                        new String[]{bpcMeUserId_or_Password, otherUserId_or_Password});
                                                        
        ConfigLogger.log("Error: " + sErrorMessage);
        
        isValid = false;
      }
      // the BPC ME PW is not set but might be required (DB type Oracle variants, run on configure BPC and when backup password is not set)
      else if (BPC_ME_PASSWORD_KEY.equals(bpcMeUserId_or_Password) && !isSet_bpcMeUserId_or_Password)
      {
        boolean configBPC = "true".equals(BPCProfileUtils.getProperty("configureBPC", false));
        
        String dbType = BPCProfileUtils.getProperty("dbType", false);
        // Case-insensitive prefix match, so any type beginning "oracle" qualifies.
        boolean isOracle = (dbType != null) ? dbType.toUpperCase().startsWith("ORACLE") : false;
        
        String backupPassword = BPCProfileUtils.getProperty(BACKUP_ME_PASSWORD_KEY, false);
        
        // a backup password given as the string "null" is treated as not set
        if ("null".equals(backupPassword))
        {
          ConfigLogger.log("Warning: Got " + BACKUP_ME_PASSWORD_KEY + "="+ "'null' (4 char string), mapping this to null (pointer).");
          backupPassword = null;        
        }
                
        // Missing password is an error only when configureBPC is exactly "true", the type is
        // Oracle and no backup password exists.
        if (configBPC && isOracle && backupPassword == null)
        {
          sErrorMessage = BPCProfileUtils.getErrorMessage("dbPasswordValidator.missingPasswordParameter", new String[]{BPC_ME_PASSWORD_KEY, BACKUP_ME_PASSWORD_KEY, dbType});
          
          ConfigLogger.log("Error: " + sErrorMessage);

          isValid = false;
        }
      }
    }
    catch (LinkageError xcpt)
    {
      throw new RuntimeException(xcpt);
    }
    
    return isValid;
  }
}
