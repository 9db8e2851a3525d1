/*
 * Supplies Czech translations for the same keys as the base bundle class. ResourceBundle.getBundle
 * selects it when the requested locale has language cs. Accented letters are written as Unicode
 * escapes, so the source stays plain ASCII while the loaded strings hold the real Czech
 * characters. The key set matches the base table entry for entry, and the base class remains the
 * parent bundle, so a key removed here would fall back to its English text instead of failing the
 * lookup. The text for bpc.shortDescription is left identical to the base value, and the
 * placeholders keep the same index numbers as the English patterns.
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
public class BPCProfilePIINonMessages_cs extends ListResourceBundle
{
  /** Return the translations for all messages of the template. */
  public Object[][] getContents()
  {
    // Returns the shared static array directly, not a copy; ListResourceBundle reads these
    // key/value pairs to answer lookups for the Czech locale. Only the key strings must match the
    // base bundle exactly. The wording and word order of each value may differ freely, because
    // MessageFormat binds arguments by index rather than by position. For example,
    // dbPasswordValidator.missingPasswordParameter places ''{2}'' before {0} and {1}. Formatting
    // it with arguments A, B and C therefore puts the quoted 'C' early in the sentence and A and B
    // at its end. The same arguments still fill the same slots as in the English text.
    return resources;
  }

  /** All key/value pairs of this bundle. */
  private static final Object[][] resources =
  {
    // catalog non-messages
    { "bpc.shortDescription", 
      "Business Process Choreographer" },
    { "bpc.longDescription", 
      "Business Process Choreographer je stroj podnikov\u00e9ho sledu prac\u00ed, kter\u00fd " +
      "podporuje obchodn\u00ed procesy i lidsk\u00e9 \u00falohy v prost\u0159ed\u00ed serveru WebSphere Process " +
      "Server. Zde lze prohl\u00ed\u017eet \u0161ablony profil\u016f pro toto produktov\u00e9 prost\u0159ed\u00ed." },
    
    { "default.bpc.shortDescription", 
      "Samostatn\u00e1 komponenta Business Process Choreographer" },
    { "default.bpc.longDescription", 
      "Business Process Choreographer je stroj podnikov\u00e9ho sledu prac\u00ed, kter\u00fd " +
      "podporuje obchodn\u00ed procesy i lidsk\u00e9 \u00falohy v prost\u0159ed\u00ed serveru WebSphere Process " +
      "Server. Zde lze prohl\u00ed\u017eet \u0161ablony profil\u016f pro toto produktov\u00e9 prost\u0159ed\u00ed." },
    
    { "managed.bpc.shortDescription", 
      "Vlastn\u00ed komponenta Business Process Choreographer" },
    { "managed.bpc.longDescription", 
      "Business Process Choreographer je stroj podnikov\u00e9ho sledu prac\u00ed, kter\u00fd " +
      "podporuje obchodn\u00ed procesy i lidsk\u00e9 \u00falohy v prost\u0159ed\u00ed serveru WebSphere Process " +
      "Server. Zde lze prohl\u00ed\u017eet \u0161ablony profil\u016f pro toto produktov\u00e9 prost\u0159ed\u00ed." },
    
    { "management.bpc.shortDescription", 
      "Spr\u00e1vce implementace komponenty Business Process Choreographer" },
    { "management.bpc.longDescription", 
      "Business Process Choreographer je stroj podnikov\u00e9ho sledu prac\u00ed, kter\u00fd " +
      "podporuje obchodn\u00ed procesy i lidsk\u00e9 \u00falohy v prost\u0159ed\u00ed serveru WebSphere Process " +
      "Server. Zde lze prohl\u00ed\u017eet \u0161ablony profil\u016f pro toto produktov\u00e9 prost\u0159ed\u00ed." },
    
    { "cell.bpc.shortDescription", 
      "Bu\u0148ka komponenty Business Process Choreographer" },
    { "cell.bpc.longDescription", 
      "Business Process Choreographer je stroj podnikov\u00e9ho sledu prac\u00ed, kter\u00fd " +
      "podporuje obchodn\u00ed procesy i lidsk\u00e9 \u00falohy v prost\u0159ed\u00ed serveru WebSphere Process " +
      "Server. Zde lze prohl\u00ed\u017eet \u0161ablony profil\u016f pro toto produktov\u00e9 prost\u0159ed\u00ed." },
    
    // profile summary entries
    { "ProfileSummary.configureBPC",
      "Vytvo\u0159it uk\u00e1zku konfigurace choreografu proces\u016f Process Choreographer:  {0}" },
    
    { "ProfileSummary.yes",
      "Ano" },
    
    { "ProfileSummary.no",
      "Ne" },
    
    { "ProfileSummary.user", 
      "ID u\u017eivatele pro v\u0161echny konfigurace zabezpe\u010den\u00ed: {0}" },
    
    { "ProfileSummary.template", 
      "Pou\u017eit\u00e1 \u0161ablona profilu: {0}" },
    
    { "ProfileSummary.dbCommonForME", 
      "Pou\u017e\u00edt obecnou datab\u00e1zi pro stroj syst\u00e9mu spr\u00e1v: {0}" },
    
    { "ProfileSummary.dbCommonForMEProperties", 
      "Vlastnosti nastaven\u00ed obecn\u00e9 datab\u00e1ze: {0}" },
    
    { "ProfileSummary.configureBPCDBProperties", 
      "Vlastnosti nastaven\u00ed datab\u00e1ze uk\u00e1zkov\u00e9 konfigurace: {0}" },
    
    { "ProfileSummary.diskspace", 
      "Po\u017eadovan\u00fd prostor na disku: {0} MB" },
    
    //  help screen messages
    { "configureBPC.help", 
      "Zadejte true, \u010d\u00edm\u017e ozna\u010d\u00edte, \u017ee se m\u00e1 vytvo\u0159it uk\u00e1zka konfigurace komponenty " +
      "Business Process Choreographer." },
    
    { "federateLaterBPC.help", 
       "Chcete-li ozna\u010dit, \u017ee federace uzlu bude provedena pozd\u011bji, zadejte true. " +
       "Pokud pou\u017e\u00edv\u00e1te -augment, tento parametr nedod\u00e1vejte." },
    
    { "federateLaterSOACore.help", 
      "U t\u00e9to \u0161ablony tento parametr nedod\u00e1vejte. " +
      "Pro tuto \u0161ablonu je automaticky jako v\u00fdchoz\u00ed." },
    
    { "dbBPCMeUserId.help", 
      "ID u\u017eivatele Oracle pro sch\u00e9ma datab\u00e1ze stroje pro zpr\u00e1vy komponenty Business Process Choreographer." },
    
    { "dbBPCMePassword.help",
      "Heslo pro ID u\u017eivatele, zadan\u00e9 parametrem 'dbBPCMeUserId'." },
    
    // messages texts for validation errors
    { "configBPCValidator.canOnlyBeSetForDefaultProfile", 
      "Konfiguraci komponenty Business Process Choreographer nelze v profilu " +
      "''{0}'' vytvo\u0159it." },
    
    { "configBPCValidator.cannotBeSetForMigration", 
      "Konfiguraci komponenty Business Process Choreographer nelze v profilu " +
      "c\u00edle migrace vytvo\u0159it." },
    
    { "configBPCValidator.cannotBeSetWithoutSecurity", 
      "Konfiguraci komponenty Business Process Choreographer nelze vytvo\u0159it, " +
      "proto\u017ee zabezpe\u010den\u00ed pro administraci bylo zak\u00e1z\u00e1no." }, 
    
    { "profileCreationOnlyValidator.cannotBeSetDuringAugmentation", 
      "{0} nelze p\u0159i roz\u0161i\u0159ov\u00e1n\u00ed existuj\u00edc\u00edho profilu nastavit." },
     
    { "federateLaterSOAValidator.cannotBeFalse", 
      "{0} nelze nastavit na ''false''." },
    
    { "requiredForDB2Validator.missingParameter", 
      "Parametr {0} mus\u00ed b\u00fdt nastaven, pokud je {1} nastaven na ''{2}''." },
    
    { "managementValidator.cannotBeRegistered", 
      "Business Process Choreographer nepodporuje profily, kter\u00e9 jsou registrovan\u00e9 u agentu " +
      "administrace nebo spr\u00e1vce \u00faloh." },
    
    { "serverTypeValidator.unsupportedProfileType", 
      "Business Process Choreographer nepodporuje profily ''{0}''." },
    
    { "baseValidator.parameterMustNotBeNull", 
      "Parametr {0} nesm\u00ed b\u00fdt ''null''." },

    { "baseValidator.exactlyOneParameterRequired", 
      "Mus\u00ed b\u00fdt nastaven pr\u00e1v\u011b jeden z parametr\u016f {0} a {1}." },
    
    { "dbBPCMEValidator.missingParameter", 
      "Parametr {0} mus\u00ed b\u00fdt tak\u00e9 nastaven, je-li nastaveno {1}." },
    
    { "dbPasswordValidator.missingPasswordParameter", 
      "P\u0159i vytv\u00e1\u0159en\u00ed konfigurace komponenty Business Process Choreographer se datab\u00e1z\u00ed stroje " +
      "syst\u00e9mu zpr\u00e1v ''{2}'' mus\u00ed b\u00fdt nastaven bu\u010f parametr {0}, nebo parametr {1}." }
  };
}
