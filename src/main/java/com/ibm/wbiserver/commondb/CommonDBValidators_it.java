/*
 * Holds the Italian versions of the same common database validator messages and parameter help
 * strings, as a ListResourceBundle. ResourceBundle.getBundle picks it for an Italian locale under
 * the CommonDBValidators base name. The key set matches the Hungarian bundle, so both resolve
 * every key the validators ask for. Values keep the same message code prefixes and the same
 * numbered placeholders, so only the wording changes between languages.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Like the other locale bundles, it has no fields or logic of its own beyond its table. Any key
 * missing here is looked up in the parent bundle chain that getBundle builds. Adding a message
 * means adding the same key to each locale class, or else that locale silently shows the parent's
 * text for it.
 */
public class CommonDBValidators_it extends ListResourceBundle
{

    /**
     * Hands back the shared static array each time. The base class reads it only when it first
     * builds its key map, so getContents runs at most once per bundle instance in normal lookups.
     */
    @Override
	public Object[][] getContents()
    { return resources; }

    /**
     * Rows pair a lookup key with its Italian text. Argument positions follow the key, not the
     * word order of the sentence. In Validator.dbDriverType.dbType, {1} appears before {0}, yet
     * the caller still passes the database type first and the driver type second. Apostrophes are
     * written two ways, doubled in the Validator.dbCreateNew.derby text and single elsewhere. When
     * text is formatted with MessageFormat, a doubled apostrophe prints as one and a single
     * apostrophe starts a quoted section. So any edit that touches an apostrophe next to a
     * placeholder needs care.
     */
    private static final Object[][] resources = 
    {
        {"Validator.isNull",    "CWLDB0551E: {0}  non pu\u00f2 essere vuoto o null."},
        {"Validator.hasSpace",                  "CWLDB0552E: {0} non deve contenere uno spazio."},
        {"Validator.notNumeric",    "CWLDB0553E: \"{0}\" contiene uno o pi\u00f9 caratteri non numerici."},
        {"Validator.invalidChars",     "CWLDB0554E: \"{0}\" contiene uno o pi\u00f9 caratteri non validi."},
        {"Validator.invalidDir",      "CWLDB0555E: {0}  \"{1}\" non esiste o non \u00e8 valido."},
        {"Validator.fileNotFound",     "CWLDB0556E: {0} \"{1}\" non contiene file di driver del database validi \"{2}\"."},
        {"Validator.dbType",          "CWLDB0558E: Il tipo di database \"{0}\" non \u00e8 supportato."},
        {"Validator.dbType.ND",           "CWLDB0559E: Il tipo di database \"{0}\" non \u00e8 supportato per la distribuzione di rete."},
        {"Validator.dbDriverType",      "CWLDB0560E: Il driver del database di tipo \"{0}\" non \u00e8 supportato."},
        {"Validator.dbName",          "CWLDB0561E: Il nome del database \"{0}\" non \u00e8 valido."},
        {"Validator.dbHostName",          "CWLDB0562E: Il nome host \"{0}\" del database non \u00e8 valido."},
        {"Validator.dbInstance",                "CWLDB0563E: Il nome dell'istanza del database non \u00e8 valido."},
        {"DbConnectionValidator.classNotFound",                "CWLDB0564E: Il driver JDBC non \u00e8 stato trovato."},
        {"DbConnectionValidator.dbExists",               "CWLDB0565E: Il database \u00e8 gi\u00e0 esistente."},
        {"DbConnectionValidator.dbNotAvailable",          "CWLDB0566E: Impossibile collegarsi al database."},
        {"DbConnectionValidator.invalidUserPwd",                "CWLDB0567E: Il nome utente o la password non sono validi."},
        {"DbConnectionValidator.invalidParams",                    "CWLDB0568E: I parametri del database non sono validi per convalidare la connessione al database."},
        {"dbConnectionLocation.help",             "CWLDB0545I: Il nome posizione del database"},
        {"dbCreateNew.help",         "CWLDB0532I: Se creare un nuovo database"},
        {"dbDelayConfig.help",                "CWLDB0533I: \u00c8 necessario cancellare creare tabella e inserire?"},
        {"dbDriverType.help",          "CWLDB0535I: Il tipo di driver del database"},
        {"dbHostName.help",                     "CWLDB0539I: Il nome host del server del database"},
        {"dbInstance.help",                    "CWLDB0542I: Il nome istanza del database"},
        {"dbJDBCClasspath.help",                "CWLDB0543I: La posizione dei file del driver JDBC"},
        {"dbLocation.help",                    "CWLDB0541I: La posizione di installazione del database"},
        {"dbName.help",                      "CWLDB0536I: Il nome del database"},
        {"dbPassword.help",                  "CWLDB0538I: La password del database"},
        {"dbSchemaName.help",               "CWLDB0544I: Il nome schema del database"},
        {"dbSchemaNameValidator.deprecation", "OBSOLETO: il parametro \"dbSchemaName\" \u00e8 obsoleto, utilizzare \"cdbSchemaName\"."},
        {"dbServerPort.help",                 "CWLDB0540I: La porta del server del database"},
        {"dbStorageGroup.help",           "CWLDB0546I: Il nome gruppo memorizzazione del database"},
        {"dbType.help",                    "CWLDB0534I: Il tipo di prodotto del database"},
        {"dbUserId.help",                   "CWLDB0537I: Il nome utente del database"},
        {"dbAlreadyConfigured.help", "CWLDB0547I: Indicatore di configurazione di database di Websphere Process Server per l'aumento da WESB a WPS"},
        {"Validator.dbAlreadyConfigured",                 "CWLDB0569E: Configurazione database non effettuata da Websphere Process Server. A causa del parametro dbAlreadyConfigured Parameter non impostato correttamente, oppure \u00e8 gi\u00e0 stato configurato."},
        {"fileStoreForME.help",                    "CWLDB0550I: Indicatore per stabilire se i Motori di Messaggistica devono utilizzare file per la memoria di massa."},
        {"dbCommonForME.help",                  "CWLDB0549I: Indicatore per stabilire se i Motori di Messaggistica devono utilizzare basi dati comuni per la memoria dati."},
        {"Validator.dbCommonForME.dbType",       "CWLDB0575E: La configurazione dei Motori di messaggistica non supporta \"{0}\" come archivio dati."},
        {"Validator.fileStoreForME",              "CWLDB0574E: La configurazione dei motori di messaggistica non supporta il valore del parametro fileStoreForME come \"{0}\" e il valore del parametro dbCommonForME come \"{1}\"."},
        {"dbCommonPassword.help",                  "CWLDB0579I: Password del database Oracle per gli oggetti del database comune"},
        {"dbCommonUserId.help",                "CWLDB0578I: Schema del database Oracle o nome utente per gli oggetti del database comune"},
        {"dbSysPassword.help",                "CWLDB0577I: Password sysdba del database Oracle"},
        {"dbSysUserId.help",                  "CWLDB0576I: Utente sysdba del database Oracle"},
        {"Validator.dbCreateNew",             "CWLDB0557E: Il tipo di database \"{0}\" non supporta la creazione di un nuovo database."},
        {"Validator.dbDriverType.dbType",                "CWLDB0573E: Il tipo di driver \"{1}\" per il tipo di database \"{0}\" non supporta la creazione di un nuovo database durante la creazione del profilo."},
        {"Validator.dbCreateNew.derby",             "CWLDB0570E: Il database di tipo \"{0}\" non supporta l''opzione \"utilizza un database esistente\" durante la creazione di un profilo."},
        {"Validator.dbType.managed",            "CWLDB0571E: Il database di tipo \"{0}\" non \u00e8 congruente con il database di tipo \"{1}\" del profilo del gestore di distribuzione."},
        {"Validator.dbName.maxLength",                  "CWLDB0572E: {0} con pi\u00f9 di {1} caratteri non supportato."},
        {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: La creazione di un nuovo database sull'host remoto non \u00e8 supportata durante la creazione del profilo se l'opzione che consente di ritardare l'esecuzione degli script del database non \u00e8 selezionata."},
        {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: La creazione di un nuovo database sull'host remoto non \u00e8 supportata durante la creazione del profilo."},
        {"Validator.dbDelayConfig.noExecuteForNonISeries",    "CWLDB0589E: Il profilo deve esistere su un sistema iSeries per eseguire gli script del database per un database iSeries."},
        {"Validator.notEmpty",                    "CWLDB0588E: Impossibile impostare {0} quando dbPassword \u00e8 impostata per oracle."},
     {"dbAppMeUserId.help",    "CWLDB0582I: Schema del database Oracle o il nome utente per gli oggetti SCA APP ME Database"},
{"dbAppMePassword.help", "CWLDB0583I: Password del database Oracle per gli oggetti SCA SYS ME Database"},
    {"dbCeiMeUserId.help", "CWLDB0584I: Schema del database Oracle o nome utente per gli oggetti CEI ME Database"},
{"dbCeiMePassword.help",        "CWLDB0585I: Password del database Oracle per gli oggetti CEI ME Database"},
    {"dbCeiUserId.help", "CWLDB0586I: Schema del database Oracle o nome utente per gli oggetti CEI Database"},
{"dbCeiPassword.help",        "CWLDB0587I: Password del database Oracle per gli oggetti CEI Database"},
{"dbSysMeUserId.help",        "CWLDB0580I: Schema del database Oracle o il nome utente per gli oggetti SCA SYS ME Database"},
{"dbSysMePassword.help",        "CWLDB0581I: Password del database Oracle per gli oggetti SCA SYS ME Database"},
{"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: Il driver JDBC di WebSphere Application Server Connect non \u00e8 pi\u00f9 utilizzato."},
 {"cdbSchemaName.help",     "CWLDB0593I: Nome schema del database comune"},
{"Validator.dbSchemaName",     "CWLDB0594E: {0} parametro non pi\u00f9 utilizzato, impostare dbSchemaName ocdbSchemaName ma non entrambi."},
    };
}
