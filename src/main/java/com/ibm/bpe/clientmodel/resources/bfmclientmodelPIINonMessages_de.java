/*
 * Supplies German display texts for the dotted keys of the client model, such as activity kinds,
 * process, task and escalation states, field captions, error messages and diagram labels. The
 * class does no work itself beyond handing a fixed key/value table to ListResourceBundle, which
 * reads getContents when it builds its lookup map and then answers getString and getObject calls
 * from that map. Because the class name ends in _de, ResourceBundle.getBundle picks it for German
 * locales. A key not found here is looked up in the parent bundle chain, and if no bundle has it,
 * getString throws MissingResourceException. The static table is the only data, and it is fixed
 * once the class is loaded.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * PII non-message resource bundle for German.
 */
public class bfmclientmodelPIINonMessages_de extends ListResourceBundle {
	/**
	 * Gives ListResourceBundle the raw pairs it turns into its lookup map, keyed by the first
	 * element of each row. It returns the static table itself, not a new array, so every instance
	 * of this bundle and every call see the same rows. ListResourceBundle expects each row to hold
	 * exactly a String key and a non-null value, and a null in either place makes the build of the
	 * lookup map fail with NullPointerException. Rows added to the table become visible through
	 * getString with no further registration.
	 */
	@Override
  public Object[][] getContents() {
		// Returns the field declared just below. Java sets static fields before any instance
		// method can run, so the table is never null here even though its declaration comes later
		// in the class.
		return resources;
	}
	private static final Object[][] resources = new Object[][] {

//		 ================================================================================
//		 General terms
//		 ================================================================================
		{"NOT_SUPPORTED","Nicht unterst\u00fctzt"},
		{"SUPPORTED","Unterst\u00fctzt"},
		{"YES","Ja"},
		{"NO","Nein"},
		{"STAFF.EVERYBODY","Jeder"},
		{"STAFF.NOBODY","Niemand"},

		// Activity - not-flow node kinds
		{"ACTIVITY.KIND.ASSIGN","Assign"},
		{"ACTIVITY.KIND.COMPENSATE","Compensate"},
		{"ACTIVITY.KIND.PICK","Pick"},
		{"ACTIVITY.KIND.PICK.END","Pick"},
		{"ACTIVITY.KIND.RECEIVE","Receive"},
		{"ACTIVITY.KIND.REPLY","Reply"},
		{"ACTIVITY.KIND.RETHROW","Rethrow"},
		{"ACTIVITY.KIND.SCOPE","Scope"},
		{"ACTIVITY.KIND.SCOPE.END","Scope"},
		{"ACTIVITY.KIND.SCRIPT","Script"},
		{"ACTIVITY.KIND.SWITCH","Switch"},
		{"ACTIVITY.KIND.SWITCH.END","Switch"},
		{"ACTIVITY.KIND.THROW","Throw"},
		{"ACTIVITY.KIND.WAIT","Wait"},
		{"ACTIVITY.KIND.WHILE","While"},
		{"ACTIVITY.KIND.WHILE.END","While"},

		// Activity - flow node kinds
		{"ACTIVITY.KIND.EMPTY","Empty"},
		{"ACTIVITY.KIND.FLOW","Flow"},
		{"ACTIVITY.KIND.FLOW.END","Flow"},
		{"ACTIVITY.KIND.INVOKE","Invoke"},
		{"ACTIVITY.KIND.INVOKE.END","Invoke"},
		{"ACTIVITY.KIND.FOR.EACH.PARALLEL","ForEach"},
		{"ACTIVITY.KIND.FOR.EACH.PARALLEL.END","ForEach"},
		{"ACTIVITY.KIND.FOR.EACH.SERIAL","ForEach"},
		{"ACTIVITY.KIND.FOR.EACH.SERIAL.END","ForEach"},
		{"ACTIVITY.KIND.REPEAT.UNTIL","RepeatUntil"},
		{"ACTIVITY.KIND.REPEAT.UNTIL.END","RepeatUntil"},
		{"ACTIVITY.KIND.SEQUENCE","Sequence"},
		{"ACTIVITY.KIND.SEQUENCE.END","Sequence"},

		// Activity - others
		{"ACTIVITY.KIND.CUSTOM","Custom"},
		{"ACTIVITY.KIND.TERMINATE","Terminate"},
		{"ACTIVITY.KIND.STAFF","Staff"},

		{"APPLICATION.COMPONENT.ACOID", "Anwendungskomponenten-ID"},
		{"APPLICATION.COMPONENT.NAME", "Anwendungskomponentenname"},

		// ================================================================================
		// "Activity" section
		// ================================================================================
		{"ACTIVITY.OWNER","Eigner"},
		{"ACTIVITY.ACTIVITYNAME","Name der Aktivit\u00e4t"},
		{"ACTIVITY.OPERATIONNAME","Name der Operation"},
		{"ACTIVITY.PORTTYPENAME","Name des Porttyps"},
		{"ACTIVITY.PORTTYPENAMESPACE","Namespace des Porttyps"},

		{"ACTIVITY.TEMPLATE.DESCRIPTION","Schablonenbeschreibung                      "},

		{"INTERNAL.NAME","Interner Name"},
		{"PROCESS.INSTANCE.NAME","Name der Prozessinstanz"},
		{"INTERNAL.PROCESS.TEMPLATE.NAME","Interner Prozessschablonenname"},
		{"INTERNAL.TEMPLATE.NAME","Interner Schablonenname"},
		{"PROCESS.INSTANCE.PARENT.NAME","\u00dcbergeordneter Name"},
		{"PROCESS.INSTANCE.TOPLEVEL.NAME","Name des Prozesses der h\u00f6chsten Ebene"},
		{"PROCESS.TEMPLATE.NAME","Name der Prozessschablone"},
		{"TASK.TASK.TEMPLATE.NAME","Name der Taskschablone"},

		{"PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE","Name des Eingabenachrichtentyps"},
		{"PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE.SYSTEM","Typsystemname des Eingabenachrichtentyps"},
		{"PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE","Name des Ausgabenachrichtentyps"},
		{"PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE.SYSTEM","Typsystemname des Ausgabenachrichtentyps"},
		{"PROCESS.INSTANCE.INPUT.MESSAGE.TYPE","Name des Eingabenachrichtentyps"},
		{"PROCESS.INSTANCE.INPUT.MESSAGE.TYPE.SYSTEM","Typsystemname des Eingabenachrichtentyps"},
		{"PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE","Name des Ausgabenachrichtentyps"},
		{"PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE.SYSTEM","Typsystemname des Ausgabenachrichtentyps"},
		{"TASK.INPUT.MESSAGE.TYPE.NAME","Name des Eingabenachrichtentyps"},
		{"TASK.OUTPUT.MESSAGE.TYPE.NAME","Name des Ausgabenachrichtentyps"},
		{"FAILED.UNDO.OPERATION.NAME","Name"},
		{"FAILED.UNDO.OPERATION.INPUT.MESSAGE","Eingabenachricht"},

		{"PROCESS.INSTANCE.TEMPLATE.NAME","Name der Prozessschablone"},

		// ================================================================================
		// Small, common terms
		// ================================================================================
		// Activity states
		{"ACTIVITY.STATE.INACTIVE","Inaktiv"},
		{"ACTIVITY.STATE.READY","Bereit"},
		{"ACTIVITY.STATE.FINISHED","Abgeschlossen"},
		{"ACTIVITY.STATE.TERMINATED","Beendet"},
		{"ACTIVITY.STATE.TERMINATING","Wird beendet"},
		{"ACTIVITY.STATE.FAILING","Schl\u00e4gt fehl"},
		{"ACTIVITY.STATE.SKIPPED","\u00dcbersprungen"},
		{"ACTIVITY.STATE.WAITING","Wartet"},
		{"ACTIVITY.STATE.RUNNING","Aktiv"},
		{"ACTIVITY.STATE.CLAIMED","Beansprucht"},
		{"ACTIVITY.STATE.EXPIRED","Abgelaufen"},
		{"ACTIVITY.STATE.FAILED","Fehlgeschlagen"},
		{"ACTIVITY.STATE.STOPPED","Gestoppt"},
		{"ACTIVITY.STATE.IN.ERROR","Fehlerhaft"},
		{"ACTIVITY.STATE.PROCESSING.UNDO","Wird widerrufen"},

		// Activity sub-states
		{"ACTIVITY.KIND","Art"},
		{"ACTIVITY.STATE","Status"},
		{"ACTIVITY.SUB.STATE","Unterstatus"},
		{"ACTIVITY.SUB.STATE.NONE","Keine"},
		{"ACTIVITY.SUB.STATE.EXPIRING","Verf\u00e4llt"},
		{"ACTIVITY.SUB.STATE.FAILING","Schl\u00e4gt fehl"},
		{"ACTIVITY.SUB.STATE.FINISHING","Wird abgeschlossen"},
		{"ACTIVITY.SUB.STATE.RESTARTING","Wird erneut gestartet"},
		{"ACTIVITY.SUB.STATE.SKIPPING","Wird \u00fcbersprungen"},

		// Activity stop reasons
		{"ACTIVITY.STOP.REASON","Ursache f\u00fcr Stopp"},
		{"ACTIVITY.STOP.REASON.UNSPECIFIED","Nicht angegeben"},
		{"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED","Implementierung ist fehlgeschlagen"},
		{"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED","Folgenavigation ist fehlgeschlagen"},
		{"ACTIVITY.STOP.REASON.ACTIVATION.FAILED","Aktivierung ist fehlgeschlagen"},
		{"ACTIVITY.STOP.REASON.EXIT.CONDITION.FALSE","Endebedingung ist falsch"},

		// Activity dates
		{"ACTIVITY.ACTIVATED","Aktiviert"},
		{"ACTIVITY.COMPLETED","Abgeschlossen"},
		{"ACTIVITY.EXPIRES","L\u00e4uft ab am"},
		{"ACTIVITY.FIRST.ACTIVATION.TIME","Erste Aktivierung "},
		{"ACTIVITY.STARTED","Gestartet"},

		// Activity properties
		{"ACTIVITY.BUSINESS.RELEVANT","Gesch\u00e4ftsrelevant"},
		{"ACTIVITY.CONTINUEONERROR","Fortsetzen bei Fehler"},
		{"ACTIVITY.DESCRIPTION","Beschreibung"},
		{"ACTIVITY.PREVIOUS.EXPIRES","Fr\u00fchere Einstellung f\u00fcr Verfallsdatum"},
		{"ACTIVITY.SKIPREQUESTED","\u00dcberspringen angefordert"},

		// Activity event handler
		{"ACTIVITY.EVENT.HANDLER","Ereignishandler"},
		{"ACTIVITY.NAME","Name der Aktivit\u00e4t"},
		{"ACTIVITY.EVENT.HANDLER.ID","Ereignishandler-ID"},

		// Nested Activity ("ForEach" or "EventHandler")
		{"ACTIVITY.ENCLOSING.FEIID","\u00dcbergeordnete ForEach-ID"},

		// Activity IDs
		{"ACTIVITY.AIID","Aktivit\u00e4tsinstanz-ID"},
		{"ACTIVITY.SIID","Bereichsinstanz-ID"},
		{"ACTIVITY.STID","Bereichsschablonen-ID"},
		{"ACTIVITY.TEMPLATE.ID","Aktivit\u00e4tsschablonen-ID"},

		// Activity staff group
		{"ACTIVITY.EDITORS","Editoren"},
		{"ACTIVITY.POTENTIAL.OWNERS","Potenzielle Eigner"},
		{"ACTIVITY.READERS","Leser"},

		// invoke
		{"ACTIVITY.INVOKED.INSTANCE.ID","Aufgerufene Instanz-ID"},
		{"ACTIVITY.INVOKED.INSTANCE.TYPE","Aufgerufener Instanztyp"},

		// ================================================================================
		// Custom properties and custom texts
		// ================================================================================
		{"CUSTOM.PROPERTIES","Angepasste Merkmale"},
		{"CUSTOM.PROPERTY.NAME","Merkmalname"},
		{"CUSTOM.PROPERTY.VALUE","Merkmalwert"},
		{"CUSTOM.TEXT1","Angepasster Text 1"},
		{"CUSTOM.TEXT2","Angepasster Text 2"},
		{"CUSTOM.TEXT3","Angepasster Text 3"},
		{"CUSTOM.TEXT4","Angepasster Text 4"},
		{"CUSTOM.TEXT5","Angepasster Text 5"},
		{"CUSTOM.TEXT6","Angepasster Text 6"},
		{"CUSTOM.TEXT7","Angepasster Text 7"},
		{"CUSTOM.TEXT8","Angepasster Text 8"},

		// ================================================================================
		// Variable/Custom Property Queries
		// ================================================================================
		{"QUERY.PROPERTIES","Abfragemerkmale"},
		{"QUERY.PROPERTY.NAMESPACE","Namespace"},
		{"QUERY.PROPERTY.NAME","Merkmalname"},
		{"QUERY.PROPERTY.VARIABLE.NAME","Variablenname"},
		{"QUERY.PROPERTY.VALUE","Merkmalwert"},
		{"QUERY.PROPERTY.STRING.VALUE","Zeichenfolgewert"},
		{"QUERY.PROPERTY.NUMBER.VALUE","Zahlenwert"},
		{"QUERY.PROPERTY.DECIMAL.VALUE","Dezimalwert"},
		{"QUERY.PROPERTY.TIMESTAMP.VALUE","Zeitmarkenwert"},
		{"QUERY.PROPERTY.GENERIC.VALUE","Generischer Wert"},
		{"QUERY.PROPERTY.MAPPED.TYPE","Zugeordneter Typ"},
		{"QUERY.PROPERTY.MAPPED.TYPE.STRING","Zeichenfolge"},
		{"QUERY.PROPERTY.MAPPED.TYPE.NUMBER","Zahl"},
		{"QUERY.PROPERTY.MAPPED.TYPE.DECIMAL","Dezimalzahl"},
		{"QUERY.PROPERTY.MAPPED.TYPE.TIMESTAMP","Zeitmarke"},
		{"QUERY.PROPERTY.MAPPED.TYPE.GENERIC","Generisch"},

		// ================================================================================
		// "Process Template" section
		// ================================================================================
		{"PROCESS.TEMPLATE.APPLICATIONNAME","Anwendungsname"},
		{"PROCESS.TEMPLATE.PROCESSADMINISTRATORS","Administratoren"},
		{"PROCESS.TEMPLATE.CREATED","Erstellt"},
		{"PROCESS.TEMPLATE.DESCRIPTION","Beschreibung"},
		{"PROCESS.TEMPLATE.DISPLAYNAME","Anzeigename"},
		{"PROCESS.TEMPLATE.DOCUMENTATION","Dokumentation"},
		{"PROCESS.TEMPLATE.ID","ID der Prozessschablone"},
		{"PROCESS.TEMPLATE.LASTMODIFICATIONTIME","Letzte \u00c4nderung"},
		{"PROCESS.TEMPLATE.STATE","Status"},
		{"PROCESS.TEMPLATE.VALID.FROM","G\u00fcltig ab"},
		{"PROCESS.TEMPLATE.AUTONOMY.CHILD","Untergeordnetes Element"},
		{"PROCESS.TEMPLATE.AUTONOMY.PEER","Peer"},
		{"PROCESS.TEMPLATE.AUTONOMY.NOT.APPLICABLE","Nicht zutreffend"},
		{"PROCESS.TEMPLATE.AUTONOMY","Autonomie"},
		{"PROCESS.TEMPLATE.AUTODELETIONMODE","Nach Fertigstellung l\u00f6schen"},
		{"PROCESS.TEMPLATE.AUTO.DELETE.NO","Nein"},
		{"PROCESS.TEMPLATE.AUTO.DELETE.YES","Ja"},
		{"PROCESS.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "Nur bei Erfolg"},
		{"PROCESS.TEMPLATE.AUTO.DELETE", "Nach Fertigstellung l\u00f6schen"},
		{"PROCESS.TEMPLATE.DELETE.ON.COMPLETION", "Nach Fertigstellung l\u00f6schen"},
		{"PROCESS.TEMPLATE.CONTINUEONERROR","Fortsetzen bei Fehler"},
		{"PROCESS.TEMPLATE.SCHEMAVERSION","Schemaversion"},
		{"PROCESS.TEMPLATE.VERSION","Version"},
		{"PROCESS.TEMPLATE.SNAPSHOT.ID","ID der Momentaufnahme"},
		{"PROCESS.TEMPLATE.SNAPSHOT.NAME","Momentaufnahme"},
		{"PROCESS.TEMPLATE.EXECUTION.MODE","Dauerprozess"},
		{"PROCESS.TEMPLATE.EXECUTION.MODE.LONG.RUNNING","Unterbrechbar"},
		{"PROCESS.TEMPLATE.EXECUTION.MODE.MICROFLOW","Synchron"},
		{"PROCESS.TEMPLATE.INVOKE.BY.CALL","Per Aufruf aufrufen"},
		{"PROCESS.TEMPLATE.INVOKE.BY.INITIATE","Per Initialisierung aufrufen"},
		{"PROCESS.TEMPLATE.TRACK.NAME","Verfolgung"},
		{"PROCESS.TEMPLATE.PROCESS.APP.ACRONYM","Akronym der Prozessanwendung"},
		{"PROCESS.TEMPLATE.PROCESS.APP.NAME","Prozessanwendung"},
		{"PROCESS.TEMPLATE.TOOLKIT.ACRONYM","Akronym des Toolkits"},
		{"PROCESS.TEMPLATE.TOOLKIT.NAME","Toolkit"},
		{"PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.ID","ID der Toolkitmomentaufnahme"},
		{"PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.NAME","Toolkit-Momentaufnahme"},
		{"PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM","Akronym des Toolkits der h\u00f6chsten Ebene"},
		{"PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.NAME","Toolkit der h\u00f6chsten Ebene"},
		{"PROCESS.TEMPLATE.TARGET.NAMESPACE","Namespace"},
		{"PROCESS.TEMPLATE.COMPENSATION.DEFINED","Definierte Kompensation"},
		{"PROCESS.TEMPLATE.COMPENSATIONSPHERE","Kompensationsrahmen"},
		{"PROCESS.TEMPLATE.IS.TIP","Aktuelle Arbeitsversion"},
		{"PROCESS.TEMPLATE.STATE.MARKED.FOR.DELETION","Zur L\u00f6schung ausgew\u00e4hlt"},
		{"PROCESS.TEMPLATE.STATE.STARTED","Gestartet"},
		{"PROCESS.TEMPLATE.STATE.STOPPED","Gestoppt"},

		// ================================================================================
		// "Task Template" section
		// ================================================================================
		{"TASK.TEMPLATE.NAME","Name der Taskschablone"},
		{"TASK.TEMPLATE.DISPLAYNAME","Name der Taskschablone"},
		{"TASK.TEMPLATE.DESCRIPTION","Beschreibung"},
		{"TASK.TEMPLATE.IS.TIP","Aktuelle Arbeitsversion"},
		{"TASK.TEMPLATE.ID","ID der Taskschablone"},
		{"TASK.TEMPLATE.KIND","Art"},
		{"TASK.TEMPLATE.ADHOC","Ad-hoc"},
		{"TASK.TEMPLATE.APPLICATIONNAME","Anwendungsname"},
		{"TASK.TEMPLATE.BUSINESS.CATEGORY","Business-Kategorie"},
		{"TASK.TEMPLATE.INLINE","Integriert"},
		{"TASK.TEMPLATE.BUSINESSRELEVANT","Gesch\u00e4ftsrelevanz"},
		{"TASK.TEMPLATE.TRACK.NAME","Verfolgung"},
		{"TASK.TEMPLATE.PROCESS.APP.ACRONYM","Akronym der Prozessanwendung"},
		{"TASK.TEMPLATE.PROCESS.APP.NAME","Prozessanwendung"},
		{"TASK.TEMPLATE.TOOLKIT.ACRONYM","Akronym des Toolkits"},
		{"TASK.TEMPLATE.TOOLKIT.NAME","Toolkit"},
		{"TASK.TEMPLATE.NAMESPACE","Namespace"},
		{"TASK.TEMPLATE.APPLICATIONDEFAULTSID","Standard-ID der Anwendung"},
		{"TASK.TEMPLATE.PRIORITY","Priorit\u00e4t"},
		{"TASK.TEMPLATE.WORKBASKETNAME","Arbeitsfach"},
		{"TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED","Anfordern, wenn ausgesetzt"},
		{"TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM","Automatisch anfordern"},
		{"TASK.TEMPLATE.SUPPORTSDELEGATION","Delegierung"},
		{"TASK.TEMPLATE.SUPPORTSSUBTASKS","Subtasks"},
		{"TASK.TEMPLATE.SUPPORTSFOLLOWONTASKS","Folgetasks"},
		{"TASK.TEMPLATE.CONTEXTAUTHORIZATIONOFOWNER","Kontextberechtigung"},
		{"TASK.TEMPLATE.CONTAINMENTCONTEXTID","Kontext-ID des Einschlusses"},
		{"TASK.TEMPLATE.DURATIONUNTILDUE","F\u00e4llig"},
		{"TASK.TEMPLATE.DURATIONUNTILDELETED","Wird gel\u00f6scht"},
		{"TASK.TEMPLATE.DURATIONUNTILEXPIRES","Verfallsdatum"},
		{"TASK.TEMPLATE.DEFINITIONNAME","Definitionsname"},
		{"TASK.TEMPLATE.ASSIGNMENT.TYPE.SINGLE","Einzeln "},
		{"TASK.TEMPLATE.ASSIGNMENT.TYPE.PARALLEL","Parallel"},
		{"TASK.TEMPLATE.AUTONOMY","Autonomie"},
		{"TASK.TEMPLATE.DEFINITIONNAMESPACE","Definitionsnamespace"},
		{"TASK.TEMPLATE.AUTODELETIONMODE","Nach Fertigstellung l\u00f6schen"},
		{"TASK.TEMPLATE.AUTO.DELETE.ON.COMPLETION","Ja"},
		{"TASK.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "Nur bei Erfolg"},
		{"TASK.TEMPLATE.AUTO.DELETE.NO","Nein"},
		{"TASK.TEMPLATE.SNAPSHOT.ID","ID der Momentaufnahme"},
		{"TASK.TEMPLATE.SNAPSHOT.NAME","Momentaufnahme"},
		{"TASK.TEMPLATE.TOOLKIT.SNAPSHOT.ID","ID der Toolkitmomentaufnahme"},
		{"TASK.TEMPLATE.TOOLKIT.SNAPSHOT.NAME","Toolkit-Momentaufnahme"},
		{"TASK.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM","Akronym des Toolkits der h\u00f6chsten Ebene"},
		{"TASK.TEMPLATE.TOPLEVEL.TOOLKIT.NAME","Toolkit der h\u00f6chsten Ebene"},
		{"TASK.TEMPLATE.EVENTHANDLERNAME","Name des Ereignishandlers"},
		{"TASK.TEMPLATE.STATE.STARTED","Gestartet"},
		{"TASK.TEMPLATE.STATE.STOPPED","Gestoppt"},
		{"TASK.TEMPLATE.VALIDFROMTIME","G\u00fcltig ab"},
		{"TASK.TEMPLATE.DURATION.INFINITE","Niemals"},
		{"TASK.TEMPLATE.DURATION.ZERO","Sofort"},
		{"TASK.TEMPLATE.INHERITED.AUTH.NONE","Keine"},
		{"TASK.TEMPLATE.INHERITED.AUTH.ADMINISTRATOR","Administrator"},
		{"TASK.TEMPLATE.INHERITED.AUTH.ALL","All"},

		// ================================================================================
		// "Task" section
		// ================================================================================

		// Task instance state
		{"TASK.KIND","Art"},
		{"TASK.STATE","Status"},
		{"TASK.STATE.INACTIVE","Inaktiv"},
		{"TASK.STATE.READY","Bereit"},
		{"TASK.STATE.RUNNING","Aktiv"},
		{"TASK.STATE.CLAIMED","Beansprucht"},
		{"TASK.STATE.WAITING","Wartet"},
		{"TASK.STATE.EXPIRED","Abgelaufen"},
		{"TASK.STATE.FINISHED","Abgeschlossen"},
		{"TASK.STATE.FORWARDED","Weitergeleitet"},
		{"TASK.STATE.FAILING","Schl\u00e4gt fehl"},
		{"TASK.STATE.SKIPPED","\u00dcbersprungen"},
		{"TASK.STATE.FAILED","Fehlgeschlagen"},
		{"TASK.STATE.STOPPED","Gestoppt"},
		{"TASK.STATE.PROCESSING.UNDO","Wird widerrufen"},
		{"TASK.STATE.TERMINATING","Wird beendet"},
		{"TASK.STATE.TERMINATED","Beendet"},

		// Task dates
		{"TASK.ACTIVATION.TIME","Aktiviert"},
		{"TASK.COMPLETION.TIME","Abgeschlossen"},
		{"TASK.DELETION.TIME","Wird gel\u00f6scht"},
		{"TASK.DUE.TIME","F\u00e4llig"},
		{"TASK.EXPIRATION.TIME","Verfallsdatum"},
		{"TASK.RESUMPTION.TIME","Wird fortgesetzt"},
		{"TASK.START.TIME","Gestartet"},
		{"TASK.LAST.MODIFICATION.TIME","Letzte \u00c4nderung"},
		{"TASK.FIRST.ACTIVATION.TIME","Erste Aktivierung"},
		{"TASK.LAST.STATE.CHANGE.TIME","Letzte Status\u00e4nderung"},

		// Task properties
		{"TASK.BUSINESS.RELEVANT","Gesch\u00e4ftsrelevant"},
		{"TASK.CONTAINMENT.CTX.ID","Kontext-ID des Einschlusses"},
		{"TASK.CUSTOM.PROPERTY","Benutzerdefiniertes Merkmal"},
		{"TASK.DESCRIPTION","Beschreibung"},
		{"TASK.DISPLAY.NAME","Anzeigename"},
		{"TASK.NAME","Taskname"},
		{"TASK.NAMESPACE","Namespace"},
		{"TASK.ESCALATED","Eskaliert"},
		{"TASK.FOLLOWON.TKIID","Folgetask-ID"},
		{"TASK.INHERITED.AUTH.NONE","Keine"},
		{"TASK.INHERITED.AUTH.ADMINISTRATOR","Administrator"},
		{"TASK.INHERITED.AUTH.ALL","All"},
		{"TASK.ORIGINATOR","Ersteller"},
		{"TASK.OWNER","Eigner"},
		{"TASK.STARTER","Starter"},
		{"TASK.CHILD","Untergeordnetes Element"},
		{"TASK.PARENT.CONTEXT.ID","\u00dcbergeordnete Kontext-ID"},
		{"TASK.POSITION.IN.HIERARCHY","Position in Hierarchie"},
		{"TASK.AUTODELETIONMODE","Nach Fertigstellung l\u00f6schen"},
		{"TASK.INSTANCE.AUTO.DELETE.NO","Nein"},
		{"TASK.INSTANCE.AUTO.DELETE.ON.COMPLETION","Ja"},
		{"TASK.INSTANCE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "Nur bei Erfolg"},
		{"TASK.TOPLEVEL.ID","Task-ID der h\u00f6chsten Ebene"},
		{"TASK.TKIID","Task-ID"},
		{"TASK.TIMER.DELETE","L\u00f6schzeit"},
		{"TASK.TIMER.DUE","F\u00e4lligkeit"},
		{"TASK.TIMER.EXPIRE","Verfallszeit"},
		{"TASK.ASSIGNMENT.TYPE.SINGLE","Einzeln "},
		{"TASK.ASSIGNMENT.TYPE.PARALLEL","Parallel"},
		{"TASK.SUSPENDED","Ausgesetzt"},
		{"TASK.WORKBASKETNAME","Arbeitsfach"},
		{"TASK.KIND.HUMAN","Collaboration-Task"},
		{"TASK.KIND.ADMINISTRATIVE","Verwaltungstask"},
		{"TASK.KIND.ORIGINATING","Aufruftask"},
		{"TASK.KIND.PARTICIPATING","Unerledigte Task"},
		{"TASK.KIND.WPC.STAFF.ACTIVITY","Staff"},

		// invoke
		{"TASK.INVOKED.INSTANCE.TYPE.PIID","ID der Prozessinstanz"},
		{"TASK.INVOKED.INSTANCE.TYPE.TKIID","ID der Taskinstanz"},
		{"TASK.INVOKED.INSTANCE.TYPE.AIID","Aktivit\u00e4tsinstanz-ID"},
		{"TASK.INVOKED.INSTANCE.TYPE.NOT_SET","Nicht definiert"},

		// Task Waiting for
		{"TASK.WAITING.FOR.SUBTASK","Warten auf Subtask"},

		// ================================================================================
		// Generic table header texts
		// ================================================================================
		{"ENTITY.TYPE","Entit\u00e4tstyp"},
		{"ENTITY.TYPE.PROCESS.INSTANCE","Prozessinstanz"},
		{"ENTITY.TYPE.PROCESS.TEMPLATE","Prozessschablone"},
		{"ENTITY.TYPE.TASK.INSTANCE","Taskinstanz"},
		{"ENTITY.TYPE.TASK.TEMPLATE","Taskschablone"},
		{"ENTITY.TYPE.ACTIVITY.INSTANCE","Aktivit\u00e4tsinstanz"},

		// ================================================================================
		// Worklist Items
		// ================================================================================
		{"WORKITEM.CREATIONTIME","Erstellt"},
		{"WORKITEM.ID","ID"},
		{"WORKITEM.GROUP.WORK.LIST","Gruppenname"},
		{"WORKITEM.OBJECTID","Zugeh\u00f6riges Objekt"},
		{"WORKITEM.OBJECTTYPE","Objekttyp"},
		{"WORKITEM.OWNER","Eigner"},
		{"WORKITEM.REASON","Ursache"},
		{"WORKITEM.REASON.READER","Leser"},
		{"WORKITEM.REASON.EDITOR","Editor"},
		{"WORKITEM.REASON.OWNER","Eigner"},
		{"WORKITEM.REASON.POTENTIAL.OWNER","Potenzieller Eigner"},
		{"WORKITEM.REASON.ORIGINATOR","Ersteller"},
		{"WORKITEM.REASON.STARTER","Starter"},
		{"WORKITEM.REASON.POTENTIAL.STARTER","Potenzieller Starter"},
		{"WORKITEM.REASON.POTENTIAL.INSTANCE.CREATOR","M\u00f6glicher Instanzersteller "},
		{"WORKITEM.REASON.POTENTIAL.SENDER","Potenzieller Absender"},
		{"WORKITEM.REASON.ESCALATION.RECEIVER","Eskalationsempf\u00e4nger"},
		{"WORKITEM.REASON.ADMINISTRATOR","Administrator"},
		{"WORKITEM.RECEIVER","Neuer Eigner"},

		// ================================================================================
		// Error texts
		// ================================================================================
		{"ERROR.CLASS","Fehlerklasse"},
		{"ERROR.ENGLISH.ONLY","(Nur Englisch)."},
		{"ERROR.EXCEPTION.KEY","Ausnahmeschl\u00fcssel"},
		{"ERROR.MESSAGE","Fehlernachricht"},
		{"ERROR.NO_EXCEPTION_MESSAGE","F\u00fcr die Ausnahmebedingung ist keine Nachricht verf\u00fcgbar."},
		{"ERROR.NO_EXCEPTION_SET","Zur Ausnahmebedingung stehen keine Informationen zur Verf\u00fcgung."},
		{"ERROR.NO_NESTED_EXCEPTION","Es wurde keine verschachtelte Ausnahmebedingung angegeben."},
		{"ERROR.NO_NESTED_STACK","Zur verschachtelten Ausnahmebedingung stehen keine Informationen zur Verf\u00fcgung."},
		{"ERROR.OCCURED","Es ist ein Fehler aufgetreten."},
		{"ERROR.PAGE.EXPIRED","Die Seite ist abgelaufen."},
		{"ERROR.TIMESTAMP","Zeitmarke"},
		{"ERROR.USERID","Benutzer-ID"},
		{"ERROR.CONTACT.ADMINISTRATOR", "Wenden Sie sich an den Systemadministrator."},
		{"HELP.ON.ERROR", "Suche nach weiteren Informationen"},

		// ================================================================================
		// "Process Instance" Details
		// ================================================================================
		{"PROCESS.INSTANCE.ADMINISTRATORS","Administratoren"},
		{"PROCESS.INSTANCE.ISCOMPENSATIONDEFINED","Definierte Kompensation"},
		{"PROCESS.INSTANCE.COMPENSATIONSPHERENAME","Name des Kompensationsrahmens"},
		{"PROCESS.INSTANCE.COMPLETIONTIME","Abgeschlossen"},
		{"PROCESS.INSTANCE.CONTINUEONERROR","Fortsetzen bei Fehler"},
		{"PROCESS.INSTANCE.CREATED","Erstellt"},
		{"PROCESS.INSTANCE.CUSTOMPROPERTY","Benutzerdefiniertes Merkmal"},
		{"PROCESS.INSTANCE.DESCRIPTION","Beschreibung"},
		{"PROCESS.INSTANCE.DISPLAYNAME","Anzeigename"},
		{"PROCESS.INSTANCE.DOCUMENTATION","Dokumentation"},
		{"PROCESS.INSTANCE.FAULTNAME","Fehlername"},
		{"PROCESS.INSTANCE.LASTMODIFICATIONTIME","Letzte \u00c4nderung"},
		{"PROCESS.INSTANCE.LASTSTATECHANGETIME","Letzte Status\u00e4nderung"},
		{"PROCESS.INSTANCE.MIGRATED","Migriert"},
		{"PROCESS.INSTANCE.PARENT.ID","ID des \u00fcbergeordneten Prozesses"},
		{"PROCESS.INSTANCE.PIID","ID der Prozessinstanz"},
		{"PROCESS.INSTANCE.PROCESSTEMPLATEID","ID der Prozessschablone"},
		{"PROCESS.INSTANCE.RESUMPTIONTIME","Wird fortgesetzt"},
		{"PROCESS.INSTANCE.STARTED","Gestartet"},
		{"PROCESS.INSTANCE.STARTER","Starter"},
		{"PROCESS.INSTANCE.STATE","Status"},
		{"PROCESS.INSTANCE.TOPLEVEL.ID","Instanz-ID des Prozesses der h\u00f6chsten Ebene"},
		{"PROCESS.INSTANCE.UNHANDLEDEXCEPTION.MESSAGETEXT","Nicht behandelte Ausnahmebedingung"},
		{"PROCESS.INSTANCE.VALID.FROM","G\u00fcltig ab"},
		{"PROCESS.INSTANCE.TEMPLATE.DESCRIPTION","Schablonenbeschreibung                      "},
		{"PROCESS.INSTANCE.READERS","Leser"},

		// ================================================================================
		// Order and Direction
		// ================================================================================
		{"ORDER.ASCENDING","Aufsteigend"},
		{"ORDER.DESCENDING","Absteigend"},

		// ================================================================================
		// Process States
		// ================================================================================
		{"PROCESS.STATE.COMPENSATED","Kompensiert"},
		{"PROCESS.STATE.COMPENSATING","Wird kompensiert"},
		{"PROCESS.STATE.COMPENSATION.FAILED","Kompensation fehlgeschlagen"},
		{"PROCESS.STATE.DELETED","Gel\u00f6scht"},
		{"PROCESS.STATE.FAILED","Fehlgeschlagen"},
		{"PROCESS.STATE.FAILING","Schl\u00e4gt fehl"},
		{"PROCESS.STATE.FINISHED","Abgeschlossen"},
		{"PROCESS.STATE.IN.ERROR","Fehlerhaft"},
		{"PROCESS.STATE.INDOUBT","Nicht eindeutig"},
		{"PROCESS.STATE.READY","Bereit"},
		{"PROCESS.STATE.RUNNING","Aktiv"},
		{"PROCESS.STATE.SUSPENDED","Ausgesetzt"},
		{"PROCESS.STATE.SUSPENDING","Wird ausgesetzt"},
		{"PROCESS.STATE.TERMINATED","Beendet"},
		{"PROCESS.STATE.TERMINATING","Wird beendet"},

		// ================================================================================
		// diagram rendering
		// ================================================================================
		{"MNT_LINK_SOURCE","Verbindungsquelle:"},
		{"MNT_LINK_TARGET","Verbindungsziel:"},
		{"MNT_STATE","Status:"},
		{"MNT_STATES","Zugeh\u00f6rige Statuszust\u00e4nde:"},
		{"MNT_ACTIVATION_TIME","Aktiviert:"},
		{"MNT_TRANSITION_CONDITION","Bedingung"},
		{"MNT_JOIN_CONDITION","Bedingung"},
		{"MNT_ACT_CONDITION","Bedingung"},
		{"MNT_ACT_NAME","Name"},
		{"MNT_ACT_DESCRIPTION","Beschreibung"},
		{"MNT_CONDITION_TRUE","True"},
		{"MNT_CONDITION_FALSE","False"},
		{"MNT_CONDITION_OTHERWISE","Otherwise"},
		{"MNT_CONDITION_ALL","All"},
		{"MNT_CONDITION_ANY","Any"},
		{"MNT_FAULT_NAME","Fehlername:"},
		{"MNT_NO_SVG","Kein SVG-Image verf\u00fcgbar"},

		// ================================================================================
		// Escalations
		// ================================================================================
		{"ESCALATION.DESCRIPTION","Beschreibung"},
		{"ESCALATION.DISPLAY_NAME","Anzeigename"},
		{"ESCALATION.NAME","Name"},
		{"ESCALATION.STATE","Eskalationsstatus"},
		{"ESCALATION.STATE.INACTIVE","Inaktiv"},
		{"ESCALATION.STATE.WAITING","Wartet"},
		{"ESCALATION.STATE.ESCALATED","Eskaliert"},
		{"ESCALATION.STATE.SUBTASKS.COMPLETED","Subtasks abgeschlossen"},
		{"ESCALATION.STATE.SUPERFLUOUS","Nicht ben\u00f6tigt"},
		{"ESCALATION.AT_LEAST_EXPECTED_STATE","Mindestens erwarteter Status"},
		{"ESCALATION.AT.LEAST.EXPECTED.STATE.CLAIMED","Beansprucht"},
		{"ESCALATION.AT.LEAST.EXPECTED.STATE.ENDED","Beendet"},
		{"ESCALATION.AT.LEAST.EXPECTED.STATE.SUBTASKS.COMPLETED","Subtasks abgeschlossen"},
		{"ESCALATION.DURATION_UNTIL_ESCALATED","Dauer bis zur Eskalation"},
		{"ESCALATION.DURATION_UNTIL_REPEATED","Dauer bis zur Wiederholung"},
		{"ESCALATION.TASK_OWNER","Taskeigner"},
		{"ESCALATION.TASK_NAME","Taskname"},
		{"ESCALATION.ACTIVATION_TIME","Aktiviert"},
		{"ESCALATION.PRIORITY_INCREASE","Priorit\u00e4tszunahme"},
		{"ESCALATION.INCREASE.PRIORITY.NO","Nein"},
		{"ESCALATION.INCREASE.PRIORITY.ONCE","Einmalig"},
		{"ESCALATION.INCREASE.PRIORITY.REPEATED","Wiederholt"},
		{"ESCALATION.ESCALATION_RECEIVER","Eskalationsempf\u00e4nger"},
		{"ESCALATION.FIRST_ESCALATION_ID","Erste Eskalations-ID"},
		{"ESCALATION.ACTIVATION_STATE","Aktivierungsstatus"},
		{"ESCALATION.ACTIVATION.STATE.CLAIMED","Beansprucht"},
		{"ESCALATION.ACTIVATION.STATE.READY","Bereit"},
		{"ESCALATION.ACTIVATION.STATE.RUNNING","Aktiv"},
		{"ESCALATION.ACTIVATION.STATE.WAITING.FOR.SUBTASK","Warten auf Subtask"},
		{"ESCALATION.ACTION","Eskalationsaktion"},
		{"ESCALATION.ACTION.SEND.EMAIL","E-Mail senden"},
		{"ESCALATION.ACTION.CREATE.EVENT","Ereignis erstellen"},
		{"ESCALATION.ACTION.CREATE.WORK.ITEM","Arbeitselement erstellen"},

    {"FAILED.UNDO.OPERATION.ID", "ID"},
    {"FAILED.UNDO.OPERATION.ERROR.MESSAGE", "Fehlernachricht"},
	};
}
