/*
 * Supplies the German text for the migration tool's log, error and help messages as a
 * ListResourceBundle, so ResourceBundle.getBundle can pick it by the "_de" suffix when the
 * requested locale is German. The whole table lives in one static array of key and text pairs, and
 * getContents hands that array to the ListResourceBundle machinery, which builds its key lookup
 * from it. Most texts begin with a CWWIC message code and use MessageFormat pattern syntax for
 * their arguments, while a few entries, such as the step labels and the "reply only on synchronous
 * receive" note, are plain labels with no code. A key missing here is resolved through the parent
 * bundle chain that getBundle sets up, not by this class.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Lookups go by exact, case-sensitive key, so a key here must match the key used by the code that
 * asks for the message, or the text falls back to the parent bundle. The class adds no lookup
 * logic of its own; it only supplies the contents and inherits handleGetObject, getKeys and the
 * rest from ListResourceBundle.
 */
public class ICSMigrationPIIMessages_de extends ListResourceBundle {
    /**
     * Returns the shared static array itself, not a copy, so every call and every instance sees
     * the same entries. ListResourceBundle reads it to fill its internal key map, where each inner
     * array is read as a pair: index 0 is the key and index 1 is the localized text. A null key or
     * null text in any pair makes that load fail with a NullPointerException.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = new Object[][] {

    {"cfg.map.missing", "CWWIC4000E: Die explizit gebundene Zuordnung wurde nicht gefunden: \"{0}\""},
    {"cfg.map.multiple", "CWWIC4002E: Es wurde keine implizite Zuordnung f\u00fcr die Konviertierung von \"{0}\" nach \"{1}\" ausgew\u00e4hlt, da mehrere in Frage kommende Zuordnungen gefunden wurden."},
    {"cfg.map.multiple.output", "CWWIC4001E: Es wurde keine implizite Ausgabezuordnung f\u00fcr die Konviertierung von \"{0}\" ausgew\u00e4hlt, da mehrere in Frage kommende Zuordnungen gefunden wurden."},
	{"cfg.map.not.found", "CWWIC4003W: Es wurde keine implizite Zuordnung f\u00fcr die Konvertierung von \"{0}\" gefunden,\", das Business-Objekt wird als von \"{1}\" unterst\u00fctzt behandelt."},

    {"cwc.asyncin", "CWWIC2000E: Die Collaboration {0} hat mehrere Ausl\u00f6serports und eine Korrelationsgruppe mit einer asynchronen In-Operation.  Bei der Migration kann der asynchrone Eingabefall nur f\u00fcr einen Ausl\u00f6serport gehandhabt werden."},
	{"cwc.referenced.collaboration.template.not.found", "CWWIC2001E: Collaboration: \"{0}\" - die referenzierte Collaboration-Schablone wurde nicht gefunden: \"{1}\"."},
	{"cwt.correlationset", "CWWIC3002E: F\u00fcr {0} wurden zwar Korrelationsgruppen konfiguriert, diese Gruppen werden aber unter Umst\u00e4nden nicht wie erwartet funktionieren."},
	{"cwt.comment.reply.sync", "Nur bei synchronem Empfang antworten"},
	{"cwt.triggeringports.null", "CWWIC3001E: Es muss mindestens ein Ausl\u00f6serport vorhanden sein, um dieses CWT zu migrieren."},
	{"cwt.step.otherwise", "Otherwise-Code"},
	{"cwt.step.init", "Init-Code"},
	{"cwt.step.success", "Erfolg"},

	{"doc.serialize.failed", "CWWIC0004E: Das XML-Dokument konnte nicht serialisiert werden."},
	{"doc.serialize.file.failed", "CWWIC0005E: Das XML-Dokument konnte nicht in die folgende Datei serialisiert werden: \"{0}\""},

    {"file.write.failed", "CWWIC0003E: Fehler beim Schreiben der folgenden Daten in die Datei \"{0}\": \"{1}\""},

    {"invalid.arguments.input_and_output_required", "CWWIC0006E: Erforderliche Argumente fehlen."},
    {"invalid.arguments.template_dir.missing_argument", "CWWIC0007E: Der Parameter -td wurde ohne ein erforderliches Verzeichnisargument verwendet."},
    {"invalid.arguments.unknown_arg", "CWWIC0009E: Unbekanntes Befehlszeilenargument: \"{0}\""},
    {"invalid.arguments.unknown_flag", "CWWIC0008E: Unbekannter Befehlszeilenparameter: \"{0}\""},
    {"invalid.arguments.unknown_param", "CWWIC0010E: Unbekannter Parameter f\u00fcr den Assistenten: \"{0}\""},

	{"java_parser.exception.during.parsing", "CWWIC0300E: Beim Parsing von angepasstem Code ist eine Ausnahmebedingung aufgetreten: {0}"},
	{"java_parser.error.during.parsing", "CWWIC0301E: Beim Parsing von angepasstem Code sind Fehler aufgetreten: {0}"},
	{"java_parser.interface", "CWWIC0302W: In angepassten Snippets sind keine Schnittstellendeklarationen zul\u00e4ssig."},
	{"java_parser.class", "CWWIC0303W: In angepassten Snippets sind keine Klassendeklarationen zul\u00e4ssig."},
	{"java_parser.method", "CWWIC0304W: In angepassten Snippets sind keine Methodendeklarationen zul\u00e4ssig."},
	{"java_parser.initializer", "CWWIC0306W: In angepassten Snippets ist kein Instanzinitialisierungsoperator zul\u00e4ssig."},
	{"java_parser.static_initializer", "CWWIC0305W: In angepassten Snippets ist kein statischer Initialisierungsoperator zul\u00e4ssig."},
	{"java_parser.final", "CWWIC0308W: Der Modifikator \"final\" ist in angepassten Snippets nicht zul\u00e4ssig."},
	{"java_parser.static", "CWWIC0307W: Der Modifikator \"static\" ist in angepassten Snippets nicht zul\u00e4ssig."},
	{"java_parser.transient", "CWWIC0309W: Der Modifikator \"transient\" ist in angepassten Snippets nicht zul\u00e4ssig."},
	{"java_parser.volatile", "CWWIC0310W: Der Modifikator \"volatile\" ist in angepassten Snippets nicht zul\u00e4ssig."},

	{"plugin.migration.start", "CWWIC0200I: Migration des ICS-Repositorys wird versucht"},
	{"plugin.migration.module_create", "CWWIC0202I: Modul wird erstellt: \"{0}\""},
	{"plugin.migration.lib_copy", "CWWIC0201I: Artefakte werden in Bibliothek kopiert"},
	{"plugin.migration.module_copy", "CWWIC0203I: Artefakte werden in Modul kopiert: \"{0}\""},

	{"pool_deployer.jdbc_url.invalid", "CWWIC0400E: Ung\u00fcltiges/Unbekanntes JDBC-URL-Format: \"{0}\""},
	{"reposMigrator.complete", "CWWIC0119I: Migration vollst\u00e4ndig abgeschlossen"},
	{"reposMigrator.comleting_modules", "CWWIC0118I: Module werden fertig gestellt"},
	{"reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: Verzeichnis \"{0}\" konnte nicht nach \"{1}\" kopiert werden."},
	{"reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: Datei \"{0}\" konnte nicht nach \"{1}\" kopiert werden."},
	{"reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: Verzeichnis konnte nicht erstellt werden: \"{0}\""},
	{"reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: Datei konnte nicht gel\u00f6scht werden: \"{0}\""},
	{"reposMigrator.fileUtil.exists.fail", "CWWIC0012E: Das Vorhandensein des folgenden Verzeichnisses konnte nicht gepr\u00fcft werden: \"{0}\""},
	{"reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: Das folgende Verzeichnis konnte nicht erstellt werden: \"{0}\""},
	{"reposMigrator.found.bo", "CWWIC0100I: Gefundene Business-Objekte: {0, number, integer}"},
	{"reposMigrator.found.collab", "CWWIC0104I: Gefundene Collaboration-Objekte: {0, number, integer}"},
	{"reposMigrator.found.conn", "CWWIC0105I: Gefundene Connectoren: {0, number, integer}"},
	{"reposMigrator.found.dbconn", "CWWIC0106I: Gefundene Datenbankverbindungen: {0, number, integer}"},
	{"reposMigrator.found.map", "CWWIC0102I: Gefundene Zuordnungen: {0, number, integer}"},
	{"reposMigrator.found.rel", "CWWIC0101I: Gefundene Beziehungen: {0, number, integer}"},
	{"reposMigrator.found.sch", "CWWIC0107I: Gefundene Zeitpl\u00e4ne: {0, number, integer}"},
	{"reposMigrator.found.tmpl", "CWWIC0103I: Gefundene Collaboration-Schablonen: {0, number, integer}"},
	{"reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: Im Eingabeverzeichnis wurden keine Artefakte gefunden."},
	{"reposMigrator.jarFile.read_success", "CWWIC0021I: Das Eingaberepository wurde erfolgreich gelesen."},
	{"reposMigrator.jarFile.reading", "CWWIC0020I: Eingaberepository wird gelesen: \"{0}\""},
	{"reposMigrator.jarUtil.jar.fail", "CWWIC0019E: Der Inhalt des Verzeichnisses \"{0}\" konnte nicht mittels jar in die Datei \"{1}\" komprimiert werden."},
	{"reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: Der Inhalt der Datei \"{0}\" konnte nicht mittels unjar in das Verzeichnis \"{1}\" extrahiert werden."},
	{"reposMigrator.migrate_failed", "CWWIC0117E: Migration fehlgeschlagen: \"{0}\""},
	{"reposMigrator.migrate_success", "CWWIC0116I: Migration erfolgreich: \"{0}\""},
	{"reposMigrator.migrating.bo", "CWWIC0108I: Business-Objekt {0, number, integer} von {1, number, integer} wird migriert: \"{2}\""},
	{"reposMigrator.migrating.collab", "CWWIC0112I: Collaboration-Objekt {0, number, integer} von {1, number, integer} wird migriert: \"{2}\""},
	{"reposMigrator.migrating.conn", "CWWIC0113I: Connector {0, number, integer} von {1, number, integer} wird migriert: \"{2}\""},
	{"reposMigrator.migrating.dbconn", "CWWIC0114I: Datenbankverbindung {0, number, integer} von {1, number, integer} wird migriert: \"{2}\""},
	{"reposMigrator.migrating.map", "CWWIC0110I: Zuordnung {0, number, integer} von {1, number, integer} wird migriert: \"{2}\""},
	{"reposMigrator.migrating.rel", "CWWIC0109I: Beziehung {0, number, integer} von {1, number, integer} wird migriert: \"{2}\""},
	{"reposMigrator.migrating.sch", "CWWIC0115I: Zeitplan {0, number, integer} von {1, number, integer} wird migriert: \"{2}\""},
	{"reposMigrator.migrating.tmpl", "CWWIC0111I: Collaboration-Schablone {0, number, integer} von {1, number, integer} wird migriert: \"{2}\""},
	{"reposMigrator.unexpected_exception", "CWWIC0011E: Unerwartete Ausnahmebedingung: \"{0}\""},

    {"xml.parse.file.failed", "CWWIC0000E: XML aus Eingabedatei konnte nicht geparst werden: \"{0}\""},
    {"xml.parse.stream.failed", "CWWIC0002E: XML aus Eingabedatenstrom konnte nicht geparst werden."},
    {"xml.parse.string.failed", "CWWIC0001E: XML konnte nicht geparst werden: \"{0}\""},

    {"reposMigrate.help","Syntax: reposMigrate [-Optionen] <Eingaberepository> <Modulausgabeverzeichnis>\n\nDabei gilt:\n\n\t<Eingabe-Repository>\n\t\tDie JAR-Datei f\u00fcr die Eingabe\n\t<Modulausgabeverzeichnis>\n\t\tDas Verzeichnis f\u00fcr die Ausgabedatei\n\nFolgende Optionen sind zul\u00e4ssig:\n\n\t-lv\n\t\tProtokollebene auf den ausf\u00fchrlichen Modus festlegen\n\t-wi\n\t\tJava-Konvertierungsfehler ignorieren (nur Warnungen anzeigen)\n\t-fh\n\t\tMigration bei erstem Auftreten eines Fehlers anhalten\n\t-es\n\t\tEreignissequenzierung f\u00fcr alle generierten Artefakte aktivieren\n\t-ml\n\t\tSchleifenstruktur bei Migration von Collaboration-Schablonen beibehalten\n\t-td" + " <Schablonenverzeichnis>\n\t\tVerzeichnis mit benutzerdefinierten Schablonendateien"},

    // =========================================================================
    // Start of XML Snippet messages
    // =========================================================================
    {"xmlsnippet.snippet.boattr.unknownattribute", "CWWIC1014E: Die BOAttr-Objekte enthalten nicht das gesuchte Attribut {0}."},
    {"xmlsnippet.snippet.cantfindconstant", "CWWIC1026E: Es wurde keine Konstante mit dem Namen {0} gefunden.  Anstelle des Werts wird {0} zur\u00fcckgegeben."},
    {"xmlsnippet.snippet.cantfindconstanttype", "CWWIC1027E: Der Typ der Konstante, die der Parameter {0} referenziert, wurde nicht gefunden.  Der Typ des Parameters wird zur\u00fcckgegeben."},
    {"xmlsnippet.snippet.documenterror", "CWWIC1012E: Es konnte kein korrekt strukturiertes XML-Fragment {0} gefunden werden."},
    {"xmlsnippet.snippet.embeddedfragment", "CWWIC1025E: Die Konvertierung von Assembly Editor-XML in Java-Code ist mit folgendem Fehler fehlgeschlagen: {0}"},
    {"xmlsnippet.snippet.invalidchildtype", "CWWIC1022E: Es wurde ein untergeordnetes Element des Typs {0} gefunden, wof\u00fcr keine entsprechende Reaktion implementiert wurde."},
    {"xmlsnippet.snippet.invalidcwtype", "CWWIC1018E: Der cwtype {0} ist nicht g\u00fcltig.  Es findet keine Auswertung statt."},
    {"xmlsnippet.snippet.invalidobject", "CWWIC1015E: Das gefundene Objekt ist nicht definiert.  Das Objekt des Typs {0} kann nicht ausgewertet werden."},
    {"xmlsnippet.snippet.invalidtype", "CWWIC1017E: Der Typ von xmlSnippet ist ung\u00fcltig.  {0} ist kein g\u00fcltiger Typ."},
    {"xmlsnippet.snippet.missingparam", "CWWIC1013E: Es konnte kein Parameter f\u00fcr das Snippet {0} mit dem Namen {1} gefunden werden."},
    {"xmlsnippet.snippet.null", "CWWIC1020E: Das an den Konstruktor von EvaluateSnippetWithTemplateAndTypesConversion \u00fcbergebene Snippet ist null."},
    {"xmlsnippet.snippet.nullfragment", "CWWIC1016E: Das xmlSnippet-Fragment ist null, was nicht zul\u00e4ssig ist."},
    {"xmlsnippet.snippet.nullnode", "CWWIC1021E: Der an die Methode createSnippet von SnippetHandler \u00fcbergebene Knoten ist null."},
    {"xmlsnippet.snippet.nullvalue", "CWWIC1024E: Dem Snippetparameter {0} ist kein Wert zugeordnet. Daher ist die Position {0}[{1}] ung\u00fcltig, und ein leerer String wird zur\u00fcckgegeben."},
    {"xmlsnippet.snippet.outofbounds", "CWWIC1023E: Die Indexposition {0}, auf die zugegriffen wird, ist gr\u00f6\u00dfer als die Gr\u00f6\u00dfe von Object[] ({1}).  Folgender Wert wird zur\u00fcckgegeben: {1} Modulo {0} = {2}."},
    {"xmlsnippet.snippet.unknowncwtype", "CWWIC1019E: F\u00fcr den cwtype {0} wurde keine Konvertierungsregel gefunden.  {0} wird ohne weitere Auswertung zur\u00fcckgegeben."},

    {"xmlsnippet.template.documenterror", "CWWIC1001E: Fehler beim Laden der Standardschablone des XML-Dokuments: {0}"},
    {"xmlsnippet.template.invaliddirectory", "CWWIC1003E: Es konnte kein g\u00fcltiges Verzeichnis f\u00fcr benutzerdefinierte Schablonen bereitgestellt werden: {0}"},
    {"xmlsnippet.template.missing", "CWWIC1000E: Die Schablone mit dem Namen {0} wurde nicht gefunden."},
    {"xmlsnippet.template.notemplates", "CWWIC1002E: Das XML-Dokument {0} enth\u00e4lt keine g\u00fcltigen Schablonen."},
    {"xmlsnippet.template.null", "CWWIC1004E: Die an den Konstruktor von EvaluateSnippetWithTemplateAndTypesConversion \u00fcbergebene Schablone ist null."},
    {"xmlsnippet.template.templateoverride", "CWWIC1005E: Eine Schablone mit dem Namen {0} ist bereits vorhanden.  Die Schablone wird durch diese neue Schabloneninformation \u00fcberschrieben."},

    {"xmlsnippet.typesconversion.documenterror", "CWWIC1006E: Die Typenkonvertierung (typesConversion) des XML-Dokuments konnte nicht geladen werden: {0} - {1}"},
    {"xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E: Sie haben nicht die erforderlichen Berechtigungen, um die Ressource {0} abzurufen."},
    {"xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: Der Wert von fromType f\u00fcr die Methode getValueAfterConversion ist ung\u00fcltig: [{0}]"},
    {"xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: Der Wert von toType f\u00fcr die Methode getValueAfterConversion ist ung\u00fcltig: [{0}]"},
    {"xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: F\u00fcr den fromType {0} konnte keine Typenkonvertierungsregel gefunden werden."},
    {"xmlsnippet.typesconversion.notorule", "CWWIC1008E: F\u00fcr den fromType {0} und den toType {1} konnte keine Typenkonvertierungsregel gefunden werden."},

    };
}
