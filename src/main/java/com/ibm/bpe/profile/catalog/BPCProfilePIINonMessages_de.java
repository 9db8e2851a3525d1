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
public class BPCProfilePIINonMessages_de extends ListResourceBundle
{
  /** Return the translations for all messages of the template. */
  public Object[][] getContents()
  {
    // Returns the shared static table itself; each lookup for a German locale reads a value from
    // these pairs. Placeholder indices must stay aligned with those the caller passes for the same
    // key in the base bundle. For requiredForDB2Validator.missingParameter with arguments A, B and
    // C, MessageFormat yields: Der Parameter A muss festgelegt sein, wenn B den Wert 'C' hat. The
    // doubled quotes around {2} are what produce the single quotes around C. A lone single quote
    // would start a quoted section in MessageFormat and suppress substitution of the following
    // placeholder.
    return resources;
  }

  /** All key/value pairs of this bundle. */
  private static final Object[][] resources =
  {
    // catalog non-messages
    { "bpc.shortDescription", 
      "Business Process Choreographer" },
    { "bpc.longDescription", 
      "Business Process Choreographer ist eine Enterprise-Workflow-Engine, " +
      "die sowohl Business-Prozesse als auch Benutzertasks in einer WebSphere Process Server-Umgebung " +
      "unterst\u00FCtzt. Hier k\u00F6nnen Sie Profilschablonen f\u00FCr diese Produktumgebung anzeigen." },
    
    { "default.bpc.shortDescription", 
      "Business Process Choreographer - Eigenst\u00E4ndig" },
    { "default.bpc.longDescription", 
       "Business Process Choreographer ist eine Enterprise-Workflow-Engine, " +
       "die sowohl Business-Prozesse als auch Benutzertasks in einer WebSphere Process Server-Umgebung " +
       "unterst\u00FCtzt. Hier k\u00F6nnen Sie Profilschablonen f\u00FCr diese Produktumgebung anzeigen." },
    
    { "managed.bpc.shortDescription", 
      "Business Process Choreographer - Angepasst" },
    { "managed.bpc.longDescription", 
      "Business Process Choreographer ist eine Enterprise-Workflow-Engine, " +
      "die sowohl Business-Prozesse als auch Benutzertasks in einer WebSphere Process Server-Umgebung " +
      "unterst\u00FCtzt. Hier k\u00F6nnen Sie Profilschablonen f\u00FCr diese Produktumgebung anzeigen." },
    
    { "management.bpc.shortDescription", 
      "Business Process Choreographer - Deployment Manager" },
    { "management.bpc.longDescription", 
      "Business Process Choreographer ist eine Enterprise-Workflow-Engine, " +
      "die sowohl Business-Prozesse als auch Benutzertasks in einer WebSphere Process Server-Umgebung " +
      "unterst\u00FCtzt. Hier k\u00F6nnen Sie Profilschablonen f\u00FCr diese Produktumgebung anzeigen." },
    
    { "cell.bpc.shortDescription", 
      "Business Process Choreographer - Zelle" },
    { "cell.bpc.longDescription", 
      "Business Process Choreographer ist eine Enterprise-Workflow-Engine, " +
      "die sowohl Business-Prozesse als auch Benutzertasks in einer WebSphere Process Server-Umgebung " +
      "unterst\u00FCtzt. Hier k\u00F6nnen Sie Profilschablonen f\u00FCr diese Produktumgebung anzeigen." },
    
    // profile summary entries
    { "ProfileSummary.configureBPC",
      "Process Choreographer-Beispielkonfiguration erstellen: {0}" },
    
    { "ProfileSummary.yes",
      "Ja" },
    
    { "ProfileSummary.no", 
      "Nein" },
    
    { "ProfileSummary.user", 
      "Benutzer-ID f\u00FCr gesamte Sicherheitskonfiguration: {0}" },
    
    { "ProfileSummary.template", 
      "Verwendete Profilschablone: {0}" },
    
    { "ProfileSummary.dbCommonForME", 
      "Common-Datenbank f\u00FCr Messaging-Steuerkomponente verwenden: {0}" },
        
    { "ProfileSummary.dbCommonForMEProperties", 
      "Konfigurationsmerkmale f\u00FCr Common-Datenbank: {0}" },
    
    { "ProfileSummary.configureBPCDBProperties", 
      "Konfigurationsmerkmale f\u00FCr Beispielkonfigurationsdatenbank: {0}" },
    
    { "ProfileSummary.diskspace", 
      "Erforderlicher Plattenspeicherplatz: {0} MB" },
    
    //  help screen messages
    { "configureBPC.help", 
      "Geben Sie 'true' an, um festzulegen, dass die Business Process Choreographer-Beispielkonfiguration " +
      "erstellt werden soll." },
    
    { "federateLaterBPC.help", 
      "Geben Sie 'true' an, um festzulegen, dass der Knoten zu einem sp\u00E4teren Zeitpunkt eingebunden " +
      "werden soll. Geben Sie diesen Parameter nicht an, wenn Sie -augment verwenden." },
    
    { "federateLaterSOACore.help", 
      "Geben Sie diesen Parameter nicht f\u00FCr diese Schablone an. " +
      "Er wird f\u00FCr diese Schablone in der Standardeinstellung automatisch verwendet." },
    
    { "dbBPCMeUserId.help", 
      "Die Oracle-Benutzer-ID f\u00FCr das Datenbankschema der Messaging-Steuerkomponente von Business Process Choreographer." },
    
    { "dbBPCMePassword.help",
      "Das Kennwort f\u00FCr die Benutzer-ID, die im Parameter 'dbBPCMeUserId' angegeben ist." },
    
    // messages texts for validation errors
    { "configBPCValidator.canOnlyBeSetForDefaultProfile", 
      "Die Konfiguration f\u00FCr Business Process Choreographer kann in einem Profil " +
      "''{0}'' nicht erstellt werden." },
    
    { "configBPCValidator.cannotBeSetForMigration", 
      "Die Konfiguration f\u00FCr Business Process Choreographer kann in einem Migrationszielprofil nicht " +
      "erstellt werden." },
    
    { "configBPCValidator.cannotBeSetWithoutSecurity", 
      "Die Konfiguration f\u00FCr Business Process Choreographer kann nicht erstellt werden, da die " +
      "administrative Sicherheit inaktiviert wurde." },
    
    { "profileCreationOnlyValidator.cannotBeSetDuringAugmentation", 
      "{0} darf nicht festgelegt sein, wenn ein vorhandenes Profil erweitert wird." },
     
    { "federateLaterSOAValidator.cannotBeFalse", 
      "{0} darf nicht auf ''false'' festgelegt sein." },
     
    { "requiredForDB2Validator.missingParameter", 
      "Der Parameter {0} muss festgelegt sein, wenn {1} den Wert ''{2}'' hat." },
    
    { "managementValidator.cannotBeRegistered", 
      "Business Process Choreographer unterst\u00FCtzt keine Profile, die bei einem Verwaltungsagenten " +
      "oder Jobmanager registriert wurden." },
    
    { "serverTypeValidator.unsupportedProfileType", 
      "Business Process Choreographer unterst\u00FCtzt Profile von ''{0}'' nicht." },
    
    { "baseValidator.parameterMustNotBeNull", 
      "Der Parameter {0} darf nicht ''null'' sein." },

    { "baseValidator.exactlyOneParameterRequired", 
      "Es muss genau einer der Parameter {0} und {1} definiert werden." },
    
    { "dbBPCMEValidator.missingParameter", 
      "Der Parameter {0} muss ebenfalls gesetzt werden, wenn {1} gesetzt wird." },
    
    { "dbPasswordValidator.missingPasswordParameter", 
      "Entweder der Parameter {0} oder der Parameter {1} muss festgelegt sein, wenn eine " +
      "Business Process Choreographer-Konfiguration mit einer Datenbank ''{2}'' f\u00FCr die " +
      "Messaging-Steuerkomponente erstellt wird." }
  };
}
