/*
 * Supplies the English texts under an explicit en suffix, with values identical to the base bundle
 * class. ResourceBundle.getBundle loads this class for an English locale before falling back to
 * the unsuffixed base. Because it contains every key, English lookups are answered here, and the
 * base table is consulted only for keys absent from this file. Any change to an English wording
 * therefore has to be made in both this class and the base class. Otherwise English-locale users
 * and users whose locale has no matching bundle would see different text for the same key.
 */
package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * This can be used in BPC profile templates to translate specific non-messages.
 * <p>
 * Usage scenarios are:
 * <ul>
 * <li>Short and long description texts included into a catalog node.
 * <li>Validation error message texts.
 * <li>Command parameters summary table entries.
 * </ul>
 * <strong>Be careful to avoid duplicate keys.</strong>
 */
public class BPCProfilePIINonMessages_en extends ListResourceBundle
{
  /** Return the translations for all messages of the template. */
  public Object[][] getContents()
  {
    // Returns the shared static array rather than a copy, so callers share one table for the
    // English locale. Values are MessageFormat patterns, and the caller supplies one argument per
    // numbered placeholder. For example, ProfileSummary.diskspace formatted with the string 250
    // produces: Disk space required: 250 MB. ProfileSummary.yes and ProfileSummary.no carry no
    // placeholders. Their plain texts can serve as the filled-in value of a summary line such as
    // ProfileSummary.configureBPC, giving: Create Process Choreographer sample configuration: Yes.
    return resources;
  }

  /** All key/value pairs of this bundle. */
  private static final Object[][] resources =
  {
    // catalog non-messages
    { "bpc.shortDescription", 
      "Business Process Choreographer" },
    { "bpc.longDescription", 
      "Business Process Choreographer is an enterprise workflow engine that supports both business " +
      "processes and human tasks in a WebSphere Process Server environment. Profile templates " +
      "for this product environment can be viewed here." },
    
    { "default.bpc.shortDescription", 
      "Business Process Choreographer Stand-alone" },
    { "default.bpc.longDescription", 
      "Business Process Choreographer is an enterprise workflow engine that supports both business " +
      "processes and human tasks in a WebSphere Process Server environment. Profile templates " +
      "for this product environment can be viewed here." },
    
    { "managed.bpc.shortDescription", 
      "Business Process Choreographer Custom" },
    { "managed.bpc.longDescription", 
      "Business Process Choreographer is an enterprise workflow engine that supports both business " +
      "processes and human tasks in a WebSphere Process Server environment. Profile templates " +
      "for this product environment can be viewed here." },
    
    { "management.bpc.shortDescription", 
      "Business Process Choreographer Deployment Manager" },
    { "management.bpc.longDescription", 
      "Business Process Choreographer is an enterprise workflow engine that supports both business " +
      "processes and human tasks in a WebSphere Process Server environment. Profile templates " +
      "for this product environment can be viewed here." },
    
    { "cell.bpc.shortDescription", 
      "Business Process Choreographer Cell" },
    { "cell.bpc.longDescription", 
      "Business Process Choreographer is an enterprise workflow engine that supports both business " +
      "processes and human tasks in a WebSphere Process Server environment. Profile templates " +
      "for this product environment can be viewed here." },
    
    // profile summary entries
    { "ProfileSummary.configureBPC",
      "Create Process Choreographer sample configuration: {0}" },
    
    { "ProfileSummary.yes", 
      "Yes" },
    
    { "ProfileSummary.no", 
      "No" },
    
    { "ProfileSummary.user", 
      "User ID for all security configuration: {0}" },
    
    { "ProfileSummary.template", 
      "Profile template used: {0}" },
    
    { "ProfileSummary.dbCommonForME", 
      "Use common database for messaging engine: {0}" },
    
    { "ProfileSummary.dbCommonForMEProperties", 
      "Common database setup properties: {0}" },
    
    { "ProfileSummary.configureBPCDBProperties", 
      "Sample configuration database setup properties: {0}" },
    
    { "ProfileSummary.diskspace", 
      "Disk space required: {0} MB" },
    
    //  help screen messages
    { "configureBPC.help", 
      "Specify true to indicate that the Business Process Choreographer sample configuration " +
      "should be created." },
    
    { "federateLaterBPC.help", 
      "Specify true to indicate that federation of the node will be done at a later time. " +
      "When using -augment do not supply this parameter." },
    
    { "federateLaterSOACore.help", 
      "Do not supply this parameter for this template. " +
      "It is automatically defaulted for this template." },
    
    { "dbBPCMeUserId.help", 
      "The Oracle user ID for the Business Process Choreographer messaging engine database schema." },
    
    { "dbBPCMePassword.help",
      "The password for the user ID specified by parameter 'dbBPCMeUserId'." },
    
    // messages texts for validation errors
    { "configBPCValidator.canOnlyBeSetForDefaultProfile", 
      "The Business Process Choreographer configuration cannot be created in a " +
      "''{0}'' profile." },
    
    { "configBPCValidator.cannotBeSetForMigration", 
      "The Business Process Choreographer configuration cannot be created in a migration target profile." },
    
    { "configBPCValidator.cannotBeSetWithoutSecurity", 
       "The Business Process Choreographer configuration cannot be created because " +
       "administrative security was disabled." },
    
    { "profileCreationOnlyValidator.cannotBeSetDuringAugmentation", 
      "{0} can not be set when augmenting an existing profile." },
     
    { "federateLaterSOAValidator.cannotBeFalse", 
      "{0} cannot be set to ''false''." },
    
    { "requiredForDB2Validator.missingParameter", 
      "The {0} parameter must be set when {1} is set to ''{2}''." },
    
    { "managementValidator.cannotBeRegistered", 
      "Business Process Choreographer does not support profiles that are registered with an admin " +
      "agent or with a job manager." },
    
    { "serverTypeValidator.unsupportedProfileType", 
      "Business Process Choreographer does not support ''{0}'' profiles." },
    
    { "baseValidator.parameterMustNotBeNull", 
      "The {0} parameter must not be ''null''." },

    { "baseValidator.exactlyOneParameterRequired", 
      "Exactly one of the {0} and {1} parameters must be set." },
    
    { "dbBPCMEValidator.missingParameter", 
      "The {0} parameter must be set too when {1} is set." },
    
    { "dbPasswordValidator.missingPasswordParameter", 
       "Either the {0} parameter or the {1} parameter must be set when creating a Business Process" +
       " Choreographer configuration with a ''{2}'' messaging engine database." }
  };
}
