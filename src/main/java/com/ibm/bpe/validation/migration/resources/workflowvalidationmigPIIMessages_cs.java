package com.ibm.bpe.validation.migration.resources;

import java.util.ListResourceBundle;

/**
 * The "_cs" suffix is the locale part of the bundle name, so ResourceBundle.getBundle picks this
 * class for the Czech locale. When loaded that way, a key absent here is looked up in the parent
 * bundle on the locale chain. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class workflowvalidationmigPIIMessages_cs extends ListResourceBundle
{
        /**
         * Each row is a {key, message} pair, and ListResourceBundle requires both to be non-null.
         * Lookup is by key, so the alphabetical row order only eases reading. If a key appeared
         * twice, the row read later would replace the earlier one. The {n} markers are positional
         * arguments. If a caller formats a text with java.text.MessageFormat, each doubled ''
         * prints as one apostrophe, so ''{0}'' shows the first argument in single quotes. A single
         * unpaired quote would instead switch off the substitution that follows it.
         */
        static private final Object[][] resources =
                new Object[][] {

         {"Validation.AbstractProcessMustNotExist", "CWWBX0206E: Proces BPEL ''{1}'' {0} obsahuje atribut abstractProcess."},
         {"Validation.ActivityAdminTaskOnProcessMustNotChanged", "CWWBX0350E: V c\u00edlov\u00e9m procesu byla p\u0159id\u00e1na nebo odstran\u011bna administrativn\u00ed lidsk\u00e1 \u00faloha v\u00fdchoz\u00ed aktivity na \u00farovni procesu."},
         {"Validation.ActivityCreateInstanceMustNotChanged", "CWWBX0312E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 atributy createInstance aktivity ''{0}''."},
         {"Validation.ActivityMustNotMove", "CWWBX0340E: V c\u00edlov\u00e9m procesu byla p\u0159esunuta aktivita ''{0}''."},
         {"Validation.ActivityNameMustNotChanged", "CWWBX0311E: V c\u00edlov\u00e9m procesu byl n\u00e1zev aktivity ''{0}'' zm\u011bn\u011bn na ''{1}''."},
         {"Validation.AddDeltaMustNotExist", "CWWBX0301E: V c\u00edlov\u00e9m procesu byl p\u0159id\u00e1n samotn\u00fd objekt {0} ''{1}'' nebo atribut uvnit\u0159 objektu {0}. P\u0159idan\u00fd objekt ''{2}''"},
         {"Validation.AdminTaskITELOnActivityMustNotChanged", "CWWBX0351E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna administrativn\u00ed lidsk\u00e1 \u00faloha z aktivity ''{0}''."},
         {"Validation.AdminTaskItelOnProcessMustNotChanged", "CWWBX0348E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna administrativn\u00ed lidsk\u00e1 \u00faloha nebo administrativn\u00ed lidsk\u00e1 \u00faloha v\u00fdchoz\u00ed aktivity na \u00farovni procesu."},
         {"Validation.AdminTaskMustOnProcessNotChanged", "CWWBX0349E: V c\u00edlov\u00e9m procesu byla p\u0159id\u00e1na nebo odstran\u011bna administrativn\u00ed lidsk\u00e1 \u00faloha na \u00farovni procesu."},
         {"Validation.AdminTaskOnActivityMustNotChanged", "CWWBX0352E: V c\u00edlov\u00e9m procesu byla p\u0159id\u00e1na nebo odstran\u011bna administrativn\u00ed lidsk\u00e1 \u00faloha aktivity ''{0}''."},
         {"Validation.AutonomyMustNotChanged", "CWWBX0304E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 atributy autonomy."},
         {"Validation.BPELArtefactVersionIsInvalid", "CWWBX0209E: Verze artefaktu BPEL ''{2}'' procesu BPEL ''{1}'' {0} je star\u0161\u00ed ne\u017e 7.0.0, neplatn\u00e1 nebo pr\u00e1zdn\u00e1."},
         {"Validation.BPELArtefactVersionTargetOlderThenSource", "CWWBX0368E: Verze artefaktu BPEL ''{0}'' c\u00edlov\u00e9ho procesu je star\u0161\u00ed ne\u017e verze ''{1}'' ve zdrojov\u00e9m procesu."},
         {"Validation.BusinessProcessTypeMustLongRunning", "CWWBX0204E: Proces BPEL ''{1}'' {0} obsahuje re\u017eim proveden\u00ed Mikrotok."},
         {"Validation.CatchMustNotAdded", "CWWBX0323E: Do c\u00edlov\u00e9ho procesu byl p\u0159id\u00e1n prvek catch nebo catchAll."},
         {"Validation.CatchMustNotDeleted", "CWWBX0322E: V c\u00edlov\u00e9m procesu byl odstran\u011bn prvek catch nebo catchAll."},
         {"Validation.ChangeDeltaMustNotExist", "CWWBX0303E: Ve zdrojov\u00e9m procesu se samotn\u00fd {0} ''{1}'' nebo atribut uvnit\u0159 objektu {0} li\u0161\u00ed od c\u00edlov\u00e9ho procesu. zdrojov\u00e1 hodnota: ''{2}''; c\u00edlov\u00e1 hodnota ''{3}''."},
         {"Validation.CompensateMustNotExist", "CWWBX0208E: Proces BPEL ''{1}'' {0} obsahuje aktivitu compensate ''{2}''."},
         {"Validation.CompensationHandlerMustNotExist", "CWWBX0202E: Proces BPEL ''{1}'' {0} obsahuje obslu\u017enou rutinu kompenzac\u00ed v aktivit\u011b invoke nebo aktivit\u011b rozsahu ''{2}''."},
         {"Validation.CompensationSphereMustNotExist", "CWWBX0205E: Proces BPEL ''{1}'' {0} obsahuje atribut CompensationSphere."},
         {"Validation.CorrelationSetMustNotAdded", "CWWBX0315E: Do c\u00edlov\u00e9ho procesu byla p\u0159id\u00e1na korela\u010dn\u00ed sada ''{0}''. "},
         {"Validation.CorrelationSetMustNotDeleted", "CWWBX0316E: Z c\u00edlov\u00e9ho procesu byla odstran\u011bna korela\u010dn\u00ed sada ''{0}''. "},
         {"Validation.CorrelationSetNameMustNotChanged", "CWWBX0314E: V c\u00edlov\u00e9m procesu byl n\u00e1zev korela\u010dn\u00ed sady ''{0}'' zm\u011bn\u011bn na ''{1}''. "},
         {"Validation.CorrelationSetPropertiesMustNotChanged", "CWWBX0317E: V c\u00edlov\u00e9m procesu byly zm\u011bn\u011bny vlastnosti korela\u010dn\u00ed sady ''{0}''. "},
         {"Validation.CorrelationWsdlMustNotChanged", "CWWBX0372E: Odkaz WSDL z korela\u010dn\u00ed sady ''{0}'' byl zm\u011bn\u011bn. "},
         {"Validation.CorrelationXsdMustNotChanged", "CWWBX0373E: Odkaz XSD z korela\u010dn\u00ed sady ''{0}'' byl zm\u011bn\u011bn. "},
         {"Validation.CounterNameMustNotChanged", "CWWBX0387E: Prom\u011bnn\u00e1 n\u00e1zvu po\u010d\u00edtadla ''{0}'' aktivity forEach ''{1}'' byla zm\u011bn\u011bna beze zm\u011bny ID prom\u011bnn\u00e9."},
         {"Validation.CustomPropertyMustNotChangedOnActivity", "CWWBX0321E: V c\u00edlov\u00e9m a zdrojov\u00e9m procesu se li\u0161\u00ed p\u0159izp\u016fsoben\u00e1 vlastnost ''{0}'' aktivity ''{1}''."},
         {"Validation.CustomPropertyMustNotChangedOnProcess", "CWWBX0313E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 p\u0159izp\u016fsoben\u00e9 vlastnosti ''{0}'' na \u00farovni procesu."},
         {"Validation.CustomPropertyNameMustNotChangedOnActivity", "CWWBX0330E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn n\u00e1zev p\u0159izp\u016fsoben\u00e9 vlastnosti ''{0}'' aktivity ''{1}''."},
         {"Validation.CustomPropertyNameMustNotChangedOnProcess", "CWWBX0366E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn n\u00e1zev p\u0159izp\u016fsoben\u00e9 vlastnosti ''{0}'' na \u00farovni procesu."},
         {"Validation.CustomPropertyValueMustNotChangedOnActivity", "CWWBX0331E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna hodnota p\u0159izp\u016fsoben\u00e9 vlastnosti ''{0}'' aktivity ''{1}''."},
         {"Validation.CustomPropertyValueMustNotChangedOnProcess", "CWWBX0367E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna hodnota p\u0159izp\u016fsoben\u00e9 vlastnosti ''{0}'' na \u00farovni procesu."},
         {"Validation.DeleteDeltaMustNotExist", "CWWBX0302E: V c\u00edlov\u00e9m procesu byl odstran\u011bn samotn\u00fd objekt {0}  ''{1}'' nebo atribut uvnit\u0159 objektu {0}. Odstran\u011bn\u00fd objekt ''{2}''"},
         {"Validation.EHVariableMustNotChanged", "CWWBX0344E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna prom\u011bnn\u00e1 obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed ''{0}'' (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent: ''{1}'')."},
         {"Validation.EventHandlerCorrelationInitiateMustNotModify", "CWWBX0377E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn atribut iniciace korelace obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent ''{0}'' (n\u00e1zev korelace: ''{1}'')."},
         {"Validation.EventHandlerCorrelationMustNotModify", "CWWBX0359E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna korelace obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent: ''{0}'', n\u00e1zev korelace: ''{1}'')."},
         {"Validation.EventHandlerItelMustNotModify", "CWWBX0353E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna osoba lidsk\u00e9 \u00falohy odkazovan\u00e1 pro aktivitu onEvent ''{0}''."},
         {"Validation.EventHandlerMessageTypeMustNotModify", "CWWBX0358E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn atribut messageType obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent: ''{0}''). "},
         {"Validation.EventHandlerMustAddMoveDelete", "CWWBX0365E: V c\u00edlov\u00e9m procesu byla p\u0159id\u00e1na nebo odstran\u011bna obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed."},
         {"Validation.EventHandlerOnMessageParameterMustNotModify", "CWWBX0357E: V c\u00edlov\u00e9m procesu byly zm\u011bn\u011bny v\u00fdstupn\u00ed parametry obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent: ''{0}''). "},
         {"Validation.EventHandlerOperationMustNotModify", "CWWBX0354E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna \u010dinnost obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent ''{0}''."},
         {"Validation.EventHandlerPartnerLinkMustNotModify", "CWWBX0362E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 partnersk\u00e9 odkazy ''{0}'' obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent: ''{1}'')."},
         {"Validation.EventHandlerPortTypeMustNotModify", "CWWBX0376E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn typ portu obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent ''{0}''."},
         {"Validation.EventHandlerVariableNameMustNotChanged", "CWWBX0378E: Prom\u011bnn\u00e1 ''{0}'' obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent ''{1}'' byla zm\u011bn\u011bna beze zm\u011bny ID prom\u011bnn\u00e9."},
         {"Validation.EventHandlerWsdlMustNotChanged", "CWWBX0374E: Odkaz WSDL ze sady obslu\u017en\u00fdch rutin ud\u00e1lost\u00ed onEvent ''{0}'' byl zm\u011bn\u011bn. "},
         {"Validation.EventHandlerXsdMustNotChanged", "CWWBX0375E: Odkaz XSD ze sady obslu\u017en\u00fdch rutin ud\u00e1lost\u00ed onEvent ''{0}'' byl zm\u011bn\u011bn. "},
         {"Validation.FaultNameMustNotChanged", "CWWBX0320E: V c\u00edlov\u00e9m procesu byl n\u00e1zev poruchy ''{0}'' zm\u011bn\u011bn na ''{1}''."},
         {"Validation.FaultVariableNameMustNotChanged", "CWWBX0395E: Poruchov\u00e1 prom\u011bnn\u00e1 ''{0}'' byla zm\u011bn\u011bna beze zm\u011bny ID prom\u011bnn\u00e9 (zobrazovan\u00fd n\u00e1zev prvku catch: ''{1}'')."},
         {"Validation.HumanTaskOnProcessEHMustNotAdded", "CWWBX0398E: V c\u00edlov\u00e9m procesu byla p\u0159id\u00e1na lidsk\u00e1 \u00faloha na obslu\u017en\u00e9 rutin\u011b ud\u00e1lost\u00ed onEvent procesu ''{0}''."},
         {"Validation.HumanTaskOnProcessEHMustNotDeleted", "CWWBX0399E: V c\u00edlov\u00e9m procesu byla odstran\u011bna lidsk\u00e1 \u00faloha na obslu\u017en\u00e9 rutin\u011b ud\u00e1lost\u00ed onEvent procesu ''{0}''."},
         {"Validation.ITELChangeDeltaMustNotExist", "CWWBX0363E: Byla zm\u011bn\u011bna vlo\u017een\u00e1 lidsk\u00e1 \u00faloha {0} ''{1}'', na kterou odkazuje c\u00edlov\u00fd proces."},
         {"Validation.LinkNameMustNotChanged", "CWWBX0339E: V c\u00edlov\u00e9m procesu byl n\u00e1zev odkazu ''{0}'' zm\u011bn\u011bn na ''{1}''."},
         {"Validation.MigrationExceptionIsNotValid", "CWWBX0003E: Ov\u011b\u0159ovan\u00fd pl\u00e1n migrace ''{0}'' se zji\u0161t\u011bn\u00edmi: {1} chyb/y,{2} varov\u00e1n\u00ed a {3} informace: {4}"},
         {"Validation.MigrationGenericValidationError", "CWWBX0050E: Chyba ov\u011b\u0159en\u00ed platnosti pl\u00e1nu migrace: {0}."},
         {"Validation.MigrationGenericValidationInfo", "CWWBX0052I: Informace ov\u011b\u0159en\u00ed platnosti pl\u00e1nu migrace: {0}."},
         {"Validation.MigrationGenericValidationWarning", "CWWBX0051W: Varov\u00e1n\u00ed ov\u011b\u0159en\u00ed platnosti pl\u00e1nu migrace: {0}."},
         {"Validation.MigrationPlanErrorReadingFile", "CWWBX0007E: Soubor nelze p\u0159e\u010d\u00edst. Podrobn\u00e1 zpr\u00e1va: ''{0}''."},
         {"Validation.MigrationPlanInvalid", "CWWBX0006E: Nelze na\u010d\u00edst prost\u0159edek pl\u00e1nu migrace."},
         {"Validation.MigrationPlanSyntacticalErrorFound", "CWWBX0004E: Zji\u0161t\u011bna syntaktick\u00e1 chyba (\u0159\u00e1dek: {0}, sloupec: {1}): {2}"},
         {"Validation.MigrationPlanSyntacticalWarningFound", "CWWBX0005W: Zji\u0161t\u011bna syntaktick\u00e1 chyba (\u0159\u00e1dek: {0}, \u0159\u00e1dek: {1}): {2}"},
         {"Validation.MigrationSourceComponentNameNotSet", "CWWBX0101E: N\u00e1zev komponenty zdrojov\u00e9ho modulu BPEL nen\u00ed nastaven."},
         {"Validation.MigrationSourceContainsValidFromAndSnapshotId", "CWWBX0114E: Polo\u017eky Plat\u00ed od a ID komponenty Process Application nebo ID komponenty Toolkit v r\u00e1mci zdrojov\u00e9ho modulu BPEL jsou nastaveny."},
         {"Validation.MigrationSourceModuleNameNotSet", "CWWBX0102E: N\u00e1zev zdrojov\u00e9ho modulu BPEL nen\u00ed nastaven."},
         {"Validation.MigrationSourceValidFromNotSet", "CWWBX0103E: Nen\u00ed nastaven atribut po\u010d\u00e1tku platnosti zdrojov\u00e9ho modulu BPEL."},
         {"Validation.MigrationSourceVersionNotValid", "CWWBX0100E: Nen\u00ed nastaven zdrojov\u00fd modul BPEL."},
         {"Validation.MigrationSummaryIsNotValid", "CWWBX0002E: Platnost pl\u00e1nu migrace ''{0}'' ov\u011b\u0159ena se zji\u0161t\u011bn\u00edmi: {1} chyb/y, {2} varov\u00e1n\u00ed, {3} informace."},
         {"Validation.MigrationSummaryIsValid", "CWWBX0001I: Platnost pl\u00e1nu migrace ''{0}'' \u00fasp\u011b\u0161n\u011b ov\u011b\u0159ena: {1} varov\u00e1n\u00ed, {2} informac\u00ed."},
         {"Validation.MigrationTargetComponentNameNotSet", "CWWBX0105E: N\u00e1zev komponenty c\u00edlov\u00e9ho modulu BPEL nen\u00ed nastaven."},
         {"Validation.MigrationTargetContainsValidFromAndSnapshotId", "CWWBX0115E: Polo\u017eky Plat\u00ed od a ID komponenty Process Application nebo ID komponenty Toolkit v r\u00e1mci c\u00edlov\u00e9ho modulu BPEL jsou nastaveny."},
         {"Validation.MigrationTargetModuleNameNotSet", "CWWBX0106E: N\u00e1zev c\u00edlov\u00e9ho modulu nen\u00ed nastaven."},
         {"Validation.MigrationTargetValidFromNotSet", "CWWBX0107E: Nen\u00ed nastavena hodnota validFrom pro c\u00edlov\u00fd modul BPEL."},
         {"Validation.MigrationTargetVersionNotValid", "CWWBX0104E: Nen\u00ed nastaven c\u00edlov\u00fd modul BPEL."},
         {"Validation.MoveDeltaMustNotExist", "CWWBX0300E: V c\u00edlov\u00e9m procesu byl p\u0159esunut samotn\u00fd objekt {0} ''{1}'' nebo atribut uvnit\u0159 objektu {0}. P\u0159esunut\u00fd objekt ''{2}''"},
         {"Validation.MyRoleNameMustNotChanged", "CWWBX0324E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn n\u00e1zev MyRole ''{0}'' (n\u00e1zev partnersk\u00e9ho odkazu: ''{1}'')."},
         {"Validation.OnAlarmDurationMustNotModify", "CWWBX0334E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu je odli\u0161n\u00e9 trv\u00e1n\u00ed obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm: ''{0}'')."},
         {"Validation.OnAlarmExpressionLanguageMustNotModify", "CWWBX0379E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn jazyk v\u00fdrazu timeout obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm ''{0}''."},
         {"Validation.OnAlarmExpressionMustNotModify", "CWWBX0360E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn v\u00fdraz obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm ''{0}''."},
         {"Validation.OnAlarmForMustNotModify", "CWWBX0336E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 v\u00fdrazy for obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm: ''{0}'')."},
         {"Validation.OnAlarmMustNotModify", "CWWBX0332E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm: ''{0}''."},
         {"Validation.OnAlarmMustNotMoved", "CWWBX0380E: Obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed onAlarm ''{0}'' byla p\u0159esunuta."},
         {"Validation.OnAlarmRepeatMustNotModify", "CWWBX0361E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn v\u00fdraz repeat obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm ''{0}''."},
         {"Validation.OnAlarmUntilMustNotModify", "CWWBX0335E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 v\u00fdrazy until obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onAlarm: ''{0}'')."},
         {"Validation.OnEventMustNotModify", "CWWBX0333E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent: ''{0}'')."},
         {"Validation.OnMessageCorrelationInitiateMustNotModify", "CWWBX0392E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn atribut iniciace korelace onMessage ''{0}'' v aktivit\u011b pick ''{1}'' (n\u00e1zev korelace ''{2}'')."},
         {"Validation.OnMessageCorrelationMustNotChanged", "CWWBX0371E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna korelace ''{0}'' aktivity pick onMessage ''{1}''."},
         {"Validation.OnMessageCorrelationMustNotModify", "CWWBX0393E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna korelace onMessage ''{0}'' v aktivit\u011b pick ''{1}'' (n\u00e1zev korelace ''{2}'')."},
         {"Validation.OnMessagePartnerLinkMustNotModify", "CWWBX0394E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn partnersk\u00fd odkaz ''{0}'' prvku onMessage ''{1}'' v aktivit\u011b pick ''{2}''."},
         {"Validation.OnMessagePortTypeMustNotModify", "CWWBX0382E: V c\u00edlov\u00e9m procesu se zm\u011bnil typ portu onMessage ''{0}'' aktivity pick ''{1}''."},
         {"Validation.OnMessageVariableForMustNotModify", "CWWBX0337E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 prom\u011bnn\u00e9 onMessage (zobrazovan\u00fd n\u00e1zev obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed onEvent: ''{0}'')."},
         {"Validation.OnMessageWsdlMustNotChanged", "CWWBX0381E: Odkaz WSDL z prvku onMessage ''{0}'' aktivity pick ''{1}'' byl zm\u011bn\u011bn. "},
         {"Validation.PartnerLinkNameMustNotChanged", "CWWBX0327E: V c\u00edlov\u00e9m procesu byl n\u00e1zev partnersk\u00e9ho odkazu ''{0}'' zm\u011bn\u011bn na ''{1}''."},
         {"Validation.PartnerLinkTypeMustNotChanged", "CWWBX0326E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 typy partnersk\u00fdch odkaz\u016f (n\u00e1zev partnersk\u00e9ho odkazu: ''{0}'')."},
         {"Validation.PartnerLinkWsdlMustNotChanged", "CWWBX0369E: WSDL, na kter\u00fd odkazuje partnersk\u00fd odkaz ''{0}'', byl zm\u011bn\u011bn. "},
         {"Validation.PartnerRoleNameMustNotChanged", "CWWBX0325E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn n\u00e1zev partnersk\u00e9 role ''{0}'' (n\u00e1zev partnersk\u00e9ho odkazu: ''{1}'')."},
         {"Validation.PickOnMessageMustNotAddDelete", "CWWBX0356E: V c\u00edlov\u00e9m procesu byl odstran\u011bn nebo p\u0159id\u00e1n prvek onMessage ''{1}'' aktivity pick ''{0}''."},
         {"Validation.PickOnMessageOperationMustNotChanged", "CWWBX0355E: V c\u00edlov\u00e9m procesu byla zm\u011bn\u011bna \u010dinnost prvku onMessage ''{1}'' u aktivity pick ''{0}''."},
         {"Validation.ProcessIdDeltaMustEqual", "CWWBX0203E: C\u00edlov\u00fd proces BPEL ''{0}'' m\u00e1 jin\u00e9 ID ne\u017e zdrojov\u00fd proces."},
         {"Validation.ProcessNameMustNotChanged", "CWWBX0318E: V c\u00edlov\u00e9m procesu byl n\u00e1zev procesu ''{0}'' zm\u011bn\u011bn na ''{1}''."},
         {"Validation.ProcessTemplateNameMustNotAddedDeleted", "CWWBX0329E: V c\u00edlov\u00e9m procesu byl p\u0159id\u00e1n nebo odstran\u011bn n\u00e1zev \u0161ablony procesu (n\u00e1zev partnersk\u00e9ho odkazu: ''{0}'')."},
         {"Validation.ProcessTemplateNameMustNotChanged", "CWWBX0328E: V c\u00edlov\u00e9m procesu byl n\u00e1zev \u0161ablony procesu ''{0}'' zm\u011bn\u011bn na ''{1}'' (n\u00e1zev partnersk\u00e9ho odkazu: ''{2}'')."},
         {"Validation.QueryPropertiesMustNotAddedDeleted", "CWWBX0343E: V c\u00edlov\u00e9m procesu byly odstran\u011bny nebo p\u0159id\u00e1ny vlastnosti dotazu prom\u011bnn\u00e9 ''{0}''."},
         {"Validation.QueryPropertiesMustNotChanged", "CWWBX0342E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 vlastnosti dotazu prom\u011bnn\u00e9 ''{0}''."},
         {"Validation.ReceiveCorrelationMustNotModify", "CWWBX0396E: V c\u00edlov\u00e9m procesu se zm\u011bnila korelace aktivity receive ''{0}''."},
         {"Validation.ReceiveOperationMustNotModify", "CWWBX0385E: V c\u00edlov\u00e9m procesu se zm\u011bnila \u010dinnost aktivity receive ''{0}''."},
         {"Validation.ReceivePartnerLinkMustNotModify", "CWWBX0386E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn partnersk\u00fd odkaz ''{0}'' aktivity receive ''{1}''."},
         {"Validation.ReceivePickMustNotAdded", "CWWBX0397E: V c\u00edlov\u00e9m procesu byla p\u0159id\u00e1na aktivita receive nebo pick ''{0}''."},
         {"Validation.ReceivePickMustNotDeleted", "CWWBX0345E: V c\u00edlov\u00e9m procesu byla odstran\u011bna aktivita receive nebo pick ''{0}''."},
         {"Validation.ReceivePortTypeMustNotModify", "CWWBX0384E: V c\u00edlov\u00e9m procesu byl zm\u011bn\u011bn typ portu aktivity receive ''{0}''."},
         {"Validation.ReceiveWsdlMustNotChanged", "CWWBX0383E: Odkaz WSDL z aktivity receive ''{0}'' byl zm\u011bn\u011bn. "},
         {"Validation.SchemaLocationIsIncorrect", "CWWBX0113E: Hodnota atributu schemaLocation je chybn\u00e1."},
         {"Validation.SchemaLocationNotSet", "CWWBX0112E: Nen\u00ed nastaven atribut schemaLocation."},
         {"Validation.SourceAndTargetComponentNameNotMatch", "CWWBX0110E: Odli\u0161n\u00fd n\u00e1zev komponenty u zdrojov\u00e9ho a c\u00edlov\u00e9ho modulu."},
         {"Validation.SourceBpelInvalid", "CWWBX0108E: Nelze na\u010d\u00edst zdrojov\u00fd prost\u0159edek BPEL."},
         {"Validation.TargetBpelInvalid", "CWWBX0109E: Nelze na\u010d\u00edst c\u00edlov\u00fd prost\u0159edek BPEL."},
         {"Validation.TargetNameSpaceMustNotChanged", "CWWBX0319E: V c\u00edlov\u00e9m procesu byl c\u00edlov\u00fd obor n\u00e1zv\u016f ''{0}'' zm\u011bn\u011bn na ''{1}''."},
         {"Validation.TaskOnActivityMustNotAddedDeleted", "CWWBX0347E: V c\u00edlov\u00e9m procesu byla odstran\u011bna \u010di p\u0159id\u00e1na \u00faloha ''{0}'' aktivity ''{1}''."},
         {"Validation.UndoMustNotExist", "CWWBX0201E: Proces BPEL ''{1}'' {0} obsahuje akci Vr\u00e1tit zp\u011bt v aktivit\u011b invoke ''{2}''."},
         {"Validation.ValidFromDoesNotExist", "CWWBX0200E: V procesu BPEL ''{1}'' {0} nen\u00ed nastaven atribut validFrom."},
         {"Validation.ValidFromDoesNotMatch", "CWWBX0207E: Atribut validFrom {0} v pl\u00e1nu migrace neodpov\u00edd\u00e1 atributu validFrom v procesu BPEL ''{1}'' {0}."},
         {"Validation.ValidFromFromSourceIsNewer", "CWWBX0111E: Hodnota validFrom pro zdrojov\u00fd modul nen\u00ed star\u0161\u00ed ne\u017e validFrom z c\u00edlov\u00e9ho modulu."},
         {"Validation.VariableElementMustNotChanged", "CWWBX0307E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 prvky prom\u011bnn\u00e9 ''{0}''."},
         {"Validation.VariableInitializationMustNotChanged", "CWWBX0346E: V c\u00edlov\u00e9m procesu byla upravena  inicializace prom\u011bnn\u00e9 ''{0}''."},
         {"Validation.VariableMessageTypeMustNotChanged", "CWWBX0305E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 atributy messagetype prom\u011bnn\u00e9 ''{0}''."},
         {"Validation.VariableMustNotMoved", "CWWBX0310E: V c\u00edlov\u00e9m procesu byla p\u0159esunuta prom\u011bnn\u00e1 ''{0}''."},
         {"Validation.VariableMustNotRemoved", "CWWBX0308E: V c\u00edlov\u00e9m procesu byla odstran\u011bna prom\u011bnn\u00e1 ''{0}''."},
         {"Validation.VariableNameMustNotChanged", "CWWBX0309E: V c\u00edlov\u00e9m procesu byl n\u00e1zev prom\u011bnn\u00e9 ''{0}'' zm\u011bn\u011bn na ''{1}''."},
         {"Validation.VariableTypeMustNotChanged", "CWWBX0306E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu jsou odli\u0161n\u00e9 typy prom\u011bnn\u00e9 ''{0}''."},
         {"Validation.VariableWsdlMustNotChanged", "CWWBX0389E: Odkaz WSDL z prom\u011bnn\u00e9 ''{0}'' byl zm\u011bn\u011bn. "},
         {"Validation.VariableXsdMustNotChanged", "CWWBX0388E: Odkaz XSD z prom\u011bnn\u00e9 ''{0}'' byl zm\u011bn\u011bn. "},
         {"Validation.WSDLChangeDeltaMustNotExist", "CWWBX0391E: Odkaz WSDL z c\u00edlov\u00e9ho procesu v {0} ''{1}'' byl zm\u011bn\u011bn."},
         {"Validation.WpcIdDeltaMustNotBeReused", "CWWBX0341E: Ve zdrojov\u00e9m a c\u00edlov\u00e9m procesu je pou\u017eito stejn\u00e9 ID pro r\u016fzn\u00e9 objekty."},
         {"Validation.XSDChangeDeltaMustNotExist", "CWWBX0390E: Odkaz XSD z c\u00edlov\u00e9ho procesu v  {0}  ''{1}'' byl zm\u011bn\u011bn."},
};


    /**
     * ListResourceBundle calls this method when the bundle first needs its contents and builds its
     * key lookup from the result. Adding a message means adding a row to the table above, not
     * changing this method.
     */
    public Object[][] getContents()
    {
            // The shared static array itself is returned rather than a copy, so every call yields
            // the same instance.
            return resources;
    }

}
