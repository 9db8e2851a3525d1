package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

public class BPCProfilePIINonMessages_ro extends ListResourceBundle {

  /**
   * ListResourceBundle reads this array once and caches the pairs, so the texts are fixed for the
   * life of the loaded bundle. The array returned is the shared static one. Loading throws
   * NullPointerException if any key or value is null. When a key is duplicated, the last row wins
   * without any error.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Each row pairs a lookup key with its Romanian text, and rows may appear in any order. Texts
   * using {0}, {1} or {2} are MessageFormat patterns, where doubled apostrophes render as a single
   * quote around the inserted value. Adding a placeholder needs a matching argument from the
   * caller, or the braces are printed as they stand.
   */
  private static final Object resources[][] = {
    {
      /* Help text for "-dbBPCMePassword" */
      "dbBPCMePassword.help",
      "Parola pentru ID-ul utilizator specificat de parametrul \'dbBPCMeUserId\'."
    },

    {
      /* Help text for "-dbBPCMeUserId" */
      "dbBPCMeUserId.help",
      "ID-ul utilizator Oracle pentru schema bazei de date pentru motorul de mesagerie Business Process Choreographer."
    },

    {
      /* Help text for "-configureBPC" */
      "configureBPC.help",
      "Specifica\u0163i true pentru a arăta că ar trebui creată configura\u0163ia exemplu Business Process Choreographer."
    },

    {
      /* Help text for "-federateLaterBPC" */
      "federateLaterBPC.help",
      "Specifica\u0163i true pentru a arăta că va fi făcută federalizarea nodului la o dată ulterioară. Când se folose\u015fte -augment nu livra\u0163i acest parametru."
    },

    {
      /* Help text for "-federateLaterSOACore" */
      "federateLaterSOACore.help",
      "Nu livra\u0163i acest parametru pentru acest \u015fablon. El este setat ca implicit în mod automatic pentru acest \u015fablon."
    },

    {
      /* Short profile description for BPC template */
      "bpc.shortDescription",
      "Business Process Choreographer"
    },

    {
      /* Long profile description for BPC template */
      "bpc.longDescription",
      "Business Process Choreographer este un motor flux lucru de întreprindere care suportă procese opera\u0163ionale \u015fi taskuri umane într-un mediu WebSphere Process Server. \u015eabloanele de profil pentru acest mediu al produsului pot fi vizualizate aici."
    },

    {
      /* Short profile description for BPC Cell template */
      "cell.bpc.shortDescription",
      "Celulă Business Process Choreographer"
    },

    {
      /* Long profile description for BPC Cell template */
      "cell.bpc.longDescription",
      "Business Process Choreographer este un motor flux lucru de întreprindere care suportă procese opera\u0163ionale \u015fi taskuri umane într-un mediu WebSphere Process Server. \u015eabloanele de profil pentru acest mediu al produsului pot fi vizualizate aici."
    },

    {
      /* Short profile description for BPC Custom template */
      "managed.bpc.shortDescription",
      "Business Process Choreographer personalizat"
    },

    {
      /* Long profile description for BPC Custom template */
      "managed.bpc.longDescription",
      "Business Process Choreographer este un motor flux lucru de întreprindere care suportă procese opera\u0163ionale \u015fi taskuri umane într-un mediu WebSphere Process Server. \u015eabloanele de profil pentru acest mediu al produsului pot fi vizualizate aici."
    },

    {
      /* Short profile description for BPC Management template */
      "management.bpc.shortDescription",
      "Manager implementare Business Process Choreographer"
    },

    {
      /* Long profile description for BPC Management template */
      "management.bpc.longDescription",
      "Business Process Choreographer este un motor flux lucru de întreprindere care suportă procese opera\u0163ionale \u015fi taskuri umane într-un mediu WebSphere Process Server. \u015eabloanele de profil pentru acest mediu al produsului pot fi vizualizate aici."
    },

    {
      /* Short profile description for independent server template */
      "default.bpc.shortDescription",
      "Business Process Choreographer independent"
    },

    {
      /* Long profile description for independent server template */
      "default.bpc.longDescription",
      "Business Process Choreographer este un motor flux lucru de întreprindere care suportă procese opera\u0163ionale \u015fi taskuri umane într-un mediu WebSphere Process Server. \u015eabloanele de profil pentru acest mediu al produsului pot fi vizualizate aici."
    },

    {
      /* Validation message for the case that a parameter must not be null */
      "baseValidator.parameterMustNotBeNull",
      "Parametrul {0} nu trebuie să fie \'\'null\'\'."
    },

    {
      /* Validation message for the case where either one of the parameters must be set */
      "baseValidator.exactlyOneParameterRequired",
      "Exact unul dintre parametrii {0} \u015fi {1} trebuie setat."
    },

    {
      /* Validation message for the case that a parameter cannot be set when augmenting a profile */
      "profileCreationOnlyValidator.cannotBeSetDuringAugmentation",
      "{0} nu poate fi setat atunci când se augmentează un profil existent."
    },

    {
      /* Validation message for the case that BPC Sample configuration cannot be enabled */
      "configBPCValidator.canOnlyBeSetForDefaultProfile",
      "Configura\u0163ia Business Process Choreographer nu poate fi creată într-un profil \'\'{0}\'\'."
    },

    {
      /* Validation message for the case that administrative security is disabled */
      "configBPCValidator.cannotBeSetWithoutSecurity",
      "Configura\u0163ia Business Process Choreographer nu poate fi creată deoarece securitatea administrativă a fost dezactivată."
    },

    {
      /* Validation message for the case that BPC Sample configuration is not allowed for a migration target profile */
      "configBPCValidator.cannotBeSetForMigration",
      "Configura\u0163ia Business Process Choreographer nu poate fi creată într-un profil destina\u0163ie migrare."
    },

    {
      /* Validation message for the case that BPC cannot be registered with an admin agent or a job manager */
      "managementValidator.cannotBeRegistered",
      "Business Process Choreographer nu suportă profiluri care sunt înregistrate cu agent admin sau cu un manager de joburi."
    },

    {
      /* Validation message for the case that a parameter must not be set to false */
      "federateLaterSOAValidator.cannotBeFalse",
      "{0} nu poate fi setat ca \'\'fals\'\'."
    },

    {
      /* Validation message for the case that the at least one password must be set */
      "dbPasswordValidator.missingPasswordParameter",
      "Fie parametrul {0} sau parametrul {1} trebuie setat când se creează o configura\u0163ie Business Process Choreographer cu o bază de date pentru motor mesagerie \'\'{2}\'\'."
    },

    {
      /* Validation message for the case that a parameter must be set together with another one */
      "requiredForDB2Validator.missingParameter",
      "Parametrul {0} trebuie setat când {1} este setat ca \'\'{2}\'\'."
    },

    {
      /* Validation message for the case that a template does not support the specified profile type */
      "serverTypeValidator.unsupportedProfileType",
      "Business Process Choreographer nu suportă profiluri \'\'{0}\'\'."
    },

    {
      /* Validation message for the case that a BPC ME database setting is invalid */
      "dbBPCMEValidator.missingParameter",
      "Parametrul {0} trebuie setat de asemenea când este setat {1}."
    },

    // General Profile summary information

    {
      /* Profile summary information - configure BPC sample */
      "ProfileSummary.configureBPC",
      "Crea\u0163i configura\u0163ia exemplu Process Choreographer : {0}"
    },

    {
      /* Profile summary information - use common database for messaging engine */
      "ProfileSummary.dbCommonForME",
      "Folosi\u0163i o bază de date comună pentru motorul de mesagerie: {0}"
    },

    {
      /* Profile summary information - common database setup properties */
      "ProfileSummary.dbCommonForMEProperties",
      "Proprietă\u0163i setare bază de date comună: {0}"
    },

    {
      /* Profile summary information - sample configuration database setup properties */
      "ProfileSummary.configureBPCDBProperties",
      "Proprietă\u0163i setare exemplu de configurare bază de date: {0}"
    },

    {
      /* Profile summary information - profile template */
      "ProfileSummary.template",
      "\u015eablon de profil folosit: {0}"
    },
 
    {
      /* Profile summary information - disk space required */
      "ProfileSummary.diskspace",
      "Spa\u0163iu pe disc necesar: {0} MO"
    },
 
    {
      /* Profile summary information - user id */
      "ProfileSummary.user",
      "ID utilizator pentru toată configura\u0163ia de securitate: {0}"
    },

    {
      /* Profile summary messages - yes/no */
      "ProfileSummary.yes",
      "Da"
    },
 
    {
      /* Profile summary messages - yes/no */
      "ProfileSummary.no",
      "Nu"
    }

  };

}
