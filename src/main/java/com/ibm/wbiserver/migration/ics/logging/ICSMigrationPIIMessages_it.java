/*
 * Supplies the Italian text for the repository migration tool's log, error, progress and usage
 * messages as one fixed table of key/value pairs. Because the class extends ListResourceBundle,
 * ResourceBundle.getBundle can load it for an Italian locale, and any key a caller asks for, such
 * as "reposMigrator.complete", is answered from this table. Most values begin with a message code
 * and contain java.text.MessageFormat placeholders, where "{0}" takes an argument as text and "{0,
 * number, integer}" takes a number. A key missing here is looked up in the bundle's parent, if
 * getBundle set one.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Worked example: passing the "reposMigrator.migrating.bo" pattern to MessageFormat with the
 * arguments 3, 10 and "Order" gives CWWIC0108I: Migrazione in corso dell'oggetto aziendale 3 di
 * 10: "Order". A doubled single quote in a pattern prints one apostrophe, and an escaped double
 * quote is an ordinary character. The integer style rounds to a whole number and, under an Italian
 * locale, groups digits with a dot, so 1500 prints as 1.500. The help entry has no placeholders
 * and uses \n and \t for its layout.
 */
public class ICSMigrationPIIMessages_it extends ListResourceBundle {

   /**
    * Object array containing resource strings.
    */
   private static final Object[][] resources = { { "cfg.map.missing", "CWWIC4000E: Impossibile trovare l''associazione esplicitamente collegata: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cfg.map.multiple", "CWWIC4002E: Non è stata scelta alcuna associazione da convertire da \"{0}\" in \"{1}\" perché sono state trovate più associazioni qualificate" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cfg.map.multiple.output", "CWWIC4001E: Non è stata scelta alcuna associazione di output da convertire da \"{0}\" perché sono state trovate più associazioni qualificate" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cfg.map.not.found", "CWWIC4003W: Impossibile individuare l''associazione implicita per la conversione \"{0}\", l''oggetto business verrà gestito come supportato in modo nativo da \"{1}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cwc.asyncin", "CWWIC2000E: La collaborazione {0} ha più porte di attivazione e una serie di correlazioni con un''operazione Async In.  La migrazione gestisce solo il caso Async In di una porta di attivazione." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cwc.referenced.collaboration.template.not.found", "CWWIC2001E: Collaborazione: \"{0}\" - impossibile trovare il modello di collaborazione di riferimento: \"{1}\"." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cwt.comment.reply.sync", "Rispondere solo se il mittente è sincrono" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cwt.correlationset", "CWWIC3002E: Le serie di correlazioni sono state configurate per {0}, tuttavia, potrebbero non funzionare esattamente come previsto." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cwt.step.init", "Codice Init" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cwt.step.otherwise", "Codice Otherwise" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cwt.step.success", "Riuscita" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "cwt.triggeringports.null", "CWWIC3001E: È necessario che vi sia almeno una porta di attivazione per migrare questo cwt" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "doc.serialize.failed", "CWWIC0004E: Serializzazione del documento XML non riuscita" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "doc.serialize.file.failed", "CWWIC0005E: Serializzazione del documento XML non riuscita nel file: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "file.write.failed", "CWWIC0003E: Scrittura non riuscita nel file \"{0}\" dei dati: \"{1}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "invalid.arguments.input_and_output_required", "CWWIC0006E: argomenti richiesti mancanti" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "invalid.arguments.template_dir.missing_argument", "CWWIC0007E: il flag -td è stato utilizzato senza l'argomento della directory richiesto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "invalid.arguments.unknown_arg", "CWWIC0009E: Argomento della linea comandi sconosciuto: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "invalid.arguments.unknown_flag", "CWWIC0008E: Flag della linea comandi sconosciuto: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "invalid.arguments.unknown_param", "CWWIC0010E: Parametro della procedura guidata sconosciuto: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.class", "CWWIC0303W: Non sono consentite dichiarazioni di classe nei frammenti personalizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.error.during.parsing", "CWWIC0301E: Si sono verificati errori durante l''analisi del codice personalizzato: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.exception.during.parsing", "CWWIC0300E: Si è verificata un''eccezione durante l''analisi del codice personalizzato: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.final", "CWWIC0308W: Il modificatore \"final\" non è consentito nei frammenti personalizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.initializer", "CWWIC0306W: Non è consentito alcun programma di inizializzazione di istanze nei frammenti personalizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.interface", "CWWIC0302W: Non sono consentite dichiarazioni dell'interfaccia nei frammenti personalizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.method", "CWWIC0304W: Non sono consentite dichiarazione del metodo nei frammenti personalizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.static", "CWWIC0307W: Il modificatore \"static\" non è consentito nei frammenti personalizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.static_initializer", "CWWIC0305W: Non è consentito alcun programma di inizializzazione statica nei frammenti personalizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.transient", "CWWIC0309W: Il modificatore \"transient\" non è consentito nei frammenti personalizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "java_parser.volatile", "CWWIC0310W: Il modificatore \"volatile\" non è consentito nei frammenti personalizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "plugin.migration.lib_copy", "CWWIC0201I: Copia delle risorse nella libreria in corso" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "plugin.migration.module_copy", "CWWIC0203I: Copia delle risorse in corso nel modulo: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "plugin.migration.module_create", "CWWIC0202I: Creazione in corso del modulo: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "plugin.migration.start", "CWWIC0200I: Tentativo di migrazione del repository ICS in corso" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "pool_deployer.jdbc_url.invalid", "CWWIC0400E: Formato URL JDBC non valido/non riconosciuto: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrate.help", "Uso: reposMigrate [-options] <repository input> <directory output modulo>\n\ndove:\n\n\t<input repository>\n\t\tspecifica il file jar di input\n\t<directory output modulo>\n\t\tspecifica la directory del file di output\n\ndove include le opzioni:\n\n\t-lv\n\t\tImposta il livello di dettaglio del file di log\n\t-wi\n\t\tIgnora gli errori di conversione Java (visualizza solo avvertenze)\n\t-fh\n\t\tinterrompe la migrazione al primo errore\n\t-es\n\t\tattiva la sequenza eventi su tutte le risorse generate\n\t-ml\n\t\tmantiene la struttura del ciclo durante la migrazione dei modelli di collaborazione\n\t-td <directory modelli>\n\t\tSpecifica la directory dei modelli che contiene i file del modello personalizzato" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.comleting_modules", "CWWIC0118I: Completamento dei moduli in corso" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.complete", "CWWIC0119I: Migrazione completata" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: Copia della directory \"{0}\" in \"{1}\" non riuscita" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: Copia del file \"{0}\" in \"{1}\" non riuscita" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: Eliminazione della seguente directory non riuscita: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: Eliminazione del seguente file non riuscita: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.fileUtil.exists.fail", "CWWIC0012E: Verifica dell''esistenza della seguente directory non riuscita: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: Creazione della seguente directory non riuscita: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.found.bo", "CWWIC0100I: Oggetti aziendali trovati: {0, number, integer}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.found.collab", "CWWIC0104I: Oggetti di collaborazione trovati: {0, number, integer}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.found.conn", "CWWIC0105I: Connettori trovati: {0, number, integer}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.found.dbconn", "CWWIC0106I: Connessioni database trovate: {0, number, integer}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.found.map", "CWWIC0102I: Associazioni trovate: {0, number, integer}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.found.rel", "CWWIC0101I: Relazioni trovate: {0, number, integer}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.found.sch", "CWWIC0107I: Pianificazioni trovate: {0, number, integer}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.found.tmpl", "CWWIC0103I: Modelli di collaborazione trovati: {0, number, integer}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: Non è stata trovata alcuna risorsa nel repository di input" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.jarFile.read_success", "CWWIC0021I: Lettura del repository di input riuscita" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.jarFile.reading", "CWWIC0020I: È in corso la lettura del repository di input: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.jarUtil.jar.fail", "CWWIC0019E: Compressione del contenuto della seguente directory non riuscita: \"{0}\" nel file: \"{1}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: Decompressione del contenuto del seguente file non riuscita: \"{0}\" nella directory: \"{1}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrate_failed", "CWWIC0117E: Migrazione non riuscita per: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrate_success", "CWWIC0116I: Migrazione riuscita: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrating.bo", "CWWIC0108I: Migrazione in corso dell''oggetto aziendale {0, number, integer} di {1, number, integer}: \"{2}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrating.collab", "CWWIC0112I: Migrazione in corso dell''oggetto della collaborazione {0, number, integer} di {1, number, integer}: \"{2}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrating.conn", "CWWIC0113I: Migrazione in corso del connettore {0, number, integer} di {1, number, integer}: \"{2}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrating.dbconn", "CWWIC0114I: Migrazione in corso della connessione del database {0, number, integer} di {1, number, integer}: \"{2}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrating.map", "CWWIC0110I: Migrazione in corso dell''associazione {0, number, integer} di {1, number, integer}: \"{2}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrating.rel", "CWWIC0109I: Migrazione in corso della relazione {0, number, integer} di {1, number, integer}: \"{2}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrating.sch", "CWWIC0115I: Migrazione in corso della pianificazione {0, number, integer} di {1, number, integer}: \"{2}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.migrating.tmpl", "CWWIC0111I: Migrazione in corso del modello di collaborazione {0, number, integer} di {1, number, integer}: \"{2}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "reposMigrator.unexpected_exception", "CWWIC0011E: Eccezione non prevista: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xml.parse.file.failed", "CWWIC0000E: Analisi di XML dal file di input non riuscita in: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xml.parse.stream.failed", "CWWIC0002E: Analisi di XML non riuscita da InputStream" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xml.parse.string.failed", "CWWIC0001E: Analisi di XML non riuscita: \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.boattr.unknownattribute", "CWWIC1014E: Gli oggetti BOAttr non contengono l''attributo {0} ricercato" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.cantfindconstant", "CWWIC1026E: Impossibile trovare una costante con il nome {0}.  {0} verrà restituita piuttosto che il suo valore." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.cantfindconstanttype", "CWWIC1027E: Impossibile trovare il tipo della costante a cui fa riferimento il parametro {0}.  Verrà restituito il tipo di parametro." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.documenterror", "CWWIC1012E: Impossibile trovare un frammento xml correttamente strutturato {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.embeddedfragment", "CWWIC1025E: Impossibile convertire l''XML dell''editor di assieme in codice java a causa del seguente errore: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.invalidchildtype", "CWWIC1022E: È stato rilevato un child di tipo: {0} di cui non ci si è occupati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.invalidcwtype", "CWWIC1018E: Il cwtype {0} non è un tipo valido.  Non si verificherà alcuna valutazione." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.invalidobject", "CWWIC1015E: L''oggetto trovato non è definito.  Impossibile valutare l''oggetto di tipo {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.invalidtype", "CWWIC1017E: Il tipo xmlSnippet non è un tipo valido.  {0} non è un tipo valido." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.missingparam", "CWWIC1013E: Impossibile trovare un parametro per Snippet, {0}, con il nome {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.null", "CWWIC1020E: Il frammento trasferito nel costruttore EvaluateSnippetWithTemplateAndTypesConversion era null" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.nullfragment", "CWWIC1016E: Il frammento xmlSnippet è null e non deve esserlo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.nullnode", "CWWIC1021E: Il nodo trasferito nel metodo SnippetHandler createSnippet era null" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.nullvalue", "CWWIC1024E: Il parametro del frammento, {0}, non ha un valore ad esso associato. Pertanto la posizione {0}[{1}] non è valida ed è stata restituita una stringa vuota." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.outofbounds", "CWWIC1023E: La posizione dell''indice a cui si sta accedendo {0} è superiore della dimensione di Object[], {1}.  È in corso la restituzione del valore del modulo di {1} {0} = {2}." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.snippet.unknowncwtype", "CWWIC1019E: Impossibile trovare alcuna regola di conversione per il cwtype, {0}.  {0} verrà restituito senza un ulteriore valutazione." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.template.documenterror", "CWWIC1001E: Impossibile caricare lo standard_template del documento xml {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.template.invaliddirectory", "CWWIC1003E: Impossibile fornire una directory valida del modello personalizzato {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.template.missing", "CWWIC1000E: Impossibile trovare il modello con il nome {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.template.notemplates", "CWWIC1002E: Il documento xml, {0}, non contiene alcun modello valido" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.template.null", "CWWIC1004E: Il modello trasferito nel costruttore EvaluateSnippetWithTemplateAndTypesConversion era null" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.template.templateoverride", "CWWIC1005E: Un modello con il nome, {0}, già esiste.  Tale modello verrà sovrascritto con le informazioni del nuovo." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.typesconversion.documenterror", "CWWIC1006E: Impossibile caricare il typesConversion del documento xml {0} - {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E: Non si è in possesso dei privilegi giusti per ottenere la risorsa {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: Il valore di fromType per il metodo getValueAfterConversion non è valido: [{0}]" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: Il valore di toType per il metodo getValueAfterConversion non è valido: [{0}]" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: Impossibile trovare la regola di conversione dei tipi per il fromType {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "xmlsnippet.typesconversion.notorule", "CWWIC1008E: Impossibile trovare la regola di conversione dei tipi per il fromType {0} al toType {1}" } //$NON-NLS-1$ //$NON-NLS-2$

   };

   /**
    * Returns the resource strings.
    * @return the resource strings.
    */
   public Object[][] getContents() {
      // ListResourceBundle calls this the first time a lookup needs the table and copies every
      // pair into its own key map. Each key must be a String, and no key or value may be null, or
      // that first load throws. Lookup goes by key, so a new message can go anywhere in the array.
      return resources;
   }
}
