package com.ibm.bpe.validation.migration.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, which it gets implicitly here,
 * because ResourceBundle.getBundle creates it by reflection from its name. The name must also keep
 * the exact base-name-plus-"_de" form, or German lookups will not find it.
 */
public class workflowvalidationmigPIIMessages_de extends ListResourceBundle
{
	  /**
	   * ListResourceBundle calls this lazily on the first key lookup and copies every pair into an
	   * internal map. Each key must be a non-null String and each value non-null, or loading fails
	   * with an exception. If a key appeared twice, the pair later in the array would overwrite
	   * the earlier one in that map.
	   */
	  public Object[][] getContents()
	  {
		  // Returns the same static array on every call rather than a fresh copy, so every
		  // instance of this bundle sees one shared table.
		  return resources;
	    }

      /**
       * Each row is a two-element array holding the lookup key, always prefixed "Validation.", and
       * the German pattern text. The patterns use java.text.MessageFormat conventions: {n} is
       * replaced by the n-th argument, and a doubled single quote yields one literal apostrophe.
       * For example, ''{0}'' with the argument Receive1 becomes 'Receive1'. Non-ASCII letters are
       * written as Unicode escapes, which the Java compiler turns into the real characters, so the
       * source file itself stays ASCII. Long texts are split across string literals joined with +;
       * the compiler folds these into one constant. Any space at a join point belongs to one of
       * the two pieces, so removing it merges two words.
       */
      private static final Object[][] resources =
{
   {"Validation.AbstractProcessMustNotExist",
      "CWWBX0206E: Der BPEL-Prozess ''{1}'' {0} enth\u00E4lt das Attribut ''abstractProcess''."},

   {"Validation.ActivityAdminTaskOnProcessMustNotChanged",
      "CWWBX0350E: Die Verwaltungstask f\u00FCr Standardaktivit\u00E4ten auf Prozessebene wurde im " +
      "Zielprozess hinzugef\u00FCgt oder gel\u00F6scht."},

   {"Validation.ActivityCreateInstanceMustNotChanged",
      "CWWBX0312E: Das Attribut createInstance der Aktivit\u00E4t ''{0}'' ist im Quellen- und " +
      "Zielprozess unterschiedlich."},
   {"Validation.ActivityMustNotMove", 
      "CWWBX0340E: Die Aktivit\u00E4t ''{0}'' wurde im Zielprozess verschoben."},
   {"Validation.ActivityNameMustNotChanged", 
      "CWWBX0311E: Der Aktivit\u00E4tsname ''{0}'' wurde im Zielprozess in ''{1}'' ge\u00E4ndert."},

   {"Validation.AddDeltaMustNotExist", 
      "CWWBX0301E: Im Zielprozess wurde {0} ''{1}''  selbst oder ein Attribut in {0} " +
      "hinzugef\u00FCgt. Das Objekt ''{2}'' wurde hinzugef\u00FCgt."},

   {"Validation.AdminTaskITELOnActivityMustNotChanged",
      "CWWBX0351E: Die Benutzertask f\u00FCr die Verwaltung f\u00FCr die Aktivit\u00E4t ''{0}'' " + 
      "wurde im Zielprozess ge\u00E4ndert."},
            
   {"Validation.AdminTaskItelOnProcessMustNotChanged",
      "CWWBX0348E: Die Benutzertask f\u00FCr die Verwaltung oder die Verwaltungstask f\u00FCr " +
      "Standardaktivit\u00E4ten auf Prozessebene wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.AdminTaskMustOnProcessNotChanged", 
      "CWWBX0349E: Die Benutzertask f\u00FCr die Verwaltung auf Prozessebene wurde im " + 
      "Zielprozess hinzugef\u00FCgt oder gel\u00F6scht."},
   {"Validation.AdminTaskOnActivityMustNotChanged", 
      "CWWBX0352E: Die Benutzertask f\u00FCr die Verwaltung f\u00FCr die Aktivit\u00E4t ''{0}'' " + 
      "wurde im Zielprozess hinzugef\u00FCgt oder gel\u00F6scht."},
   {"Validation.AutonomyMustNotChanged", 
      "CWWBX0304E: Das Attribut 'autonomy' ist im Quellen- und Zielprozess unterschiedlich."},

   {"Validation.BPELArtefactVersionIsInvalid", 
      "CWWBX0209E: Die BPEL-Artefaktversion ''{2}'' von BPEL-Prozess ''{1}'' {0} ist \u00E4lter als " + 
      "Version 7.0.0 , ung\u00FCltig oder leer."},
   {"Validation.BPELArtefactVersionTargetOlderThenSource", 
      "CWWBX0368E: Die BPEL-Artefaktversion ''{0}'' des Zielprozesses ist \u00E4lter als die " +
      "Version ''{1}'' im Quellenprozess."},
   {"Validation.BusinessProcessTypeMustLongRunning", 
      "CWWBX0204E: Der BPEL-Prozess ''{1}'' {0} enth\u00E4lt den Ausf\u00FChrungsmodus " + 
      "''MicroFlow''."},

   {"Validation.CatchMustNotAdded", "CWWBX0323E: Ein Element catch oder catchAll wurde " + 
      "im Zielprozess hinzugef\u00FCgt."},
   {"Validation.CatchMustNotDeleted", "CWWBX0322E: Ein Element catch oder catchAll wurde " + 
      "im Zielprozess gel\u00F6scht."},
   {"Validation.ChangeDeltaMustNotExist", 
      "CWWBX0303E: Im Quellenprozess unterscheidet sich {0} ''{1}''  selbst oder ein " +
      "Attribut in {0} vom Zielprozess.  Quellenwert: ''{2}''; Zielwert: ''{3}''."},
   {"Validation.CompensateMustNotExist", 
      "CWWBX0208E: Der BPEL-Prozess ''{1}'' {0} enth\u00E4lt die compensate-Aktivit\u00E4t ''{2}''."},
   {"Validation.CompensationHandlerMustNotExist", 
      "CWWBX0202E: Der BPEL-Prozess ''{1}'' {0} enth\u00E4lt in der invoke- oder scope-Aktivit\u00E4t ''{2}'' " + 
      "einen Kompensationshandler."},
   {"Validation.CompensationSphereMustNotExist", 
      "CWWBX0205E: Der BPEL-Prozess ''{1}'' {0} enth\u00E4lt das Attribut ''CompensationSphere''."},
   {"Validation.CorrelationSetMustNotAdded", 
      "CWWBX0315E: Die Korrelationsgruppe ''{0}'' wurde im Zielprozess hinzugef\u00FCgt. "},
   {"Validation.CorrelationSetMustNotDeleted", 
      "CWWBX0316E: Die Korrelationsgruppe ''{0}'' wurde im Zielprozess gel\u00F6scht. "},
   {"Validation.CorrelationSetNameMustNotChanged", 
      "CWWBX0314E: Der Korrelationsgruppenname ''{0}'' wurde im Zielprozess in ''{1}'' ge\u00E4ndert. "},
   {"Validation.CorrelationSetPropertiesMustNotChanged", 
      "CWWBX0317E: Die Merkmale der Korrelationsgruppe ''{0}'' wurden im Zielprozess ge\u00E4ndert. "},
   {"Validation.CorrelationWsdlMustNotChanged",
   		"CWWBX0372E: Eine Referenz aus der Korrelationsgruppe ''{0}'' wurde ge\u00E4ndert. "},
   {"Validation.CorrelationXsdMustNotChanged",
   		"CWWBX0373E: Eine XSD-Referenz aus der Korrelationsgruppe ''{0}'' wurde ge\u00E4ndert. "},
   {"Validation.CounterNameMustNotChanged",
   		"CWWBX0387E: Die counterName-Variable ''{0}'' f\u00FCr die forEach-Aktivit\u00E4t " +
   		"''{1}'' wurde ge\u00E4ndert, ohne die Variablen-ID zu \u00E4ndern."},
   {"Validation.CustomPropertyMustNotChangedOnActivity", 
      "CWWBX0321E: Das benutzerdefinierte Merkmal ''{0}'' f\u00FCr die Aktivit\u00E4t ''{1}'' " + 
      "ist im Quellen- und Zielprozess unterschiedlich."},
   {"Validation.CustomPropertyMustNotChangedOnProcess", 
      "CWWBX0313E: Das benutzerdefinierte Merkmal ''{0}'' auf Prozessebene ist im " + 
      "Quellen- und Zielprozess unterschiedlich."},
   {"Validation.CustomPropertyNameMustNotChangedOnActivity",
      "CWWBX0330E: Der Name des benutzerdefinierten Merkmals ''{0}'' der Aktivit\u00E4t ''{1}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.CustomPropertyNameMustNotChangedOnProcess",
      "CWWBX0366E: Der Name des benutzerdefinierten Merkmals ''{0}'' auf Processebene wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.CustomPropertyValueMustNotChangedOnActivity",
   		"CWWBX0331E: Der Wert des benutzerdefinierten Merkmals ''{0}'' der Aktivit\u00E4t ''{1}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.CustomPropertyValueMustNotChangedOnProcess",
   		"CWWBX0367E: Der Wert des benutzerdefinierten Merkmals ''{0}'' auf Prozessebene wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.DeleteDeltaMustNotExist", 
      "CWWBX0302E: Im Zielprozess wurde {0} ''{1}''  selbst oder ein Attribut in {0} " +
      "gel\u00F6scht. Das Objekt ''{2}'' wurde gel\u00F6scht."},
   {"Validation.EHVariableMustNotChanged", 
      "CWWBX0344E: Die Ereignishandlervariable ''{0}'' wurde im Zielprozess ge\u00E4ndert " +
      "(onEvent-Anzeigename: ''{1}'')."},
    {"Validation.EventHandlerCorrelationInitiateMustNotModify", 
      "CWWBX0377E: Das Attribut zum Initialisieren der Korrelation des onEvent-Ereignishandlers " +
      "''{0}'' wurde im Zielprozess ge\u00E4ndert (Korrelationsname: ''{1}'')."},
   {"Validation.EventHandlerCorrelationMustNotModify", 
      "CWWBX0359E: Die Korrelation eines onEvent-Ereignishandlers wurde im Zielprozess ge\u00E4ndert " +
      "(onEvent-Anzeigename: ''{0}'', Korrelationsname ''{1}'')."},
   {"Validation.EventHandlerItelMustNotModify", 
      "CWWBX0353E: Die f\u00FCr die onEvent-Aktivit\u00E4t ''{0}'' referenzierte Benutzertask wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.EventHandlerMessageTypeMustNotModify", 
      "CWWBX0358E: Der messageType eines onEvent-Ereignishandlers wurde im Zielprozess ge\u00E4ndert " +
      "(onEvent-Anzeigename: ''{0}''). "},
   {"Validation.EventHandlerMustAddMoveDelete",
   		"CWWBX0365E: Ein Ereignishandler wurde im Zielprozess hinzugef\u00FCgt oder gel\u00F6scht."},
   {"Validation.EventHandlerOnMessageParameterMustNotModify", 
      "CWWBX0357E: Die Ausgabeparameter eines onEvent-Ereignishandlers wurden im Zielprozess ge\u00E4ndert " +
      "(onEvent-Anzeigename: ''{0}''). "},
   {"Validation.EventHandlerOperationMustNotModify", 
      "CWWBX0354E: Die Operation des onEvent-Ereignishandlers ''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.EventHandlerPartnerLinkMustNotModify", 
      "CWWBX0362E: Die Partnerverbindung ''{0}'' eines Ereignishandlers ist im Quellen- " +
      "und Zielprozess unterschiedlich (onEvent-Anzeigename: ''{1}'')."},
   {"Validation.EventHandlerPortTypeMustNotModify", 
      "CWWBX0376E: Der Porttyp des onEvent-Ereignishandlers ''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.EventHandlerVariableNameMustNotChanged", 
      "CWWBX0378E: Die Variable ''{0}'' f\u00FCr onEvent-Ereignishandler ''{1}'' wurde ge\u00E4ndert, " +
      "ohne auch die Variablen-ID zu \u00E4ndern."},             
   {"Validation.EventHandlerWsdlMustNotChanged", 
      "CWWBX0374E: Eine WSDL-Referenz aus dem onEvent-Ereignishandler ''{0}'' wurde ge\u00E4ndert. "},
   {"Validation.EventHandlerXsdMustNotChanged", 
      "CWWBX0375E: Eine XSD-Referenz aus dem onEvent-Ereignishandler ''{0}'' wurde ge\u00E4ndert. "},

   {"Validation.FaultNameMustNotChanged", 
      "CWWBX0320E: Der Fehlername ''{0}'' wurde im Zielprozess in ''{1}'' ge\u00E4ndert."},
   {"Validation.FaultVariableNameMustNotChanged", 
      "CWWBX0395E: Die Fehlervariable ''{0}'' wurde ge\u00E4ndert, ohne die Variablen-ID zu " +
      "\u00E4ndern (catch-Anzeigename: ''{1}'')."},
   {"Validation.HumanTaskOnProcessEHMustNotChanged", 
      "CWWBX0370E: Die Benutzertask f\u00FCr den onEvent-Ereignishandler von Prozess ''{0}'' wurde " +
      "im Zielprozess hinzugef\u00FCgt oder gel\u00F6scht."},
   {"Validation.ITELChangeDeltaMustNotExist",
   		"CWWBX0363E: Ein integrierte Benutzertask, die vom Zielprozess {0} ''{1}'' referenziert wird, wurde ge\u00E4ndert."},

   {"Validation.LinkNameMustNotChanged", 
      "CWWBX0339E: Der Verbindungsname ''{0}'' wurde im Zielprozess in ''{1}'' ge\u00E4ndert."},

   {"Validation.MigrationExceptionIsNotValid", 
      "CWWBX0003E: Der Migrationsplan ''{0}'' wurde mit folgendem Ergebnis \u00FCberpr\u00FCft: " + 
      "{1} Fehler, {2} Warnung(en), {3} Informationsnachricht(en): {4}"},
   {"Validation.MigrationGenericValidationError", 
      "CWWBX0050E: Migrationsplan - G\u00FCltigkeitsfehler: {0}."},
   {"Validation.MigrationGenericValidationInfo", 
      "CWWBX0052I: Migrationsplan - G\u00FCltigkeitsinformation: {0}."},
   {"Validation.MigrationGenericValidationWarning", 
      "CWWBX0051W: Migrationsplan - G\u00FCltigkeitswarnung: {0}."},

   {"Validation.MigrationPlanErrorReadingFile", 
      "CWWBX0007E: Die Datei konnte nicht gelesen werden. Detaillierte Nachricht: ''{0}''."},
   {"Validation.MigrationPlanInvalid", 
      "CWWBX0006E: Die Migrationsplanressource kann nicht geladen werden."},
   {"Validation.MigrationPlanSyntacticalErrorFound", 
   		"CWWBX0004E: Es wurde ein Syntaxfehler gefunden (Zeile: {0}, Spalte: {1}): {2}"},
   {"Validation.MigrationPlanSyntacticalWarningFound", 
   		"CWWBX0005W: Es wurde eine Syntaxwarnung gefunden (Zeile: {0}, Spalte: {1}): {2}"},
   {"Validation.MigrationSourceComponentNameNotSet", 
      "CWWBX0101E: Der Komponentenname des BPEL-Quellenmoduls ist nicht gesetzt."},
   {"Validation.MigrationSourceModuleNameNotSet", 
      "CWWBX0102E: Der Modulname des BPEL-Quellenmoduls ist nicht gesetzt."},
   {"Validation.MigrationSourceValidFromNotSet", 
      "CWWBX0103E: Das G\u00FCltigkeitsstartdatum des BPEL-Quellenmoduls ist nicht gesetzt."},
   {"Validation.MigrationSourceVersionNotValid", 
      "CWWBX0100E: Das BPEL-Quellenmodul ist nicht gesetzt."},
   {"Validation.MigrationSummaryIsNotValid", 
      "CWWBX0002E: Der Migrationsplan ''{0}'' wurde mit folgendem Ergebnis \u00FCberpr\u00FCft: " + 
      "{1} Fehler, {2} Warnung(en), {3} Informationsnachricht(en)."},
   {"Validation.MigrationSummaryIsValid", 
      "CWWBX0001I: Der Migrationsplan ''{0}'' wurde erfolgreich \u00FCberpr\u00FCft: " + 
      "{1} Warnung(en), {2} Informationsnachricht(en)."},            
   {"Validation.MigrationTargetComponentNameNotSet", 
      "CWWBX0105E: Der Komponentenname des BPEL-Zielmoduls ist nicht gesetzt."},
   {"Validation.MigrationTargetModuleNameNotSet", 
      "CWWBX0106E: Der Modulname des Zielmoduls ist nicht festgelegt."},
   {"Validation.MigrationTargetValidFromNotSet", 
      "CWWBX0107E: Der Wert f\u00FCr 'validFrom' des BPEL-Zielmoduls ist nicht gesetzt."},
   {"Validation.MigrationTargetVersionNotValid", 
      "CWWBX0104E: Das BPEL-Zielmodul ist nicht gesetzt."},

   {"Validation.MoveDeltaMustNotExist", 
      "CWWBX0300E: Im Zielprozess wurde {0} ''{1}''  selbst oder ein Attribut in " +
      "{0} verschoben. Das Objekt ''{2}'' wurde verschoben."},
   {"Validation.MyRoleNameMustNotChanged", 
      "CWWBX0324E: Der Name des Benutzeraufgabenbereichs (myRole) ''{0}'' wurde im Zielprozess " +
      "ge\u00E4ndert (Partnerverbindungsname: ''{1}'')."},

   {"Validation.OnAlarmDurationMustNotModify", 
      "CWWBX0334E: Die Dauer eines onAlarm-Ereignishandlers ist im Quellen- und " +
      "Zielprozess unterschiedlich (onAlarm-Anzeigename: ''{0}'')."},
   {"Validation.OnAlarmExpressionLanguageMustNotModify", 
   		"CWWBX0379E: Die Ausdruckssprache f\u00FCr die Zeitlimit\u00FCberschreitungen des onAlarm-Ereignishandlers " +
   		"''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.OnAlarmExpressionMustNotModify", 
   		"CWWBX0360E: Der Ausdruck des onAlarm-Ereignishandlers ''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.OnAlarmForMustNotModify", 
      "CWWBX0336E: Der Ausdruck for des onAlarm-Ereignishandlers ist im Quellen- und " +
      "Zielprozess unterschiedlich (onAlarm-Anzeigename: ''{0}'')."},
   {"Validation.OnAlarmMustNotModify", 
      "CWWBX0332E: Der onAlarm-Ereignishandler ist im Quellen- und Zielprozess unterschiedlich (onAlarm-Anzeigename: ''{0}'')."},
   {"Validation.OnAlarmMustNotMoved", 
   		"CWWBX0380E: Der onAlarm-Ereignishandler ''{0}'' wurde verschoben."},
   {"Validation.OnAlarmRepeatMustNotModify", 
   		"CWWBX0361E: Der repeat-Ausdruck des onAlarm-Ereignishandlers ''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.OnAlarmUntilMustNotModify", 
      "CWWBX0335E: Der Ausdruck until des onAlarm-Ereignishandlers ist im Quellen- und Zielprozess unterschiedlich" + 
      " (onAlarm-Anzeigename: ''{0}'')."},
   {"Validation.OnEventMustNotModify", 
      "CWWBX0333E: Der onEvent-Ereignishandler ist im Quellen- und Zielprozess unterschiedlich (onEvent-Anzeigename: ''{0}'')."},
   {"Validation.OnMessageCorrelationInitiateMustNotModify", 
   		"CWWBX0392E: Das Attribut zum Initialisieren der Korrelation von onMessage ''{0}'' in der pick-Aktivit\u00E4t " +
   		"''{1}'' wurde im Zielprozess ge\u00E4ndert (Korrelationsname: ''{2}'')."},
   {"Validation.OnMessageCorrelationMustNotChanged", 
   		"CWWBX0371E: Die Korrelation ''{0}'' der pick-Aktivit\u00E4t ''{1}'' von onMessage wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.OnMessageCorrelationMustNotModify", 
   		"CWWBX0393E: Die Korrelation von onMessage ''{0}'' in der pick-Aktivit\u00E4t ''{1}'' wurde im Zielprozess ge\u00E4ndert " +
   		"(Korrelationsname: ''{2}'')."},
   {"Validation.OnMessagePartnerLinkMustNotModify", 
   		"CWWBX0394E: Die Partnerverbindung ''{0}'' von onMessage ''{1}'' der pick-Aktivit\u00E4t ''{2}'' wurde im " + 
   		"Zielprozess ge\u00E4ndert."},
   {"Validation.OnMessagePortTypeMustNotModify", 
   		"CWWBX0382E: Der Porttyp von onMessage ''{0}'' der pick-Aktivit\u00E4t ''{1}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.OnMessageVariableForMustNotModify", 
      "CWWBX0337E: Die Variable onMessage ist im Quellen- und Zielprozess unterschiedlich (onEvent-Anzeigename: ''{0}'')."},    
   {"Validation.OnMessageWsdlMustNotChanged", 
   		"CWWBX0381E: Eine WSDL-Referenz aus dem Element onMessage ''{0}'' der pick-Aktivit\u00E4t ''{1}'' wurde ge\u00E4ndert. "},              
   {"Validation.PartnerLinkNameMustNotChanged", 
      "CWWBX0327E: Der Partnerverbindungsname ''{0}'' wurde im Zielprozess in ''{1}'' ge\u00E4ndert."},
   {"Validation.PartnerLinkTypeMustNotChanged", 
      "CWWBX0326E: Ein Partnerverbindungstyp ist im Quellen- und Zielprozess " +
      "unterschiedlich (Partnerverbindungsname: ''{0}'')."},
   {"Validation.PartnerLinkWsdlMustNotChanged",
   		"CWWBX0369E: Eine WSDL-Datei, auf die vom Partnerlink ''{0}'' verwiesen wird, wurde ge\u00E4ndert. "},
   {"Validation.PartnerRoleNameMustNotChanged", 
      "CWWBX0325E: Der Name des Partneraufgabenbereichs ''{0}'' wurde im Zielprozess ge\u00E4ndert " +
      "(Partnerverbindungsname: ''{1}'')."},
   {"Validation.PickOnMessageMustNotAddDelete",
   		"CWWBX0356E: Das Element onMessage ''{1}'' f\u00FCr die pick-Aktivit\u00E4t ''{0}'' wurde im Zielprozess gel\u00F6scht oder hinzugef\u00FCgt."},
   {"Validation.PickOnMessageOperationMustNotChanged",
      "CWWBX0355E: Die Operation von onMessage ''{1}'' der pick-Aktivit\u00E4t ''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.ProcessIdDeltaMustEqual", 
      "CWWBX0203E: Der BPEL-Quellenprozess und der BPEL-Zielprozess ''{0}'' " + 
      "haben unterschiedliche IDs."},
   {"Validation.ProcessNameMustNotChanged", 
      "CWWBX0318E: Der Prozessname ''{0}'' wurde im Zielprozess in ''{1}'' ge\u00E4ndert."},
   {"Validation.ProcessTemplateNameMustNotAddedDeleted",
   		"CWWBX0329E: Der Name der Prozessschablone wurde im Zielprozess hinzugef\u00FCgt oder gel\u00F6scht (Partnerverbindungsname: ''{0}'')."},
   {"Validation.ProcessTemplateNameMustNotChanged", 
   		"CWWBX0328E: Der Name der Prozessschablone ''{0}'' wurde im Zielprozess in ''{1}'' ge\u00E4ndert (Partnerverbindungsname: ''{2}'')."},
   {"Validation.QueryPropertiesMustNotAddedDeleted",
   		"CWWBX0343E: Die Abfragemerkmale der Variablen ''{0}'' wurden im Zielprozess gel\u00F6scht oder hinzugef\u00FCgt."},
   {"Validation.QueryPropertiesMustNotChanged",
      "CWWBX0342E: Die Abfragemerkmale der Variablen ''{0}'' sind im Quellen- und Zielprozess unterschiedlich."},
   {"Validation.ReceiveCorrelationMustNotModify", 
   		"CWWBX0396E: Die Korrelation der Empfangsaktivit\u00E4t ''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.ReceiveOperationMustNotModify", 
   		"CWWBX0385E: Die Operation der Empfangsaktivit\u00E4t ''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.ReceivePartnerLinkMustNotModify", 
   		"CWWBX0386E: Der Partnerlink ''{0}'' der Empfangsaktivit\u00E4t ''{1}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.ReceivePickMustNotDeleted", 
      "CWWBX0345E: Die receive- oder pick-Aktivit\u00E4t ''{0}'' wurde im Zielprozess gel\u00F6scht."},
   {"Validation.ReceivePortTypeMustNotModify", 
   		"CWWBX0384E: Der Porttyp der Empfangsaktivit\u00E4t ''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.ReceiveWsdlMustNotChanged", 
   		"CWWBX0383E: Eine Referenz aus der Empfangsaktivit\u00E4t ''{0}'' wurde ge\u00E4ndert. "},         
   {"Validation.SchemaLocationIsIncorrect", 
      "CWWBX0113E: Der Wert des Attributs schemaLocation ist falsch."},
   {"Validation.SchemaLocationNotSet", 
      "CWWBX0112E: Das Attribut schemaLocation ist nicht gesetzt."},
   {"Validation.SourceAndTargetComponentNameNotMatch", 
      "CWWBX0110E: Der Komponentenname des Quellen- und Zielmoduls ist nicht identisch."},
   {"Validation.SourceBpelInvalid", 
      "CWWBX0108E: Die BPEL-Quellenressource kann nicht geladen werden."},
   {"Validation.TargetBpelInvalid", 
      "CWWBX0109E: Die BPEL-Zielressource kann nicht geladen werden."},
   {"Validation.TargetNameSpaceMustNotChanged", 
      "CWWBX0319E: Der Ziel-Namespace ''{0}'' wurde im Zielprozess in ''{1}'' ge\u00E4ndert."},
   {"Validation.TaskOnActivityMustNotAddedDeleted", 
      "CWWBX0347E: Die Task ''{0}'' f\u00FCr die Aktivit\u00E4t ''{1}'' wurde im Zielprozess gel\u00F6scht oder hinzugef\u00FCgt."},
   {"Validation.UndoMustNotExist", "CWWBX0201E: Der BPEL-Prozess ''{1}'' {0} enth\u00E4lt " + 
      "in der invoke-Aktivit\u00E4t ''{2}'' eine undo-Aktivit\u00E4t."},

   {"Validation.ValidFromDoesNotExist", 
      "CWWBX0200E: Das Attribut validFrom ist im BPEL-Prozess ''{1}'' {0} nicht gesetzt."},
   {"Validation.ValidFromDoesNotMatch", 
      "CWWBX0207E: Der Wert {0} f\u00FCr validFrom im Migrationsplan stimmt nicht " + 
      "mit dem validFrom-Wert im BPEL-Prozess ''{1}'' {0} \u00FCberein."},
   {"Validation.ValidFromFromSourceIsNewer", 
      "CWWBX0111E: Der Wert f\u00FCr validFrom des Quellenmoduls ist nicht \u00E4lter als der " + 
      "Wert f\u00FCr validFrom des Zielmoduls."},
   {"Validation.VariableElementMustNotChanged", 
      "CWWBX0307E: Das Element der Variablen ''{0}'' ist im Quellen- und Zielprozess " +
      "unterschiedlich."},
   {"Validation.VariableInitializationMustNotChanged", 
      "CWWBX0346E: Die Initialisierung der Variablen ''{0}'' wurde im Zielprozess ge\u00E4ndert."},
   {"Validation.VariableMessageTypeMustNotChanged", 
      "CWWBX0305E: Der ''messageType'' der Variablen ''{0}'' ist im Quellen- und " +
      "Zielprozess unterschiedlich."},
   {"Validation.VariableMustNotMoved", 
      "CWWBX0310E: Die Variable ''{0}'' wurde im Zielprozess verschoben."},
   {"Validation.VariableMustNotRemoved", 
      "CWWBX0308E: Die Variable ''{0}'' wurde im Zielprozess gel\u00F6scht."},
   {"Validation.VariableNameMustNotChanged", 
      "CWWBX0309E: Der Variablenname ''{0}'' wurde im Zielprozess in ''{1}'' ge\u00E4ndert."},
   {"Validation.VariableTypeMustNotChanged", 
      "CWWBX0306E: Der Typ der Variablen ''{0}'' ist im Quellen- und Zielprozess unterschiedlich."},
   {"Validation.VariableWsdlMustNotChanged", 
      "CWWBX0389E: Eine WSDL-Referenz aus der Variable ''{0}'' wurde ge\u00E4ndert. "},
   {"Validation.VariableXsdMustNotChanged",
   		"CWWBX0388E: Eine XSD-Referenz aus der Variable ''{0}'' wurde ge\u00E4ndert. "},   
   {"Validation.WSDLChangeDeltaMustNotExist",
		"CWWBX0391E: Eine WSDL-Datei aus dem Zielprozess in {0}  ''{1}'' wurde ge\u00E4ndert."},
   {"Validation.WpcIdDeltaMustNotBeReused", 
      "CWWBX0341E: F\u00FCr verschiedene Objekte im Quellen- und Zielprozess wurde dieselbe ID verwendet." },
   {"Validation.XSDChangeDeltaMustNotExist",
   		"CWWBX0390E: Eine XSD-Referenz aus dem Zielprozess in {0}  ''{1}'' wurde ge\u00E4ndert."}
   		
};
}
