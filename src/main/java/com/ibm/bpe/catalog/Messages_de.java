/*
 * Supplies the German message texts for one resource bundle family, keyed by dotted identifiers
 * such as "Api.IdWrongFormat" or "Engine.TimeoutException". The class extends
 * java.util.ListResourceBundle, so its only job is to hand the standard library a table of
 * key/text pairs through getContents. ResourceBundle.getBundle picks this class for German locales
 * because of the "_de" suffix on the class name. The library then answers getString or getObject
 * calls from that table. It looks up any key not found here in the parent bundle it links in, if
 * there is one. The class keeps no state beyond the one static table, which it fills once when the
 * class is initialised.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * The class has public, no-argument construction by default, which ResourceBundle.getBundle relies
 * on to create the bundle by reflection. Renaming the class or moving it out of
 * com.ibm.bpe.catalog would stop it being found for German locales. Lookups would then quietly
 * fall back to whatever other bundle of the family matches.
 */
public class Messages_de extends ListResourceBundle {

  /**
   * Called by ListResourceBundle when it builds its key-to-value lookup, not by application code.
   * It returns the shared static array itself rather than a copy, so every call sees the same
   * rows. ListResourceBundle rejects a null key or value with a NullPointerException, so every row
   * must keep both columns filled.
   */
  public Object[][] getContents() {
    // Each inner array has exactly two elements: the String key first, the message pattern second.
    // If a key appears in more than one row, the lookup map keeps a single value for it, so only
    // one of those texts can ever be returned.
    return resources;
  }

