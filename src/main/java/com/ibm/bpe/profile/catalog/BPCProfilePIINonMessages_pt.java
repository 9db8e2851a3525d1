package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Portuguese bundle for the BPC profile texts. ResourceBundle lookup finds it by the "_pt" suffix,
 * so renaming the class or changing the suffix stops it being found for that locale. Lookup then
 * drops to the base bundle. Every key here should also exist in the other locale files, because a
 * key that no bundle in the chain holds makes getString throw MissingResourceException.
 */
public class BPCProfilePIINonMessages_pt extends ListResourceBundle {

  /**
   * ListResourceBundle calls this once, on first lookup, and copies the pairs into its own map.
   * Later edits to the array are never seen by that bundle. The shared array itself is returned,
   * not a copy. A null key or null value in any row makes that loading fail with
   * NullPointerException. If a key appears twice, the later row silently replaces the earlier one.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Each row is a {key, text} pair, and row order does not matter. Texts holding {0}, {1} or {2}
   * are MessageFormat patterns, so a pair of apostrophes prints as one quote. A single apostrophe
   * there would start a quoted section and hide the placeholders that follow. Keep the placeholder
   * numbers matched to the arguments the validators pass.
   */
  private static final Object resources[][] = {
    {
      /* Help text for "-dbBPCMePassword" */
      "dbBPCMePassword.help",
      "The password for the user ID specified by parameter \'dbBPCMeUserId\'."
    },

    {
      /* Help text for "-dbBPCMeUserId" */
      "dbBPCMeUserId.help",
      "The Oracle user ID for the Business Process Choreographer messaging engine database schema."
    },

    {
      /* Help text for "-configureBPC" */
      "configureBPC.help",
      "Specify true to indicate that the Business Process Choreographer sample configuration should be created."
    },

    {
      /* Help text for "-federateLaterBPC" */
      "federateLaterBPC.help",
      "Specify true to indicate that federation of the node will be done at a later time. When using -augment do not supply this parameter."
    },

    {
      /* Help text for "-federateLaterSOACore" */
      "federateLaterSOACore.help",
      "Do not supply this parameter for this template. It is automatically defaulted for this template."
    },

    {
      /* Short profile description for BPC template */
      "bpc.shortDescription",
      "Business Process Choreographer"
    },

    {
      /* Long profile description for BPC template */
      "bpc.longDescription",
      "Business Process Choreographer is an enterprise workflow engine that supports both business processes and human tasks in a WebSphere Process Server environment. Profile templates for this product environment can be viewed here."
    },

    {
      /* Short profile description for BPC Cell template */
      "cell.bpc.shortDescription",
      "Business Process Choreographer Cell"
    },

    {
      /* Long profile description for BPC Cell template */
      "cell.bpc.longDescription",
      "Business Process Choreographer is an enterprise workflow engine that supports both business processes and human tasks in a WebSphere Process Server environment. Profile templates for this product environment can be viewed here."
    },

    {
      /* Short profile description for BPC Custom template */
      "managed.bpc.shortDescription",
      "Business Process Choreographer Custom"
    },

    {
      /* Long profile description for BPC Custom template */
      "managed.bpc.longDescription",
      "Business Process Choreographer is an enterprise workflow engine that supports both business processes and human tasks in a WebSphere Process Server environment. Profile templates for this product environment can be viewed here."
    },

    {
      /* Short profile description for BPC Management template */
      "management.bpc.shortDescription",
      "Business Process Choreographer Deployment Manager"
    },

    {
      /* Long profile description for BPC Management template */
      "management.bpc.longDescription",
      "Business Process Choreographer is an enterprise workflow engine that supports both business processes and human tasks in a WebSphere Process Server environment. Profile templates for this product environment can be viewed here."
    },

    {
      /* Short profile description for BPC Stand-alone template */
      "default.bpc.shortDescription",
      "Business Process Choreographer Stand-alone"
    },

    {
      /* Long profile description for BPC Stand-alone template */
      "default.bpc.longDescription",
      "Business Process Choreographer is an enterprise workflow engine that supports both business processes and human tasks in a WebSphere Process Server environment. Profile templates for this product environment can be viewed here."
    },

    {
      /* Validation message for the case that a parameter must not be null */
      "baseValidator.parameterMustNotBeNull",
      "The {0} parameter must not be \'\'null\'\'."
    },

    {
      /* Validation message for the case where either one of the parameters must be set */
      "baseValidator.exactlyOneParameterRequired",
      "Exactly one of the {0} and {1} parameters must be set."
    },

    {
      /* Validation message for the case that a parameter cannot be set when augmenting a profile */
      "profileCreationOnlyValidator.cannotBeSetDuringAugmentation",
      "{0} can not be set when augmenting an existing profile."
    },

    {
      /* Validation message for the case that BPC Sample configuration cannot be enabled */
      "configBPCValidator.canOnlyBeSetForDefaultProfile",
      "The Business Process Choreographer configuration cannot be created in a \'\'{0}\'\' profile."
    },

    {
      /* Validation message for the case that administrative security is disabled */
      "configBPCValidator.cannotBeSetWithoutSecurity",
      "The Business Process Choreographer configuration cannot be created because administrative security was disabled."
    },

    {
      /* Validation message for the case that BPC Sample configuration is not allowed for a migration target profile */
      "configBPCValidator.cannotBeSetForMigration",
      "The Business Process Choreographer configuration cannot be created in a migration target profile."
    },

    {
      /* Validation message for the case that BPC cannot be registered with an admin agent or a job manager */
      "managementValidator.cannotBeRegistered",
      "Business Process Choreographer does not support profiles that are registered with an admin agent or with a job manager."
    },

    {
      /* Validation message for the case that a parameter must not be set to false */
      "federateLaterSOAValidator.cannotBeFalse",
      "{0} cannot be set to \'\'false\'\'."
    },

    {
      /* Validation message for the case that the at least one password must be set */
      "dbPasswordValidator.missingPasswordParameter",
      "Either the {0} parameter or the {1} parameter must be set when creating a Business Process Choreographer configuration with a \'\'{2}\'\' messaging engine database."
    },

    {
      /* Validation message for the case that a parameter must be set together with another one */
      "requiredForDB2Validator.missingParameter",
      "The {0} parameter must be set when {1} is set to \'\'{2}\'\'."
    },

    {
      /* Validation message for the case that a template does not support the specified profile type */
      "serverTypeValidator.unsupportedProfileType",
      "Business Process Choreographer does not support \'\'{0}\'\' profiles."
    },

    {
      /* Validation message for the case that a BPC ME database setting is invalid */
      "dbBPCMEValidator.missingParameter",
      "The {0} parameter must be set too when {1} is set."
    },

    // General Profile summary information

    {
      /* Profile summary information - configure BPC sample */
      "ProfileSummary.configureBPC",
      "Create Process Choreographer sample configuration: {0}"
    },

    {
      /* Profile summary information - use common database for messaging engine */
      "ProfileSummary.dbCommonForME",
      "Use common database for messaging engine: {0}"
    },

    {
      /* Profile summary information - common database setup properties */
      "ProfileSummary.dbCommonForMEProperties",
      "Common database setup properties: {0}"
    },

    {
      /* Profile summary information - sample configuration database setup properties */
      "ProfileSummary.configureBPCDBProperties",
      "Sample configuration database setup properties: {0}"
    },

    {
      /* Profile summary information - profile template */
      "ProfileSummary.template",
      "Profile template used: {0}"
    },
 
    {
      /* Profile summary information - disk space required */
      "ProfileSummary.diskspace",
      "Disk space required: {0} MB"
    },
 
    {
      /* Profile summary information - user id */
      "ProfileSummary.user",
      "User ID for all security configuration: {0}"
    },

    {
      /* Profile summary messages - yes/no */
      "ProfileSummary.yes",
      "Yes"
    },
 
    {
      /* Profile summary messages - yes/no */
      "ProfileSummary.no",
      "No"
    }

  };

}
