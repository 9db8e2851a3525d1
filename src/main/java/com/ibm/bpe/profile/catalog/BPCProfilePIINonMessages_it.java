package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Must stay public, with the implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates the bundle reflectively. Keys are matched exactly and
 * case-sensitively against the strings callers pass to getString. If a key appears twice in the
 * array, only its later value survives, because each pair is put into a HashMap in array order.
 */
public class BPCProfilePIINonMessages_it extends ListResourceBundle {
  /**
   * ListResourceBundle expects each inner array to be a {String key, Object value} pair. A null
   * key or value makes bundle loading throw NullPointerException, and a key that is not a String
   * fails with ClassCastException.
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself. Entries with {n} placeholders double their
    // apostrophes, as in "l''ampliamento" or "''{0}''". Under java.text.MessageFormat, the second
    // with argument cell renders as 'cell'. Help texts have no placeholders and keep single
    // apostrophes.
    return resources;
  }

  /**
   * The actual strings reside in a two-dimensional [key][value] array.
   */
  static private final Object[][] resources = {
      // MODEL DESCRIPTION
      {"bpc.shortDescription", "Business Process Choreographer"},
      {"bpc.longDescription", "Business process choreographer \u00e8 " +
          "un enterprise workflow engine che supporta sia i processi " +
          "business che le human task in un ambiente WebSphere " +
          "Process Server. I modelli Profilo per questo ambiente del prodotto " +
          "possono essere visualizzati qui."},
      {"default.bpc.shortDescription", "Business process choreographer stand-alone"},
      {"default.bpc.longDescription", "Business process choreographer \u00e8 " +
          "un enterprise workflow engine che supporta sia i processi " +
          "business che le human task in un ambiente WebSphere " +
          "Process Server. I modelli Profilo per questo ambiente del prodotto " +
          "possono essere visualizzati qui."},
      // Summary entries in the form "key: value"
      {"ProfileSummary.configureBPC", "Crea una configurazione di esempio di Process Choreographer: {0}"},
      {"ProfileSummary.diskspace", "Spazio su disco necessario: {0} MB"},
      {"ProfileSummary.yes", "S\u00ec"},
      {"ProfileSummary.no", "No"},
      {"ProfileSummary.template", "Modello Profilo utilizzato: {0}"},
      {"ProfileSummary.configureBPCDBProperties", "Propriet\u00e0 di impostazione del database di configurazione di esempio: {0}"},
      {"ProfileSummary.dbCommonForME", "Utilizzare i database comune per il motore di messaggistica: {0}"},
      {"ProfileSummary.dbCommonForMEProperties", "Propriet\u00e0 di impostazione del database comune: {0}"},
      {"ProfileSummary.user", "ID utente per tutte le configurazioni di sicurezza: {0}"},
      // PARAMETER VALIDATOR MESSAGES
      {"configBPCValidator.cannotBeSetWithoutSecurity", "Impossibile creare la configurazione Business " +
                                                        "Process Choreographer perch\u00e9 la sicurezza " +
                                                        "amministrativa \u00e8 stata disabilitata."},
      {"profileCreationOnlyValidator.cannotBeSetDuringAugmentation", "Impossibile impostare " +
                                                                     "{0} durante l''ampliamento di un profilo " +
                                                                     "esistente."},
      {"managementValidator.cannotBeRegistered", "Business Process Choreographer non supporta i profili " +
                                                  "registrati con un agente admin o con un gestore " +
                                                  "lavori."},
      {"serverTypeValidator.unsupportedProfileType", "Business Process Choreographer non supporta i " +
                                                     "profili ''{0}''."},
      {"configBPCValidator.canOnlyBeSetForDefaultProfile", "Impossibile creare la configurazione di " +
                                                           "Business Process Choreographer in un profilo " +
                                                           "''{0}''."},                                                                              
      {"configBPCValidator.cannotBeSetForMigration", "Impossibile creare la configurazione di Business " +
                                                     "Process Choreographer in un profilo di " +
                                                     "destinazione di migrazione."},                                                                
      {"federateLaterSOAValidator.cannotBeFalse", "{0} non pu\u00f2 essere impostato su ''false''."},
      {"requiredForDB2Validator.missingParameter", "Il parametro {0} deve essere impostato quando {1} " +
                                                   "\u00e8 impostato su ''{2}''."},
      {"baseValidator.exactlyOneParameterRequired", "\u00c8 necessario impostare esattamente uno dei " +
                                                    "parametri {0} e {1}."},
      {"baseValidator.parameterMustNotBeNull", "Il parametro {0} non deve essere ''null''."},
      {"dbPasswordValidator.missingPasswordParameter", "Il parametro {0} o il parametro {1} devono essere " +
                                                       "impostati quando si crea una configurazione di " +
                                                       "Business Process Choreographer con un database " +
                                                       "del motore di messaggistica ''{2}''."},
      {"dbBPCMEValidator.missingParameter", "\u00c8 necessario impostare il parametro {0} anche quando " +
                                            "\u00e8 impostato {1}."},
    
      // PARAMETER HELPS
      {"configureBPC.help", "Specificare true per indicare che la configurazione di esempio " +
                            "di Business Process Choreographer deve essere creata."},
      {"dbBPCMePassword.help", "La password per l'ID utente \u00e8 specificata dal parametro " +
                               "'dbBPCMeUserId'."},
      {"dbBPCMeUserId.help", "L'ID utente Oracle per lo schema del database del motore di " +
                             "messaggistica Business Process Choreographer."},
      {"federateLaterBPC.help", "Specificare true per indicare che l'associazione del nodo sar\u00e0 " +
                                "effettuata successivamente. Quando si utilizza -augment non fornire " +
                                "questo parametro."},
      {"federateLaterSOACore.help", "Non fornire tale parametro per questo modello. \u00c8 automaticamente " +
                                    "predefinito per questo modello."},
      {"management.bpc.shortDescription", "Gestore di distribuzione di Business process choreographer"},
      {"management.bpc.longDescription", "Business process choreographer \u00e8 un enterprise " +
                                         "workflow engine che supporta sia i processi business " +
                                         "che le human task in un ambiente WebSphere Process Server. " +
                                         "I modelli Profilo per questo ambiente del prodotto " +
                                         "possono essere visualizzati qui."},
      {"managed.bpc.shortDescription", "Business process choreographer Custom"},
      {"managed.bpc.longDescription", "Business process choreographer \u00e8 un enterprise " +
                                      "workflow engine che supporta sia i processi business " +
                                      "che le human task in un ambiente WebSphere Process Server. " +
                                      "I modelli Profilo per questo ambiente del prodotto " +
                                      "possono essere visualizzati qui."},
      {"cell.bpc.shortDescription", "Cella Business process choreographer"},
      {"cell.bpc.longDescription", "Business process choreographer \u00e8 un enterprise " +
                                   "workflow engine che supporta sia i processi business " +
                                   "che le human task in un ambiente WebSphere Process Server. " +
                                   "I modelli Profilo per questo ambiente del prodotto " +
                                   "possono essere visualizzati qui."},
  };
}