  private static final Object[][] resources = { { "Api.ActivityNameNotUnique",
      "CWWBA0020E: Der Aktivit\u00e4tsname ''{0}'' ist nicht eindeutig." }, //$NON-NLS-1$
      { "Api.ApplicationVeto", "CWWBA0149E: Die Anwendung l\u00e4sst die angeforderte Aktion nicht zu." }, //$NON-NLS-1$
      { "Api.CannotAccessObject", "CWWBA0023E: Zugriff auf ein Nachrichtenobjekt nicht m\u00f6glich." }, //$NON-NLS-1$
      { "Api.CannotDeleteNamespace", "CWWBA0016E: Der Namespace ''{0}'' kann nicht gel\u00f6scht werden." }, //$NON-NLS-1$
      { "Api.CannotSendException", "CWWBA0125E: Die Ausnahmebedingung kann nicht gesendet werden." }, //$NON-NLS-1$
      { "Api.CannotSendPIID", "CWWBA0126E: Die PIID kann nicht gesendet werden." }, //$NON-NLS-1$
      { "Api.CannotSendProcessResult", "CWWBA0124E: Das Prozessergebnis kann nicht gesendet werden." }, //$NON-NLS-1$
      { "Api.CannotSendVoidReply", "CWWBA0127E: Eine leere JMS-Antwort kann nicht gesendet werden." }, //$NON-NLS-1$
      { "Api.CouldNotCreateWSIFPort_Process", //$NON-NLS-1$
          "CWWBA0100E: WSIFPort_Process konnte nicht erstellt werden. Def=''{0}'', Service=''{1}'', Port=''{2}''" }, //$NON-NLS-1$
      { "Api.CreateFailed", "CWWBA0024E: Beim Erstellen einer Prozessinstanz wurde ''{0}'' zur\u00fcckgegeben." }, //$NON-NLS-1$
      { "Api.CreateRejected", //$NON-NLS-1$
          "CWWBA0140E: F\u00fcr die Prozessschablone ''{0}'' wurde keine Prozessinstanz gefunden, und createInstance hat f\u00fcr den Porttyp ''{1}'' und die Operation ''{2}'' den Wert ''false''." }, //$NON-NLS-1$
      { "Api.DataHandling", "CWWBA0129E: W\u00e4hrend der Datenverarbeitung ist ein Fehler aufgetreten." }, //$NON-NLS-1$
      { "Api.Database", //$NON-NLS-1$
          "CWWBA0117E: Die Operation konnte aufgrund eines vom Datenbanksystems gemeldeten Fehlers nicht abgeschlossen werden." }, //$NON-NLS-1$
      { "Api.ExecuteInputOnlyOperation_NotSupported", //$NON-NLS-1$
          "CWWBA0101E: Die Methode executeInputOnlyOperation() wird nicht unterst\u00fctzt." }, //$NON-NLS-1$
      { "Api.GenericError", "CWWBA0133E: API-Fehler: ''{0}''. Fehlerparameter: ''{1}''." }, //$NON-NLS-1$
      { "Api.GroupWorkItem", "CWWBA0152E: Ein Gruppenarbeitselement darf nicht erstellt oder gel\u00f6scht werden." }, //$NON-NLS-1$
      { "Api.HumanTaskManager", //$NON-NLS-1$
          "CWWBA0142E: Bei der Handhabung einer Benutzertask, die dem Objekt ''{0}'' im Prozess ''{1}'' zugeordnet ist, ist eine Ausnahmebedingung aufgetreten." }, //$NON-NLS-1$
      { "Api.IdAndCorrelationSetMismatch", //$NON-NLS-1$
          "CWWBA0022E: Die angegebene ID und die angegebenen Korrelationsgruppen stimmen nicht \u00fcberein." }, //$NON-NLS-1$
      { "Api.IdWrongFormat", "CWWBA0006E: Das Format der ID ''{0}'' ist ung\u00fcltig." }, //$NON-NLS-1$
      { "Api.IdWrongType", "CWWBA0007E: Der Typ der ID ''{0}'' ist falsch." }, //$NON-NLS-1$
      { "Api.ImplementationNotFound", "CWWBA0009E: Die Implementierung ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
      { "Api.InvalidLength", //$NON-NLS-1$
          "CWWBA0017E: Der Parameter ''{0}'' \u00fcberschreitet die maximal zul\u00e4ssige L\u00e4nge ''{1}''. Die aktuelle L\u00e4nge ist ''{2}''." }, //$NON-NLS-1$
      { "Api.InvalidMessagePartType", //$NON-NLS-1$
          "CWWBA0136E: Der Abschnitt ''{0}'' der eingehenden Nachricht ist nicht vom Typ ''{1}''." }, //$NON-NLS-1$
      { "Api.InvalidMessageType", //$NON-NLS-1$
          "CWWBA0139E: Anstelle des erwarteten Typs ''{0}'' wurde der Typ ''{1}'' f\u00fcr die Nachricht ''{2}'' gefunden." }, //$NON-NLS-1$
      { "Api.InvalidObjectName", "CWWBA0014E: Der angegebene Objektname ''{0}'' ist ung\u00fcltig." }, //$NON-NLS-1$
      { "Api.InvalidParameter", "CWWBA0144E: Der Parameter ''{0}'' ist ung\u00fcltig." }, //$NON-NLS-1$
      { "Api.InvalidParameterValue", "CWWBA0018E: Der Parameter ''{0}'' hat einen ung\u00fcltigen Wert." }, //$NON-NLS-1$
      { "Api.InvalidPropertyAliasType", //$NON-NLS-1$
          "CWWBA0137E: Die Abfrage ''{0}'' auf Abschnitt ''{1}'' der eingehenden Nachricht sollte ein Objekt des Typs ''{2}'' erhalten, wobei das Ergebnis ein Objekt des Typs ''{3}'' ist." }, //$NON-NLS-1$
      { "Api.InvalidStoredQueryParameters", //$NON-NLS-1$
          "CWWBA0145E: Die Parameterliste ({2}) f\u00fcr die gespeicherte Abfrage ''{0}'' und die Where-Klausel ''{1}'' ist ung\u00fcltig." }, //$NON-NLS-1$
      { "Api.JMSMessageNotTextMessage", //$NON-NLS-1$
          "CWWBA0130E: Eine JMS-Anforderungsnachricht konnte nicht verarbeitet werden, weil sie keine Textnachricht ist." }, //$NON-NLS-1$
      { "Api.JMSReplyToNotQueue", //$NON-NLS-1$
          "CWWBA0128E: Die Angabe f\u00fcr JMSReplyTo in einer JMS-Anforderung ist keine Instanz von javax.jms.Queue." }, //$NON-NLS-1$
      { "Api.JmsApiEventNameMissing", //$NON-NLS-1$
          "CWWBA0123E: Die JMS-Anforderung sendEvent ist ung\u00fcltig. Das Merkmal wf$eventName ist nicht angegeben." }, //$NON-NLS-1$
      { "Api.JmsApiInvalidPayload", //$NON-NLS-1$
          "CWWBA0120E: Beim Lesen der Nutzinformationen der JMS-Anforderung ist eine Ausnahmebedingung eingetreten." }, //$NON-NLS-1$
      { "Api.JmsApiInvalidVerb", "CWWBA0118E: Das in der JMS-Anforderung angegebene Verb ''{0}'' ist ung\u00fcltig." }, //$NON-NLS-1$
      { "Api.JmsApiProcessInstanceMissing", //$NON-NLS-1$
          "CWWBA0122E: Die JMS-Anforderung ''{0}'' ist ung\u00fcltig. Es ist weder wf$piid noch wf$processInstanceName angegeben." }, //$NON-NLS-1$
      { "Api.JmsApiRequestFailed", "CWWBA0121E: Die Verarbeitung einer JMS-Anforderung ist gescheitert." }, //$NON-NLS-1$
      { "Api.JmsApiRetryLimitExceeded", //$NON-NLS-1$
          "CWWBA0119E: Die Verarbeitung der JMS-Anforderung wird beendet, weil das Wiederholungslimit \u00fcberschritten wurde." }, //$NON-NLS-1$
      { "Api.MessagePartNotFound", //$NON-NLS-1$
          "CWWBA0134E: Der erwartete Nachrichtenabschnitt ''{0}'' kann nicht von der eingehenden Nachricht abgerufen werden." }, //$NON-NLS-1$
      { "Api.MessagePartQueryFailed", //$NON-NLS-1$
          "CWWBA0135E: Der Abfrageausdruck ''{0}'' im Nachrichtenteil ''{1}'' kann nicht ausgewertet werden." }, //$NON-NLS-1$
      { "Api.MethodNotApplicable", "CWWBA0021E: Die Methode ''{0}'' ist nicht anwendbar." }, //$NON-NLS-1$
      { "Api.MissingParts", "CWWBA0025E: Es fehlen Nachrichtenteile." }, //$NON-NLS-1$
      { "Api.MultipleInstance", //$NON-NLS-1$
          "CWWBA0138E: Die Korrelationsverarbeitung hat beim Auswerten der eingehenden Nachricht die Instanz ''{0}'' f\u00fcr die Korrelationsgruppe ''{1}'' und die Instanz ''{2}'' f\u00fcr die Korrelationsgruppe ''{3}'' gefunden." }, //$NON-NLS-1$
      { "Api.NoMacroFlow", "CWWBA0027E: Der Prozess ''{0}'' ist kein Makroablauf." }, //$NON-NLS-1$
      { "Api.ObjectDoesNotExist", "CWWBA0015E: Das Objekt ''{0}'' ist nicht vorhanden." }, //$NON-NLS-1$
      { "Api.ProcessBindingMissingFormatType", //$NON-NLS-1$
          "CWWBA0112E: Der Formattyp f\u00fcr den Abschnitt ''{0}'' konnte nicht gefunden werden." }, //$NON-NLS-1$
      { "Api.ProcessBindingMissingTypeMapping", //$NON-NLS-1$
          "CWWBA0113E: In der Prozessbindung fehlt der Abschnitt typeMapping." }, //$NON-NLS-1$
      { "Api.ProcessInputTypeNameNull", "CWWBA0103E: ''{0}'' konnte nicht aufgerufen werden: typeName ist nicht definiert." }, //$NON-NLS-1$
      { "Api.ProcessInputTypeSystemNull", //$NON-NLS-1$
          "CWWBA0102E: ''{0}'' konnte nicht aufgerufen werden: typeSystem ist nicht definiert." }, //$NON-NLS-1$
      { "Api.ProcessInputUnknownTypeSystem", //$NON-NLS-1$
          "CWWBA0104E: ''{0}'' konnte nicht aufgerufen werden: Das Typsystem ''{1}'' wird nicht unterst\u00fctzt." }, //$NON-NLS-1$
      { "Api.ProcessInstanceNotUnique", "CWWBA0026E: Die Prozessinstanz existiert bereits." }, //$NON-NLS-1$
      { "Api.ProcessModelNotFound", "CWWBA0131E: Es wurde kein Prozessmodell mit dem Namen ''{0}'' gefunden." }, //$NON-NLS-1$
      { "Api.ProcessNameNotFound", "CWWBA0132E: Es wurde kein Prozessname in der eingehenden Nachricht gefunden." }, //$NON-NLS-1$
      { "Api.ProcessOperationCannotFindModel", //$NON-NLS-1$
          "CWWBA0110E: Das Verarbeitungsmodell f\u00fcr die Prozessoperation konnte nicht gefunden werden." }, //$NON-NLS-1$
      { "Api.ProcessOperationCannotInvoke", "CWWBA0109E: ''{0}'' konnte nicht aufgerufen werden." }, //$NON-NLS-1$
      { "Api.ProcessOperationFailed", //$NON-NLS-1$
          "CWWBA0106E: ''{0}'' konnte nicht aufgerufen werden; es ist eine Systemausnahmebedingung eingetreten." }, //$NON-NLS-1$
      { "Api.ProcessOperationFaultNameNotSet", //$NON-NLS-1$
          "CWWBA0111E: In der Bindung einer Prozessoperation wurde der Attributname einer Fehlernachricht nicht definiert." }, //$NON-NLS-1$
      { "Api.ProcessOperationMissingFaultMessage", //$NON-NLS-1$
          "CWWBA0107E: ''{0}'' konnte nicht aufgerufen werden. Die ProcessFaultException enth\u00e4lt keine Nachricht." }, //$NON-NLS-1$
      { "Api.ProcessOperationNoOutputMessage", //$NON-NLS-1$
          "CWWBA0105E: Der erfolgreiche Aufruf eines synchronen Prozesses hat keine Ausgabenachricht zur\u00fcckgegeben." }, //$NON-NLS-1$
      { "Api.ProcessOperationNotKnownByPort", //$NON-NLS-1$
          "CWWBA0116E: An Port ''{3}'' ist keine Operation mit dem Namen ''{0}'', der Eingabe ''{1}'' und der Ausgabe ''{2}'' verf\u00fcgbar." }, //$NON-NLS-1$
      { "Api.ProcessOperationUnknownFaultMessageType", //$NON-NLS-1$
          "CWWBA0108E: ''{0}'' konnte nicht aufgerufen werden. Die ProcessFaultException enth\u00e4lt eine Nachricht des unbekannten Typs ''{1}''." }, //$NON-NLS-1$
      { "Api.ProcessTemplateInstallOnDemandFailed", //$NON-NLS-1$
          "CWWBA0115E: Die bedarfsgesteuerte Installation der Prozessschablone ''{0}'' ist gescheitert." }, //$NON-NLS-1$
      { "Api.ProcessTemplateInstallOnDemandFailedFileNotFound", //$NON-NLS-1$
          "CWWBA0114E: Die bedarfsgesteuerte Installation der Prozessschablone ''{0}'' ist gescheitert. Die bin\u00e4re Prozessdatei konnte nicht an der Position ''{1}'' ge\u00f6ffnet werden." }, //$NON-NLS-1$
      { "Api.ProcessTemplateNotFound", "CWWBA0008E: Die Prozessschablone ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
      { "Api.Query", "CWWBA0153E: W\u00e4hrend einer Abfrage ist ein Fehler aufgetreten: {0}" }, //$NON-NLS-1$
      { "Api.QueryCannotJoin", //$NON-NLS-1$
          "CWWBA0150E: Zwischen ''{0}'' und ''{1}'' kann keine Bedingung ''join'' generiert werden." }, //$NON-NLS-1$
      { "Api.QueryHint", "CWWBA0154E: Bei der Verarbeitung des Abfrage-Hint ''{0}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
      { "Api.QueryHintInvalid", "CWWBA0155E: Der Abfrage-Hint ''{0}'' ist ung\u00fcltig." }, //$NON-NLS-1$
      { "Api.QueryHintScopeInvalid", //$NON-NLS-1$
          "CWWBA0157E: Der Geltungsbereich f\u00fcr den Abfrage-Hint ''{0}'' ist ung\u00fcltig." }, //$NON-NLS-1$
      { "Api.QueryHintValueInvalid", //$NON-NLS-1$
          "CWWBA0156E: Der Abfrage-Hint ''{0}'' ist ung\u00fcltig. Der Wertparameter im Abfrage-Hint fehlt oder ist ung\u00fcltig." }, //$NON-NLS-1$
      { "Api.QueryInvalidOperand", //$NON-NLS-1$
          "CWWBA0011E: Falscher Operand in einer Where-Klausel der Abfrage: ''{0}''." }, //$NON-NLS-1$
      { "Api.QueryInvalidParameter", "CWWBA0151E: Ung\u00fcltiger Parameter in Abfrage: ''{0}''." }, //$NON-NLS-1$
      { "Api.QueryInvalidTimestamp", //$NON-NLS-1$
          "CWWBA0004E: Falsche Zeitmarke in einer Where-Klausel der Abfrage: ''{0}''." }, //$NON-NLS-1$
      { "Api.QueryUndefinedParameter", //$NON-NLS-1$
          "CWWBA0012E: Im Abfragetext wurde auf einen Parameter verwiesen, f\u00fcr den kein Wert definiert ist: ''{0}''." }, //$NON-NLS-1$
      { "Api.QueryUnknownColumn", "CWWBA0002E: Ung\u00fcltiger Abfragespaltenname: ''{0}''." }, //$NON-NLS-1$
      { "Api.QueryUnknownOperator", //$NON-NLS-1$
          "CWWBA0003E: Unbekannter Abfrageoperator in Where-Klausel: ''{0}''." }, //$NON-NLS-1$
      { "Api.QueryUnknownTable", "CWWBA0001E: Unbekannter Abfragetabellenname: ''{0}''." }, //$NON-NLS-1$
      { "Api.ServiceNotUnique", "CWWBA0019E: Der Service ist nicht eindeutig." }, //$NON-NLS-1$
      { "Api.StoredQueryNameNotUnique", //$NON-NLS-1$
          "CWWBA0143E: Der gespeicherte Abfragename ''{0}'' ist nicht eindeutig." }, //$NON-NLS-1$
      { "Api.TaskManagerNotFound", "CWWBA0141E: Die Komponente Human Task Manager wurde nicht gefunden." }, //$NON-NLS-1$
      { "Api.TemplateInUse", //$NON-NLS-1$
          "CWWBA0013E: Die Schablone ''{0}'', die noch referenziert wird, kann nicht gel\u00f6scht werden." }, //$NON-NLS-1$
      { "Api.UnexpectedFailure", "CWWBA0010E: Unerwartete Ausnahmebedingung bei der Ausf\u00fchrung." }, //$NON-NLS-1$
      { "Api.UserDoesNotExist", "CWWBA0147E: Der Benutzer ''{0}'' ist nicht vorhanden." }, //$NON-NLS-1$
      { "Api.UserRegistry", //$NON-NLS-1$
          "CWWBA0146E: Die WebSphere Application Server UserRegistry hat eine Ausnahmebedingung gemeldet." }, //$NON-NLS-1$
      { "Api.WorkItemDoesNotExist", "CWWBA0148E: Das Arbeitselement ist nicht vorhanden." }, //$NON-NLS-1$

      // client messages
      { "Client.CommandClassCreation", //$NON-NLS-1$
          "CWWBU0007E: Der Befehl konnte nicht erstellt werden. Befehlsname: ''{0}''. Name der Befehlsklasse: ''{1}''." }, //$NON-NLS-1$
      { "Client.ConfigurationFileNotFound", //$NON-NLS-1$
          "CWWBU0003E: Die folgende Clientkonfigurationsdatei konnte nicht gefunden werden: ''{0}''." }, //$NON-NLS-1$
      { "Client.ConfigurationFiltersNotValid", //$NON-NLS-1$
          "CWWBU0004E: Die Filter f\u00fcr Eingabeparameter sind ung\u00fcltig." }, //$NON-NLS-1$
      { "Client.ConfigurationSettingNotFound", //$NON-NLS-1$
          "CWWBU0006E: F\u00fcr die folgenden Eingabefilter wurden keine Einstellungen gefunden: ''{0}''." }, //$NON-NLS-1$
      { "Client.ConfigurationSettingNotSet", //$NON-NLS-1$
          "CWWBU0005E: F\u00fcr die folgenden Filter sind keine Einstellungen definiert: ''{0}''." }, //$NON-NLS-1$
      { "Client.GenericError", "CWWBU0001E: Clientfehler: ''{0}''. Fehlerparameter: ''{1}''." }, //$NON-NLS-1$
      { "Client.MessageMapping", //$NON-NLS-1$
          "CWWBU0008E: In der Nachricht konnten die Nachrichtenattribute der HttpServletRequest nicht festgelegt werden. Name der Nachrichtenklasse: ''{0}''." }, //$NON-NLS-1$
      { "Client.MessageMappingClassCreation", //$NON-NLS-1$
          "CWWBU0009E: Die Klasse MessageMapping konnte nicht erstellt werden." }, //$NON-NLS-1$
      { "Client.URICreationNoJSPDefined", "CWWBU0010E: Der URI der JSP konnte nicht erstellt werden." }, //$NON-NLS-1$
      { "Client.URICreationNoServletPath", "CWWBU0012E: Der URI konnte nicht erstellt werden." }, //$NON-NLS-1$
      { "Client.URICreationNoSuccessorCommandDefined", //$NON-NLS-1$
          "CWWBU0011E: Der URI des Folgebefehls konnte nicht erstellt werden." }, //$NON-NLS-1$
      { "Client.UnexpectedError", //$NON-NLS-1$
          "CWWBU0002E: Clientfehler: Unerwarteter Fehler in ''{0}''. Fehlerparameter: ''{1}''." }, //$NON-NLS-1$

    { "Configuration.BPEContainerNotConfigured", "CWWBF0063I: WebSphere Process Server ist nicht f\u00fcr die Ausf\u00fchrung von Business-Prozessanwendungen konfiguriert." }, //$NON-NLS-1$
    { "Configuration.BPEContainerNotConfiguredError", "CWWBF0064E: {0} ist nicht f\u00fcr die Ausf\u00fchrung von Business-Prozessanwendungen konfiguriert." }, //$NON-NLS-1$
    { "Configuration.BPELLoadingError", "CWWBF0040E: Fehler beim Laden der BPEL-Datei {0}: {1}" }, //$NON-NLS-1$
    { "Configuration.CannotCheckInstancesError", "CWWBF0058W: Die Prozessanwendung konnte nicht auf vorhandene Instanzen der ihr zugeh\u00f6rigen Prozesse untersucht werden." }, //$NON-NLS-1$
    { "Configuration.CannotConfigureProcessModule", "CWWBF0013E: Das Prozessmodul ''{0}'' kann nicht konfiguriert werden." }, //$NON-NLS-1$
    { "Configuration.CannotDeleteTable", "CWWBF0055W: Die Tabelle {0} konnte nicht aus der Datenquelle {1} gel\u00f6scht werden." }, //$NON-NLS-1$
    { "Configuration.CannotDeployFARFile", "CWWBF0012E: Die FAR-Datei ''{0}'' kann nicht implementiert werden." }, //$NON-NLS-1$
    { "Configuration.CannotOpenEARFile", "CWWBF0011E: Die EAR-Datei ''{0}'' kann nicht ge\u00f6ffnet werden." }, //$NON-NLS-1$
    { "Configuration.CannotRegisterApplicationForDebug", "CWWBF0061W: Die Business-Prozesse der Anwendung {0} k\u00f6nnen mit dem Debugger nicht registriert werden, oder ihre Registrierung kann nicht zur\u00fcckgenommen werden." }, //$NON-NLS-1$
    { "Configuration.CannotRegisterTemplateForDebug", "CWWBF0062W: Der Business-Prozess {0} {1} kann nicht mit dem Debugger registriert werden, oder seine Registrierung kann nicht zur\u00fcckgenommen werden." }, //$NON-NLS-1$
    { "Configuration.CommitMessagingTransactionsLastNotSet", "CWWBF0073E: Das JVM-Merkmal 'CommitMessagingTransactionsLast' ist nicht gesetzt." }, //$NON-NLS-1$
    { "Configuration.ConnectionNotFound", "CWWBF0048E: Die f\u00fcr die Installation der Enterprise-Anwendung erforderliche Verbindung wurde nicht gefunden." }, //$NON-NLS-1$
    { "Configuration.CorruptComponentFile", "CWWBF0039E: Fehler beim Laden der Komponentendatei {0}: {1}" }, //$NON-NLS-1$
    { "Configuration.CreateDatabase", "CWWBF0007I: Datenbank {0} wird erstellt..." }, //$NON-NLS-1$
    { "Configuration.CreateDatabaseSchema", "CWWBF0009I: Datenbankschema f\u00fcr {0} wird erstellt..." }, //$NON-NLS-1$
    { "Configuration.CreateTableSpace", "CWWBF0008I: Der Tabellenbereich {0} wird in {1} erstellt..." }, //$NON-NLS-1$
    { "Configuration.CreatedTables", "CWWBF0051I: Die Tabellen f\u00fcr das Modul {0} wurden erstellt." }, //$NON-NLS-1$
    { "Configuration.DataSourceCreationError", "CWWBF0006E: Fehler beim Erstellen der Datenquelle f\u00fcr die Datenbank {0}." }, //$NON-NLS-1$
    { "Configuration.DataSourceLookupError", "CWWBF0033E: Beim Suchen der Datenquelle {0} f\u00fcr Server oder Cluster {1} ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Configuration.DataSourceNotFound", "CWWBF0047E: Die f\u00fcr die Installation der Enterprise-Anwendung erforderliche Datenquelle wurde nicht gefunden." }, //$NON-NLS-1$
    { "Configuration.DatabaseCreatedSuccessfully", "CWWBF0010I: Die Datenbank {0} wurde erfolgreich erstellt." }, //$NON-NLS-1$
    { "Configuration.DatabaseCreationError", "CWWBF0001E: Fehler beim Erstellen der Datenbank {0}." }, //$NON-NLS-1$
    { "Configuration.DatabaseUpdateError", "CWWBF0000E: Fehler beim Aktualisieren der Datenbank {0}." }, //$NON-NLS-1$
    { "Configuration.DifferentProcessName", "CWWBF0044E: Der Komponentenname {0} weicht vom Prozessnamen {1} ab." }, //$NON-NLS-1$
    { "Configuration.DmgrDeployTargetVersionMismatch", "CWWBF0065E: Business-Prozessanwendungen, die mit Version {0} generiert wurden, k\u00f6nnen nicht auf Implementierungszielen der Version {1} installiert werden." }, //$NON-NLS-1$
    { "Configuration.DmgrInvalidDeployTarget", "CWWBF0027E: Es k\u00f6nnen keine Business-Prozesse im Deployment Manager des Standardziels installiert werden." }, //$NON-NLS-1$
    { "Configuration.ExistingInstancesError", "CWWBF0057E: Die Anwendung kann nicht gestoppt werden, weil folgende Prozessinstanzen vorhanden sind: {0}" }, //$NON-NLS-1$
    { "Configuration.GeneralError", "CWWBF0003E: Die Konfiguration ist fehlgeschlagen." }, //$NON-NLS-1$
    { "Configuration.GenericError", "CWWBF0100E: Konfiguration - Fehler: ''{0}''. Fehlerparameter: {1}." }, //$NON-NLS-1$
    { "Configuration.GenericInfo", "CWWBF0101I: Konfiguration - Information: ''{0}''. Informationsparameter: {1}." }, //$NON-NLS-1$
    { "Configuration.GroupWorkItemNotEnabledError", "CWWBF0105E: Die Anwendung kann nicht installiert werden, weil sie mindestens einen Business-Prozess enth\u00e4lt, der integrierte Benutzertasks enth\u00e4lt, welche ihrerseits das Personalzuordnungskriterium ''Gruppe'' verwenden. Gruppenarbeitselemente sind jedoch auf dem Implementierungsziel {0} inaktiviert." }, //$NON-NLS-1$
    { "Configuration.InvalidArgument", "CWWBF0004E: Das an die Konfiguration \u00fcbergebene Argument ist ung\u00fcltig. Argumentname: {0}, Wert: {1}." }, //$NON-NLS-1$
    { "Configuration.InvalidWiringFile", "CWWBF0041E: Fehler beim Laden der Verbindungsdatei {0}: {1}" }, //$NON-NLS-1$
    { "Configuration.MissingBPCContainerConfig", "CWWBF0059E: Die Konfiguration f\u00fcr die Anwendung {0} des Business Process Container konnte nicht gefunden werden." }, //$NON-NLS-1$
    { "Configuration.MissingEJB", "CWWBF0060E: Die Session-EJB {0} f\u00fcr den Prozess konnte nicht gefunden werden." }, //$NON-NLS-1$
    { "Configuration.MissingEnvRef", "CWWBF0045E: Es wurde keine Umgebungsreferenz f\u00fcr die Partnerverbindung {0} in der EJB-JAR-Datei {1} gefunden." }, //$NON-NLS-1$
    { "Configuration.MissingPortName", "CWWBF0038E: In der Komponentendatei wurde kein Port-Name f\u00fcr Porttyp {0} angegeben." }, //$NON-NLS-1$
    { "Configuration.MissingSCAModuleEJBJarError", "CWWBF0104E: Die JAR-Datei des SCA-EJB-Moduls wurde in Anwendung {0} nicht gefunden. Diese JAR-Datei ist f\u00fcr Anwendungen mit Business-Prozessen erforderlich." }, //$NON-NLS-1$
    { "Configuration.MissingServerConnection", "CWWBF0053E: Der Administrationsprozess ist nicht mit dem aktiven Server verbunden." }, //$NON-NLS-1$
    { "Configuration.MissingServiceName", "CWWBF0037E: In der Komponentendatei wurde kein Servicename f\u00fcr Porttyp {0} angegeben." }, //$NON-NLS-1$
    { "Configuration.MissingTableDDL", "CWWBF0050W: Die Datei Table.ddl f\u00fcr die automatische Erstellung der Tabellen des Typs {0} wurde nicht gefunden, obwohl diese Option ausgew\u00e4hlt ist. Die Erstellung der Tabellen f\u00fcr das Modul {1} wird \u00fcbersprungen." }, //$NON-NLS-1$
    { "Configuration.MixedCellOperationsNotSupportedError", "CWWBF0103E: Die Anwendung kann nicht installiert oder deinstalliert werden, weil diese Operationen auf Implementierungszielen fr\u00fcherer Versionen nicht unterst\u00fctzt werden. Das Implementierungsziel mit dem Knotennamen {0} hat die Version {1}. Diese Version ist \u00e4lter als Deployment Manager-Version {2}." }, //$NON-NLS-1$
    { "Configuration.NotRunningOnWindows", "CWWBF0005E: F\u00fcr die Ausf\u00fchrung ist eine Microsoft Windows-Plattform erforderlich." }, //$NON-NLS-1$
    { "Configuration.NotStoppedTemplatesError", "CWWBF0024E: Der Prozess {0} der Anwendung {1} wurde nicht gestoppt. Stoppen Sie die Schablonen manuell, bevor Sie eine Prozessanwendung aktualisieren oder deinstallieren." }, //$NON-NLS-1$
    { "Configuration.OverWriteApp", "CWWBF0052I: Die ung\u00fcltige Anwendung {0} in der Datenbank wird \u00fcberschrieben." }, //$NON-NLS-1$
    { "Configuration.ProcessAlreadyRegistered", "CWWBF0034E: Der Business-Prozess {0} {1} ist bereits f\u00fcr die Anwendung {2} registriert." }, //$NON-NLS-1$
    { "Configuration.ProcessApplicationInstallPreconditionError", "CWWBF0023E: Die Prozessanwendung kann nicht installiert werden. Es ist keine EJB-JAR- oder WAR-Datei in der zu installierenden EAR-Datei vorhanden: {0}" }, //$NON-NLS-1$
    { "Configuration.ProcessApplicationRemovalError", "CWWBF0020E: Unerwarteter Fehler beim Entfernen der Prozessmodule der Anwendung {0} aus {1}: {2}" }, //$NON-NLS-1$
    { "Configuration.ProcessApplicationUnexpectedUninstallError", "CWWBF0022E: Unerwarteter Fehler beim Entfernen der Prozessmodule der Anwendung {0}: {1}" }, //$NON-NLS-1$
    { "Configuration.ProcessApplicationUninstallError", "CWWBF0019E: Die Anwendung {0} mit Prozessmodulen kann nicht deinstalliert werden. Sie m\u00fcssen alle Prozessschablonen der Anwendung stoppen und die Prozessinstanzen aus der Datenbank entfernen." }, //$NON-NLS-1$
    { "Configuration.ProcessApplicationUninstalled", "CWWBF0021I: Die Deinstallation der Prozessanwendung {0} ist abgeschlossen." }, //$NON-NLS-1$
    { "Configuration.ProcessComponentConfigurationCompleted", "CWWBF0028I: Die Prozesskomponenten von {0} wurden ordnungsgem\u00e4\u00df im WebSphere-Konfigurations-Repository konfiguriert." }, //$NON-NLS-1$
    { "Configuration.ProcessComponentConfigurationError", "CWWBF0029E: Die Prozesskomponenten von {0} k\u00f6nnen nicht im WebSphere-Konfigurations-Repository konfiguriert werden." }, //$NON-NLS-1$
    { "Configuration.ProcessComponentDatabaseUpdateCompleted", "CWWBF0031I: Die Business Process Choreographer-Datenbank wurden mit den Prozessen f\u00fcr die Anwendung {0} aktualisiert." }, //$NON-NLS-1$
    { "Configuration.ProcessComponentDatabaseUpdateError", "CWWBF0030E: Fehler beim Aktualisieren der Business Process Choreographer-Datenbank mit Prozessen f\u00fcr Anwendung {0}:{1}" }, //$NON-NLS-1$
    { "Configuration.ProcessComponentEditError", "CWWBF0108E: Bei der Ausf\u00fchrung der angeforderten Konfigurations\u00e4nderung f\u00fcr die Anwendung mit dem Namen {0} ist ein unerwarteter Fehler aufgetreten: {1}" }, //$NON-NLS-1$
    { "Configuration.ProcessComponentEditPreparationError", "CWWBF0102E: Bei der Ausf\u00fchrung der angeforderten Konfigurations\u00e4nderung f\u00fcr die Anwendung {0} ist ein Fehler aufgetreten: {1}" }, //$NON-NLS-1$
    { "Configuration.ProcessComponentUninstallError", "CWWBF0032E: Unerwarteter Fehler bei der Deinstallation der Anwendung mit den Prozesskomponenten {0}: {1}" }, //$NON-NLS-1$
    { "Configuration.ProcessContainerUninstallError", "CWWBF0018E: Business Process Choreographer kann nicht deinstalliert werden, weil noch folgende Anwendungen mit Prozessmodulen installiert sind: {0}" }, //$NON-NLS-1$
    { "Configuration.ProcessModuleConfigurationCompleted", "CWWBF0015I: Die Prozessmodulkonfiguration f\u00fcr {0} ist abgeschlossen." }, //$NON-NLS-1$
    { "Configuration.ProcessModuleDeploymentCompleted", "CWWBF0016I: Die Implementierung des Prozessmoduls f\u00fcr {0} ist abgeschlossen." }, //$NON-NLS-1$
    { "Configuration.ProcessModuleInstallation", "CWWBF0014E: Fehler bei der Installation der EAR-Datei {0}." }, //$NON-NLS-1$
    { "Configuration.ProcessModuleInstallationCompleted", "CWWBF0017I: Die Prozessmodulinstallation f\u00fcr {0} ist abgeschlossen." }, //$NON-NLS-1$
    { "Configuration.ServerNotRunning", "CWWBF0049E: Der JNDI-Name f\u00fcr die Konfiguration des Personalverzeichnisses kann nicht aufgel\u00f6st werden. Der zugeh\u00f6rige Server ist m\u00f6glicherweise nicht aktiv." }, //$NON-NLS-1$
    { "Configuration.SkippingDatabaseUpdate", "CWWBF0046I: Die Aktualisierung der Datenbank wird gem\u00e4\u00df der Implementierungsoption \u00fcbersprungen." }, //$NON-NLS-1$
    { "Configuration.TableDeleted", "CWWBF0054I: Die Tabelle {0} wurde aus der Datenquelle {1} gel\u00f6scht." }, //$NON-NLS-1$
    { "Configuration.TableDeletionError", "CWWBF0056W: Die Tabellen f\u00fcr die containergest\u00fctzten Beans der Prozessentit\u00e4t konnten nicht gel\u00f6scht werden." }, //$NON-NLS-1$
    { "Configuration.TableSpaceCreationError", "CWWBF0002E: Fehler beim Erstellen des Tabellenbereichs f\u00fcr {0} in {1}." }, //$NON-NLS-1$
    { "Configuration.TargetHasContainerConfiguredVerificationError", "CWWBF0107E: Bei der Ausf\u00fchrung der angeforderten Konfigurations\u00e4nderung ist ein unerwarteter Fehler aufgetreten: ''{0}''" }, //$NON-NLS-1$
    { "Configuration.TargetSupportsDmgrVersionVerificationError", "CWWBF0106E: Bei der Ausf\u00fchrung der angeforderten Konfigurations\u00e4nderung ist ein unerwarteter Fehler aufgetreten: ''{0}''" }, //$NON-NLS-1$
    { "Configuration.TemplateWithInstancesError", "CWWBF0025E: Der Prozess {0} der Anwendung {1} hat immer noch Instanzen. Beenden und l\u00f6schen Sie alle Prozessinstanzen, bevor Sie eine Prozessanwendung aktualisieren oder deinstallieren." }, //$NON-NLS-1$
    { "Configuration.UnableToAccessDBTables", "CWWBF0066E: Es ist kein Zugriff auf die Business Process Choreographer-Datenbanktabellen m\u00f6glich." }, //$NON-NLS-1$
    { "Configuration.UnableToAccessTempFolder", "CWWBF0068E: Der Zugriff auf den tempor\u00e4ren Ordner ist nicht m\u00f6glich." }, //$NON-NLS-1$
    { "Configuration.UnableToExtractEAR", "CWWBF0069E: Die EAR-Datei {0} kann nicht in den tempor\u00e4ren Ordner {1} extrahiert werden." }, //$NON-NLS-1$
    { "Configuration.UnableToReachMBean", "CWWBF0067E: Es ist kein Zugriff auf die Management-Bean f\u00fcr den Business Flow Manager m\u00f6glich." }, //$NON-NLS-1$
    { "Configuration.UnknownPartnerLink", "CWWBF0043E: Es wurden keine Referenzen auf Porttypen f\u00fcr diese Partnerverbindung gefunden: {0}" }, //$NON-NLS-1$
    { "Configuration.UnkownComponentFile", "CWWBF0042E: Falsche Referenz auf die Komponentendatei: {0}" }, //$NON-NLS-1$
    { "Configuration.UnkownPortType", "CWWBF0035E: Es wurden kein geeigneter Service und Port f\u00fcr Porttyp {0} gefunden." }, //$NON-NLS-1$
    { "Configuration.WireDeploymentCompleted", "CWWBF0036I: Die Servicereferenzen der Anwendung {0} wurden ordnungsgem\u00e4\u00df gebunden." }, //$NON-NLS-1$
    { "Configuration.WrongMigrationTarget", "CWWBF0026E: Der Knoten {0} wurde nicht nach Process Choreographer Version 5.1 migriert. Es k\u00f6nnen keine BPEL-Anwendungen auf diesem Knoten installiert werden." }, //$NON-NLS-1$
    { "Configuration.ZombieAutoDelete", "CWWBF0070W: Ung\u00fcltige Business-Prozessschablone {0} (g\u00fcltig ab: {1}) wird aus der Business Process Choreographer-Datenbank entfernt." }, //$NON-NLS-1$
    { "Configuration.ZombieWithInstances", "CWWBF0071W: In der Business Process Choreographer-Datenbank wurde eine ung\u00fcltige Business-Prozessschablone {0} (g\u00fcltig ab: {1}) gefunden." }, //$NON-NLS-1$
    { "Configuration.unresolvableBPELURI", "CWWBF0072E: Der Implementierungsabschnitt f\u00fcr die Business-Prozesskomponente kann f\u00fcr folgende Komponente nicht aufgel\u00f6st werden: {0}." }, //$NON-NLS-1$

    { "Data.AnotherElementExpected", "CWWBS0060E: Das Element ''{0}'' wurde anstelle des Elements ''{1}'' erwartet." }, //$NON-NLS-1$
    { "Data.AttributeMissing", "CWWBS0000E: Das erforderliche Attribut ''{0}'' fehlt im Element {1}." }, //$NON-NLS-1$
    { "Data.CannotCopyObject", "CWWBS0002E: Fehler beim Kopieren der Nachricht {0}: {1}" }, //$NON-NLS-1$
    { "Data.CannotDeployMap", //$NON-NLS-1$
        "CWWBS0067E: Die f\u00fcr diese XML-Datenzuordnung erforderlichen XSL-Schablonen konnten nicht erstellt oder vorkompiliert werden." }, //$NON-NLS-1$
    { "Data.CannotParse", "CWWBS0053E: Bei der Syntaxanalyse ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Data.CannotParseFile", "CWWBS0052E: F\u00fcr die Datei ''{0}'' konnte keine Syntaxanalyse durchgef\u00fchrt werden." }, //$NON-NLS-1$
    { "Data.CannotPrecompileXPath", //$NON-NLS-1$
        "CWWBS0062W: Der XPath-Ausdruck ''{0}'' kann aufgrund der folgenden Ausnahmebedingung nicht vorkompiliert werden: {1}" }, //$NON-NLS-1$
    { "Data.CannotResolveNamespacePrefix", //$NON-NLS-1$
        "CWWBS0058E: Das Pr\u00e4fix ''{0}'' f\u00fcr den Namespace konnte nicht in einen URI aufgel\u00f6st werden." }, //$NON-NLS-1$
    { "Data.CannotResolveURI", "CWWBS0054E: Der URI ''{0}'' konnte nicht aufgel\u00f6st werden." }, //$NON-NLS-1$
    { "Data.CannotSerializeNode", "CWWBS0068E: Der DOM-Knoten konnte nicht in einen XML-Datenstrom serialisiert werden." }, //$NON-NLS-1$
    { "Data.CannotTransformToJAXPSource", //$NON-NLS-1$
        "CWWBS0056E: Der URI ''{0}'' konnte nicht in ein JAXP-Quellenobjekt aufgel\u00f6st werden." }, //$NON-NLS-1$
    { "Data.ClassLoaderCannotLoadFile", //$NON-NLS-1$
        "CWWBS0073E: Das Ladeprogramm f\u00fcr Java-Klassen konnte die Dateiressource ''{0}'' nicht abrufen." }, //$NON-NLS-1$
    { "Data.ClassLoaderCannotLoadResource", //$NON-NLS-1$
        "CWWBS0051E: Das Ladeprogramm f\u00fcr Java-Klassen konnte die Dateiressource ''{0}'' nicht abrufen." }, //$NON-NLS-1$
    { "Data.ConditionReferenceMessageIsNull", //$NON-NLS-1$
        "CWWBS0075E: Die Referenznachricht f\u00fcr diese Bedingung ist leer. Bedingung: ''{0}'', Name der Aktivit\u00e4tsschablone: ''{1}''." }, //$NON-NLS-1$
    { "Data.Conversion", "CWWBS0152E: Fehler beim Konvertieren von Daten des Typs ''{0}''." }, //$NON-NLS-1$
    { "Data.DTDNotSupported", "CWWBS0050E: In diese Schemareferenz ist eine DTD eingebettet." }, //$NON-NLS-1$
    { "Data.DocumentNotParsedYet", //$NON-NLS-1$
        "CWWBS0070E: Das automatisch konvertierte Dokument wurde noch nicht syntaktisch analysiert." }, //$NON-NLS-1$
    { "Data.ErrorDuringConditionEvaluation", //$NON-NLS-1$
        "CWWBS0077E: Bei der Auswertung der Bedingung ist eine Ausnahmebedingung eingetreten. Bedingung: ''{0}'', Name der Aktivit\u00e4tsschablone: ''{1}''." }, //$NON-NLS-1$
    { "Data.ErrorDuringMapping", "CWWBS0065E: Bei der Zuordnung ist eine Ausnahmebedingung eingetreten." }, //$NON-NLS-1$
    { "Data.ExactlyOneElementExpected", //$NON-NLS-1$
        "CWWBS0066E: Das Element mit dem Namen ''{0}'' wurde nicht gefunden oder es kommt mehrfach vor." }, //$NON-NLS-1$
    { "Data.ExternalDocumentInXPath", //$NON-NLS-1$
        "CWWBS0059W: Der XPath-Ausdruck ''{0}'' greift auf das folgende Dokument zu, das keine Variable und keine processMessage ist: {1}" }, //$NON-NLS-1$
    { "Data.JDK14NotAvailable", "CWWBS0055E: Es wird eine Vorversion von JVM 1.4 verwendet." }, //$NON-NLS-1$
    { "Data.MappingNodeNotFound", "CWWBS0150E: Die Zuordnungsspezifikation enth\u00e4lt keinen Zuordnungsknoten." }, //$NON-NLS-1$
    { "Data.MappingReferenceMessageIsNull", //$NON-NLS-1$
        "CWWBS0076E: Die Referenznachricht f\u00fcr diese Zuordnung ist leer. Referenznachricht f\u00fcr Zuordnung: ''{0}'', Name der Aktivit\u00e4tsschablone: ''{1}''." }, //$NON-NLS-1$
    { "Data.MultiDocWithoutURIResolver", //$NON-NLS-1$
        "CWWBS0071E: XPath-Ausdr\u00fccke mit mehreren Dokumenten k\u00f6nnen ohne URIResolver nicht ausgef\u00fchrt werden. XPath-Ausdruck: {0}" }, //$NON-NLS-1$
    { "Data.NamespacePrefixAmbiguous", //$NON-NLS-1$
        "CWWBS0074E: Das Pr\u00e4fix ''{0}'' f\u00fcr den Namespace ist mehrfach vorhanden und zeigt auf verschiedene Namespace-URIs." }, //$NON-NLS-1$
    { "Data.NeitherSchemaNorDTD", "CWWBS0063E: F\u00fcr den Systemnachrichtentyp XML muss ein XML-Schema oder eine DTD-Datei definiert sein." }, //$NON-NLS-1$
    { "Data.NoSourceToParse", "CWWBS0069E: Es wurde keine Quelle f\u00fcr die Syntaxanalyse gefunden." }, //$NON-NLS-1$
    { "Data.NotExactlyOneTextNode", //$NON-NLS-1$
        "CWWBS0001E: Das Element {0} muss einen Textknoten enthalten, enth\u00e4lt jedoch {1} Textknoten." }, //$NON-NLS-1$
    { "Data.SyntaxErrorInDocumentFunction", //$NON-NLS-1$
        "CWWBS0057E: Syntaxfehler bei folgendem Argument der XSLT-Funktion document(): {0}" }, //$NON-NLS-1$
    { "Data.UnsupportedMappingType", "CWWBS0151E: Der Zuordnungstyp ''{0}'' wird nicht unterst\u00fctzt." }, //$NON-NLS-1$
    { "Data.XPathEvaluationFailed", //$NON-NLS-1$
        "CWWBS0072E: Die Auswertung des folgenden XPath-Ausdrucks ist gescheitert: {0}" }, //$NON-NLS-1$
    { "Data.XPathNotSpecified", "CWWBS0061E: Eine Bedingungsangabe enth\u00e4lt keinen XPath-Ausdruck." }, //$NON-NLS-1$
    { "Data.XPathReturnedWrongType", //$NON-NLS-1$
        "CWWBS0064E: Die Auswertung des XPath-Ausdrucks ''{0}'' hat nicht zu einem Ergebnis des Typs {1} gef\u00fchrt." }, //$NON-NLS-1$

    { "Database.CompleteDatabaseTransfer", "CWWBB0622I: Die Datenbank\u00fcbertragung wurde erfolgreich abgeschlossen." }, //$NON-NLS-1$
    { "Database.ConnectionError", //$NON-NLS-1$
        "CWWBB0638E: Die Verbindung zur Datenbank konnte nicht hergestellt werden. Die Datenbank hat den folgenden Fehler berichtet: ''{0}''." }, //$NON-NLS-1$
    { "Database.ConnectionFailed", "CWWBB0601E: Das System konnte mit den gegebenen Parametern keine Verbindung zur Datenbank herstellen." }, //$NON-NLS-1$
    { "Database.DatabaseTransferError", "CWWBB0623E: Bei der Datenbank\u00fcbertragung ist ein Fehler aufgetreten. Die Ausnahmebedingungsnachricht lautet ''{0}''." }, //$NON-NLS-1$
    { "Database.DeletingProcessInstances", "CWWBB0619I: {0} Prozessinstanzen wurden erfolgreich gel\u00f6scht." }, //$NON-NLS-1$
    { "Database.DeletingTaskInstances", "CWWBB0620I: {0} Taskinstanzen wurden erfolgreich gel\u00f6scht." }, //$NON-NLS-1$
    { "Database.EmptyOption", "CWWBB0602E: F\u00fcr die Option ''{0}'' ist ein Wert erforderlich." }, //$NON-NLS-1$
    { "Database.GenericError", "CWWBB0600E: Datenbankfehler: ''{0}''. Fehlerparameter: ''{1}''." }, //$NON-NLS-1$
    { "Database.IncompatibleMaterializedViewMapping", //$NON-NLS-1$
        "CWWBB0631E: Die Zuordnung ''{0}'' der materialisierten Sicht kann nicht auf die Definition ''{1}'' der materialisierten Sicht angewendet werden:  ''{2}'', ''{3}''." }, //$NON-NLS-1$
    { "Database.IncompleteMaterializedViewDefinition", "CWWBB0629E: Die Definition der materialisierten Sicht ist unvollst\u00e4ndig: ''{0}'', ''{1}'', ''{2}''." }, //$NON-NLS-1$
    { "Database.IncompleteMaterializedViewMapping", "CWWBB0630E: Eine Zuordnung der materialisierten Sicht ist unvollst\u00e4ndig: ''{0}'', ''{1}''." }, //$NON-NLS-1$
    { "Database.InvalidOption", "CWWBB0603E: Die Option ''{0}'' ist ung\u00fcltig." }, //$NON-NLS-1$
    { "Database.InvalidValue", "CWWBB0604E: Der Wert f\u00fcr die Option ''{0}'' ist ung\u00fcltig." }, //$NON-NLS-1$
    { "Database.MaterializedViewConfiguration", "CWWBB0628I: Die materialisierten Sichten wurden erfolgreich initialisiert." }, //$NON-NLS-1$
    { "Database.MaterializedViewConfigurationAborted", "CWWBB0634W: Die materialisierten Sichten konnte nicht konfiguriert werden." }, //$NON-NLS-1$
    { "Database.MaterializedViewConfigurationError", "CWWBB0633E: Beim Konfigurieren von materialisierten Sichten ist ein Konfigurationsfehler aufgetreten. Die Ausnahmebedingungsnachricht lautet ''{0}''." }, //$NON-NLS-1$
    { "Database.MaterializedViewDefinitionChanged", "CWWBB0632I: Die Definition der materialisierten Sicht mit der ID ''{0}'' wurde ge\u00e4ndert." }, //$NON-NLS-1$
    { "Database.Migration", "CWWBB0612I: Die Datenbankmigration von {0} auf {1} wurde gestartet." }, //$NON-NLS-1$
    { "Database.MigrationAbandon", "CWWBB0615E: Die Migration der Datenbank von {0} auf {1} ist fehlgeschlagen." }, //$NON-NLS-1$
    { "Database.MigrationDataWarning", "CWWBB0616E: Die Migration der Instanzdaten ({0}) war nicht erfolgreich." }, //$NON-NLS-1$
    { "Database.MigrationFailure", "CWWBB0614E: Fehler in Schritt {0} der Datenbankschemaerstellung oder Datenbankmigration: {1}." }, //$NON-NLS-1$
    { "Database.MigrationSuccess", "CWWBB0613I: Die Datenbankmigration von {0} auf {1} wurde erfolgreich beendet." }, //$NON-NLS-1$
    { "Database.NoDriver", "CWWBB0605E: F\u00fcr die Datenbank ''{0}'' konnte kein Treiber gefunden werden." }, //$NON-NLS-1$
    { "Database.NoEntriesDeleted", "CWWBB0606E: Die Eintr\u00e4ge des Pr\u00fcfprotokolls konnten nicht gel\u00f6scht werden." }, //$NON-NLS-1$
    { "Database.OptionRequired", "CWWBB0607E: Die Option ''{0}'' ist erforderlich." }, //$NON-NLS-1$
    { "Database.OptionTwice", "CWWBB0608E: Die Option ''{0}'' wurde bereits verwendet." }, //$NON-NLS-1$
    { "Database.ParseCustomTable", //$NON-NLS-1$
        "CWWBB0637W: Die Datei ''{0}'' f\u00fcr die angepasst Tabelle kann aufgrund der folgenden Ausnahmebedingung nicht ausgewertet werden: ''{1}''." }, //$NON-NLS-1$
    { "Database.QueryMaterializedView", "CWWBB0635I: Eine Abfrage wird f\u00fcr die materialisierte Sicht mit der ID ''{0}'' abgeschickt." }, //$NON-NLS-1$
    { "Database.RequestPassword", "CWWBB0609I: Geben Sie das Kennwort f\u00fcr den Benutzer ''{0}'' ein:" }, //$NON-NLS-1$
    { "Database.SQLError", "CWWBB0610E: Es ist eine SQL-Ausnahmebedingung aufgetreten: {0}." }, //$NON-NLS-1$
    { "Database.SchemaCreationAborted", "CWWBB0627E: Das Datenbankschema konnte nicht erstellt werden." }, //$NON-NLS-1$
    { "Database.SchemaCreationCompleted", "CWWBB0626I: Die Datenbank wurde erfolgreich erstellt." }, //$NON-NLS-1$
    { "Database.SchemaCreationDisabled", "CWWBB0636W: Die automatische Erstellung des Datenbankschemas ist inaktiviert." }, //$NON-NLS-1$
    { "Database.SchemaCreationNotSupported", "CWWBB0640W: Die Onlineerstellung des Datenbankschemas wird f\u00fcr das verwendete Datenbanksystem nicht unterst\u00fctzt." }, //$NON-NLS-1$
    { "Database.SchemaCreationStart", "CWWBB0625I: Das System hat mit der Erstellung des Datenbankschemas begonnen." }, //$NON-NLS-1$
    { "Database.StartDatabaseTransfer", "CWWBB0621I: Die \u00dcbertragung von der Quelle ''{0}'' an das Ziel ''{1}'' wird gestartet." }, //$NON-NLS-1$
    { "Database.SuccessDeletingEntries", "CWWBB0611I: {0} Eintr\u00e4ge des Pr\u00fcfprotokolls wurden erfolgreich gel\u00f6scht." }, //$NON-NLS-1$
    { "Database.TransferEntitySize", "CWWBB0624I: {0} Datens\u00e4tze f\u00fcr Entit\u00e4t ''{1}'' gefunden" }, //$NON-NLS-1$
    { "Database.UnsupportedDbSystem", "CWWBB0639E: Das Datenbanksystem ''{0}'' wird nicht unterst\u00fctzt." }, //$NON-NLS-1$

    { "Deployment.ActivityCanNotExpire", "CWWBD0054E: Leere Aktivit\u00e4ten und Aktivit\u00e4ten von Unterprozessen k\u00f6nnen nicht verfallen." }, //$NON-NLS-1$
    { "Deployment.ActivityKindCanNotExpire", "CWWBD0062E: Die Steuer- oder Unterprozessaktivit\u00e4t \"{0}\" kann nicht verfallen." }, //$NON-NLS-1$
    { "Deployment.ActivityNotFound", "CWWBD0028E: Die Aktivit\u00e4t ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELAbstractProcess", "CWWBD0216E: Das Prozessmodell ''{0}'' ist abstrakt." }, //$NON-NLS-1$
    { "Deployment.BPELActivityAfterReply", //$NON-NLS-1$
        "CWWBD0250E: Der Unterprozess ''{0}'' ist ein Dauerprozess und darf nicht die Basisaktivit\u00e4t ''{1}'' nach der reply-Aktivit\u00e4t ''{2}'' enthalten." }, //$NON-NLS-1$
    { "Deployment.BPELActivityInCycle", "CWWBD0204E: Die Aktivit\u00e4t ''{0}'' geh\u00f6rt zu einem Zyklus im Prozessmodell ''{1}''." }, //$NON-NLS-1$
    { "Deployment.BPELActivityWithCIAfterBasicActivity", //$NON-NLS-1$
        "CWWBD0239E: Die pick- oder receive-Aktivit\u00e4t ''{0}'' ist so definiert, dass eine neue Prozessinstanz des Prozessmodells ''{1}'' erstellt wird, aber die Aktivit\u00e4t ist der/den Aktivit\u00e4t(en) ''{2}'' nachgestellt." }, //$NON-NLS-1$
    { "Deployment.BPELActivityWithCIContainedInWhile", //$NON-NLS-1$
        "CWWBD0285W: Die pick- oder receive-Aktivit\u00e4t ''{0}'' ist so definiert, dass sie eine neue Prozessinstanz des Prozessmodells ''{1}'' erstellt, und sie ist in der While-Aktivit\u00e4t ''{2}'' enthalten. Wenn die Bedingung der While-Aktivit\u00e4t zum ersten Mal gepr\u00fcft wird und das Ergebnis falsch lautet, wird der Prozess nicht ordnungsgem\u00e4\u00df ausgef\u00fchrt." }, //$NON-NLS-1$
    { "Deployment.BPELActivityWithCINotReachable", //$NON-NLS-1$
        "CWWBD0286E: Die pick- oder receive-Aktivit\u00e4t ''{0}'' ist so definiert, dass sie eine neue Prozessinstanz des Prozessmodells ''{1}'' erstellt, aber sie ist einem Element catch, catch all, on message, on alarm, compensation handler, case oder otherwise enthalten." }, //$NON-NLS-1$
    { "Deployment.BPELActivityWithCIisTarget", //$NON-NLS-1$
        "CWWBD0238E: Die Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' ist das Ziel der Verbindung(en) ''{2}'', aber diese Aktivit\u00e4t ist entweder so definiert, dass eine neue Prozessinstanz erstellt wird, oder sie enth\u00e4lt Aktivit\u00e4ten, die so definiert sind, dass eine neue Prozessinstanz erstellt wird." }, //$NON-NLS-1$
    { "Deployment.BPELActivityWithExpiration", //$NON-NLS-1$
        "CWWBD0296I: F\u00fcr die Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' ist ein Ablaufdatum festgelegt. Es wird empfohlen, einen entsprechenden Fehlerhandler f\u00fcr Zeitlimit\u00fcberschreitungen zu definieren." }, //$NON-NLS-1$
    { "Deployment.BPELAggregateMessageUsed", //$NON-NLS-1$
        "CWWBD0307E: Die zusammengesetzte Nachrichtenvariable ''{0}'' wird in ''{1}'' des Prozessmodells ''{2}'' verwendet." }, //$NON-NLS-1$
    { "Deployment.BPELAttributeNotSupportedAtActivity", //$NON-NLS-1$
        "CWWBD0283E: Das Attribut ''{0}'' ist in Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELAutonomyCompSphereNotAllowedCombination", "CWWBD0291E: Die Kombination von Autonomie und Kompensationsrahmen in Prozessmodell ''{0}'' ist nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELCSphereNotValid", "CWWBD0322E: Die Einstellung des Kompensationsrahmens f\u00fcr das Prozessmodell ''{0}'' ist in diesem Kontext nicht g\u00fcltig. F\u00fcr Mikroprozesse sind die einzigen g\u00fcltigen Einstellungen ''Erforderliche'' und ''Unterst\u00fctzt''." }, //$NON-NLS-1$
    { "Deployment.BPELClientActivityDataTypeMismatch", "CWWBD0246E: Der Parameter ''{0}'' f\u00fcr die Clientdefinition ''{1}'' hat in den Clientmerkmalen der Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' einen ung\u00fcltigen Wert. Der Wert hat nicht den Typ ''{4}''." }, //$NON-NLS-1$
    { "Deployment.BPELClientActivityMandatoryParameterMissing", "CWWBD0242E: Der verbindliche Parameter ''{0}'' f\u00fcr die Clientdefinition ''{1}'' wurde nicht in den Clientmerkmalen der Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' gesetzt." }, //$NON-NLS-1$
    { "Deployment.BPELClientProcessDataTypeMismatch", "CWWBD0247E: Der Parameter ''{0}'' f\u00fcr die Clientdefinition ''{1}'' hat in den in den Clientmerkmalen des Prozessmodells ''{2}'' einen ung\u00fcltigen Wert. Der Wert hat nicht den Typ ''{3}''." }, //$NON-NLS-1$
    { "Deployment.BPELClientProcessMandatoryParameterMissing", "CWWBD0243E: Der verbindliche Parameter ''{0}'' f\u00fcr die Clientdefinition ''{1}'' wurde nicht in den Clientmerkmalen des Prozessmodells ''{2}'' gesetzt." }, //$NON-NLS-1$
    { "Deployment.BPELCompensateActivitiesFound", "CWWBD0257E: Die im Prozessmodell ''{0}'' verwendeten compensate-Aktivit\u00e4ten sind nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELCompensationHandlersFound", "CWWBD0255E: Die im Prozessmodell ''{0}'' definierten Kompensationshandler sind nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELCorrelationSetNotEqual", //$NON-NLS-1$
        "CWWBD0276E: Die pick- oder receive-Aktivit\u00e4ten ''{0}'' sind f\u00fcr das Erstellen einer Prozessinstanz des Prozessmodells ''{1}'' definiert, aber es ist eine andere Korrelationsgruppe angegeben." }, //$NON-NLS-1$
    { "Deployment.BPELCorrelationSetNotFound", //$NON-NLS-1$
        "CWWBD0288E: Die in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendete Korrelationsgruppe ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELCorrelationSetNotInitiated", //$NON-NLS-1$
        "CWWBD0305E: Die Korrelationsgruppe ''{0}'' wird verwendet, wird aber im Prozessmodell ''{1}'' nicht initialisiert." }, //$NON-NLS-1$
    { "Deployment.BPELCorrelationSetNotSet", //$NON-NLS-1$
        "CWWBD0277E: Die pick- oder receive-Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' muss eine Korrelationsgruppe definieren, weil mehr als eine pick-/receive-Aktivit\u00e4t im Prozess enthalten ist." }, //$NON-NLS-1$
    { "Deployment.BPELCorrelationSetNotUsed", "CWWBD0304I: Die Korrelationsgruppe ''{0}'' ist zwar definiert, wird aber im Prozessmodell ''{1}'' nicht verwendet." }, //$NON-NLS-1$
    { "Deployment.BPELCorrelationSetPropertiesMissing", "CWWBD0306E: F\u00fcr die Korrelationsgruppe ''{0}'' des Prozessmodells ''{1}'' fehlen Merkmale." }, //$NON-NLS-1$
    { "Deployment.BPELCorrelationSetPropertyNotFound", //$NON-NLS-1$
        "CWWBD0297E: Das Merkmal ''{0}'' wurde nicht in der Korrelationsgruppe ''{1}'' des Prozessmodells ''{2}'' referenziert." }, //$NON-NLS-1$
    { "Deployment.BPELCrossingLinkFound", //$NON-NLS-1$
        "CWWBD0207E: Die \u00fcbergreifende Verbindung ''{0}'' wurde im Ablauf ''{1}'' im Prozessmodell ''{2}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELElementNotSupported", //$NON-NLS-1$
        "CWWBD0225E: Eine XSD-Elementdeklaration darf nicht als Typ f\u00fcr die Variable ''{0}'' des Prozessmodells ''{1}'' definiert werden." }, //$NON-NLS-1$
    { "Deployment.BPELElementNotSupportedAtActivity", //$NON-NLS-1$
        "CWWBD0282E: Das Element ''{0}'' ist in Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELEmptyCatchFound", //$NON-NLS-1$
        "CWWBD0294E: Prozess oder Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' enth\u00e4lt ein Element catch ohne Fehlernamen und Fehlervariable." }, //$NON-NLS-1$
    { "Deployment.BPELEmptyFaultHandler", "CWWBD0293E: Prozess oder Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' enth\u00e4lt einen leeren Fehlerhandler." }, //$NON-NLS-1$
    { "Deployment.BPELEventHandlersFound", //$NON-NLS-1$
        "CWWBD0256E: Die im Prozessmodell ''{0}'' definierten Ereignishandler sind nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELExpirationNotAllowed", //$NON-NLS-1$
        "CWWBD0317E: Ein Verfallsdatum ist f\u00fcr Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELFaultHandlerAtInvokeFound", //$NON-NLS-1$
        "CWWBD0258E: Ein Fehlerhandler f\u00fcr die invoke-Aktivit\u00e4t ''{0}'' im Prozessmodell ''{1}'' ist nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELFaultMessageTypeNotEqual", //$NON-NLS-1$
        "CWWBD0335W: Der Nachrichtentyp der Variable ''{0}'' und der Nachrichtentyp des Fehlers ''{1}'' der Operation ''{2}'' in Aktivit\u00e4t ''{3}'' des Prozessmodells ''{4}'' sind nicht identisch." }, //$NON-NLS-1$
    { "Deployment.BPELFaultNameNotFound", //$NON-NLS-1$
        "CWWBD0292E: Der in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendete Fehler ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELFaultVariableUsedMultiple", //$NON-NLS-1$
        "CWWBD0281E: Die Fehlervariable ''{0}'' des Prozessmodells ''{1}'' wird mehrfach verwendet." }, //$NON-NLS-1$
    { "Deployment.BPELFlowWithActivityWithCI", //$NON-NLS-1$
        "CWWBD0287E: Der Ablauf ''{0}'' des Prozessmodells ''{1}'' enth\u00e4lt mindestens eine Aktivit\u00e4t, die den Prozess starten kann, aber auch die Aktivit\u00e4t ''{2}'', die den Prozess nicht starten kann." }, //$NON-NLS-1$
    { "Deployment.BPELInputMessageTypeNotEqual", //$NON-NLS-1$
        "CWWBD0274W: Der Nachrichtentyp der Variable ''{0}'' und der Nachrichtentyp des Eingabeelements der Operation ''{1}'' in Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' sind nicht identisch." }, //$NON-NLS-1$
    { "Deployment.BPELInputVariableMissing", "CWWBD0263E: Eine verbindliche Eingabevariable f\u00fcr die Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' fehlt." }, //$NON-NLS-1$
    { "Deployment.BPELInvalid", "CWWBD0269E: Die BPEL-Ressource ''{0}'' kann nicht geladen und validiert werden." }, //$NON-NLS-1$
    { "Deployment.BPELInvalidCompensationSetting", //$NON-NLS-1$
        "CWWBD0278E: Das Prozessmodell ''{0}'' unterst\u00fctzt keine Kompensation, definiert aber ein Kompensationspaar in invoke-Aktivit\u00e4t ''{1}''." }, //$NON-NLS-1$
    { "Deployment.BPELInvokeOperationNotNull", //$NON-NLS-1$
        "CWWBD0232E: Der Aufruf von ''{0}'' des Prozessmodells ''{1}'' enth\u00e4lt eine JavaScript- oder Staff-Aktivit\u00e4t, definiert aber die Operation ''{2}'' (''null'' wird erwartet)." }, //$NON-NLS-1$
    { "Deployment.BPELInvokePartnerLinkNotNull", //$NON-NLS-1$
        "CWWBD0230E: Der Aufruf von ''{0}'' des Prozessmodells ''{1}'' enth\u00e4lt eine JavaScript- oder Benutzertaskaktivit\u00e4t (Staff), definiert aber Partnerverbindung ''{2}'' (''null'' wird erwartet)." }, //$NON-NLS-1$
    { "Deployment.BPELInvokePortTypeNotNull", //$NON-NLS-1$
        "CWWBD0231E: Der Aufruf von ''{0}'' des Prozessmodells ''{1}'' enth\u00e4lt eine JavaScript- oder Staff-Aktivit\u00e4t, definiert aber Partnerverbindung ''{2}'' (''null'' wird erwartet)." }, //$NON-NLS-1$
    { "Deployment.BPELLinkInCycle", "CWWBD0205E: Die Verbindung ''{0}'' geh\u00f6rt zu einem Zyklus im Prozessmodell ''{1}''." }, //$NON-NLS-1$
    { "Deployment.BPELLinkMultipleSource", //$NON-NLS-1$
        "CWWBD0214E: Die Verbindung ''{0}'' im Ablauf ''{1}'' besitzt mehrere Quellenaktivit\u00e4ten im Prozessmodell ''{2}'': ''{3}''." }, //$NON-NLS-1$
    { "Deployment.BPELLinkMultipleTarget", //$NON-NLS-1$
        "CWWBD0215E: Die Verbindung ''{0}'' im Ablauf ''{1}'' besitzt mehrere Zielaktivit\u00e4ten im Prozessmodell ''{2}'': ''{3}''." }, //$NON-NLS-1$
    { "Deployment.BPELLinkNotDefined", //$NON-NLS-1$
        "CWWBD0212E: Die Verbindung ''{0}'' ist nicht definiert, aber in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' wird auf sie verwiesen." }, //$NON-NLS-1$
    { "Deployment.BPELLinkNotUsedBetwImmediateChildren", //$NON-NLS-1$
        "CWWBD0211E: Die Verbindung ''{0}'' stellt keine Verbindung zu direkt untergeordneten Elementen des Ablaufs ''{1}'' des Prozessmodells ''{2}'' her." }, //$NON-NLS-1$
    { "Deployment.BPELLinkUsedOutsideOfFlow", //$NON-NLS-1$
        "CWWBD0213E: Die Verbindung ''{0}'' wird au\u00dferhalb des Ablaufs ''{1}'' des Prozessmodells ''{2}'' verwendet." }, //$NON-NLS-1$
    { "Deployment.BPELLinkWOSource", //$NON-NLS-1$
        "CWWBD0208E: F\u00fcr die Verbindung ''{0}'' im Ablauf ''{1}'' im Prozessmodell ''{2}'' fehlt die Quelle." }, //$NON-NLS-1$
    { "Deployment.BPELLinkWOSourceAndTarget", //$NON-NLS-1$
        "CWWBD0210W: Die nicht verwendete Verbindung ''{0}'' wurde im Ablauf ''{1}'' im Prozessmodell ''{2}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELLinkWOTarget", //$NON-NLS-1$
        "CWWBD0209E: F\u00fcr die Verbindung ''{0}'' im Ablauf ''{1}'' im Prozessmodell ''{2}'' fehlt das Ziel." }, //$NON-NLS-1$
    { "Deployment.BPELLiteralTypeAndPartTypeNotEqual", //$NON-NLS-1$
        "CWWBD0310E: Der Literaltyp im from-Element und der Abschnittstyp im to-Element in Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' sind nicht identisch." }, //$NON-NLS-1$
    { "Deployment.BPELLiteralValueNotOfLiteralType", //$NON-NLS-1$
        "CWWBD0311E: Der Literalwert hat nicht den Typ ''{0}'', der in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' angegeben ist." }, //$NON-NLS-1$
    { "Deployment.BPELMessageTypeNotFound", //$NON-NLS-1$
        "CWWBD0222E: Der Nachrichtentyp ''{0}'', der in der Variable ''{1}'' des Prozessmodells ''{2}'' verwendet wird, wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELMicroflowContainsAsynchOperation", //$NON-NLS-1$
        "CWWBD0251E: Der nicht unterbrechbare Prozess ''{0}'' darf nicht die asynchrone Aktivit\u00e4t ''{1}'' enthalten." }, //$NON-NLS-1$
    { "Deployment.BPELMicroflowContainsMultipleStartpoints", //$NON-NLS-1$
        "CWWBD0252E: Der nicht unterbrechbare Prozess ''{0}'' darf nur eine pick- oder receive-Aktivit\u00e4t enthalten: ''{1}''." }, //$NON-NLS-1$
    { "Deployment.BPELMicroflowHasOnAlarm", //$NON-NLS-1$
        "CWWBD0253E: Der nicht unterbrechbare Prozess ''{0}'' enth\u00e4lt die pick-Aktivit\u00e4t ''{1}'' mit mindestens einem Alarmelement." }, //$NON-NLS-1$
    { "Deployment.BPELMicroflowWithAutonomy", //$NON-NLS-1$
        "CWWBD0279W: Der nicht unterbrechbare Prozess ''{0}'' definiert Autonomie. Diese Einstellung wird ignoriert." }, //$NON-NLS-1$
    { "Deployment.BPELMicroflowWithDoActionIsTransacted", //$NON-NLS-1$
        "CWWBD0280E: Der nicht unterbrechbare Prozess ''{0}'' enth\u00e4lt eine Widerrufsaktion in der invoke-Aktivit\u00e4t ''{1}'', f\u00fcr die die Einstellung ''Kompensation wird verarbeitet'' aktiviert ist." }, //$NON-NLS-1$
    { "Deployment.BPELMultiplePropertyAliasFound", "CWWBD0303E: F\u00fcr das Merkmal ''{0}'' und die Nachricht ''{1}'' wurden mehrere Merkmalaliasnamen definiert - Korrelationsgruppe ''{2}'', Aktivit\u00e4t ''{3}'', Prozessmodell ''{4}''." }, //$NON-NLS-1$
    { "Deployment.BPELMyRoleMissing", //$NON-NLS-1$
        "CWWBD0312E: Der in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendete Benutzeraufgabenbereich f\u00fcr die Partnerverbindung ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELMyRoleNotFound", //$NON-NLS-1$
        "CWWBD0219E: Der in der Partnerverbindung ''{0}'' des Prozessmodells ''{1}'' verwendete Benutzeraufgabenbereich ''{2}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELNoInputAtOperation", //$NON-NLS-1$
        "CWWBD0327E: In der Operation ''{0}'', die in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendet wird, fehlt ein erforderliches Eingabeelement." }, //$NON-NLS-1$
    { "Deployment.BPELNoLiteralValueDefined", "CWWBD0309E: In Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' ist kein Literalwert definiert." }, //$NON-NLS-1$
    { "Deployment.BPELNoMessageTypeDefined", "CWWBD0223E: Es ist kein Nachrichtentyp f\u00fcr die Variable ''{0}'' des Prozessmodells ''{1}'' definiert." }, //$NON-NLS-1$
    { "Deployment.BPELNoOutputAtOperation", //$NON-NLS-1$
        "CWWBD0328E: In der Operation ''{0}'', die in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendet wird, fehlt ein erforderliches Ausgabeelement." }, //$NON-NLS-1$
    { "Deployment.BPELNoRoleDefined", //$NON-NLS-1$
        "CWWBD0221E: Weder der Aufgabenbereich des Benutzers noch der Partneraufgabenbereich f\u00fcr die Partnerverbindung ''{0}'' des Prozessmodells ''{1}'' ist definiert." }, //$NON-NLS-1$
    { "Deployment.BPELNotAllOperationsImplemented", //$NON-NLS-1$
        "CWWBD0321E: Das Prozessmodell ''{0}'' muss die Operation ''{1}'' des Porttyps ''{2}'' implementieren." }, //$NON-NLS-1$
    { "Deployment.BPELNotAllowedAssignFound", //$NON-NLS-1$
        "CWWBD0260E: Der Typ der assign-Aktivit\u00e4t ''{0}'', die im Prozessmodell ''{1}'' gefunden wurde, ist nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELNotAllowedPartType", //$NON-NLS-1$
        "CWWBD0324E: Unzul\u00e4ssiger Abschnittstyp ''{0}:{1}'' in Variable ''{2}'' des Prozessmodells ''{3}''." }, //$NON-NLS-1$
    { "Deployment.BPELNotAllowedType", //$NON-NLS-1$
        "CWWBD0301E: Im Merkmal ''{1}'', das in Korrelationsgruppe ''{2}'' des Prozessmodells ''{3}'' referenziert ist, wird der unzul\u00e4ssige Typ ''{0}'' verwendet." }, //$NON-NLS-1$
    { "Deployment.BPELNotDeployable", //$NON-NLS-1$
        "CWWBD0201I: Die Implementierung des Prozessmodells ''{0}'' konnte aufgrund von BPEL-Validierungsfehlern nicht durchgef\u00fchrt werden." }, //$NON-NLS-1$
    { "Deployment.BPELNotEqualMessageTypesUsed", //$NON-NLS-1$
        "CWWBD0315E: Der Nachrichtentyp der Variable ''{0}'' und der Nachrichtentyp der Variable ''{1}'' in Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' sind nicht identisch." }, //$NON-NLS-1$
    { "Deployment.BPELNotEqualPartTypesUsed", //$NON-NLS-1$
        "CWWBD0316E: Die Abschnittstypen der Abschnitte ''{0}'' und ''{1}'' in Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' sind nicht identisch." }, //$NON-NLS-1$
    { "Deployment.BPELNotEqualPortTypesUsed", //$NON-NLS-1$
        "CWWBD0314E: Die Porttypen von Partnerverbindung ''{0}'' und Partnerverbindung ''{1}'' in der Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' stimmen nicht \u00fcberein." }, //$NON-NLS-1$
    { "Deployment.BPELNotSetOperationMessage", //$NON-NLS-1$
        "CWWBD0329E: Die erforderliche Nachricht ist nicht im Eingabe-, Ausgabe- oder Fehlerelement der Operation ''{0}'' definiert. Diese Operation wird in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendet." }, //$NON-NLS-1$
    { "Deployment.BPELOneWayHasReply", //$NON-NLS-1$
        "CWWBD0254E: Der von einer unidirektionalen Operation ausgel\u00f6ste Prozess ''{0}'' enth\u00e4lt die reply-Aktivit\u00e4t ''{1}''." }, //$NON-NLS-1$
    { "Deployment.BPELOperationImplementedMultiple", //$NON-NLS-1$
        "CWWBD0336E: Die Operation ''{0}'' des Porttyps ''{1}'' ist mehrfach in der pick-Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' implementiert." }, //$NON-NLS-1$
    { "Deployment.BPELOperationNotFound", //$NON-NLS-1$
        "CWWBD0235E: Die Operation ''{0}'', die in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendet wird, wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELOperationNotSet", "CWWBD0332E: Es ist keine Operation f\u00fcr die Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' definiert." }, //$NON-NLS-1$
    { "Deployment.BPELOutputMessageTypeNotEqual", //$NON-NLS-1$
        "CWWBD0275W: Der Nachrichtentyp der Variable ''{0}'' und der Nachrichtentyp des Ausgabeelements der Operation ''{1}'' in Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' sind nicht identisch." }, //$NON-NLS-1$
    { "Deployment.BPELOutputVariableMissing", //$NON-NLS-1$
        "CWWBD0264E: Eine verbindliche Ausgabevariable f\u00fcr die Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' fehlt." }, //$NON-NLS-1$
    { "Deployment.BPELOutputVariableMustNotBeSet", //$NON-NLS-1$
        "CWWBD0265E: Die Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' ruft eine unidirektionale Operation ''{2}'' auf, definiert aber die Ausgabevariable ''{3}''." }, //$NON-NLS-1$
    { "Deployment.BPELParallelLinkFound", //$NON-NLS-1$
        "CWWBD0290E: Die Verbindung ''{0}'' ist parallel zu Verbindung ''{1}''. Beide Verbindungen verbinden Aktivit\u00e4t ''{2}'' und Aktivit\u00e4t ''{3}'' des Prozessmodells ''{4}''." }, //$NON-NLS-1$
    { "Deployment.BPELPartNotFound", //$NON-NLS-1$
        "CWWBD0237E: Der Nachrichtenteil ''{0}'' der Variable ''{1}'', die in der Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' verwendet wird, wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELPartNotXMLSchemaSimpleType", //$NON-NLS-1$
        "CWWBD0299E: Der Abschnitt ''{0}'' ist kein einfacher Typ des XML-Schemas, der im definierten Merkmalalias f\u00fcr Merkmal ''{1}'' und Nachricht ''{2}'' verwendet wird. Korrelationsgruppe ''{3}'', Aktivit\u00e4t ''{4}'', Prozessmodell ''{5}''." }, //$NON-NLS-1$
    { "Deployment.BPELPartTypeMismatch", //$NON-NLS-1$
        "CWWBD0300E: Der Typ des Abschnitts ''{0}'' der Nachricht ''{1}'' stimmt nicht mit dem Typ des Merkmals ''{2}'' \u00fcberein - Korrelationsgruppe ''{3}'', Aktivit\u00e4t ''{4}'', Prozessmodell ''{5}''." }, //$NON-NLS-1$
    { "Deployment.BPELPartnerLinkNotFound", //$NON-NLS-1$
        "CWWBD0233E: Die Partnerverbindung ''{0}'', die in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendet wird, wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELPartnerLinkTypeNotFound", //$NON-NLS-1$
        "CWWBD0218E: Der in der Partnerverbindung ''{0}'' des Prozessmodells ''{1}'' verwendete Partnerverbindungstyp ''{2}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELPartnerRoleMissing", //$NON-NLS-1$
        "CWWBD0313E: Der in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendete Partneraufgabenbereich f\u00fcr die Partnerverbindung ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELPartnerRoleNotFound", //$NON-NLS-1$
        "CWWBD0220E: Der in der Partnerverbindung ''{0}'' des Prozessmodells ''{1}'' verwendete Partneraufgabenbereich ''{2}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELPickReceiveForReplyNotFound", //$NON-NLS-1$
        "CWWBD0320E: Es wurde keine geeignete pick-/receive-Aktivit\u00e4t f\u00fcr die reply-Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELPickWithCIhasAlarms", //$NON-NLS-1$
        "CWWBD0284E: Die pick-Aktivit\u00e4t ''{0}'' ist zwar so definiert, dass sie eine neue Prozessinstanz des Prozessmodells ''{1}'' erstellt, aber sie enth\u00e4lt Alarmelemente." }, //$NON-NLS-1$
    { "Deployment.BPELPortTypeNotFound", "CWWBD0234E: Der Porttyp ''{0}'', der in der Variable ''{1}'' des Prozessmodells ''{2}'' verwendet wird, wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELPortTypeNotSet", "CWWBD0331E: Es ist kein Porttyp f\u00fcr die Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' definiert." }, //$NON-NLS-1$
    { "Deployment.BPELProcessNotStartable", //$NON-NLS-1$
        "CWWBD0240E: Das Prozessmodell ''{0}'' kann nicht gestartet werden. Es wurde keine pick-/receive-Aktivit\u00e4t gefunden, die eine neue Prozessinstanz erstellt und die keine eingehenden Verbindungen oder vorangestellten Basisaktivit\u00e4ten hat." }, //$NON-NLS-1$
    { "Deployment.BPELProcessStaff", "CWWBD0334E: Die Implementierung der Benutzertask (Staff) f\u00fcr Prozess ''{0}'' ist mit der Ausnahmebedingung ''{1}'' fehlgeschlagen." }, //$NON-NLS-1$
    { "Deployment.BPELProcessValidation", //$NON-NLS-1$
        "CWWBD0203I: Ergebnisse der Validierung von Prozessmodell ''{0}'' ( {1} Information(en), {2} Warnung(en), {3} Fehler ){4}" }, //$NON-NLS-1$
    { "Deployment.BPELPropertyAliasNotFound", //$NON-NLS-1$
        "CWWBD0298E: F\u00fcr das Merkmal ''{0}'' und die Nachricht ''{1}'' wurde kein geeigneter Merkmalalias definiert - Korrelationsgruppe ''{2}'', Aktivit\u00e4t ''{3}'', Prozessmodell ''{4}''." }, //$NON-NLS-1$
    { "Deployment.BPELPropertyAliasPartNotFound", //$NON-NLS-1$
        "CWWBD0302E: Der im Merkmalalias f\u00fcr Merkmal ''{2}'' referenzierte Abschnitt ''{0}'' wurde in Nachricht ''{1}'' nicht gefunden - Korrelationsgruppe ''{3}'', Aktivit\u00e4t ''{4}'', Prozessmodell ''{5}''." }, //$NON-NLS-1$
    { "Deployment.BPELReplyForPickReceiveNotFound", //$NON-NLS-1$
        "CWWBD0319E: Es wurde keine reply-Aktivit\u00e4t f\u00fcr die pick-/receive-Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELReplyInWhile", //$NON-NLS-1$
        "CWWBD0295W: Der Unterprozess ''{0}'' ist ein Dauerprozess und enth\u00e4lt die reply-Aktivit\u00e4t ''{1}'', die in der While-Aktivit\u00e4t ''{2}'' enthalten ist. Wenn die Auswertung der Bedingung der while-Aktivit\u00e4t nach Navigation zur reply-Aktivit\u00e4t wahr ergibt, wird der Prozess nicht ordnungsgem\u00e4\u00df ausgef\u00fchrt." }, //$NON-NLS-1$
    { "Deployment.BPELReplyIsSourceOfLinks", //$NON-NLS-1$
        "CWWBD0323E: Der Unterprozess ''{0}'' ist ein Dauerprozess und enth\u00e4lt die reply-Aktivit\u00e4t ''{1}'', die die Quelle der folgenden Verbindungen ist: ''{2}''. reply-Aktivit\u00e4ten von Dauerunterprozessen d\u00fcrfen nicht die Quelle von Verbindungen sein." }, //$NON-NLS-1$
    { "Deployment.BPELScopeVariablesFound", //$NON-NLS-1$
        "CWWBD0259E: Es sind nicht unterst\u00fctzte Bereichsvariablen im Geltungsbereich ''{0}'' des Prozessmodells ''{1}'' definiert." }, //$NON-NLS-1$
    { "Deployment.BPELScriptActivityNeedNoVariable", //$NON-NLS-1$
        "CWWBD0261W: Die Variable ''{0}'', die in der script-Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendet wird, wird nicht ben\u00f6tigt." }, //$NON-NLS-1$
    { "Deployment.BPELStaffActivity", //$NON-NLS-1$
        "CWWBD0333E: Die Implementierung der Benutzertaskaktivit\u00e4t (Staff-Aktivit\u00e4t) ''{0}'' ist mit der Ausnahmebedingung ''{1}'' fehlgeschlagen." }, //$NON-NLS-1$
    { "Deployment.BPELStaffActivityDataTypeMismatch", //$NON-NLS-1$
        "CWWBD0248E: Der Parameter ''{0}'' f\u00fcr die Verbdefinition ''{1}'' (Aufgabenbereich: ''{2}'') hat in den Benutzertaskmerkmalen (Staff-Merkmalen) der Aktivit\u00e4t ''{3}'' des Prozessmodells ''{4}'' einen ung\u00fcltigen Wert. Der Wert hat nicht den Typ ''{5}''." }, //$NON-NLS-1$
    { "Deployment.BPELStaffActivityMandatoryParameterMissing", //$NON-NLS-1$
        "CWWBD0244E: Der verbindliche Parameter ''{0}'' f\u00fcr die Verbdefinition ''{1}'' (Aufgabenbereich: ''{2}'') wurde nicht in den Benutzertaskmerkmalen (Staff-Merkmalen) der Aktivit\u00e4t ''{3}'' des Prozessmodells ''{4}'' gesetzt." }, //$NON-NLS-1$
    { "Deployment.BPELStaffInvalidActivityRoleSetting", "CWWBD0273W: Die Einstellungen f\u00fcr den Aufgabenbereich ''{0}'' wurden f\u00fcr die Aktivit\u00e4t ''{1}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELStaffInvalidProcessRoleSetting", "CWWBD0272W: Die Einstellungen f\u00fcr den Aufgabenbereich ''{0}'' wurden f\u00fcr das Prozessmodell ''{1}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELStaffNoPotentialOwner", //$NON-NLS-1$
        "CWWBD0241W: Der Aufgabenbereich ''Potenzieller Eigner'' wurde nicht in den Benutzertaskmerkmalen (Staff-Merkmalen) der Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' gesetzt. Standardm\u00e4\u00dfig wird der Aufgabenbereich ''Everybody'' verwendet." }, //$NON-NLS-1$
    { "Deployment.BPELStaffProcessDataTypeMismatch", //$NON-NLS-1$
        "CWWBD0249E: Der verbindliche Parameter ''{0}'' f\u00fcr die Verbdefinition ''{1}'' (Aufgabenbereich: ''{2}'') hat in den Benutzertaskmerkmalen (Staff-Merkmalen) des Prozessmodells ''{3}'' einen ung\u00fcltigen Wert. Der Wert hat nicht den Typ ''{4}''." }, //$NON-NLS-1$
    { "Deployment.BPELStaffProcessMandatoryParameterMissing", //$NON-NLS-1$
        "CWWBD0245E: Der verbindliche Parameter ''{0}'' f\u00fcr die Verbdefinition ''{1}'' (Aufgabenbereich: {2}'') wurde nicht in den Benutzertaskmerkmalen (Staff-Merkmalen) des Prozessmodells ''{3}'' gesetzt." }, //$NON-NLS-1$
    { "Deployment.BPELStaffVerbNotDefined", //$NON-NLS-1$
        "CWWBD0270E: Das Verb ''{0}'' von Aufgabenbereich ''{1}'' ist nicht in der Verbdefinitionsdatei definiert." }, //$NON-NLS-1$
    { "Deployment.BPELStaffVerbParameterNotDefined", //$NON-NLS-1$
        "CWWBD0271E: Der Parameter ''{0}'' der Verbdefinition ''{1}'' (Aufgabenbereich: ''{2}'') ist nicht in der Verbdefinitionsdatei definiert." }, //$NON-NLS-1$
    { "Deployment.BPELSummary", //$NON-NLS-1$
        "CWWBD0200I: Die Implementierung des BPEL-Prozessmodells ''{0}'' war erfolgreich." }, //$NON-NLS-1$
    { "Deployment.BPELSummarySuccess", //$NON-NLS-1$
        "CWWBD0202I: Die Validierung des Prozessmodells ''{0}'' war erfolgreich: {1} Information(en), {2} Warnung(en), {3} Fehler." }, //$NON-NLS-1$
    { "Deployment.BPELSyntacticalErrorFound", //$NON-NLS-1$
        "CWWBD0267E: Syntaxfehler in der BPEL-Datei ''{0}'' (Zeile: {1} , Spalte: {2}). Detaillierte Nachricht: {3}" }, //$NON-NLS-1$
    { "Deployment.BPELSyntacticalWarningFound", //$NON-NLS-1$
        "CWWBD0268W: Syntaxwarnung in der BPEL-Datei ''{0}'' (Zeile: {1} , Spalte: {2}). Detaillierte Nachricht: {3}" }, //$NON-NLS-1$
    { "Deployment.BPELTypeNotSupported", //$NON-NLS-1$
        "CWWBD0224E: Eine XSD-Typ darf nicht als Typ f\u00fcr die Variable ''{0}'' des Prozessmodells ''{1}'' definiert werden." }, //$NON-NLS-1$
    { "Deployment.BPELUndefinedOperationMessage", //$NON-NLS-1$
        "CWWBD0330E: Die Nachricht ''{0}'' ist nicht definiert, wird aber in der Operation ''{1}'' verwendet. Diese Operation wird in der Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' verwendet." }, //$NON-NLS-1$
    { "Deployment.BPELUndoNotAllowed", //$NON-NLS-1$
        "CWWBD0266E: Eine Widerrufsaktion ist f\u00fcr Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELVariableDefinedMultiple", "CWWBD0326E: Die Variable ''{0}'' des Prozessmodells ''{1}'' ist mehrfach definiert." }, //$NON-NLS-1$
    { "Deployment.BPELVariableMissing", "CWWBD0262E: Die verbindliche Variable f\u00fcr die Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' fehlt." }, //$NON-NLS-1$
    { "Deployment.BPELVariableNotAllowed", //$NON-NLS-1$
        "CWWBD0325E: Die Variable ''{0}'' des Prozessmodells ''{1}'' ist eine BPEL-Erweiterungsvariable. Diese sind nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELVariableNotFound", //$NON-NLS-1$
        "CWWBD0236E: Die Variable ''{0}'', die in der Aktivit\u00e4t ''{1}'' des Prozessmodells ''{2}'' verwendet wird, wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELVariableTypeMissing", "CWWBD0228E: Die Typendefinition f\u00fcr die Variable ''{0}'' des Prozessmodells ''{1}'' fehlt." }, //$NON-NLS-1$
    { "Deployment.BPELVariableTypeMultipleDefined", //$NON-NLS-1$
        "CWWBD0229E: Der Typ wurde f\u00fcr die Variable ''{0}'' des Prozessmodells ''{1}'' mehrfach definiert." }, //$NON-NLS-1$
    { "Deployment.BPELWrongCorrelationSet", //$NON-NLS-1$
        "CWWBD0289E: Es werden falsche Korrelationsgruppen in der pick-/receive-Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' verwendet. Erwartet werden Korrelationsgruppen, wie sie in der Aktivit\u00e4t ''{2}'' verwendet werden: ''{3}''." }, //$NON-NLS-1$
    { "Deployment.BPELWrongTypeOfLiteral", //$NON-NLS-1$
        "CWWBD0308E: Der Typ des Literals ''{0}:{1}'', das in der Aktivit\u00e4t ''{2}'' des Prozessmodells ''{3}'' verwendet wird, ist nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELWsdlCouldNotBeLoaded", "CWWBD0217W: Die Ressource aus Datei ''{0}'' konnte nicht geladen werden." }, //$NON-NLS-1$
    { "Deployment.BPELXPathExpressionUsed", //$NON-NLS-1$
        "CWWBD0318E: Der XPath-Ausdruck in der Aktivit\u00e4t ''{0}'' des Prozessmodells ''{1}'' ist nicht zul\u00e4ssig." }, //$NON-NLS-1$
    { "Deployment.BPELXSDElementDeclarationNotFound", //$NON-NLS-1$
        "CWWBD0227E: XSD Element Deklaration ''{0}'', das in der Variable ''{1}'' des Prozessmodells ''{2}'' verwendet wird, wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.BPELXSDTypeDefinitionNotFound", "CWWBD0226E: XSD Typ Definition ''{0}'', der in der Variable ''{1}'' des Prozessmodells ''{2}'' verwendet wird, wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.CanNotDeleteProcessTemplate", //$NON-NLS-1$
        "CWWBD0339E: Eine Prozessschablone, die nicht mit der API 'createProcessTemplate' erstellt wurde, kann nicht gel\u00f6scht werden." }, //$NON-NLS-1$
    { "Deployment.CanNotUninstallEnterpriseApplication", //$NON-NLS-1$
        "CWWBD0341E: Eine Enterprise-Anwendung, die dynamisch installierte Prozessschablonen enth\u00e4lt, kann nicht deinstalliert werden." }, //$NON-NLS-1$
    { "Deployment.CannotGenerateSVGRepresentation", "CWWBD0340E: F\u00fcr den BPEL-Prozess kann keine SVG-Darstellung generiert werden." }, //$NON-NLS-1$
    { "Deployment.CodeGenerationCompileFailed", //$NON-NLS-1$
        "CWWBD0338E: Die Kompilierung des Java-Codes f\u00fcr die BPEL-Datei ''{0}'' ist fehlgeschlagen. Der Java-Compiler hat die folgende Ausgabe produziert: ''{1}''" }, //$NON-NLS-1$
    { "Deployment.Compensation", //$NON-NLS-1$
        "CWWBD0050E: Das Prozessmodeell ''{0}'' fordert gleichzeitig ein Kompensationsprozessmodell und einen Kompensationsrahmen an." }, //$NON-NLS-1$
    { "Deployment.CompensationIgnored", "CWWBD0064W: F\u00fcr nicht unterbrechbare Prozesse wird die Kompensation nicht unterst\u00fctzt und deshalb f\u00fcr das Prozessmodell \"{0}\" ignoriert." }, //$NON-NLS-1$
    { "Deployment.ComponentDoesNotExist", "CWWBD0342E: Die Anwendung ''{0}'' enth\u00e4lt keine Komponente namens ''{1}''." }, //$NON-NLS-1$
    { "Deployment.CycleFound", "CWWBD0009E: Im Prozessmodell ''{0}'' wurde folgender Zyklus gefunden: ({1})." }, //$NON-NLS-1$
    { "Deployment.DataLinkNotFound", "CWWBD0029E: Die Datenverbindung {0} mit  ''{1}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.DataMapMandatory", //$NON-NLS-1$
        "CWWBD0008E: Das Terminal ''{1}'' der Aktivit\u00e4t ''{2}'' im Prozessmodell ''{0}'' besitzt mehrere eingehende Datenverbindungen." }, //$NON-NLS-1$
    { "Deployment.DataMapNotFound", "CWWBD0030E: Die Datenzuordnung ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.DataMapTargetTerminalMissing", //$NON-NLS-1$
        "CWWBD0055E: Die Datenzuordnung \"{1}\" im Prozessmodell ''{0}'' enth\u00e4lt eine Zielaktivit\u00e4t, jedoch kein Zielterminal." }, //$NON-NLS-1$
    { "Deployment.DuplicateDisplayId", "CWWBD0206E: Die Anzeige-ID ''{0}'' wird in der BPEL-Datei ''{1}'' mehrfach verwendet." }, //$NON-NLS-1$
    { "Deployment.DuplicateElement", "CWWBD0040E: Das Element ''{2}'' des Typs ''{1}'' ist bereits im Prozessmodell  ''{0}'' vorhanden." }, //$NON-NLS-1$
    { "Deployment.DuplicateImplementation", "CWWBD0058E: Die FAR-Datei enth\u00e4lt die Implementierung \"{0}\", die ab \"{1}\" g\u00fcltig ist, zweimal." }, //$NON-NLS-1$
    { "Deployment.DuplicateLink", //$NON-NLS-1$
        "CWWBD0039E: ''{1}'' von Terminal ''{2}'' und Aktivit\u00e4t ''{3}'' zu Terminal ''{4}'' und Aktivit\u00e4t ''{5}'' ist bereits im Prozessmodell ''{0}'' vorhanden." }, //$NON-NLS-1$
    { "Deployment.DuplicateProcess", "CWWBD0059E: Die FAR-Datei enth\u00e4lt das Prozessmodell \"{0}\", das ab \"{1}\" g\u00fcltig ist, zweimal." }, //$NON-NLS-1$
    { "Deployment.DuplicateProcessModel", "CWWBD0000E: Das Prozessmodell mit dem Namen ''{0}'', g\u00fcltig ab ''{1}'' ist bereits vorhanden." }, //$NON-NLS-1$
    { "Deployment.DuplicateProcessTargetNamespace", //$NON-NLS-1$
        "CWWBD0065E: Das Prozessmodell ''{0}'' kann nicht implementiert werden, da ein anderes Prozessmodell mit demselben Namen und einem anderen Ziel-Namespace bereits vorhanden ist. Der aktuelle Ziel-Namespace ist ''{1}''." }, //$NON-NLS-1$
    { "Deployment.DuplicateTerminal", "CWWBD0041E: Das Element ''{2}'' des Typs ''{1}'' und der Aktivit\u00e4t ''{3}'' ist bereits im Prozessmodell ''{0}'' vorhanden." }, //$NON-NLS-1$
    { "Deployment.ElementNotFound", "CWWBD0027E: Das Element ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.EventNotFound", //$NON-NLS-1$
        "CWWBD0046E: Das Ereignis ''{1}'' im Prozessmodell ''{0}'' ist in einer Ereigniszuordnung angegeben, jedoch nicht vorhanden." }, //$NON-NLS-1$
    { "Deployment.ExitConditionNotAllowedInContext", "CWWBD0060E: F\u00fcr eine Schleife oder ein Ereignis kann keine Endebedingung definiert werden." }, //$NON-NLS-1$
    { "Deployment.FaultTerminalNotCatched", //$NON-NLS-1$
        "CWWBD0037E: Eine vom Fehlerterminal ''{0}'' in der Aktivit\u00e4t ''{1}'' ausgel\u00f6ste Ausnahmebedingung kann von keinem Fehlerterminal des Prozessmodells abgefangen werden." }, //$NON-NLS-1$
    { "Deployment.FdmlNotDeployable", "CWWBD0019I: Eine Implementierung ist aufgrund von Fehlern, die bei der FDML-Pr\u00fcfung gefunden wurden, nicht m\u00f6glich." }, //$NON-NLS-1$
    { "Deployment.GenericError", "CWWBD0100E: Implementierung - Fehler: ''{0}''. Fehlerparameter: {1}." }, //$NON-NLS-1$
    { "Deployment.GenericInfo", "CWWBD0101I: Implementierung - Information: ''{0}''. Informationsparameter: {1}." }, //$NON-NLS-1$
    { "Deployment.GenericValidationError", "CWWBD0103E: Validierung - Fehler: ''{0}''. Fehlerparameter: {1}." }, //$NON-NLS-1$
    { "Deployment.GenericValidationInfo", "CWWBD0104I: Validierung - Information: ''{0}''. Informationsparameter: {1}." }, //$NON-NLS-1$
    { "Deployment.GenericValidationWarning", "CWWBD0105W: Validierung - Warnung: ''{0}''. Warnungsparameter: {1}." }, //$NON-NLS-1$
    { "Deployment.GenericWarning", "CWWBD0102W: Implementierung - Warnung: ''{0}''. Warnungsparameter: {1}." }, //$NON-NLS-1$
    { "Deployment.GraphicalProcessModelPlugin", //$NON-NLS-1$
        "CWWBD0337E: Das Plug-in ''{0}'' f\u00fcr das grafische Prozessmodell versuchte, f\u00fcr den Prozess ''{1}'', die Quelle ''{2}'' und die Art ''{3}'' einen doppelt vorhandenen Eintrag zu erstellen." }, //$NON-NLS-1$
    { "Deployment.ImplementationMissing", "CWWBD0024E: Die Implementierung der Aktivit\u00e4t ''{0}'' fehlt." }, //$NON-NLS-1$
    { "Deployment.ImplementationNotFound", "CWWBD0003W: In ''{0}'' fehlt die Implementierung ''{1}''." }, //$NON-NLS-1$
    { "Deployment.MessageTypeNotEqual", //$NON-NLS-1$
        "CWWBD0014W: Die Nachrichtentypen des Quellenterminals der Aktivit\u00e4t ''{1}'' und des Zielterminals der Aktivit\u00e4t ''{2}'' im Prozessmodell ''{0}'' sind inkompatibel." }, //$NON-NLS-1$
    { "Deployment.MessageTypeNotFound", "CWWBD0031E: Der Nachrichtentyp ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.NoDataSource", "CWWBD0020E: Ein Prozessmodell kann ohne eine Datenverbindung nicht implementiert werden." }, //$NON-NLS-1$
    { "Deployment.NoIncomingCC", "CWWBD0004E: F\u00fcr die Aktivit\u00e4t ''{1}'' in Prozessmodell ''{0}'' sind keine eingehenden Steuerverbindungen vorhanden." }, //$NON-NLS-1$
    { "Deployment.NoIncomingDC", //$NON-NLS-1$
        "CWWBD0006I: Das Terminal ''{1}'' der Aktivit\u00e4t ''{2}'' im Prozessmodell ''{0}'' besitzt keine eingehende Datenverbindung." }, //$NON-NLS-1$
    { "Deployment.NoInputTerminalFound", "CWWBD0032E: In {0} wurde kein Eingabeterminal gefunden. ''{1}''." }, //$NON-NLS-1$
    { "Deployment.NoMessageTypeFound", "CWWBD0034E: In der Implementierung ''{0}'' wurde kein Nachrichtentyp gefunden." }, //$NON-NLS-1$
    { "Deployment.NoOutgoingCC", "CWWBD0005E: F\u00fcr die Aktivit\u00e4t ''{1}'' in Prozessmodell ''{0}'' sind keine abgehenden Steuerverbindungen vorhanden." }, //$NON-NLS-1$
    { "Deployment.NoOutgoingDC", //$NON-NLS-1$
        "CWWBD0007I: Das Terminal ''{1}'' der Aktivit\u00e4t ''{2}'' im Prozessmodell ''{0}'' besitzt keine abgehende Datenverbindung." }, //$NON-NLS-1$
    { "Deployment.NoOutputTerminalFound", "CWWBD0033E: In {0} wurde kein Ausgabeterminal gefunden. ''{1}''." }, //$NON-NLS-1$
    { "Deployment.NoTerminalFound", "CWWBD0035E: In {0} wurde kein Terminal gefunden. ''{1}''." }, //$NON-NLS-1$
    { "Deployment.NotSerializable", "CWWBD0038E: Die Klasse {0} ist nicht serialisierbar." }, //$NON-NLS-1$
    { "Deployment.ParserError", "CWWBD0002E: Falsches oder ung\u00fcltiges FDML-Format: Zeile: {0} Spalte: {1}." }, //$NON-NLS-1$
    { "Deployment.ParserWarning", "CWWBD0001W: Falsches oder ung\u00fcltiges FDML-Format: Zeile: {0} Spalte: {1}." }, //$NON-NLS-1$
    { "Deployment.PartnerLinkNotFound", "CWWBD0344E: Die Prozessschablone ''{0}'' besitzt keine Partnerverbindung mit dem Namen ''{1}''." }, //$NON-NLS-1$
    { "Deployment.PluginTypeMissing", "CWWBD0022E: In ''{0}'' fehlt der Plug-in-Typ." }, //$NON-NLS-1$
    { "Deployment.PluginValueMissing", "CWWBD0023E: In ''{0}'' fehlt der Plug-in-Wert." }, //$NON-NLS-1$
    { "Deployment.ProcessDescriptorMissing", //$NON-NLS-1$
        "CWWBD0056I: Das Prozessmodell \"{0}\", das ab \"{1}\" g\u00fcltig ist, wurde nicht implementiert, weil es in der Datei ibm-flow.xmi nicht gefunden wurde." }, //$NON-NLS-1$
    { "Deployment.ProcessModelNotFound", "CWWBD0026E: Das Prozessmodell ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.ProcessNotFound", //$NON-NLS-1$
        "CWWBD0057E: Das Prozessmodell \"{0}\", das ab \"{1}\" g\u00fcltig und in der Datei ibm-process.xmi definiert ist, wurde in der FAR-Datei nicht gefunden." }, //$NON-NLS-1$
    { "Deployment.ProcessNotInterruptable", "CWWBD0053E: Synchrone Prozesse d\u00fcrfen keine Empfangsereignisse oder Personalaktivit\u00e4ten enthalten." }, //$NON-NLS-1$
    { "Deployment.ProcessUnknownKind", //$NON-NLS-1$
        "CWWBD0063E: F\u00fcr das Prozessmodell \"{0}\" ist weder canRunSynchronous noch canRunInterrupted gesetzt." }, //$NON-NLS-1$
    { "Deployment.Redeploy", //$NON-NLS-1$
        "CWWBD0051I: Das Prozessmodell oder die Implementierung ''{0}'' g\u00fcltig ab ''{1}'' wird erneut implementiert." }, //$NON-NLS-1$
    { "Deployment.RunAsMicroflowNotPossible", //$NON-NLS-1$
        "CWWBD0061E: Ein Prozessmodell, das als nicht unterbrechbarer Prozess definiert ist, darf keine Ereignisse oder Personalaktivit\u00e4ten enthalten." }, //$NON-NLS-1$
    { "Deployment.ServiceNotFound", "CWWBD0343E: Die Prozessschablone ''{0}'' besitzt keinen Service mit dem Namen ''{1}''." }, //$NON-NLS-1$
    { "Deployment.SourceNotFound", "CWWBD0010E: Die Quellenaktivit\u00e4t  ''{1}'' wurde nicht im Prozessmodell ''{0}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.SourceTerminalNotFound", //$NON-NLS-1$
        "CWWBD0012E: Das Quellenterminal ''{1}'' wurde nicht in Aktivit\u00e4t ''{2}'' und Prozessmodell ''{0}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.SubProcessMissing", "CWWBD0025E: Die Unterprozessimplementierung der Aktivit\u00e4t ''{0}'' fehlt." }, //$NON-NLS-1$
    { "Deployment.SubProcessNotFound", "CWWBD0036E: Der Unterprozess {0} kann nicht gefunden werden." }, //$NON-NLS-1$
    { "Deployment.Summary", "CWWBD0018I: ''{0}'' wurde erfolgreich implementiert." }, //$NON-NLS-1$
    { "Deployment.SummaryFailure", "CWWBD0017I: ''{0}'' wurde gepr\u00fcft und es wurden Fehler festgestellt: {1} Warnung(en), {2} Fehler." }, //$NON-NLS-1$
    { "Deployment.SummarySuccess", "CWWBD0016I: ''{0}'' wurde erfolgreich gepr\u00fcft: {1} Warnung(en), {2} Fehler." }, //$NON-NLS-1$
    { "Deployment.TargetActivityNotFound", //$NON-NLS-1$
        "CWWBD0047E: Die Aktivit\u00e4t ''{1}'' im Prozessmodell ''{0}'' ist in einer Ereigniszuordnung angegeben, jedoch nicht vorhanden." }, //$NON-NLS-1$
    { "Deployment.TargetEventNotFound", //$NON-NLS-1$
        "CWWBD0048E: Das Ereignis ''{1}'' im Prozessmodell ''{0}'' ist als Ziel in einer Ereigniszuordnung angegeben, jedoch nicht vorhanden." }, //$NON-NLS-1$
    { "Deployment.TargetNotFound", //$NON-NLS-1$
        "CWWBD0011E: Die Zielaktivit\u00e4t ''{1}'' wurde nicht im Prozessmodell ''{0}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.TargetTerminalNotFound", //$NON-NLS-1$
        "CWWBD0013E: Das Zielterminal ''{1}'' wurde nicht in Aktivit\u00e4t ''{2}'' und Prozessmodell ''{0}'' gefunden." }, //$NON-NLS-1$
    { "Deployment.TransientNotPossible", "CWWBD0049E: Das Prozessmodell ''{0}'' kann nicht transient implementiert werden, weil es Elemente enth\u00e4lt, die Persistenz erfordern." }, //$NON-NLS-1$
    { "Deployment.UnexpectedFaultTerminal", "CWWBD0043E: Die leere Aktivit\u00e4t ''{0}'' definiert ein Fehlerterminal." }, //$NON-NLS-1$
    { "Deployment.UserInput", "CWWBD0044E: Die Benutzereingabe kann nicht implementiert werden." }, //$NON-NLS-1$
    { "Deployment.VariableNotReachable", "CWWBD0015W: Die Variable ''{1}'' im Prozessmodell ''{0}'' ist nicht aktualisiert." }, //$NON-NLS-1$
    { "Deployment.VerifyNotPossible", //$NON-NLS-1$
        "CWWBD0021E: Die FDML kann nicht gepr\u00fcft werden, weil die G\u00fcltigkeitspr\u00fcfung nicht aktiviert ist." }, //$NON-NLS-1$
    { "Deployment.WrongDeployMode", "CWWBD0045E: Das Element ''{0}'' kann nicht transient implementiert werden." }, //$NON-NLS-1$
    { "Deployment.WrongMessageType", "CWWBD0042E: Die Ein- und Ausgabenachrichten der leeren Aktivit\u00e4t ''{0}'' stimmen vom Typ her nicht \u00fcberein." }, //$NON-NLS-1$
    { "Deployment.WrongReceiveEvent", "CWWBD0052E: Empfangsereignisse d\u00fcrfen keine Endebedingungen oder Schleifen enthalten." }, //$NON-NLS-1$

    { "Engine.ActivityCorrelationHandlingFailure", //$NON-NLS-1$
        "CWWBE0152E: Ein Fehler trat auf, als die Aktivit\u00e4t ''{0}'' im Prozess ''{1}'' ihre Korrelationsgruppen verarbeitete." }, //$NON-NLS-1$
    { "Engine.ActivityDoesNotExist", //$NON-NLS-1$
        "CWWBE0096E: Die Aktivit\u00e4tsinstanz ''{0}'' ist nicht vorhanden. M\u00f6glicherweise wurde sie gel\u00f6scht." }, //$NON-NLS-1$
    { "Engine.ActivityNotAuthorized", //$NON-NLS-1$
        "CWWBE0134E: Der Benutzer ''{0}'' ist nicht berechtigt, die angeforderte Aktion ''{1}'' f\u00fcr die in der Prozessschablone ''{3}'' definierte Aktivit\u00e4t ''{2}'' auszuf\u00fchren." }, //$NON-NLS-1$
    { "Engine.ActivityStopped", "CWWBE0057I: Die Aktivit\u00e4t ''{0}'' des Prozesses ''{1}'' wurde aufgrund eines Fehlers gestoppt, der nicht behandelt werden konnte." }, //$NON-NLS-1$
    { "Engine.ActivityWrongKind", //$NON-NLS-1$
        "CWWBE0131E: Die Art ''{0}'' der Aktivit\u00e4t ''{1}'', die in der Prozessschablone ''{2}'' definiert ist, l\u00e4sst die Ausf\u00fchrung der angeforderten Aktion ''{3}'' nicht zu." }, //$NON-NLS-1$
    { "Engine.ActivityWrongState", //$NON-NLS-1$
        "CWWBE0125E: Der Status ''{0}'' der Aktivit\u00e4tsinstanz ''{1}'' in der Prozessschablone ''{2}'' l\u00e4sst die Ausf\u00fchrung der angeforderten Aktion ''{3}'' nicht zu." }, //$NON-NLS-1$
    { "Engine.AdministratorCannotBeResolved", "CWWBE0035E: F\u00fcr den Prozess ''{0}'' kann kein Administrator ermittelt werden." }, //$NON-NLS-1$
    { "Engine.AmbiguousActivity", "CWWBE0138E: Der Name ''{0}'' ist keine eindeutige Angabe f\u00fcr eine Aktivit\u00e4t im Prozessmodell ''{1}''." }, //$NON-NLS-1$
    { "Engine.AmbiguousPropertyDefinition", "CWWBE0112E: Das Merkmal ''{0}'' wurde mehrfach definiert." }, //$NON-NLS-1$
    { "Engine.ApiObserverPreEventVeto", //$NON-NLS-1$
        "CWWBE0028E: Das Plug-in f\u00fcr API-\u00dcberwachung ''{0}'' erlaubt nicht die Ausf\u00fchrung der API-Funktion ''{1}'' f\u00fcr Entit\u00e4t ''{2}''." }, //$NON-NLS-1$
    { "Engine.ApplicationFaultException", "CWWBE0061E: Die Aktivit\u00e4t ''{1}'' hat den Fehler ''{0}'' ausgel\u00f6st." }, //$NON-NLS-1$
    { "Engine.AssignmentFailureException", //$NON-NLS-1$
        "CWWBE0085E: Bei der Zuweisung der Variable oder Partnerverbindung ''{0}'' in Aktivit\u00e4t ''{1}'' wurden inkompatible Typen gefunden." }, //$NON-NLS-1$
    { "Engine.AuthorizationPlugin", "CWWBE0034E: Im Autorisierungs-Plug-in ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.BaseClassNotFound", //$NON-NLS-1$
        "CWWBE0106E: Die Prozessbasisklasse des Prozesses ''{0}'' kann nicht geladen werden." }, //$NON-NLS-1$
    { "Engine.CScopeNotFound", "CWWBE0104E: Von der Transaktion konnte kein CScope abgerufen werden." }, //$NON-NLS-1$
    { "Engine.CalendarNotFound", "CWWBE0051E: Der Kalender ''{0}'' kann nicht gefunden werden." }, //$NON-NLS-1$
    { "Engine.CannotCreateWorkItem", "CWWBE0026E: Beim Erstellen eines Arbeitselements ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.CannotDeleteProcess", //$NON-NLS-1$
        "CWWBE0029E: Der Prozess ''{0}'' kann nicht gel\u00f6scht werden, weil er ein Unterprozess des Prozesses ''{1}'' ist." }, //$NON-NLS-1$
    { "Engine.CannotDeserializeReplyContext", //$NON-NLS-1$
        "CWWBE0091E: Eine ReplyContext-Instanz f\u00fcr Prozess ''{0}'' kann nicht entserialisiert werden." }, //$NON-NLS-1$
    { "Engine.CannotInitializePlugin", "CWWBE0005E: Bei der Erstellung eines Plug-ins ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.CannotInitializeVariable", "CWWBE0025E: Bei der Initialisierung der Variable ''{0}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.CannotInitializeWorkItemManager", //$NON-NLS-1$
        "CWWBE0030E: Bei der Initialisierung des Work Item Managers ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.CannotOpenCompensationSphere", //$NON-NLS-1$
        "CWWBE0047E: Der Kompensationsrahmen f\u00fcr den Prozess ''{0}'' konnte nicht ge\u00f6ffnet werden." }, //$NON-NLS-1$
    { "Engine.CannotResolveEndpoint", //$NON-NLS-1$
        "CWWBE0141E: Der Endpunkt f\u00fcr den Porttyp ''{0}'', der durch die Prozessschablone  ''{1}'' implementiert wird, kann nicht aufgel\u00f6st werden." }, //$NON-NLS-1$
    { "Engine.CannotResolvePartnerLink", "CWWBE0062E: Die Partnerverbindung ''{0}'' kann nicht aufgel\u00f6st werden." }, //$NON-NLS-1$
    { "Engine.CannotResolveReplacementString", "CWWBE0151I: Der Ersetzungsausdruck ''{0}'' im Prozess ''{1}'' wird nicht in einen einfachen Typ aufgel\u00f6st." }, //$NON-NLS-1$
    { "Engine.CannotRunInAtomicSphere", "CWWBE0020E: Das Prozessmodell ''{0}'' kann nicht in einem unteilbaren Bereich ausgef\u00fchrt werden." }, //$NON-NLS-1$
    { "Engine.CannotRunInterruptible", "CWWBE0015E: Das Prozessmodell ''{0}'' ist nicht f\u00fcr eine Ausf\u00fchrung mit Unterbrechungen konfiguriert." }, //$NON-NLS-1$
    { "Engine.CannotRunSynchronous", "CWWBE0014E: Das Prozessmodell ''{0}'' ist nicht f\u00fcr eine synchrone Ausf\u00fchrung konfiguriert." }, //$NON-NLS-1$
    { "Engine.CannotUnwrapReplyContext", "CWWBE0055E: Es wurde eine ReplyContext-Instanz empfangen, die nicht automatisch konvertiert werden kann." }, //$NON-NLS-1$
    { "Engine.CompensationNotSupported", "CWWBE0056E: F\u00fcr synchrone Prozesse wird die Kompensation nicht unterst\u00fctzt." }, //$NON-NLS-1$
    { "Engine.CompensationOperation", //$NON-NLS-1$
        "CWWBE0108E: Bei der Verarbeitung ist in der Kompensationsfunktion ein unerwarteter Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.CompensationSphereNotCompleted", //$NON-NLS-1$
        "CWWBE0045E: Der Kompensationsrahmen f\u00fcr den Prozess ''{0}'' konnte nicht beendet werden." }, //$NON-NLS-1$
    { "Engine.CompensationSphereRequired", //$NON-NLS-1$
        "CWWBE0044E: Es ist ein Kompensationsrahmen erforderlich, jedoch kein solcher ge\u00f6ffnet." }, //$NON-NLS-1$
    { "Engine.CompensationSphereStateUnknown", //$NON-NLS-1$
        "CWWBE0046E: Es ist nicht bekannt, ob der Kompensationsrahmen f\u00fcr den Prozess ''{0}'' beendet ist." }, //$NON-NLS-1$
    { "Engine.CompletionConditionFailure", //$NON-NLS-1$
        "CWWBE0143E: Die Abschlussbedingung der Aktivit\u00e4t ''{0}'' mit dem Typ ''forEach'' kann in keinem Fall ''true'' sein." }, //$NON-NLS-1$
    { "Engine.ConditionEvaluation", //$NON-NLS-1$
        "CWWBE0089E: Bei der Auswertung einer der Aktivit\u00e4t ''{0}'' zugeordneten Bedingung ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.ConditionEvaluationFailed", //$NON-NLS-1$
        "CWWBE0172E: Bei der Navigation der Aktivit\u00e4t ''{0}'' ist die Auswertung einer Bedingung fehlgeschlagen. Ausf\u00fchrliche Angaben finden Sie in den verschachtelten Ausnahmebedingungen." }, //$NON-NLS-1$
    { "Engine.ConflictingProcess", //$NON-NLS-1$
        "CWWBE0156E: Es kann keine neue Prozessinstanz erstellt werden, da der Korrelationswert in Konflikt mit der Prozessinstanz ''{0}'' steht." }, //$NON-NLS-1$
    { "Engine.ConflictingReceive1Exception", //$NON-NLS-1$
        "CWWBE0121E: Die Aktivit\u00e4t ''{0}'' und der mit der Aktivit\u00e4t ''{1}'' gestartete Ereignishandler k\u00f6nnen nicht gleichzeitig aktiviert werden." }, //$NON-NLS-1$
    { "Engine.ConflictingReceive2Exception", //$NON-NLS-1$
        "CWWBE0122E: Der Ereignishandler mit der Startaktivit\u00e4t ''{0}'' und die Aktivit\u00e4t ''{1}'' k\u00f6nnen nicht gleichzeitig aktiviert werden." }, //$NON-NLS-1$
    { "Engine.ConflictingReceive3Exception", //$NON-NLS-1$
        "CWWBE0123E: Die mit der Aktivit\u00e4t ''{0}'' und der Aktivit\u00e4t ''{1}'' gestarteten Ereignishandler k\u00f6nnen nicht gleichzeitig aktiviert werden." }, //$NON-NLS-1$
    { "Engine.ConflictingReceiveException", //$NON-NLS-1$
        "CWWBE0065E: Die Aktivit\u00e4t ''{0}'' und die Aktivit\u00e4t ''{1}'' k\u00f6nnen nicht gleichzeitig aktiviert werden." }, //$NON-NLS-1$
    { "Engine.ConflictingRequestException", //$NON-NLS-1$
        "CWWBE0066E: Es wurde eine bidirektioniale Anforderung f\u00fcr Porttyp ''{0}'' und Operation ''{1}'' empfangen, jedoch wird bereits eine kollidierende Anforderung f\u00fcr diesen Porttyp und diese Operation verarbeitet." }, //$NON-NLS-1$
    { "Engine.ContainerAppNotReachable", "CWWBE0159W: Business Flow Manager (BFM) ist nicht erreichbar." }, //$NON-NLS-1$
    { "Engine.CopyDataObject", //$NON-NLS-1$
        "CWWBE0117E: Beim Kopieren eines Datenobjekts mit dem Namespace ''{0}'' und dem lokalen Namen ''{1}'' ist ein unerwarteter Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.CorrelationViolationException", "CWWBE0074E: Korrelationsverletzung in Aktivit\u00e4t ''{0}'' f\u00fcr Korrelationsgruppe ''{1}''" }, //$NON-NLS-1$
    { "Engine.CreateDataObject", //$NON-NLS-1$
        "CWWBE0116E: Beim Erstellen eines Datenobjekts mit dem Namespace ''{0}'' und dem lokalen Namen ''{1}'' ist ein unerwarteter Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.CreateServiceReference", //$NON-NLS-1$
        "CWWBE0157E: Die Erstellung einer Servicereferenz ist fehlgeschlagen, weil die komplexe XSD-Typendefinition 'ServiceRefType' nicht gefunden wurde." }, //$NON-NLS-1$
    { "Engine.CustomAttributeAccessViolation", "CWWBE0042E: Ein schreibgesch\u00fctztes angepasstes Attribut kann nicht aktualisiert werden." }, //$NON-NLS-1$
    { "Engine.DataMapping", "CWWBE0006E: Bei der Datenzuordnung ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.DataPlugin", "CWWBE0031E: Bei einem Daten-Plug-in ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.DuplicateAwaitedEvent", //$NON-NLS-1$
        "CWWBE0038E: Das erwartete Ereignis ''{0}'' f\u00fcr die Prozessinstanz mit der ID (PIID) ''{1}'' ist doppelt vorhanden." }, //$NON-NLS-1$
    { "Engine.DurationFormat", "CWWBE0050E: ''{0}'' ist ein falsches Format f\u00fcr die Dauer." }, //$NON-NLS-1$
    { "Engine.EnforceRollback", //$NON-NLS-1$
        "CWWBE0171E: Bei der Navigation eines Prozesses ist ein Fehler in der Infrastruktur aufgetreten, der zu einem Rollback der Transaktion gef\u00fchrt hat. Ausf\u00fchrliche Angaben finden Sie in den verschachtelten Ausnahmebedingungen." }, //$NON-NLS-1$
    { "Engine.ErrorInDescriptionResolution", "CWWBE0058I: Die Beschreibung der folgenden Aktivit\u00e4ts- oder Prozessinstanz kann nicht aufgel\u00f6st werden: ''{0}''." }, //$NON-NLS-1$
    { "Engine.EventHandlerCorrelationHandlingFailure", //$NON-NLS-1$
        "CWWBE0153E: Ein Fehler trat auf, als ein Ereignishandler mit der Startaktivit\u00e4t ''{0}'' im Prozess ''{1}'' seine Korrelationsgruppen verarbeitete." }, //$NON-NLS-1$
    { "Engine.EventNotKnown", "CWWBE0037E: Unbekanntes Ereignis." }, //$NON-NLS-1$
    { "Engine.EverybodyWorkItem", //$NON-NLS-1$
        "CWWBE0092E: Das \u00dcbertragen, L\u00f6schen und Erstellen weiterer Arbeitselemente wird nicht unterst\u00fctzt, wenn die Zust\u00e4ndigkeit f\u00fcr ein Arbeitselement f\u00fcr dieses Objekt mit 'Alle' definiert ist." }, //$NON-NLS-1$
    { "Engine.ExitConditionEvaluation", "CWWBE0009E: Bei der Auswertung einer Endebedingung ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.ExitConditionFailed", "CWWBE0036E: Die Endebedingung f\u00fcr die Aktivit\u00e4t ''{0}'' ist nicht erf\u00fcllt." }, //$NON-NLS-1$
    { "Engine.FaultHasBeenNavigated", "CWWBE0019E: Das Fehlerterminal ''{0}'' auf Prozess ''{1}'' wurde navigiert." }, //$NON-NLS-1$
    { "Engine.FaultReplyException", //$NON-NLS-1$
        "CWWBE0073E: Die reply-Aktivit\u00e4t ''{0}'' wurde f\u00fcr Porttyp ''{1}'' und Operation ''{2}'' ausgef\u00fchrt und hat den Fehler ''{3}'' zur\u00fcckgegeben." }, //$NON-NLS-1$
    { "Engine.FaultTerminalMessageIsNull", "CWWBE0023E: Das Nachrichtenobjekt des Fehlerterminals ist leer." }, //$NON-NLS-1$
    { "Engine.FaultTerminalNotConnected", //$NON-NLS-1$
        "CWWBE0017E: Es ist keine abgehende Steuerverbindung vom Fehlerterminal ''{0}'' der Aktivit\u00e4t ''{1}'' angegeben." }, //$NON-NLS-1$
    { "Engine.ForEachExpressionEvaluation", //$NON-NLS-1$
        "CWWBE0155E: Bei der Auswertung eines forEach-Ausdrucks f\u00fcr die Aktivit\u00e4t ''{0}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.ForcedTerminationException", "CWWBE0060E: Das Beenden der Geltungsbereichsinstanz ''{0}'' wurde erzwungen." }, //$NON-NLS-1$
    { "Engine.GenericError", "CWWBE0100E: Fehler in Steuerkomponente: ''{0}''. Fehlerparameter: {1}." }, //$NON-NLS-1$
    { "Engine.GetType", //$NON-NLS-1$
        "CWWBE0115E: Beim Aufl\u00f6sen eines komplexen Typs oder Elements mit dem Namespace ''{0}'' und dem lokalen Namen ''{1}'' ist ein unerwarteter Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.ImplQualTranMustBeGlobal", "CWWBE0161E: Die entsprechende Prozesskomponentendatei des aktuellen Prozesses muss das Implementierungsqualifikationsmerkmal transaction mit dem Wert 'global' enthalten." }, //$NON-NLS-1$
    { "Engine.ImplementationDoesNotExist", "CWWBE0041E: Die Implementierung ''{0}'' kann nicht ausgef\u00fchrt werden." }, //$NON-NLS-1$
    { "Engine.ImplementationInvocation", "CWWBE0003E: Beim Aufrufen der Aktivit\u00e4tsimplementierung ''{0}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.IncompatibleTypes", "CWWBE0088E: Bei der Zuordnung zu Abschnitt ''{0}'' wurde ein inkompatibles Objekt gefunden." }, //$NON-NLS-1$
    { "Engine.IncompleteUserInput", "CWWBE0032E: Die Aktivit\u00e4t ''{0}'' kann nicht beendet werden, da die Benutzereingabe unvollst\u00e4ndig ist." }, //$NON-NLS-1$
    { "Engine.InstanceLocationFailure", //$NON-NLS-1$
        "CWWBE0154E: Ein Fehler trat auf, als eine Instanz des Prozesses ''{0}'' nach dem Porttyp ''{1}'' und der Operation ''{2}'' durchsucht wurde." }, //$NON-NLS-1$
    { "Engine.InvalidBranchCondition", //$NON-NLS-1$
        "CWWBE0142E: Der Integerwert, der in der Abschlussbedingung der Aktivit\u00e4t ''{0}'' mit dem Typ ''forEach'' verwendet wird, ist gr\u00f6\u00dfer als die Anzahl der Iterationen." }, //$NON-NLS-1$
    { "Engine.InvalidCompensationSphereDescriptor", //$NON-NLS-1$
        "CWWBE0086E: Der Deskriptor f\u00fcr den Kompensationsrahmen f\u00fcr Prozess ''{0}'' ist f\u00fcr die angegebene Unterprozesshierarchie nicht g\u00fcltig." }, //$NON-NLS-1$
    { "Engine.InvalidDuration", "CWWBE0083E: Die f\u00fcr die Aktivit\u00e4t ''{0}'' angegebene Dauer ist ung\u00fcltig." }, //$NON-NLS-1$
    { "Engine.InvalidDurationInEventHandler", //$NON-NLS-1$
        "CWWBE0111E: Die in einem onAlarm-Ereignishandler f\u00fcr Ausdruck ''{0}'' angegebene Dauer ist ung\u00fcltig." }, //$NON-NLS-1$
    { "Engine.InvalidExpressionValue", //$NON-NLS-1$
        "CWWBE0137E: In der Aktivit\u00e4t ''{0}'' trat w\u00e4hrend der Auswertung des XPath-Ausdrucks ''{1}'' ein Fehler auf." }, //$NON-NLS-1$
    { "Engine.InvalidFaultTerminal", //$NON-NLS-1$
        "CWWBE0024E: Das Fehlerterminal ''{0}'' ist nicht f\u00fcr Aktivit\u00e4t ''{1}'' vorhanden." }, //$NON-NLS-1$
    { "Engine.InvalidNamespaceURI", "CWWBE0082E: Der Namespace-URI von Fehler ''{0}'' ist nicht im Prozess definiert." }, //$NON-NLS-1$
    { "Engine.InvalidPartnerLinkDefinition", "CWWBE0063E: Die Partnerverbindung ''{0}'' ist nicht g\u00fcltig." }, //$NON-NLS-1$
    { "Engine.InvalidReplacementVariable", "CWWBE0059I: Die folgende Ersetzungsvariable in der Beschreibung einer Aktivit\u00e4t oder eines Prozesses kann nicht aufgel\u00f6st werden, weil sie nicht die erforderliche Syntax <Variablenname>.<Abschnitt>[<Ausdruck>] hat: ''{0}''" }, //$NON-NLS-1$
    { "Engine.InvalidReplyException", //$NON-NLS-1$
        "CWWBE0080E: Es wurde zur reply-Aktivit\u00e4t ''{0}'' navigiert, aber es stand keine Anforderung f\u00fcr Porttyp ''{1}'' und Operation ''{2}'' an." }, //$NON-NLS-1$
    { "Engine.JavaExecutionFailed", //$NON-NLS-1$
        "CWWBE0170E: W\u00e4hrend der Ausf\u00fchrung von Java-Code hat das folgende Problem zu einem nicht behandelten Fehler gef\u00fchrt. Details: \n''{0}''" }, //$NON-NLS-1$
    { "Engine.JmsApiContext", "CWWBE0081E: Der Zugriff auf den Kontext der JMS-API ist nicht m\u00f6glich." }, //$NON-NLS-1$
    { "Engine.JoinConditionEvaluation", //$NON-NLS-1$
        "CWWBE0077E: Bei der Auswertung der Bedingung ''join'' der Aktivit\u00e4t ''{0}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.JoinConditionFailed", //$NON-NLS-1$
        "CWWBE0169E: Die Auswertung der Bedingung ''join'' der Aktivit\u00e4t ''{0}'' ist fehlgeschlagen. Ausf\u00fchrliche Angaben finden Sie in den verschachtelten Ausnahmebedingungen." }, //$NON-NLS-1$
    { "Engine.JoinFailureException", "CWWBE0064E: Die Bedingung ''join'' der Aktivit\u00e4t ''{0}'' ist nicht erf\u00fcllt." }, //$NON-NLS-1$
    { "Engine.LastAdminWorkItem", //$NON-NLS-1$
        "CWWBE0093E: Dies ist das letzte Arbeitselement des Administrators und kann nicht gel\u00f6scht werden." }, //$NON-NLS-1$
    { "Engine.LinkConditionEvaluation", //$NON-NLS-1$
        "CWWBE0078E: Bei der Auswertung der \u00dcbergangsbedingung der Verbindung ''{0}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.LookupBusinessFlowManagerHomeFailed", "CWWBE0166E: Das EJB-Lookup f\u00fcr die Schnittstelle BusinessFlowManagerHome ist fehlgeschlagen." }, //$NON-NLS-1$
    { "Engine.LookupProcessBean", //$NON-NLS-1$
        "CWWBE0084E: EJB-Lookup f\u00fcr JNDI-Namen ''{0}'' in Anwendung ''{1}'' fehlgeschlagen. Die EJB stellt die Prozessschablone ''{2}'' dar." }, //$NON-NLS-1$
    { "Engine.LoopConditionEvaluation", "CWWBE0008E: Bei der Auswertung einer Schleifenbedingung ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.LoopDefaultMapping", "CWWBE0011E: Bei der Standardschleifenzuordnung einer While-do-Schleife ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.LoopMapping", "CWWBE0010E: Beim Zuordnen von Schleifendaten ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.LoopingRecoveryHandler", //$NON-NLS-1$
        "CWWBE0158W: Der Wiederherstellungshandler hat {0} Schleifendurchl\u00e4ufe mit PIID = {1}, ATID = {2}, EHIID = {3}, FEIID = {4} ausgef\u00fchrt." }, //$NON-NLS-1$
    { "Engine.MaxNumberLoopIterationsExceeded", "CWWBE0016E: F\u00fcr die Aktivit\u00e4t ''{0}'' ist die angegebene maximale Anzahl Schleifenwiederholungen erreicht." }, //$NON-NLS-1$
    { "Engine.MaxNumberRetryExceeded", "CWWBE0004E: Die angegebene maximale Anzahl Wiederholungen f\u00fcr die Aktivit\u00e4t ''{0}'' ist erreicht." }, //$NON-NLS-1$
    { "Engine.MissingReceiveException", //$NON-NLS-1$
        "CWWBE0072E: Es wurde eine Anforderung f\u00fcr Porttyp ''{0}'' und Operation ''{1}'' akzeptiert, ohne dass sich eine receive- oder pick-Aktivit\u00e4t im Wartestatus befindet. Der Prozess wurde beendet, bevor eine receive- oder pick-Aktivit\u00e4t aktiviert wurde, die die Anforderung h\u00e4tte akzeptieren k\u00f6nnen." }, //$NON-NLS-1$
    { "Engine.MissingReplyException", //$NON-NLS-1$
        "CWWBE0071E: Eine bidirektionale Anforderung f\u00fcr Porttyp ''{0}'' und Operation ''{1}'' wurde von der Aktivit\u00e4t ''{2}'' akzeptiert. Der Prozess wurde beendet, bevor eine entsprechende reply-Aktivit\u00e4t ausgef\u00fchrt werden konnte." }, //$NON-NLS-1$
    { "Engine.NoInitialReceive", //$NON-NLS-1$
        "CWWBE0090E: Es wurde versucht, eine Prozessinstanz f\u00fcr Schablone ''{0}'' zu starten, aber die erste in diesem Prozess aufgerufene Aktivit\u00e4t war keine receive- oder pick-Aktivit\u00e4t. Deshalb kann die Prozessinstanz nicht erstellt werden." }, //$NON-NLS-1$
    { "Engine.NoServiceRefType", "CWWBE0109E: Das angegebene Objekt hat nicht den Typ 'ServiceRefType'." }, //$NON-NLS-1$
    { "Engine.NotAuthorized", "CWWBE0027E: F\u00fcr die angeforderte Aktion liegt keine Berechtigung vor." }, //$NON-NLS-1$
    { "Engine.NullMessage", "CWWBE0113E: F\u00fcr die Operation ''{0}'' wurde eine inhaltlose Nachrichteninstanz (null) \u00fcbergeben." }, //$NON-NLS-1$
    { "Engine.Observer.UnknownEvent", "CWWBE0018E: Unbekanntes Ereignis f\u00fcr Datenbankpr\u00fcfung: {0}." }, //$NON-NLS-1$
    { "Engine.PIIDMissmatchForEPR", //$NON-NLS-1$
        "CWWBE0150E: Die PIID ''{0}'', die in der Endpunktreferenz \u00fcbergeben wurde, und die PIID ''{1}'' in der Datenbank stimmen nicht \u00fcberein." }, //$NON-NLS-1$
    { "Engine.ParameterNull", "CWWBE0053E: Der verbindliche Parameter ''{0}'' darf in ''{1}'' nicht null sein." }, //$NON-NLS-1$
    { "Engine.ParentProcessContext", "CWWBE0075E: Der Zugriff auf den Kontext des \u00fcbergeordneten Prozesses ist nicht m\u00f6glich." }, //$NON-NLS-1$
    { "Engine.ProcessCompensated", "CWWBE0048E: Der Prozess ''{0}'' wurde kompensiert." }, //$NON-NLS-1$
    { "Engine.ProcessDoesNotExist", "CWWBE0095E: Die Prozessinstanz ''{0}'' ist nicht vorhanden. M\u00f6glicherweise wurde sie gel\u00f6scht." }, //$NON-NLS-1$
    { "Engine.ProcessInstanceNameNotUnique", "CWWBE0039E: Der Name der Prozessinstanz ''{0}'' ist nicht eindeutig." }, //$NON-NLS-1$
    { "Engine.ProcessModelDoesNotExist", "CWWBE0000E: Aus dem Modell ''{0}'' kann kein Prozess erstellt werden." }, //$NON-NLS-1$
    { "Engine.ProcessModelStopped", "CWWBE0043E: Das Prozessmodell ''{0}'' wurde gestoppt." }, //$NON-NLS-1$
    { "Engine.ProcessNotAuthorized", //$NON-NLS-1$
        "CWWBE0133E: Der Benutzer ''{0}'' ist nicht berechtigt, die angeforderte Aktion ''{1}'' f\u00fcr den Prozess ''{2}'' auszuf\u00fchren." }, //$NON-NLS-1$
    { "Engine.ProcessReaderWorkItem", //$NON-NLS-1$
        "CWWBE0094E: Dieses Arbeitselement kann nicht \u00fcbertragen oder gel\u00f6scht werden, weil noch ein Arbeitselement zum Lesen des Prozesses f\u00fcr dieselbe Benutzer-ID vorhanden ist." }, //$NON-NLS-1$
    { "Engine.ProcessStarterDeleted", //$NON-NLS-1$
        "CWWBE0087E: Die Navigation des Prozesses ''{0}'' kann nicht fortgesetzt werden, weil der Prozessstarter ''{1}'' gel\u00f6scht wurde." }, //$NON-NLS-1$
    { "Engine.ProcessWrongBuildVersion", //$NON-NLS-1$
        "CWWBE0130E: Die Ausf\u00fchrung der angeforderten Aktion ''{0}'' ist f\u00fcr Prozess ''{1}'' nicht zul\u00e4ssig. Die Aktion kann nur f\u00fcr Prozesse ausgef\u00fchrt werden, die mit Version ''{2}'' oder sp\u00e4ter erstellt wurden." }, //$NON-NLS-1$
    { "Engine.ProcessWrongKind", //$NON-NLS-1$
        "CWWBE0132E: Die angeforderte Aktion ''{0}'' ist f\u00fcr Prozess ''{1}'' nicht zul\u00e4ssig. Diese Aktion ist nur f\u00fcr Prozesse h\u00f6chster Ebene zul\u00e4ssig." }, //$NON-NLS-1$
    { "Engine.ProcessWrongState", //$NON-NLS-1$
        "CWWBE0126E: Der Status ''{0}'' der Prozessinstanz ''{1}'' l\u00e4sst die Ausf\u00fchrung der angeforderten Aktion ''{2}'' nicht zu." }, //$NON-NLS-1$
    { "Engine.QueryPropertyResolution", //$NON-NLS-1$
        "CWWBE0144I: W\u00e4hrend der Aufl\u00f6sung des Abfragemerkmals ''{0}'' f\u00fcr die Variable ''{1}'' trat eine Ausnahmebedingung auf." }, //$NON-NLS-1$
    { "Engine.QuiesceModeEntered", //$NON-NLS-1$
        "CWWBE0097W: Business Process Choreographer wurde in den Wartemodus versetzt und die regul\u00e4re Verarbeitung wurde gestoppt." }, //$NON-NLS-1$
    { "Engine.QuiesceModeLeft", //$NON-NLS-1$
        "CWWBE0098I: Business Process Choreographer hat den Wartemodus verlassen und setzt die normale Verarbeitung fort." }, //$NON-NLS-1$
    { "Engine.RecoveryFailed", //$NON-NLS-1$
        "CWWBE0105E: Bei der Verarbeitung ist im Wiederherstellungshandler ein unerwarteter Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.RefQualDeliverAsyncAtMustBeCommit", //$NON-NLS-1$
        "CWWBE0160E: Die Referenz f\u00fcr den aktuellen Serviceaufruf in diesem Prozess erfordert das Referenzqualifikationsmerkmal 'Asynchronous Invocation' mit dem Wert 'commit'." }, //$NON-NLS-1$
    { "Engine.RepeatedCompensationException", "CWWBE0101E: Wiederholte Kompensation des Geltungsbereichs ''{0}'' in Prozess ''{1}'' ." }, //$NON-NLS-1$
    { "Engine.RequestRejected", //$NON-NLS-1$
        "CWWBE0147E: Eine eingehende Anforderung f\u00fcr die Operation ''{0}'' des Porttyps ''{1}'' wurde durch den Prozess ''{2}'' zur\u00fcckgewiesen, weil der Prozess keine Aktivit\u00e4t enth\u00e4lt, die diese Anforderung verarbeiten kann." }, //$NON-NLS-1$
    { "Engine.RollbackOnly", //$NON-NLS-1$
        "CWWBE0070E: Nach dem Aufruf der Aktivit\u00e4t ''{0}'' wurde das Flag ''rollback-only'' gesetzt." }, //$NON-NLS-1$
    { "Engine.Scheduler", "CWWBE0052E: Im Scheduler ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.SchedulerNotFound", "CWWBE0049E: Der WebSphere Scheduler Service konnte nicht gefunden werden." }, //$NON-NLS-1$
    { "Engine.SelectionFailureException", "CWWBE0069E: Bei der Auswahl des Objekts ''{0}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.ServiceNotAuthorized", //$NON-NLS-1$
        "CWWBE0135E: Der Benutzer ''{0}'' ist nicht berechtigt, die angeforderte Aktion ''{1}'' f\u00fcr den eingehenden Service ''{2}'' in Prozess ''{3}'' auszuf\u00fchren." }, //$NON-NLS-1$
    { "Engine.ServiceTerminated", "CWWBE0124E: Der von der Aktivit\u00e4t ''{0}'' aufgerufene Service wurde beendet." }, //$NON-NLS-1$
    { "Engine.SplitFailureException", //$NON-NLS-1$
        "CWWBE0136E: Die \u00dcbergabebedingungen aller abgehenden Verbindungen der Quellenaktivit\u00e4t ''{0}'' im Prozess ''{1}'' wurden mit dem Ergebnis ''false'' ausgewertet." }, //$NON-NLS-1$
    { "Engine.StateObserverEvent", //$NON-NLS-1$
        "CWWBE0013E: Bei der Bearbeitung des Ereignisses ''{0}'' im \u00dcberwachungs-Plug-in des Typs ''{1}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.SubProcessHasNoMatchingEvent", "CWWBE0040E: Der Unterprozess ''{0}'' enth\u00e4lt kein Ereignis, das mit ''{1}'' \u00fcbereinstimmt." }, //$NON-NLS-1$
    { "Engine.SwitchToJMSNavigation", //$NON-NLS-1$
        "CWWBE0164W: Business Process Choreographer schaltet auf JMS-basierte Navigation um, weil der WorkManager f\u00fcr die Navigation nicht gefunden wurde." }, //$NON-NLS-1$
    { "Engine.SwitchToJMSNavigationGenericReason", //$NON-NLS-1$
        "CWWBE0165W: Business Process Choreographer schaltet auf JMS-basierte Navigation um, weil das folgende Problem erkannt wurde: ''{0}''." }, //$NON-NLS-1$
    { "Engine.TaskActionNotAllowedOnActivity", //$NON-NLS-1$
        "CWWBE0127E: Die der Aktivit\u00e4t ''{0}'' zugeordnete Task in der Prozessschablone ''{1}'' l\u00e4sst die Ausf\u00fchrung der angeforderten Aktion nicht zu." }, //$NON-NLS-1$
    { "Engine.TaskActionNotAllowedOnEventHandler", //$NON-NLS-1$
        "CWWBE0129E: Die einem Ereignishandler im Bereich ''{0}'' zugeordnete Task in der Prozessschablone ''{1}'' l\u00e4sst die Ausf\u00fchrung der angeforderten Aktion nicht zu." }, //$NON-NLS-1$
    { "Engine.TaskActionNotAllowedOnProcess", "CWWBE0128E: Die dem Prozess ''{0}'' zugeordnete Task l\u00e4sst die Ausf\u00fchrung der angeforderten Aktion nicht zu." }, //$NON-NLS-1$
    { "Engine.TimeoutException", "CWWBE0067E: Die maximale Dauer der Aktivit\u00e4t ''{0}'' ist \u00fcberschritten." }, //$NON-NLS-1$
    { "Engine.TimeoutExpressionEvaluation", //$NON-NLS-1$
        "CWWBE0079E: Bei der Auswertung eines Zeitlimitausdrucks f\u00fcr die Aktivit\u00e4t ''{0}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.TimeoutExpressionEvaluationFailed", //$NON-NLS-1$
        "CWWBE0173E: Bei der Navigation der Aktivit\u00e4t ''{0}'' ist die Auswertung eines Zeitlimitausdrucks fehlgeschlagen. Ausf\u00fchrliche Angaben finden Sie in den verschachtelten Ausnahmebedingungen." }, //$NON-NLS-1$
    { "Engine.TimeoutExpressionEvaluationInEventHandler", //$NON-NLS-1$
        "CWWBE0110E: Bei der Auswertung eines Zeitlimitausdrucks f\u00fcr einen Ereignishandler ist ein Fehler aufgetreten. Ausdruck: ''{0}''." }, //$NON-NLS-1$
    { "Engine.TransitionConditionEvaluation", //$NON-NLS-1$
        "CWWBE0007E: Bei der Auswertung der \u00dcbergangsbedingung vom Quellenterminal ''{0}'' zum Zielterminal ''{1}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.TransitionConditionFailed", //$NON-NLS-1$
        "CWWBE0168E: Die Auswertung der \u00dcbergangsbedingung f\u00fcr eine Verbindung mit der Zielaktivit\u00e4t ''{0}'' ist fehlgeschlagen. Ausf\u00fchrliche Angaben finden Sie in den verschachtelten Ausnahmebedingungen." }, //$NON-NLS-1$
    { "Engine.UncaughtExceptionInActivity", "CWWBE0001E: Nicht abgefangene Ausnahmebedingung in Aktivit\u00e4t ''{0}''." }, //$NON-NLS-1$
    { "Engine.UncaughtExceptionInProcess", "CWWBE0002E: Nicht abgefangene Ausnahmebedingung in Prozess ''{0}''." }, //$NON-NLS-1$
    { "Engine.UncheckedBusinessFault", //$NON-NLS-1$
        "CWWBE0120E: Der von der Aktivit\u00e4t ''{0}'' aufgerufene Service hat den ungepr\u00fcften Business-Fehler ''{1}'' ausgel\u00f6st." }, //$NON-NLS-1$
    { "Engine.UndoInvocation", "CWWBE0076E: Beim Aufruf der Widerrufsaktion in Aktivit\u00e4t ''{0}'' ist ein Fehler aufgetreten." }, //$NON-NLS-1$
    { "Engine.UnexpectedSCAQualifier", //$NON-NLS-1$
        "CWWBE0140W: Der Prozess ''{0}'' ist ein Mikroprozess (nicht mit langer Laufzeit), der in einer anderen Transaktion oder Aktivit\u00e4tssitzung ausgef\u00fchrt wird, als in seinem Aufrufkontext angegeben ist." }, //$NON-NLS-1$
    { "Engine.UninitializedPartnerRoleException", //$NON-NLS-1$
        "CWWBE0114E: Der in der Aktivit\u00e4t ''{1}'' verwendete Partneraufgabenbereich der Partnerverbindung ''{0}'' wird nicht initialisiert." }, //$NON-NLS-1$
    { "Engine.UninitializedVariableException", //$NON-NLS-1$
        "CWWBE0068E: W\u00e4hrend der Prozessausf\u00fchrung hat die Aktivit\u00e4t ''{0}'' versucht, auf einen nicht initialisierten Abschnitt in der Variable ''{1}'' zuzugreifen." }, //$NON-NLS-1$
    { "Engine.UnknownActivity", "CWWBE0139E: Es gibt keine Aktivit\u00e4t namens ''{0}'' im Prozessmodell ''{1}''." }, //$NON-NLS-1$
    { "Engine.UnknownInboundOperation", //$NON-NLS-1$
        "CWWBE0148E: Im Prozess ''{0}'' ist keine eingehende Aktivit\u00e4t definiert, die die Operation ''{1}'' und den Porttyp ''{2}'' akzeptieren kann." }, //$NON-NLS-1$
    { "Engine.UnknownNamespaceURI", //$NON-NLS-1$
        "CWWBE0145E: Der Namespace-URI des Porttyps ''{0}'' einer eingehenden Anforderung ist im Prozess ''{1}'' nicht definiert." }, //$NON-NLS-1$
    { "Engine.UnknownOperation", "CWWBE0146E: Die Operation ''{0}'' des Porttyps ''{1}'' ist im Prozess ''{2}'' nicht definiert." }, //$NON-NLS-1$
    { "Engine.UnsupportedCompensationSphereNesting", "CWWBE0107E: Der Kompensationsrahmen ist ung\u00fcltig." }, //$NON-NLS-1$
    { "Engine.UnsupportedJump", //$NON-NLS-1$
        "CWWBE0167E: Ein Wechsel von der Aktivit\u00e4t ''{0}'' zur Aktivit\u00e4t ''{1}'' wird nicht unterst\u00fctzt." }, //$NON-NLS-1$
    { "Engine.UseJMSNavigation", //$NON-NLS-1$
        "CWWBE0163I: Business Process Choreographer verwendet in Dauer-Business-Prozessen eine auf JMS basierende Navigation." }, //$NON-NLS-1$
    { "Engine.UseWMNavigation", //$NON-NLS-1$
        "CWWBE0162I: Business Process Choreographer verwendet in Dauer-Business-Prozessen eine auf WorkManager basierende Navigation." }, //$NON-NLS-1$
    { "Engine.UserCompensationScopeNotFound", //$NON-NLS-1$
        "CWWBE0103E: Der Benutzerkompensationsbereich f\u00fcr den JNDI-Namen ''{0}'' konnte nicht gefunden werden." }, //$NON-NLS-1$
    { "Engine.VariableDoesNotExist", "CWWBE0033E: Die Variable ''{0}'' ist nicht vorhanden." }, //$NON-NLS-1$
    { "Engine.WorkCompletionContractRollback", //$NON-NLS-1$
        "CWWBE0149E: Das Plug-in ''{0}'' f\u00fcr den Arbeitsabschlussvertrag hat eine ein Rollback der aktuellen Transaktion verursacht." }, //$NON-NLS-1$
    { "Engine.WorkManagerNotFound", "CWWBE0102E: Der Work Manager f\u00fcr den JNDI-Namen ''{0}'' konnte nicht gefunden werden." }, //$NON-NLS-1$
    { "Engine.WrongActivityName", //$NON-NLS-1$
        "CWWBE0118E: Der Name ''{0}'' der als erster Parameter \u00fcbergebenen Aktivit\u00e4t muss mit der aktuellen Aktivit\u00e4t ''{1}'' \u00fcbereinstimmen." }, //$NON-NLS-1$
    { "Engine.WrongKind", "CWWBE0022E: Das Objekt hat nicht den richtigen Typ." }, //$NON-NLS-1$
    { "Engine.WrongMessageType", "CWWBE0012E: F\u00fcr den Nachrichtentyp ''{0}'' wurde eine falsche Nachrichteninstanz \u00fcbergeben." }, //$NON-NLS-1$
    { "Engine.WrongState", "CWWBE0021E: Der Status des Objekts l\u00e4sst die angeforderte Aktion nicht zu." }, //$NON-NLS-1$
    { "Engine.WrongTaskTemplate", //$NON-NLS-1$
        "CWWBE0119E: Die urspr\u00fcngliche Task f\u00fcr die Operation ''{0}'' stimmt nicht mit der erwarteten Task f\u00fcr Aktivit\u00e4t ''{1}'' und Prozess ''{2}'' \u00fcberein." }, //$NON-NLS-1$
    { "Engine.wrongValidFromDate", //$NON-NLS-1$
        "CWWBE0099E: Es kann keine Prozessinstanz mit der Session Facade mit dem G\u00fcltigkeitsstartdatum {0} erstellt werden, da dieses Datum nicht aktiv ist." }, //$NON-NLS-1$

    { "Generator.FileNotReadableError", "CWWBD0902E: Generator-Syntax: Datei oder Verzeichnis ''{0}'' ist nicht vorhanden oder kann nicht gelesen werden." }, //$NON-NLS-1$
    { "Generator.GenericError", "CWWBD0904E: Generator - Fehler: ''{0}''. Fehlerparameter: {1}." }, //$NON-NLS-1$
    { "Generator.GenericInfo", "CWWBD0905I: Generator - Information: ''{0}''. Informationsparameter: {1}." }, //$NON-NLS-1$
    { "Generator.GenericWarning", "CWWBD0906W: Generator - Warnung: ''{0}''. Warnungsparameter: {1}." }, //$NON-NLS-1$
    { "Generator.MissingParameterError", "CWWBD0901E: Generator-Syntax: Der verbindliche Parameter ''{0}'' wurde nicht angegeben." }, //$NON-NLS-1$

    { "Invocation.DeploymentFailed", "CWWBS0200E: Bei der Aufrufimplementierung in ''{0}'' ist die Ausnahmebedingung {1} eingetreten." }, //$NON-NLS-1$
    { "Invocation.FailureInWSIF", "CWWBS0207E: Der Aufruf des WSIF (Web Services Invocation Framework) ist mit der Ausnahmebedingung {1} gescheitert, die von ''{0}'' festgestellt wurde." }, //$NON-NLS-1$
    { "Invocation.InteractionstyleNotSupported", "CWWBS0209E: Service ''{0}'' unterst\u00fctzt den ausgew\u00e4hlten Interaktionsstil ''{1}'' nicht." }, //$NON-NLS-1$
    { "Invocation.InterpretingFDMLFailed", "CWWBS0201E: Beim Interpretieren des Elements {1} in ''{0}'' ist die Ausnahmebedingung {2} eingetreten." }, //$NON-NLS-1$
    { "Invocation.InterpretingWSDLFailed", "CWWBS0202E: Beim Lesen und Interpretieren des WSDL-Dokuments in ''{0}'' ist die Ausnahmebedingung {1} eingetreten." }, //$NON-NLS-1$
    { "Invocation.InvalidInputMessageType", "CWWBS0206E: Die von ''{0}'' empfangene Eingabenachricht des Typs ''{1}'' ist nicht mit dem erwarteten Nachrichtentyp ''{2}'' kompatibel." }, //$NON-NLS-1$
    { "Invocation.InvocationFailed", "CWWBS0204E: Beim Implementierungsaufruf in ''{0}'' ist die Ausnahmebedingung {1} eingetreten." }, //$NON-NLS-1$
    { "Invocation.OperationNotFound", "CWWBS0212E: Der Service ''{0}'' kann nicht aufgerufen werden, da die Operation ''{1}'' nicht aufgel\u00f6st werden kann." }, //$NON-NLS-1$
    { "Invocation.ServiceNotFound", "CWWBS0211E: Der Service ''{0}'' kann nicht aufgel\u00f6st werden." }, //$NON-NLS-1$
    { "Invocation.UnknownDeployedInvocationSpecification", "CWWBS0205E: Die Aufruf-Plug-in-Klasse ''{0}'' kann keine implementierten Aufrufspezifikationen des Typs ''{1}'' bearbeiten." }, //$NON-NLS-1$
    { "Invocation.WrongParameterType", "CWWBS0203E: ''{0}'' hat den Parameter ''{1}'' empfangen, jedoch eine Instanz des Typs ''{2}'' erwartet." }, //$NON-NLS-1$

    { "Migration.ActivityEqualProcess", "CWWBM0085I: {0}({1}:{2}): Der FDL-Aktivit\u00e4tsname \"{3}\" und der Prozessname \"{4}\" k\u00f6nnen nicht unver\u00e4ndert verwendet werden, da beide Namen demselben BPEL-Namen zugeordnet sind." }, //$NON-NLS-1$
    { "Migration.AmbiguousMapping_ProgramActivity", //$NON-NLS-1$
    "CWWBM0021W: {0} (Zeilennummer {1} ff.): Es kann nicht entschieden werden, ob die Programmaktivit\u00e4t \"{2}\" einer leeren BPEL-Aktivit\u00e4t, einer BPEL-Benutzertaskaktivit\u00e4t (Staff-Aktivit\u00e4t) oder einer BPEL-Serviceaufrufaktivit\u00e4t (Benutzertaskaktivit\u00e4t, Staff-Aktivit\u00e4t) zugeordnet werden soll (Benutzertaskaktivit\u00e4t (Staff-Aktivit\u00e4t) wird angenommen)." }, //$NON-NLS-1$
    { "Migration.BaseQueueNameTooLong", "CWWBM0081E: Der Name der Basiswarteschlange \"{0}\" \u00fcberschreitet die maximale L\u00e4nge von {1} zul\u00e4ssigen Zeichen." }, //$NON-NLS-1$
    { "Migration.CommandLinePredefDataMembMiss", "CWWBM0089E: Die Optionen \"-pi\" und \"-pn\" k\u00f6nnen nicht zusammen verwendet werden. Wenn Sie vordefinierte Datenelemente initialisieren m\u00f6chten, m\u00fcssen diese Elemente definiert sein." }, //$NON-NLS-1$
    { "Migration.DefaultStaffVerbEverybodyUsed", "CWWBM0076I: Das standardm\u00e4\u00dfige Personalzuordnungskriterium (Staff-Verb) \"Everybody\" wird verwendet." }, //$NON-NLS-1$
    { "Migration.Exit", "CWWBM0005I: Exit mit R\u00fcckkehrcode {0}." }, //$NON-NLS-1$
    { "Migration.FDMLDeprecatedWarning", "CWWBM0203W: Die Anwendung {0} wurde mit einer veralteten Version des Prozesseditors von WebSphere Studio erstellt. Verwenden Sie WebSphere Studio Version 5.1, um die Anwendung nach BPEL zu migrieren." }, //$NON-NLS-1$
    { "Migration.Finished", "CWWBM0104I: Die Migration von Business Process Choreographer ist abgeschlossen." }, //$NON-NLS-1$
    { "Migration.GenericError", "CWWBM0200E: Migration - Fehler: ''{0}''. Fehlerparameter: {1}." }, //$NON-NLS-1$
    { "Migration.GenericInfo", "CWWBM0201I: Migration - Information: ''{0}''. Informationsparameter: {1}." }, //$NON-NLS-1$
    { "Migration.GenericWarning", "CWWBM0202W: Migration - Warnung: ''{0}''. Warnungsparameter: {1}." }, //$NON-NLS-1$
    { "Migration.Help",
        "CWWBM0004I: Hilfe:\n"
            + "\t FDL2BPELConverter ist ein Tool, mit dem Dateien von FDL (Flow Definition Language)\n"
            + "\t nach BPEL (Business Process Execution Language) konvertiert werden k\u00f6nnen.\n"
            + "\n"
            + "\n"
            + "\t Syntax: FDL2BPELConverter <Optionen>\n"
            + "\t   Folgende Optionen sind zul\u00e4ssig:\n"
            + "\n"
            + "\t -h, -?    Diese Beschreibung ausgeben.\n"
            + "\n"
            + "\t -i   <Dateiname>\n"
            + "\t        Name der FDL-Eingabedatei. \n"
            + "\n"
            + "\t -od  <Verzeichnisname>\n"
            + "\t        Folgende Ausgabedateien werden generiert:\n"
            + "\t             1. Eine XSD-Datei (XML-Schemadefinition) mit demselben\n"
            + "\t                Namen wie die FDL-Eingabedatei, aber mit der\n"
            + "\t                Erweiterung \".xsd\".\n"
            + "\t             2. Eine WSDL-Datei (Web Services Definition Language) mit\n"
            + "\t                demselben Namen wie die FDL-Eingabedatei, aber mit\n"
            + "\t                der Erweiterung \".wsdl\".\n"
            + "\t             3. F\u00fcr jede FDL-Prozessdefinition wird eine BPEL-Datei mit\n"
            + "\t                dem Prozessnamen als Dateinamen generiert, an den die\n"
            + "\t                Erweiterung \".bpel\" angeh\u00e4ngt wird.\n"
            + "\t             4. Nur Versionen \"v51\",\"v60\": F\u00fcr jede FDL-Prozessdefinition,\n"
            + "\t                die Prozessaktivit\u00e4ten enth\u00e4lt, wird eine BPELEX-Datei mit\n"
            + "\t                dem Namen des referenzierten Prozesses als Dateinamen \n"
            + "\t                und der Erweiterung \".bpelex\" generiert.\n"
            + "\t             5. F\u00fcr jede FDL-Programmaktivit\u00e4t mit \u00dcbersetzung in eine BPEL-\n"
            + "\t                Benutzertaskaktivit\u00e4t (Staff-Aktivit\u00e4t) wird eine TEL-Datei\n"
            + "\t                mit einem Namen generiert, der von einem Aktivit\u00e4tennamen\n"
            + "\t                abgeleitet ist und die Erweiterung \".itel\" hat.\n"
            + "\t             6. Nur Versionen \"v602\" und \"v61\":\n"
            + "\t                F\u00fcr jede FDL-Prozessdefinition wird eine SCA-Komponentendatei\n"
            + "\t                mit dem Prozessnamen als Dateinamen und der angeh\u00e4ngten \n"
            + "\t                Erweiterung \".component\" generiert.\n"
            + "\t             7. Nur Versionen \"v602\" und \"v61\":\n"
            + "\t                F\u00fcr jede FDL-UPES-Definition, die in einer FDL-Programm-\n"
            + "\t                aktivit\u00e4t referenziert wird, so dass sie in eine \n"
            + "\t                Serviceaufrufaktivit\u00e4t umgesetzt wird, wird eine SCA-\n"
            + "\t                Importdatei mit dem Servernamen als Dateiname und\n"
            + "\t                der angeh\u00e4ngten Erweiterung \".import\" generiert.\n"
            + "\t             8. Nur Versionen \"v602\" und \"v61\":\n"
            + "\t                F\u00fcr jede FDL-Datenstruktur, die die Ausgabe einer FDL-Programm-\n"
            + "\t                aktivit\u00e4t ist, die in eine Serviceaufrufaktivit\u00e4t (UPES-Aufruf) \n"
            + "\t                umgesetzt wird, wird eine Java-Datei generiert, deren Name das\n"
            + "\t                Format <fdl-datenstrukturname>_UPES_OUT_MSG_DataBindingImpl.java hat.\n"
            + "\t                Falls dieser Parameter nicht angegeben wird, wird die Verzeichnis-\n"
            + "\t                position der Eingabedatei auch f\u00fcr die Ausgabedateien verwendet.\n"
            + "\n"
            + "\t -oe  <Verzeichnisname>\n"
            + "\t        Der Name des Serviceprojekts von WebSphere Integration Developer,\n"
            + "\t        in das die generierten Dateien zur Pr\u00fcfung und zur Generierung\n"
            + "\t        des Implementierungscodes importiert werden sollen.\n"
            + "\t        Dieser Parameter ist bei Version \"v51\" und \"v60\" erforderlich\n"
            + "\t        (vgl. Option \"-v\"), falls die FDL-Eingabedatei die Definition eines\n"
            + "\t        Prozesses mit Unterprozessaufrufen (Prozessaktivit\u00e4ten) enth\u00e4lt.\n"
            + "\n"
            + "\t \t -fc    Namenskonflikte als Fehler behandeln.\n"
            + "\t           Aufgrund unterschiedlicher Syntaxregeln \u00e4ndert der Converter\n"
            + "\t           FDL2BPEL m\u00f6glicherweise Namen. Dies kann dazu f\u00fchren, dass \n"
            + "\t           verschiedene FDL-Namen in denselben BPEL-Namen konvertiert werden.\n"
            + "\t Das Standardverhalten bewirkt, dass der Converter FDL2BPEL \n"
            + "\t           Suffixe anh\u00e4ngt, um diese Situation zu vermeiden.\n"
            + "\t           Bei Verwendung der Option \"-fc\" markiert der Converter FDL2BPEL\n"
            + "\t           die Namenskollisionen als Fehler, statt Suffixe anzuh\u00e4ngen.\n"
            + "\t           Verwenden Sie diese Option, wenn f\u00fcr Sie Interoperabilit\u00e4t zwischen\n"
            + "\t           WebSphere MQ Workflow und WebSphere Process Server eine Rolle spielt.\n"
            + "\n"
            + "\t \t -pi    Initialisiert vordefinierte Datenelemente _ACTIVITY und _PROCESS_MODEL.\n"
            + "\t             Sie d\u00fcrfen diese Option nicht zusammen mit der Option \"-pn\" angeben.\n"
            + "\n"
            + "\t \t -pn    Erstellt keine vordefinierten Datenelemente in BPEL. In WebSphere\n"
            + "\t        MQ Workflow sind immer vordefinierte Datenelemente f\u00fcr Datencontainer\n"
            + "\t        vorhanden. \t             Unter der Voraussetzung, dass der Prozess keine vordefinierten Daten-\n"
            + "\t             elemente enth\u00e4lt, k\u00f6nnen Sie diese Option ausw\u00e4hlen, um unn\u00f6tigen \n"
            + "\t             Ballast im migrierten Prozessmodell zu vermeiden.\n"
            + "\t             Sie d\u00fcrfen diese Option nicht zusammen mit der Option \"-pi\" angeben.\n"
            + "\n"
            + "\t \t -tx  <Namespace-URI>\n"
            + "\t           Verwenden Sie diese Option, wenn Sie einen bestimmten \n"
            + "\t           Ziel-Namespace-URI f\u00fcr die generierten XML-Schemadateien\n"
            + "\t           ben\u00f6tigen.\n"
            + "\t           Der Standardwert ist \"{2}\".\n" + "\n"
            + "\t \t -tw  <Namespace-URI>\n"
            + "\t           Verwenden Sie diese Option, wenn Sie einen bestimmten \n"
            + "\t           Ziel-Namespace-URI f\u00fcr die generierten WSDL-Dateien\n"
            + "\t           ben\u00f6tigen.\n"
            + "\t           Der Standardwert ist \"{1}\".\n" + "\n"
            + "\t \t -tb  <Namespace-URI>\n"
            + "\t           Verwenden Sie diese Option, wenn Sie einen bestimmten \n"
            + "\t           Ziel-Namespace-URI f\u00fcr die generierten BPEL-Dateien\n"
            + "\t           ben\u00f6tigen.\n"
            + "\t           Der Standardwert ist \"{0}\".\n" + "\n"
            + "\t -v   <Version>\n"
            + "\t           Mit diese Option k\u00f6nnen Sie die Ausgabe f\u00fcr verschiedene Versionen\n"
            + "\t           von WebSphere Process Server generieren. Zul\u00e4ssige Werte: \"v51\",\"v60\", \"v602\"\n"
            + "\t           und \"v61\" (Standardwert).\n" + "\n"
            + "\n"
            + "\t R\u00fcckkehrcodes:\n" + "\t  0         Die Verarbeitung wurde erfolgreich ohne Fehler oder Warnungen\n"
            + "\t            abgeschlossen.\n"
            + "\t  2         Die Verarbeitung wurde erfolgreich abgeschlossen, es traten\n"
            + "\t            jedoch Warnungen auf.\n"
            + "\t  4         Es sind Fehler aufgetreten." },
    { "Migration.IllegalDataPath",
    "CWWBM0041E: {0}({1}:{2}): Im BPEL-Element \"{3}\" wurde eine Referenz auf das FDL-Datenstrukturelement \"{4}\" gefunden. Die Definition dieses Datenstrukturelementnamens wurde nicht in der FDL-Datei gefunden." }, //$NON-NLS-1$
    { "Migration.IllegalDataType", "CWWBM0022E: {0}({1}:{2}): Ung\u00fcltiger Datentyp \"{3}\"." }, //$NON-NLS-1$
    { "Migration.IncorrectFDL_EmptyDataStructureInGlobalContainer", "CWWBM0084W: Der globale Container f\u00fcr Prozess \"{0}\" wurde mit einer leeren Datenstruktur angegeben (\"{1}\")." }, //$NON-NLS-1$
    { "Migration.IncorrectFDL_MissingObject", "CWWBM0083W: {0} wird an der Position \"{1}\" des Prozesses \"{2}\" verwendet, ist jedoch nicht in der FDL-Datei definiert." }, //$NON-NLS-1$
    { "Migration.InputFDLNotFound", "CWWBM0002E: Die FDL-Eingabedatei \"{0}\" wurde nicht gefunden." }, //$NON-NLS-1$
    { "Migration.InputXMLNotFound", "CWWBM0013E: Die tempor\u00e4re Datei \"{0}\" wurde nicht gefunden." }, //$NON-NLS-1$
    { "Migration.InputXSLTNotFound", "CWWBM0012E: Die XSLT-Datei \"{0}\" wurde nicht gefunden." }, //$NON-NLS-1$
    { "Migration.ListOfCodepages", //$NON-NLS-1$
    "CWWBM0078I: Die folgende Liste enth\u00e4lt die g\u00fcltigen Codepages, die im folgenden Format angegeben sind: Kanonischer Name der Codepage gefolgt von einer Erl\u00e4uterungszeichenfolge. Anschlie\u00dfend sind in den unteren Zeilen die Aliasnamen aufgelistet. {0}" }, //$NON-NLS-1$
    { "Migration.MappingLimitation_ExcludeActivityStarter", "CWWBM0063W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr den FDL-Abfragetyp \"Exclude starter of activity\" verf\u00fcgbar (siehe Einstellungen f\u00fcr Aktivit\u00e4t \"{2}\")." }, //$NON-NLS-1$
    { "Migration.MappingLimitation_OrganizationManager", "CWWBM0061W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr den FDL-Abfragetyp \"Manager of organization\" verf\u00fcgbar (siehe Einstellungen f\u00fcr Aktivit\u00e4t \"{2}\")." }, //$NON-NLS-1$
    { "Migration.MappingLimitation_People", "CWWBM0026W: {0} (Zeilennummer {1} ff.): Die BPEL-Zuordnung f\u00fcr den FDL-Staff-Abfragetyp \"People\" erlaubt maximal drei Personen (siehe Einstellungen f\u00fcr Aktivit\u00e4t \"{2}\")." }, //$NON-NLS-1$
    { "Migration.MappingLimitation_ProgramExecutionServerTakenFrom", "CWWBM0080W: {0} (Zeilennummer {1} ff.): Die Option \"Program execution server from container\" der Programmaktivit\u00e4t \"{2}\" kann nicht in BPEL zugeordnet werden." }, //$NON-NLS-1$
    { "Migration.MappingLimitation_RoleCoordinator", "CWWBM0059W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr den FDL-Abfragetyp \"Coordinator of role\" verf\u00fcgbar (siehe Einstellungen f\u00fcr Aktivit\u00e4t \"{2}\")." }, //$NON-NLS-1$
    { "Migration.MappingLimitation_RoleMembers", "CWWBM0029W: {0} (Zeilennummer {1} ff.): Die BPEL-Zuordnung f\u00fcr den FDL-Staff-Abfragetyp \"Members of roles\" erlaubt maximal drei Personen (siehe Einstellungen f\u00fcr Aktivit\u00e4t \"{2}\")." }, //$NON-NLS-1$
    { "Migration.MappingLimitation_StaffFromPredefinedMembers1", "CWWBM0027W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr den FDL-Staff-Abfragetyp \"Staff from predefined members\" verf\u00fcgbar (siehe Einstellungen f\u00fcr Prozess \"{2}\")." }, //$NON-NLS-1$
    { "Migration.MappingLimitation_StaffFromPredefinedMembers2", "CWWBM0028W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr den FDL-Staff-Abfragetyp \"Staff from predefined members\" verf\u00fcgbar (siehe Einstellungen f\u00fcr Aktivit\u00e4t \"{2}\")." }, //$NON-NLS-1$
    { "Migration.MaximumFieldLengthExceeded", "CWWBM0079W: {0} (Zeilennummer {1}): Der folgende Beschreibungs- oder Dokumentationstext \u00fcberschreitet die maximale Feldl\u00e4nge von {2} Zeichen: \"{3}\"." }, //$NON-NLS-1$
    { "Migration.MigrationLimitedToMembersOfRoles", "CWWBM0060I: {0} (Zeilennummer {1} ff.): Die Migration ist auf den Staff-Abfragetyp \"Members of roles\" beschr\u00e4nkt." }, //$NON-NLS-1$
    { "Migration.MigrationLimitedToOrganization", "CWWBM0062I: {0} (Zeilennummer {1} ff.): Die Migration ist auf den Staff-Abfragetyp \"Organization\" beschr\u00e4nkt." }, //$NON-NLS-1$
    { "Migration.MissingAttribute_ValidFrom", "CWWBM0039W: {0} (Zeilennummer {1} ff.): Das FDL-Attribut \"valid from\" fehlt in Prozess \"{2}\". Ein Platzhalterwert wurde erstellt." }, //$NON-NLS-1$
    { "Migration.MissingCodepage", "CWWBM0077E: Die Option \"-c\" wird verwendet, aber es wurde keine Codepage angegeben." }, //$NON-NLS-1$
    { "Migration.MissingDataMaps", "CWWBM0032W: {0}({1}:{2}): Es wurde keine Datenzuordnung f\u00fcr den Datenfluss von \"{3}\" nach \"{4}\" gefunden." }, //$NON-NLS-1$
    { "Migration.MissingDataStructure", //$NON-NLS-1$
    "CWWBM0092E: {0} (Zeilennummer {1} ff.): Die Migration ist nicht m\u00f6glich, da der angegebene Ein-/Ausgabedatentyp \"{2}\" von \"{3}\" nicht in der FDL-Datei definiert ist." }, //$NON-NLS-1$
    { "Migration.MissingInputDataConnector", //$NON-NLS-1$
    "CWWBM0074W: {0} (Zeilennummer {1} ff.): F\u00fcr den Prozess \"{2}\" gibt es keinen Datenconnector, der die Prozesseingabedaten verteilt." }, //$NON-NLS-1$
    { "Migration.MissingOutputDataConnector", //$NON-NLS-1$
    "CWWBM0075W: {0} (Zeilennummer {1} ff.): F\u00fcr den Prozess \"{2}\" gibt es keinen Datenconnector, der die Prozessausgabedaten erfasst." }, //$NON-NLS-1$
    { "Migration.MissingProcessDefinition", //$NON-NLS-1$
    "CWWBM0093E: {0} (Zeilennummer {1} ff.): Die Migration ist nicht m\u00f6glich: Die erforderliche Prozessdefinition \"{2}\" wird in Aktivit\u00e4t \"{3}\" referenziert, ist jedoch nicht in der FDL-Eingabedatei definiert." }, //$NON-NLS-1$
    { "Migration.MissingUPES", //$NON-NLS-1$
    "CWWBM0038E: {0} (Zeilennummer {1} ff.): Die Migration ist nicht m\u00f6glich: Die erforderliche Programmausf\u00fchrungsserverdefinition (UPES) \"{2}\" wird in Aktivit\u00e4t \"{3}\" referenziert, ist jedoch nicht in der FDL-Eingabedatei definiert." }, //$NON-NLS-1$
    { "Migration.MissingXSLTParameter", "CWWBM0040E: Der Parameter \"{0}\" fehlt in XSLT-Style-Sheet \"{1}\"." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_AdministrationAutonomy", "CWWBM0035W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr die FDL-Administrationsautonomieoption in Prozess \"{2}\" vorhanden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_CombinedDynamicStaffQueries", "CWWBM0025W: {0} (Zeilennummer {1} ff.): Die logische Zusammensetzung der dynamischen Staff-Abfragen \"Members of roles\", \"Organization\" und \"Level\" kann nicht \u00fcbersetzt werden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_DuplicateNotification", "CWWBM0094W: {0} (Zeilennummer {1} ff.): Die Option \"\"Send second notification to same user\" kann nicht in BPEL zugeordnet werden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_ExpirationTakenFrom", "CWWBM0087W: {0} (Zeilennummer {1} ff.): Die Option \"Expiration from container\" der Programmaktivit\u00e4t \"{2}\" kann nicht in BPEL zugeordnet werden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_IncludeProcessAssignment", "CWWBM0095W: {0} (Zeilennummer {1} ff.): Die Option \"Include process assignment\" kann nicht in BPEL zugeordnet werden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_IncludeReportingManagers", "CWWBM0031W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr den FDL-Abfragetyp \"IncludeReportingManagers\" verf\u00fcgbar (siehe Einstellungen f\u00fcr Aktivit\u00e4t \"{2}\")." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_KeepFinishedProcessesFor", "CWWBM0020W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr die FDL-Option, mit der die Aufbewahrungsdauer abgeschlossener Prozesse festgelegt wird, verf\u00fcgbar (siehe Einstellungen f\u00fcr Prozess \"{2}\")." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_Level", "CWWBM0030W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr den FDL-Abfragetyp \"Level\" verf\u00fcgbar (siehe Einstellungen f\u00fcr Aktivit\u00e4t \"{2}\")." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_NotificationAutonomy", "CWWBM0034W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr die FDL-Staff-Benachrichtigungsautonomieoption in Prozess \"{2}\" vorhanden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_NotificationSubstitution", "CWWBM0090W: {0} (Zeilennummer {1} ff.): Die Option \"Assign substitute for notification if user is absent\" kann nicht in BPEL zugeordnet werden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_NotificationTakenFrom", "CWWBM0073W: {0} (Zeilennummer {1} ff.): Die Option \"Notification from container\" der Programmaktivit\u00e4t \"{2}\" kann nicht in BPEL zugeordnet werden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_PreferLocalUsers", "CWWBM0091W: {0} (Zeilennummer {1} ff.): Die Option \"Prefer local users\" kann nicht in BPEL zugeordnet werden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_Priority", "CWWBM0088W: {0} (Zeilennummer {1} ff.): Die Option \"Priority\" der Programmaktivit\u00e4t \"{2}\" kann nicht in BPEL zugeordnet werden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_PriorityFromPredefinedMember", "CWWBM0024W: {0} (Zeilennummer {1} ff.): Die Option \"Priority from predefined member\" der Programmaktivit\u00e4t \"{2}\" kann nicht zu BPEL zugeordnet werden, weil Sie die Option zur Generierung vordefinierter Datenelemente abgew\u00e4hlt haben." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_ProcessInputDataDefaults", "CWWBM0082W: {0} (Zeilennummer {1}): Es ist keine BPEL-Zuordnung f\u00fcr die Standardwerte der Eingabendaten f\u00fcr Prozess \"{2}\" vorhanden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_StaffAutonomy", "CWWBM0033W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr die FDL-Staff-Autonomieoption in Prozess \"{2}\" vorhanden." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_StaffQueryType1", "CWWBM0064W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr den FDL-Abfragetyp \"{2}\" verf\u00fcgbar (siehe Einstellungen f\u00fcr Prozess \"{3}\")." }, //$NON-NLS-1$
    { "Migration.NoMappingAvailable_StaffQueryType2", "CWWBM0065W: {0} (Zeilennummer {1} ff.): Es ist keine BPEL-Zuordnung f\u00fcr den FDL-Abfragetyp \"{2}\" verf\u00fcgbar (siehe Einstellungen f\u00fcr Aktivit\u00e4t \"{3}\")." }, //$NON-NLS-1$
    { "Migration.OutputDirEmpty", "CWWBM0072E: Das Ausgabeverzeichnis ist leer." }, //$NON-NLS-1$
    { "Migration.OutputDirNotFound", "CWWBM0048E: Das Ausgabeverzeichnis \"{0}\" wurde nicht gefunden." }, //$NON-NLS-1$
    { "Migration.PredefinedDataMemberInUse", "CWWBM0017E: {0}({1}:{2}): Die Migration kann ohne die Erstellung vordefinierter Datenelemente nicht ausgef\u00fchrt werden, weil ein vordefiniertes Datenelement in der FDL-Datei verwendet wird." }, //$NON-NLS-1$
    { "Migration.PredefinedDataMembersMissing", "CWWBM0067E: Die verwendeten Optionen f\u00fcr das FDL2BPEL-Konvertierungstool sind nicht konsistent. Wenn Sie vordefinierte Datenelemente initialisieren m\u00f6chten, m\u00fcssen diese Elemente definiert sein." }, //$NON-NLS-1$
    { "Migration.ScriptFinished", "CWWBM0102I: Der Befehl {0} wurde mit dem R\u00fcckkehrcode {1} beendet." }, //$NON-NLS-1$
    { "Migration.ScriptStarted", "CWWBM0101I: {0} wird mit folgenden Parametern aufgerufen: {1}." }, //$NON-NLS-1$
    { "Migration.Started", "CWWBM0100I: Die Business Process Choreographer-Migration von {0} in {1} wird gestartet." }, //$NON-NLS-1$
    { "Migration.SubprocessCalledWithWrongDataType", "CWWBM0018E: {0} (Zeilennummer {1} ff.): Die Migration ist nicht m\u00f6glich, weil die angegebenen Ein-/Ausgabedatentypen f\u00fcr die Prozessaktivit\u00e4t \"{2}\" von den Ein-/Ausgabedatentypen abweichen, die der referenzierte Unterprozess \"{3}\" erwartet." }, //$NON-NLS-1$
    { "Migration.UnknownDataStructureMemberName", "CWWBM0057E: {0}({1}:{2}): Ung\u00fcltiger Name des Datenstrukturelements." }, //$NON-NLS-1$
    { "Migration.UnsupportedActivityState", "CWWBM0058E: {0} (Zeilennummer {1} ff.): Nicht unterst\u00fctzter Aktivit\u00e4tsstatus: {2}" }, //$NON-NLS-1$
    { "Migration.Version", "CWWBM0066I: FDL2BPEL-Konvertierungstool, Version {0}." }, //$NON-NLS-1$
    { "Migration.WrongURIPrefix", "CWWBM0068E: Der als Parameter angegebene Namespace \"{0}\" beginnt nicht mit \"http://\"." }, //$NON-NLS-1$
    { "Migration.clashOccActAct", "CWWBM0138E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Aktivit\u00e4tsnamen \"{3}\" und \"{4}\", die beide dem Aktivit\u00e4tsnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccActPrc", "CWWBM0139E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Aktivit\u00e4tsnamen \"{3}\" und den Prozessnamen \"{4}\", die beide dem Aktivit\u00e4tsnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccActPrg", "CWWBM0140E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Aktivit\u00e4tsnamen \"{3}\" und den Programmnamen \"{4}\", die beide dem Aktivit\u00e4tsnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccActSer", "CWWBM0141E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Aktivit\u00e4tsnamen \"{3}\" und den Servernamen \"{4}\", die beide dem Aktivit\u00e4tsnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccConCon", "CWWBM0144E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Connectornamen \"{3}\" und \"{4}\", die beide dem Verbindungsnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccFilFil", "CWWBM0174E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Dateinamen \"{3}\" und \"{4}\", die beide dem Dateinamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccMemMem", "CWWBM0147E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Datenstrukturelementnamen \"{3}\" und \"{4}\", die beide dem Variablennamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccOrgOrg", "CWWBM0150E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Organisationsnamen \"{3}\" und \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccPerPer", "CWWBM0153E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Personennamen \"{3}\" und \"{4}\", die beide dem Personennamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccPrcAct", "CWWBM0156E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Prozessnamen \"{3}\" und den Aktivit\u00e4tsnamen \"{4}\", die beide dem Prozessnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccPrcPrc", "CWWBM0157E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Prozessnamen \"{3}\" und \"{4}\", die beide dem Prozessnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccPrcPrg", "CWWBM0158E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Prozessnamen \"{3}\" und den Programmnamen \"{4}\", die beide dem Prozessnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccPrcSer", "CWWBM0159E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Prozessnamen \"{3}\" und den Servernamen \"{4}\", die beide dem Prozessnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccPrgAct", "CWWBM0162E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Programmnamen \"{3}\" und den Aktivit\u00e4tsnamen \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccPrgPrc", "CWWBM0163E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Programmnamen \"{3}\" und den Prozessnamen \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccPrgPrg", "CWWBM0164E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Programmnamen \"{3}\" und \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccPrgSer", "CWWBM0165E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Programmnamen \"{3}\" und den Servernamen \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccRolRol", "CWWBM0168E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Aufgabenbereichsnamen \"{3}\" und \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccSerAct", "CWWBM0177E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Servernamen \"{3}\" und den Aktivit\u00e4tsnamen \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccSerPrc", "CWWBM0178E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Servernamen \"{3}\" und den Prozessnamen \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccSerPrg", "CWWBM0179E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt den Servernamen \"{3}\" und den Programmnamen \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccSerSer", "CWWBM0180E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Servernamen \"{3}\" und \"{4}\", die beide dem Namen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.clashOccStrStr", "CWWBM0171E: {0}({1}:{2}): Die FDL-Eingabedatei enth\u00e4lt die Strukturnamen \"{3}\" und \"{4}\", die beide dem Strukturnamen \"{5}\" in BPEL zugeordnet sind. Unter Umst\u00e4nden kann es sinnvoll sein, die Option \"Treat name conflicts as errors\" (Namenskonflikte als Fehler behandeln, entspricht Befehlszeilenoption \"-fc\") zu inaktivieren." }, //$NON-NLS-1$
    { "Migration.conveClaAct", "CWWBM0142W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Aktivit\u00e4tsname \"{3}\" in FDL in den Aktivit\u00e4tsnamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaCon", "CWWBM0145W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Connectorname \"{3}\" in FDL in den Verbindungsnamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaFil", "CWWBM0175W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Dateiname \"{3}\" in FDL in den Dateinamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaMem", "CWWBM0148W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Datenstrukturelementname \"{3}\" in FDL in den Variablennamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaOrg", "CWWBM0151W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Organisationsname \"{3}\" in FDL in den Namen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaPer", "CWWBM0154W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Personenname \"{3}\" in FDL in den Personennamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaPrc", "CWWBM0160W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Prozessname \"{3}\" in FDL in den Prozessnamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaPrg", "CWWBM0166W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Programmname \"{3}\" in FDL in den Namen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaRol", "CWWBM0169W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Aufgabenbereichsname \"{3}\" in FDL in den Namen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaSer", "CWWBM0181W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Servername \"{3}\" in FDL in den Namen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveClaStr", "CWWBM0172W: {0}({1}:{2}): Zur Vermeidung einer Namenskollision wird der Strukturname \"{3}\" in FDL in den Strukturnamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamAct", "CWWBM0143I: {0}({1}:{2}): Der Aktivit\u00e4tsname \"{3}\" in FDL wird in den Aktivit\u00e4tsnamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamCon", "CWWBM0146I: {0}({1}:{2}): Der Connectorname \"{3}\" in FDL wird in den Verbindungsnamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamFil", "CWWBM0176I: {0}({1}:{2}): Der Dateiname \"{3}\" in FDL wird in den Dateinamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamMem", "CWWBM0149I: {0}({1}:{2}): Der Datenstrukturelementname \"{3}\" in FDL wird in den Variablennamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamOrg", "CWWBM0152I: {0}({1}:{2}): Der Organisationsname \"{3}\" in FDL wird in den Namen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamPer", "CWWBM0155I: {0}({1}:{2}): Der Personenname \"{3}\" in FDL wird in den Personennamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamPrc", "CWWBM0161I: {0}({1}:{2}): Der Prozessname \"{3}\" in FDL wird in den Prozessnamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamPrg", "CWWBM0167I: {0}({1}:{2}): Der Programmname \"{3}\" in FDL wird in den Namen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamRol", "CWWBM0170I: {0}({1}:{2}): Der Aufgabenbereichsname \"{3}\" in FDL wird in den Namen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamSer", "CWWBM0182I: {0}({1}:{2}): Der Servername \"{3}\" in FDL wird in den Namen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.conveNamStr", "CWWBM0173I: {0}({1}:{2}): Der Strukturname \"{3}\" in FDL wird in den Strukturnamen \"{4}\" in BPEL konvertiert." }, //$NON-NLS-1$
    { "Migration.exception", "CWWBM0006I: Ausnahmebedingung abgefangen:" }, //$NON-NLS-1$
    { "Migration.illegalInputFileParam", "CWWBM0044E: Ung\u00fcltiger Eingabedateiname ''{0}''." }, //$NON-NLS-1$
    { "Migration.logFileOpen", "CWWBM0000E: Die Protokolldatei \"{0}\" konnte nicht im Schreibzugriff ge\u00f6ffnet werden." }, //$NON-NLS-1$
    { "Migration.missingExtDirParam", "CWWBM0052E: F\u00fcr die Option \"{0}\" fehlt der Parameter f\u00fcr das Ausgabeverzeichnis." }, //$NON-NLS-1$
    { "Migration.missingInputFileParam", "CWWBM0001E: F\u00fcr die Option \"{0}\" fehlt der Parameter f\u00fcr die FDL-Eingabedatei." }, //$NON-NLS-1$
    { "Migration.missingLoggingParam", "CWWBM0046E: Fehlender Protokollierungsparameter." }, //$NON-NLS-1$
    { "Migration.missingOutputDirParam", "CWWBM0049E: F\u00fcr die Option \"{0}\" fehlt der Parameter f\u00fcr das Ausgabeverzeichnis." }, //$NON-NLS-1$
    { "Migration.missingTargetNameSpaceParam", "CWWBM0042E: F\u00fcr die Option \"{0}\" fehlt ein Ziel-Namespace. Wenn Sie diese Option auslassen, wird der Standardwert \"{1}\" verwendet." }, //$NON-NLS-1$
    { "Migration.missingTargetVersionParam", "CWWBM0071E: F\u00fcr die Option \"{0}\" fehlt die Zielversion. Wenn Sie diese Option auslassen, wird der Standardwert \"{1}\" verwendet." }, //$NON-NLS-1$
    { "Migration.noDefaultValue", "CWWBM0051E: F\u00fcr eine interne API-Option wurde kein Standardwert gefunden." }, //$NON-NLS-1$
    { "Migration.noInputActDataStruct", "CWWBM0008E: Es ist keine Eingabedatenstruktur f\u00fcr die Aktivit\u00e4t \"{0}\" angegeben. Die Standardwerte k\u00f6nnen nicht gesetzt werden." }, //$NON-NLS-1$
    { "Migration.noInputProcDataStruct", "CWWBM0010E: Es ist keine Eingabedatenstruktur f\u00fcr den Prozess \"{0}\" angegeben. Die Standardwerte k\u00f6nnen nicht gesetzt werden." }, //$NON-NLS-1$
    { "Migration.noOutputActDataStruct", "CWWBM0009E: Es ist keine Ausgabedatenstruktur f\u00fcr die Aktivit\u00e4t \"{0}\" angegeben. Die Standardwerte k\u00f6nnen nicht gesetzt werden." }, //$NON-NLS-1$
    { "Migration.noOutputProcDataStruct", "CWWBM0011E: Es ist keine Ausgabedatenstruktur f\u00fcr den Prozess \"{0}\" angegeben. Die Standardwerte k\u00f6nnen nicht gesetzt werden." }, //$NON-NLS-1$
    { "Migration.noProjectBecauseOfErrors", "CWWBM0184I: F\u00fcr die BPEL-Ausgabe wurde kein Projekt erstellt, weil bei der Migration der FDL-Datei in BPEL Fehler aufgetreten sind." }, //$NON-NLS-1$
    { "Migration.noXMLParser", "CWWBM0054E: Ein XML-Parser konnte nicht geladen werden. Fehlernachricht: {0}" }, //$NON-NLS-1$
    { "Migration.readFDLInput", "CWWBM0007I: FDL-Eingabedatei \"{0}\" wird gelesen." }, //$NON-NLS-1$
    { "Migration.reservedName", "CWWBM0056I: {0}({1}:{2}): Der FDL-Name \"{3}\" kann nicht verwendet werden, da \"{4}\" ein reservierter Name ist." }, //$NON-NLS-1$
    { "Migration.skippedBecauseOfErrors", "CWWBM0183I: Die restlichen Migrationsschritte werden nicht ausgef\u00fchrt, weil bei der Migration der FDL-Datei in BPEL Fehler aufgetreten sind." }, //$NON-NLS-1$
    { "Migration.styleSheetDirNotFound", "CWWBM0003E: Das Verzeichnis \"{0}\" mit den Style-Sheets wurde nicht gefunden." }, //$NON-NLS-1$
    { "Migration.syntaxErrorFDL", "CWWBM0050E: In der FDL-Datei ist ein Syntaxfehler aufgetreten." }, //$NON-NLS-1$
    { "Migration.targetVersionNotCorrect", "CWWBM0070E: Die Zielversion ist nicht korrekt. Folgende Werte sind zul\u00e4ssig: {0}. Standardwert: \"{1}\"." }, //$NON-NLS-1$
    { "Migration.unknownNameComp", "CWWBM0105E: {0}({1}:{2}): Die Namenskomponente \"{3}\" wird referenziert, sie ist jedoch nicht in der FDL-Eingabedatei definiert." }, //$NON-NLS-1$
    { "Migration.unknownOption", "CWWBM0047E: Die Option \"{0}\" ist keine g\u00fcltige Befehlszeilenoption." }, //$NON-NLS-1$
    { "Migration.unknownProgramName", "CWWBM0086E: {0} (Zeilennummer {1} ff.): Die Migration ist nicht m\u00f6glich: Das Programm \"{2}\" wird in Aktivit\u00e4t \"{3}\" referenziert, ist jedoch nicht in der FDL-Datei definiert." }, //$NON-NLS-1$
    { "Migration.unknownStructName", "CWWBM0069E: {0}({1}:{2}): Die Datenstruktur \"{3}\" wird referenziert, ist jedoch nicht in der FDL-Eingabedatei definiert." }, //$NON-NLS-1$
    { "Migration.usingInputXSLT", "CWWBM0019I: F\u00fcr die Datenkonvertierung wird die XSLT-Datei \"{0}\" verwendet." }, //$NON-NLS-1$
    { "Migration.writeErrInterm", "CWWBM0015E: Die tempor\u00e4re Datei \"{0}\" konnte nicht im Schreibzugriff ge\u00f6ffnet werden." }, //$NON-NLS-1$
    { "Migration.writeErrOutput", "CWWBM0053E: Die Ausgabedatei \"{0}\" konnte nicht im Schreibzugriff ge\u00f6ffnet werden." }, //$NON-NLS-1$
    { "Migration.writeIntermediate", "CWWBM0014I: Die tempor\u00e4re Datei \"{0}\" wird geschrieben." }, //$NON-NLS-1$
    { "Migration.writeOutput", "CWWBM0016I: Die Ausgabedatei \"{0}\" wird geschrieben." }, //$NON-NLS-1$
    { "Migration.wrongLoggingLevel", "CWWBM0055E: Die angegebene Protokollstufe \"{0}\" ist ung\u00fcltig. Der Wert muss zwischen \"{1}\" und \"{2}\" liegen." }, //$NON-NLS-1$

    { "Plugins.CannotLoadPlugin", "CWWBS0003E: Fehler beim Laden des Plug-ins {0}" }, //$NON-NLS-1$
    { "Plugins.ElementExpected", "CWWBS0004E: Im Erweiterbarkeitselement f\u00fcr das Plug-in {0} fehlt ein erwartetes Element." }, //$NON-NLS-1$
    { "Plugins.GenericError", "CWWBS0100E: Plug-in-Fehler: ''{0}''. Fehlerparameter: {1}." }, //$NON-NLS-1$

    { "ProcessMDB.IgnoreMessage", "CWWBE0054I: Von der internen Warteschlange wurde eine ung\u00fcltige Nachricht empfangen." }, //$NON-NLS-1$

    { "StaffPlugin.AttributeResultObjectCombination", "CWWBS0463E: Sie k\u00f6nnen die Spezifikation eines einzelnen Attributs nicht mit einer resultObject-Spezifikation in der Personalabfrage (Staff-Abfrage) ''{0}'' kombinieren." }, //$NON-NLS-1$
    { "StaffPlugin.CannotAccessVMMService", "CWWBS0453E: Es kann nicht auf den Virtual Member Manager-Service zugegriffen werden. Ursache: ''{0}''." }, //$NON-NLS-1$
    { "StaffPlugin.CannotAccessWMMEJB", "CWWBS0448E: Es kann nicht auf die WebSphere Member Manager-EJB zugegriffen werden. Ursache: ''{0}''." }, //$NON-NLS-1$
    { "StaffPlugin.CircularRecursion", //$NON-NLS-1$
          "CWWBS0419E: Beim Verarbeiten einer Lightweight Directory Access Protocol-Personalabfrage (Staff-Abfrage) hat sich f\u00fcr das Objekt \"{0}\" eine Rekursionsschleife ergeben." }, //$NON-NLS-1$
    { "StaffPlugin.ConfigurationParametersFromFile", //$NON-NLS-1$
          "CWWBS0422W: Es sind keine LDAP-Plug-in-Konfigurationsparameter verf\u00fcgbar. Die Werte aus der Merkmaldatei werden verwendet." }, //$NON-NLS-1$
    { "StaffPlugin.ContextResolution", "CWWBS0445W: W\u00e4hrend der Aufl\u00f6sung einer Kontextvariablen wurde eine Ausnahmebedingung abgefangen. Ausnahmebedingungsnachricht: ''{0}''." }, //$NON-NLS-1$
    { "StaffPlugin.Deployment", "CWWBS0410E: Fehler bei der Implementierung des generischen Personalverzeichnis-Plug-in (Plug-in f\u00fcr Staff-Aufl\u00f6sung): {0}" }, //$NON-NLS-1$
    { "StaffPlugin.DeprecatedAttribute", "CWWBS0464W: Das Attribut ''{0}'' in der Personalabfrage (Staff-Abfrage) ''{1}'' ist veraltet. Verwenden Sie stattdessen ''{2}''." }, //$NON-NLS-1$
    { "StaffPlugin.DeprecatedElement", "CWWBS0465W: Das Element ''{0}'' in der Personalabfrage (Staff-Abfrage) ''{1}'' ist veraltet. Verwenden Sie stattdessen ''{2}''." }, //$NON-NLS-1$
    { "StaffPlugin.DuplicateAttributeDestination", "CWWBS0467E: F\u00fcr dieses Ziel ist bereits ein anderes Ergebnisattribut registriert. Neuer Attributname: ''{0}'', Attributziel: ''{1}''." }, //$NON-NLS-1$
    { "StaffPlugin.DuplicateLDAPAttribute", "CWWBS0429E: F\u00fcr diese Objektklasse ist bereits ein LDAP-Attribut registriert. Neuer Attributname: ''{0}'', Objektklasse des Attributs: ''{1}''." }, //$NON-NLS-1$
    { "StaffPlugin.DuplicateResultObject", "CWWBS0468E: F\u00fcr dieses Ziel ist bereits ein anderes Ergebnisobjekt ''{0}'' mit derselben LDAP-Objektklasse registriert. Die \u00fcbergeordnete Personalabfrage (Staff-Abfrage) lautet: ''{1}''." }, //$NON-NLS-1$
    { "StaffPlugin.DuplicateReturnType", "CWWBS0441E: Ein R\u00fcckgabetyp ist bereits registriert. R\u00fcckgabetyp: ''{0}'', Attributname: ''{1}''." }, //$NON-NLS-1$
    { "StaffPlugin.DuplicateSearchAttribute", "CWWBS0440E: Ein Suchattribut ist bereits registriert. Attributname: ''{0}''." }, //$NON-NLS-1$
    { "StaffPlugin.ElementWithExpectedAttributeValueMissing", "CWWBS0452E: Es fehlt ein verbindliches Element ''{0}'' mit dem Attribut ''{1}'', das auf den Wert ''{2}'' gesetzt ist." }, //$NON-NLS-1$
    { "StaffPlugin.ElementWithTooManyOccurences", "CWWBD0451E: Das (untergeordnete) Element der Personalabfrage (Staff-Abfrage) namens ''{0}''  wurde  ''{1}'' Mal gefunden. Das erwartete Maximum ist ''{2}'' Mal." }, //$NON-NLS-1$
    { "StaffPlugin.EmptyAttributeValue", "CWWBS0425E: Eine leere Zeichenfolge ist kein g\u00fcltiger Wert f\u00fcr das Attribut ''{0}'' im Element ''{1}''." }, //$NON-NLS-1$
    { "StaffPlugin.EmptyIntermediateResult", "CWWBS0421W: Leere Zwischenergebnismenge: {0}." }, //$NON-NLS-1$
    { "StaffPlugin.EnableSecurity", //$NON-NLS-1$
          "CWWBS0446W: Die Benutzerregistry konnte nicht aus dem LDAP-Verzeichnis (LDAP = Lightweight Directory Access Protocol) abgerufen werden. M\u00f6gliche Ursache: Die Sicherheit f\u00fcr WebSphere Application Server ist nicht aktiviert. Die Sicherheit muss f\u00fcr Business-Prozesse mit Benutzertasks aktiviert sein." }, //$NON-NLS-1$
    { "StaffPlugin.GenericWarning", "CWWBS0447W: Personalaufl\u00f6sung - Warnung: ''{0}''. Warnungsparameter: {1}." }, //$NON-NLS-1$
    { "StaffPlugin.GroupNotFound", "CWWBS0438W: Die Gruppe mit dem Namen ''{0}'' konnte nicht abgerufen werden." }, //$NON-NLS-1$
    { "StaffPlugin.GroupWINotEnabled", "CWWBS0462E: Die Funktion f\u00fcr Gruppenarbeitselemente ist nicht aktiviert. Ohne diese Funktion k\u00f6nnen keine Abfragen f\u00fcr die Gruppen-ID implementiert werden." }, //$NON-NLS-1$
    { "StaffPlugin.InvalidAttributeValue", "CWWBS0412E: Der Wert ''{2}'' ist f\u00fcr das Attribut ''{0}'' nicht g\u00fcltig. G\u00fcltige Werte: {1}." }, //$NON-NLS-1$
    { "StaffPlugin.InvalidIntermediateResultContent", "CWWBS0414E: Die Personalabfrageelemente (Staff-Abfrageelemente) 'everybody', 'nobody' und 'userID' sind in einem Element 'intermediateResult' nicht erlaubt." }, //$NON-NLS-1$
    { "StaffPlugin.LDAPAttributeIsEmpty", "CWWBS0433W: Das Attribut ''{0}'' f\u00fcr das LDAP-Objekt (LDAP = Lightweight Directory Access Protocol) mit dem DN ''{1}'' ist leer." }, //$NON-NLS-1$
    { "StaffPlugin.LDAPSearchFilterSyntaxError", "CWWBS0435W: Der LDAP-Suchfilter (LDAP = Lightweight Directory Access Protocol) ''{0}'' enth\u00e4lt einen Syntaxfehler." }, //$NON-NLS-1$
    { "StaffPlugin.LDAPSearchResultIsEmpty", "CWWBS0434W: Die LDAP-Suche (LDAP = Lightweight Directory Access Protocol) mit dem Basis-DN ''{0}'' und dem Filterwert ''{1}'' hat keine Objekte zur\u00fcckgegeben." }, //$NON-NLS-1$
    { "StaffPlugin.MemberNotFound", "CWWBS0443W: Das WebSphere Member Manager-Element ''{0}'' konnte nicht gefunden werden. Ausnahmebedingungsnachricht: ''{1}''." }, //$NON-NLS-1$
    { "StaffPlugin.MultiValueNotSupported", "CWWBS0449E: Kontextvariablen mit mehreren Werten werden im Abfrageattribut oder im Element ''{0}'' nicht unterst\u00fctzt." }, //$NON-NLS-1$
    { "StaffPlugin.NoConfigurationParameters", "CWWBS0416E: Es wurden keine Konfigurationsparameter gefunden." }, //$NON-NLS-1$
    { "StaffPlugin.NoDisplayNameAvailable", "CWWBS0436W: Der Anzeigename f\u00fcr den Benutzer ''{0}'' konnte nicht abgerufen werden." }, //$NON-NLS-1$
    { "StaffPlugin.NoFurtherStaffQueryAllowed", "CWWBS0415E: Wenn in einer Liste 'staffQueries' das Element 'everybody' oder 'nobody' verwendet wird, sind keine weiteren Personalabfragen (Staff-Abfragen) zul\u00e4ssig." }, //$NON-NLS-1$
    { "StaffPlugin.NoInitialContext", "CWWBS0418E: Der JNDI-Ausgangskontext ist null." }, //$NON-NLS-1$
    { "StaffPlugin.NoLDAPAttributeFound", "CWWBS0432W: F\u00fcr das LDAP-Objekt (LDAP = Lightweight Directory Access Protocol) mit dem DN ''{1}'' konnte das Attribut ''{0}'' nicht abgerufen werden." }, //$NON-NLS-1$
    { "StaffPlugin.NoLDAPObjectFound", "CWWBS0430W: Das LDAP-Objekt (LDAP = Lightweight Directory Access Protocol) mit dem DN ''{0}'' wurde nicht gefunden." }, //$NON-NLS-1$
    { "StaffPlugin.NoSecurityNameAvailable", "CWWBS0437W: Der Sicherheitsname f\u00fcr den Benutzer ''{0}'' konnte nicht abgerufen werden." }, //$NON-NLS-1$
    { "StaffPlugin.NoUserRegistry", "CWWBS0426E: UserRegistry ist Null, die Sicherheit ist f\u00fcr WebSphere Application Server m\u00f6glicherweise inaktiviert." }, //$NON-NLS-1$
    { "StaffPlugin.NotAvailable", "CWWBS0417E: Das Personalverzeichnis-Plug-in (Plug-in f\u00fcr Staff-Aufl\u00f6sung) ist nicht verf\u00fcgbar." }, //$NON-NLS-1$
    { "StaffPlugin.Runtime", "CWWBS0413E: Laufzeitfehler im generischen Personalverzeichnis-Plug-in (Plug-in f\u00fcr Staff-Aufl\u00f6sung): {0}" }, //$NON-NLS-1$
    { "StaffPlugin.StaffQueryThresholdReached", "CWWBS0469W: Der angegebene Schwellenwert f\u00fcr die Personalabfrage (Staff-Abfrage) wurde erreicht. Es werden keine weiteren Ergebnisse eingeschlossen." }, //$NON-NLS-1$
    { "StaffPlugin.SubstitutionEnabledButVMMNotConfigured", "CWWBS0470E: Die Einstellung f\u00fcr die Vertretung ist aktiviert, jedoch ist VMM (Federated Repositories) nicht f\u00fcr die WebSphere-Anwendungssicherheit konfiguriert." }, //$NON-NLS-1$
    { "StaffPlugin.SubstitutionUnsupported", "CWWBS0461E: Die Ersetzungsrichtlinie ''{0}'' wurde f\u00fcr das Personalverzeichnis-Plug-in (Staff-Plug-in) ''{1}'' angefordert. Andere Ersetzungsrichtlinien als ''NoSubstitution'' werden nur durch das VMM-Personalverzeichnis-Plug-in (Staff-Plug-in) unterst\u00fctzt." }, //$NON-NLS-1$
    { "StaffPlugin.SyntaxErrorInAttributeProperty", "CWWBS0424E: Syntaxfehler im implementierten Attributmerkmal: {0}." }, //$NON-NLS-1$
    { "StaffPlugin.SyntaxErrorInAttributePropertyColon", "CWWBS0423E: Syntaxfehler im implementierten Attributmerkmal: {0}. Die folgende Einheit enth\u00e4lt zu wenige oder zu viele Doppelpunkte: {1}" }, //$NON-NLS-1$
    { "StaffPlugin.SyntaxErrorInQueryStatement", "CWWBS0411E: Das Zeichen ''{0}'' muss in \u00fcbereinstimmenden Paaren auftreten. Fehler in Personalabfragezeichenfolge (Staff-Abfrage): {1}." }, //$NON-NLS-1$
    { "StaffPlugin.TooManyMultivalueVariables", "CWWBS0420E: Pro Personalabfrage (Staff-Abfrage) ist nur eine Variable mit mehreren Werten zul\u00e4ssig. Betroffene Variablen: \"{0}\" und \"{1}\"." }, //$NON-NLS-1$
    { "StaffPlugin.TypeConversion", "CWWBS0444W: Der Referenzwert ''{0}'' f\u00fcr das Suchattribut konnte nicht in ein Objekt des Typs ''{1}'' konvertiert werden. Ausnahmebedingungsnachricht: ''{2}''." }, //$NON-NLS-1$
    { "StaffPlugin.UnknownResultType", "CWWBS0450W: Das Abfrageergebnis hat eine unbekannte Typklasse: ''{0}''." }, //$NON-NLS-1$
    { "StaffPlugin.UnknownUserRegistryType", "CWWBS0439E: Unbekannter Typ der Benutzerregistry." }, //$NON-NLS-1$
    { "StaffPlugin.VMMEntityAttributeNotAvailable", "CWWBS0455E: Der Virtual Member Manager ''{0}'' verf\u00fcgt \u00fcber kein Attribut mit dem Namen ''{1}'' und dem Typ ''{2}''." }, //$NON-NLS-1$
    { "StaffPlugin.VMMEntityAttributeNotFound", "CWWBS0454W: Die Virtual Member Manager-Entit\u00e4t ''{0}'' verf\u00fcgt \u00fcber kein Attribut mit dem Namen ''{1}'' und dem Typ ''{2}''."}, //$NON-NLS-1$
    { "StaffPlugin.VMMEntityNotAvailable", "CWWBS0458E: Die Virtual Member Manager-Entit\u00e4t wurde nicht gefunden. Die VMM-Nachricht lautet ''{0}''." }, //$NON-NLS-1$
    { "StaffPlugin.VMMEntityNotFound", "CWWBS0457W: Die Virtual Member Manager-Entit\u00e4t wurde nicht gefunden. Die VMM-Nachricht lautet ''{0}''." }, //$NON-NLS-1$
    { "StaffPlugin.VMMEntityTypeNotApplicable", "CWWBS0459E: Der Virtual Member Manager-Entit\u00e4tstyp ''{0}'' konnte nicht angewendet werden. Die VMM-Nachricht lautet ''{1}''." }, //$NON-NLS-1$
    { "StaffPlugin.VMMResultIsEmpty", "CWWBS0456W: Der Virtual Member Manager-Aufruf hat keine angeforderten Ergebnisentit\u00e4ten zur\u00fcckgegeben." }, //$NON-NLS-1$
    { "StaffPlugin.VMMSearchExpressionNotApplicable", "CWWBS0460E: Der Virtual Member Manager-Suchausdruck ''{0}'' konnte nicht angewendet werden. Die VMM-Nachricht lautet ''{1}''." }, //$NON-NLS-1$
    { "StaffPlugin.WMMAPIError", "CWWBS0442W: Ausnahmebedingung in der WebSphere Member Manager-Methode ''{0}''. Eingabeparameter: ''{1}'', Ausnahmebedingungsnachricht: ''{2}''." }, //$NON-NLS-1$
    { "StaffPlugin.WrongAttributeDestination", "CWWBS0466E: Das Ziel ''{0}'' wird f\u00fcr das Ergebnisattribut ''{1}'' in diesem Kontext nicht unterst\u00fctzt. Sie k\u00f6nnen stattdessen ''{2}'' verwenden. Ursache: ''{3}''." }, //$NON-NLS-1$
    { "StaffPlugin.WrongLDAPDNSyntax", "CWWBS0431W: LDAP-Syntaxfehler (LDAP = Lightweight Directory Access Protocol) im DN ''{0}''." }, //$NON-NLS-1$
    { "StaffPlugin.WrongLDAPObjectType", "CWWBS0428E: Die folgende Java-Klasse des angeforderten LDAP-Attributs wird nicht unterst\u00fctzt: \"{0}\". Es werden nur LDAP-Attribute unterst\u00fctzt, die Zeichenfolgen sind. Attributname: \"{1}\". LDAP-Objektklasse: \"{2}\"." }, //$NON-NLS-1$
    { "StaffPlugin.WrongNameSpaceURI", "CWWBS0427E: Das XML-Element \"{0}\" hat einen falschen Namespace-URI: \"{1}\". Der Namespace-URI \"{2}\" wurde erwartet." }, //$NON-NLS-1$

    { "Wim.GroupWINotEnabled", "CWWBB0617E: Die Funktion f\u00fcr Gruppenarbeitselemente ist nicht aktiviert." }, //$NON-NLS-1$
    { "Wim.InvalidStoredQueryArgumentList", "CWWBB0618E: Die angegebene Argumentenliste ({2}) f\u00fcr die gespeicherte Abfrage ''{0}'' mit der Where-Klausel ''{1}'' ist ung\u00fcltig." }, //$NON-NLS-1$

    { "portal.exceptions.ArrayNotSupported", "CWWBU0036E: Formular f\u00fcr Nachricht ''{0}'' konnte wegen des Array-Abschnitts ''{1}'' in der Nachricht nicht erstellt werden." }, //$NON-NLS-1$
    { "portal.exceptions.CannotSaveMessageAttribute", "CWWBU0027E: Nachrichtenattribute konnten nicht gespeichert werden." }, //$NON-NLS-1$
    { "portal.exceptions.CompensationRepair", "CWWBU0029E: Fehler w\u00e4hrend einer Kompensationskorrektur." }, //$NON-NLS-1$
    { "portal.exceptions.ConfigurationPluginNotFound", "CWWBU0031E: Das Konfigurations-Plug-in wurde nicht in der Struts-Konfiguration gefunden." }, //$NON-NLS-1$
    { "portal.exceptions.ForwardHandlerNotFound", "CWWBU0032E: ForwardHandler f\u00fcr ''{0}'' nicht definiert." }, //$NON-NLS-1$
    { "portal.exceptions.ForwardNotFound", "CWWBU0035E: Der ForwardHandler hat keine Weiterleitungsanforderung gefunden." }, //$NON-NLS-1$
    { "portal.exceptions.InappropriateBean", "CWWBU0037E: Die Klasse ''{0}'' hat keine einfachen Bean-Merkmale." }, //$NON-NLS-1$
    { "portal.exceptions.MissingParameter", "CWWBU0023E: F\u00fcr die Ausf\u00fchrung der Aktion ''{1}'' fehlt der Parameter ''{0}'',"}, //$NON-NLS-1$
    { "portal.exceptions.NoConnectionToLocalInterface", "CWWBU0024E: Es konnte keine Verbindung zur lokalen Business-Prozess-EJB hergestellt werden. Ursache: ''{0}''." }, //$NON-NLS-1$
    { "portal.exceptions.NoConnectionToRemoteInterface", "CWWBU0025E: Es konnte keine Verbindung zur fernen Business-Prozess-EJB hergestellt werden. Ursache: ''{0}''." }, //$NON-NLS-1$
    { "portal.exceptions.NoEJBFactoryPluginDefined", "CWWBU0026E: Die Datei struts-config.xml enth\u00e4lt keine Plug-in-Definition f\u00fcr eine EJB Factory." }, //$NON-NLS-1$
    { "portal.exceptions.NoForwardHandlerFound", "CWWBU0033E: Es wurde kein ForwardHandler in der Struts-Konfiguration angegeben."}, //$NON-NLS-1$
    { "portal.exceptions.NoSession", "CWWBU0022I: Es wurde keine aktive Sitzung gefunden. Sie werden automatisch neu verbunden."}, //$NON-NLS-1$
    { "portal.exceptions.ParameterStringNoBigDecimal", "CWWBU0019E: Der eingegebene Wert kann nicht in den erwarteten Typ 'BigDecimal' konvertiert werden."}, //$NON-NLS-1$
    { "portal.exceptions.ParameterStringNoBigInteger", "CWWBU0015E: Der eingegebene Wert kann nicht in den erwarteten Typ 'BigInteger' konvertiert werden."}, //$NON-NLS-1$
    { "portal.exceptions.ParameterStringNoByte", "CWWBU0020E: Der eingegebene Wert kann nicht in den erwarteten Typ 'Byte' konvertiert werden."}, //$NON-NLS-1$
    { "portal.exceptions.ParameterStringNoDate", "CWWBU0021E: Der eingegebene Wert kann nicht in den erwarteten Typ ''Date'' konvertiert werden. Erforderliches Format: {0}"}, //$NON-NLS-1$
    { "portal.exceptions.ParameterStringNoDouble", "CWWBU0018E: Der eingegebene Wert kann nicht in den erwarteten Typ 'double' konvertiert werden."}, //$NON-NLS-1$
    { "portal.exceptions.ParameterStringNoFloat", "CWWBU0017E: Der eingegebene Wert kann nicht in den erwarteten Typ 'float' konvertiert werden."}, //$NON-NLS-1$
    { "portal.exceptions.ParameterStringNoInt", "CWWBU0013E: Der eingegebene Wert kann nicht in den erwarteten Typ 'int' konvertiert werden."}, //$NON-NLS-1$
    { "portal.exceptions.ParameterStringNoLong", "CWWBU0016E: Der eingegebene Wert kann nicht in den erwarteten Typ 'long' konvertiert werden."}, //$NON-NLS-1$
    { "portal.exceptions.ParameterStringNoShort", "CWWBU0014E: Der eingegebene Wert kann nicht in den erwarteten Typ 'short' konvertiert werden."}, //$NON-NLS-1$
    { "portal.exceptions.Query", "CWWBU0028E: Fehler bei einer Abfrageoperation. Ursache: ''{0}''.", }, //$NON-NLS-1$
    { "portal.exceptions.ResourceServiceConfig", "CWWBU0034E: Fehler beim Laden des Suchpfads." }, //$NON-NLS-1$
    { "portal.exceptions.UnknownType", "CWWBU0030E: Unbekannter Typ f\u00fcr WSIFMessage." }, //$NON-NLS-1$

  };
}
