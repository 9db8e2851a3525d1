/*
 * Supplies the Polish translations of migration-plan validation messages through the standard
 * ResourceBundle mechanism. Callers do not use the class directly. ResourceBundle.getBundle picks
 * it for the "pl" locale because its name is a base name followed by "_pl". ListResourceBundle
 * then calls getContents once to build its key-to-string lookup. Each entry pairs a "Validation."
 * key with a text that begins with a message identifier such as CWWBX0050E. Numbered placeholders
 * like {0} are left for the caller to fill in when it formats the string.
 */
package com.ibm.bpe.validation.migration.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written. The superclass handles
 * key lookup, getKeys and the fallback to parent bundles. If a key is missing here, lookup
 * continues along the parent chain. ResourceBundle.getString throws MissingResourceException only
 * when no bundle in that chain has the key. Any key added to the other language variants of this
 * bundle needs a matching entry here, or Polish users get the fallback text.
 */
public class workflowvalidationmigPIIMessages_pl extends ListResourceBundle {
	
	/**
	 * ListResourceBundle calls this when it builds its lookup map. The array it returns must hold
	 * two-element rows of key then value. A null key or value makes that load throw
	 * NullPointerException. If a key appears twice, the later row replaces the earlier one in the
	 * map. Each call returns the same static array object, so a caller that changes its rows
	 * changes what every later lookup of this bundle sees.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	private final static Object[][] resources = {
            {   "Validation.MigrationGenericValidationError",        "CWWBX0050E: B\u0142\u0105d sprawdzania poprawno\u015bci planu migracji: {0}."},
            {   "Validation.MigrationGenericValidationWarning",      "CWWBX0051W: Ostrze\u017cenie sprawdzania poprawno\u015bci planu migracji: {0}."},
            {   "Validation.MigrationGenericValidationInfo",         "CWWBX0052I: Informacja dotycz\u0105ca sprawdzania poprawno\u015bci planu migracji: {0}."},
            
			{	"Validation.BusinessProcessTypeMustLongRunning", 	  "CWWBX0204E: Proces BPEL {0} {1} zawiera tryb wykonania MicroFlow."},
        	
			{	"Validation.CompensationHandlerMustNotExist", 	  "CWWBX0202E: Proces BPEL {0} {1} zawiera procedur\u0119 obs\u0142ugi kompensacji w dzia\u0142aniu invoke lub scope {2}."},
    		
            {	"Validation.BPELArtefactVersionIsInvalid", 	  "CWWBX0209E: Wersja artefaktu BPEL {2} procesu BPEL {1} {0} jest starsza ni\u017c 7.0.0, niepoprawna lub pusta."},
    		
            {	"Validation.CompensateMustNotExist", 	  "CWWBX0208E: Proces BPEL {0} {1} zawiera dzia\u0142anie kompensacji {2}."},
    		
            {	"Validation.CompensationSphereMustNotExist", 	  "CWWBX0205E: Proces BPEL {0} {1} zawiera atrybut CompensationSphere."},
    		
            {	"Validation.AbstractProcessMustNotExist", 	  "CWWBX0206E: Proces BPEL {0} {1} zawiera atrybut abstractProcess."},
    		
			{	"Validation.UndoMustNotExist", 	  "CWWBX0201E: Proces BPEL {0} {1} zawiera akcj\u0119 cofania w dzia\u0142aniu invoke {2}."},
        	
			{	"Validation.ValidFromDoesNotExist", 	  "CWWBX0200E: Warto\u015b\u0107 validFrom nie zosta\u0142a ustawiona w procesie BPEL {0} {1}."},
        	
			{	"Validation.ValidFromDoesNotMatch", 	  "CWWBX0207E: Warto\u015b\u0107 validFrom {0} w planie migracji nie jest zgodna z warto\u015bci\u0105 validFrom w procesie BPEL {0} {1}."},
        	
			{	"Validation.ProcessIdDeltaMustEqual", 	  "CWWBX0203E: \u0179r\u00f3d\u0142owy i docelowy proces BPEL {0} maj\u0105 r\u00f3\u017cne identyfikatory."},
            
			{   "Validation.MigrationSummaryIsNotValid",      "CWWBX0002E: Podczas sprawdzania planu migracji {0} znaleziono: liczba b\u0142\u0119d\u00f3w - {1}, liczba ostrze\u017ce\u0144 - {2}, liczba informacji - {3}."},
            
			{   "Validation.MigrationExceptionIsNotValid",    "CWWBX0003E: Podczas sprawdzania planu migracji {0} znaleziono: liczba b\u0142\u0119d\u00f3w - {1}, liczba ostrze\u017ce\u0144 - {2}, liczba informacji - {3}: {4}."},
            
			{   "Validation.MigrationSummaryIsValid", 		  "CWWBX0001I: Pomy\u015blnie sprawdzono poprawno\u015b\u0107 planu migracji {0}. Liczba ostrze\u017ce\u0144: {1}, liczba informacji: {2}."},
            
            {   "Validation.MigrationPlanInvalid", 			  "CWWBX0006E: Nie mo\u017cna za\u0142adowa\u0107 zasobu planu migracji."},
            
            {   "Validation.MigrationPlanSyntacticalErrorFound", "CWWBX0004E: Znaleziono b\u0142\u0105d sk\u0142adniowy (wiersz {0}, kolumna {1}): {2}"},
            
            {   "Validation.MigrationPlanSyntacticalWarningFound", "CWWBX0005W: Znaleziono ostrze\u017cenie dotycz\u0105ce sk\u0142adni (wiersz {0}, kolumna {1}): {2}"},
            
            {   "Validation.MigrationPlanErrorReadingFile",    "CWWBX0007E: Nie mo\u017cna odczyta\u0107 pliku. Szczeg\u00f3\u0142owy komunikat: {0}."},
        	
            {   "Validation.SourceAndTargetComponentNameNotMatch", 	  "CWWBX0110E: Nazwa komponentu modu\u0142u \u017ar\u00f3d\u0142owego i docelowego nie jest taka sama."},
        	
            {   "Validation.MigrationSourceValidFromNotSet", 	  "CWWBX0103E: Pocz\u0105tkowa data wa\u017cno\u015bci \u017ar\u00f3d\u0142owego modu\u0142u BPEL nie jest ustawiona."},
        	
            {   "Validation.MigrationTargetValidFromNotSet", 	  "CWWBX0107E: Warto\u015b\u0107 pocz\u0105tkowej daty wa\u017cno\u015bci docelowego modu\u0142u BPEL nie jest ustawiona."},
        	
            {   "Validation.ValidFromFromSourceIsNewer", 	  "CWWBX0111E: Warto\u015b\u0107 validFrom modu\u0142u \u017ar\u00f3d\u0142owego jest r\u00f3wna lub wcze\u015bniejsza od warto\u015bci validFrom modu\u0142u docelowego."},
        	
            {   "Validation.MigrationTargetModuleNameNotSet", 	  "CWWBX0106E: Nazwa docelowego modu\u0142u nie jest ustawiona."},
			
			{   "Validation.MigrationTargetComponentNameNotSet", 	  "CWWBX0105E: Nazwa komponentu docelowego modu\u0142u BPEL nie jest ustawiona."},
        	
            {   "Validation.MigrationSourceModuleNameNotSet", 	  "CWWBX0102E: Nazwa \u017ar\u00f3d\u0142owego modu\u0142u BPEL nie jest ustawiona."},
        	
            {   "Validation.MigrationSourceComponentNameNotSet", 	  "CWWBX0101E: Nazwa komponentu \u017ar\u00f3d\u0142owego modu\u0142u BPEL nie jest ustawiona."},
        	
            {   "Validation.MigrationSourceVersionNotValid", 	  "CWWBX0100E: \u0179r\u00f3d\u0142owy modu\u0142 BPEL nie jest ustawiony."},
        	
            {   "Validation.MigrationTargetVersionNotValid", 	  "CWWBX0104E: Docelowy modu\u0142 BPEL nie jest ustawiony."},
        	
            {   "Validation.SchemaLocationIsIncorrect", 	  "CWWBX0113E: Warto\u015b\u0107 atrybutu schemaLocation jest niepoprawna."},
        	
            {   "Validation.SchemaLocationNotSet", 	  "CWWBX0112E: Nie ustawiono atrybutu schemaLocation."},
        	
            {   "Validation.SourceBpelInvalid",           "CWWBX0108E: Nie mo\u017cna za\u0142adowa\u0107 \u017ar\u00f3d\u0142owego zasobu BPEL."},
        	
            {   "Validation.TargetBpelInvalid",           "CWWBX0109E: Nie mo\u017cna za\u0142adowa\u0107 docelowego zasobu BPEL."},
        	
            {   "Validation.MoveDeltaMustNotExist", 	  "CWWBX0300E: Przeniesiono proces docelowy, element {1} {0} lub atrybut wewn\u0105trz elementu {0}. Przeniesiony obiekt {2}."},
        	
            {   "Validation.AddDeltaMustNotExist", 	  	  "CWWBX0301E: W procesie docelowym dodano obiekt {0} {1} lub atrybut wewn\u0105trz obiektu {0}. Dodany obiekt {2}."},
        	
            {   "Validation.DeleteDeltaMustNotExist", 	  "CWWBX0302E: Usuni\u0119to proces docelowy, element {1} {0} lub atrybut wewn\u0105trz elementu {0}. Usuni\u0119ty obiekt {2}."},
        	
            {   "Validation.ChangeDeltaMustNotExist", 	  "CWWBX0303E: W procesie \u017ar\u00f3d\u0142owym element {1} {0} lub atrybut wewn\u0105trz elementu {0} jest inny w procesie docelowym.  Warto\u015b\u0107 \u017ar\u00f3d\u0142owa: {2}, warto\u015b\u0107 docelowa: {3}."},
        	
            {   "Validation.AutonomyMustNotChanged", 	  "CWWBX0304E: Atrybut autonomy jest r\u00f3\u017cny w procesie \u017ar\u00f3d\u0142owym i procesie docelowym."},
        	
            {   "Validation.VariableMessageTypeMustNotChanged", 	  "CWWBX0305E: Atrybut messagetype zmiennej {0} jest r\u00f3\u017cny w procesie \u017ar\u00f3d\u0142owym i procesie docelowym."},
        	
            {   "Validation.VariableTypeMustNotChanged", 	  "CWWBX0306E: Atrybut type zmiennej {0} jest r\u00f3\u017cny w procesie \u017ar\u00f3d\u0142owym i procesie docelowym."},
        	
            {   "Validation.VariableElementMustNotChanged", 	  "CWWBX0307E: Element zmiennej {0} jest r\u00f3\u017cny w procesie \u017ar\u00f3d\u0142owym i procesie docelowym."},
        	
            {   "Validation.VariableMustNotRemoved", 	  "CWWBX0308E: Zmienna {0} zosta\u0142a usuni\u0119ta w procesie docelowym."},
        	
            {   "Validation.VariableNameMustNotChanged", 	  "CWWBX0309E: Nazwa zmiennej {0} zosta\u0142a zmieniona na warto\u015b\u0107 {1} w procesie docelowym."},
        	
            {   "Validation.VariableMustNotMoved", 	  "CWWBX0310E: Zmienna {0} zosta\u0142a przeniesiona w procesie docelowym."},
        	
            {   "Validation.ActivityNameMustNotChanged", 	  "CWWBX0311E: Nazwa dzia\u0142ania {0} zosta\u0142a zmieniona na {1} w procesie docelowym."},
        	
            {   "Validation.ActivityCreateInstanceMustNotChanged", 	  "CWWBX0312E: Atrybut createInstance dzia\u0142ania {0} jest r\u00f3\u017cny w procesie \u017ar\u00f3d\u0142owym i procesie docelowym."},
        	
            {   "Validation.CorrelationSetNameMustNotChanged", 	  "CWWBX0314E: Nazwa zestawu korelacji {0} zosta\u0142a zmieniona na {1} w procesie docelowym. "},
        	
            {   "Validation.CorrelationSetMustNotAdded", 	  "CWWBX0315E: Zestaw korelacji {0} zosta\u0142 dodany w procesie docelowym. "},
        	
            {   "Validation.CorrelationSetMustNotDeleted", 	  "CWWBX0316E: Zestaw korelacji {0} zosta\u0142 usuni\u0119ty w procesie docelowym. "},
        	
            {   "Validation.CorrelationSetPropertiesMustNotChanged", 	  "CWWBX0317E: W\u0142a\u015bciwo\u015bci zestawu korelacji {0} zosta\u0142y zmienione w procesie docelowym. "},
        	
            {   "Validation.ProcessNameMustNotChanged", 	  "CWWBX0318E: Nazwa procesu {0} zosta\u0142a zmieniona na {1} w procesie docelowym."},
        	
            {   "Validation.TargetNameSpaceMustNotChanged", 	  "CWWBX0319E: Docelowa przestrze\u0144 nazw {0} zosta\u0142a zmieniona na {1} w procesie docelowym."},
        	
            {   "Validation.FaultNameMustNotChanged", 	  "CWWBX0320E: Nazwa b\u0142\u0119du {0} zosta\u0142a zmieniona na {1} w procesie docelowym."},
        	
            {   "Validation.CustomPropertyMustNotChangedOnActivity", 	  "CWWBX0321E: W\u0142a\u015bciwo\u015b\u0107 niestandardowa {0} w dzia\u0142aniu {1} jest r\u00f3\u017cna w procesie \u017ar\u00f3d\u0142owym i procesie docelowym."},
        	
            {   "Validation.CatchMustNotDeleted", 	  "CWWBX0322E: Element catch lub catchAll zosta\u0142 usuni\u0119ty w procesie docelowym."},
        	
            {   "Validation.CatchMustNotAdded", 	  "CWWBX0323E: Element catch lub catchAll zosta\u0142 dodany w procesie docelowym."},
        	
            {   "Validation.MyRoleNameMustNotChanged", 	  "CWWBX0324E: Nazwa elementu MyRole {0} zosta\u0142a zmieniona w procesie docelowym (nazwa \u0142\u0105cza partnerskiego: {1})."},
        	
            {   "Validation.PartnerRoleNameMustNotChanged", 	  "CWWBX0325E: Nazwa roli partnera {0} zosta\u0142a zmieniona w procesie docelowym (nazwa \u0142\u0105cza partnerskiego: {1})."},
        	
            {   "Validation.PartnerLinkTypeMustNotChanged", 	  "CWWBX0326E: Typ \u0142\u0105cza partnerskiego jest r\u00f3\u017cny w procesach \u017ar\u00f3d\u0142owym i docelowym (nazwa \u0142\u0105cza partnerskiego: {0})."},
        	
            {   "Validation.PartnerLinkNameMustNotChanged", 	  "CWWBX0327E: Nazwa atrybutu partnerLink  {0} zosta\u0142a zmieniona na {1} w procesie docelowym."},
        	
            {   "Validation.ProcessTemplateNameMustNotChanged", 	  "CWWBX0328E: Nazwa szablonu procesu {0} zosta\u0142a zmieniona na {1} w procesie docelowym (nazwa \u0142\u0105cza partnerskiego: {2})."},
        	
            {   "Validation.ProcessTemplateNameMustNotAddedDeleted", 	  "CWWBX0329E: Nazwa szablonu procesu zosta\u0142a dodana lub usuni\u0119ta w procesie docelowym (nazwa \u0142\u0105cza partnerskiego: {0})."},
        	
            {   "Validation.CustomPropertyNameMustNotChangedOnActivity", 	  "CWWBX0330E: Nazwa w\u0142a\u015bciwo\u015bci niestandardowej {0} w dzia\u0142aniu {1} zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.CustomPropertyValueMustNotChangedOnActivity", 	  "CWWBX0331E: Nazwa w\u0142a\u015bciwo\u015bci niestandardowej {0} w dzia\u0142aniu {1} zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.OnAlarmMustNotModify", 	  "CWWBX0332E: Procedura obs\u0142ugi zdarze\u0144 onAlarm jest r\u00f3\u017cna w procesach \u017ar\u00f3d\u0142owym i docelowym (nazwa wy\u015bwietlana zdarzenia onAlarm: {0})."},
        	
            {   "Validation.OnEventMustNotModify", 	  "CWWBX0333E: Procedura obs\u0142ugi zdarze\u0144 onEvent jest r\u00f3\u017cna w procesach \u017ar\u00f3d\u0142owym i docelowym (nazwa wy\u015bwietlana zdarzenia onEvent: {0})."},
        	
            {   "Validation.OnAlarmDurationMustNotModify", 	  "CWWBX0334E: Czas trwania procedury obs\u0142ugi zdarze\u0144 onAlarm jest r\u00f3\u017cny w procesie \u017ar\u00f3d\u0142owym i procesie docelowym (nazwa wy\u015bwietlana zdarzenia onAlarm: {0})."},
        	
            {   "Validation.OnAlarmUntilMustNotModify", 	  "CWWBX0335E: Wyra\u017cenie until procedury obs\u0142ugi zdarze\u0144 onAlarm jest r\u00f3\u017cne w procesie \u017ar\u00f3d\u0142owym i procesie docelowym (nazwa wy\u015bwietlana zdarzenia onAlarm: {0})."},
        	
            {   "Validation.OnAlarmForMustNotModify", 	  "CWWBX0336E: Wyra\u017cenie for procedury obs\u0142ugi zdarze\u0144 onAlarm jest r\u00f3\u017cne w procesie \u017ar\u00f3d\u0142owym i procesie docelowym (nazwa wy\u015bwietlana zdarzenia onAlarm: {0})."},
        	
            {   "Validation.OnMessageVariableForMustNotModify", 	  "CWWBX0337E: Zmienna onMessage jest r\u00f3\u017cna w procesach \u017ar\u00f3d\u0142owym i docelowym (nazwa wy\u015bwietlana zdarzenia onEvent: {0})."},
        	
            {   "Validation.ActivityMustNotMove", 	  "CWWBX0340E: Dzia\u0142anie {0} zosta\u0142o przeniesione w procesie docelowym."},
        	
            {   "Validation.LinkNameMustNotChanged", 	  "CWWBX0339E: Nazwa odsy\u0142acza {0} zosta\u0142a zmieniona na {1} w procesie docelowym."},
        	
            {   "Validation.WpcIdDeltaMustNotBeReused", 	  "CWWBX0341E: Ten sam identyfikator zosta\u0142 u\u017cyty dla r\u00f3\u017cnych obiekt\u00f3w w procesie \u017ar\u00f3d\u0142owym i procesie docelowym."},
        	
            {   "Validation.QueryPropertiesMustNotAddedDeleted", 	  "CWWBX0343E: W\u0142a\u015bciwo\u015bci zapytania zmiennej {0} zosta\u0142y usuni\u0119te z procesu docelowego lub dodane do niego."},
        	
            {   "Validation.QueryPropertiesMustNotChanged", 	  "CWWBX0342E: W\u0142a\u015bciwo\u015bci zapytania zmiennej {0} s\u0105 r\u00f3\u017cne w procesie \u017ar\u00f3d\u0142owym i procesie docelowym."},
        	
            {   "Validation.EHVariableMustNotChanged", 	  "CWWBX0344E: Zmienna procedury obs\u0142ugi zdarze\u0144 {0} zosta\u0142a zmieniona w procesie docelowym (nazwa wy\u015bwietlana zdarzenia onEvent: {1})."},
        	
            {   "Validation.ReceivePickMustNotDeleted", 	  "CWWBX0345E: Dzia\u0142anie receive lub pick {0} zosta\u0142o usuni\u0119te w procesie docelowym."},
        	
            {   "Validation.VariableInitializationMustNotChanged", 	  "CWWBX0346E: Inicjowanie zmiennej {0} zosta\u0142o zmodyfikowane w procesie docelowym."},
        	
            {   "Validation.TaskOnActivityMustNotAddedDeleted", 	  "CWWBX0347E: Zadanie {0} w dzia\u0142aniu {1} zosta\u0142o usuni\u0119te lub dodane w procesie docelowym."},
        	
            {   "Validation.AdminTaskItelOnProcessMustNotChanged", 	  "CWWBX0348E: Administracyjna czynno\u015b\u0107 personelu lub domy\u015blna administracyjna czynno\u015b\u0107 personelu dzia\u0142ania na poziomie procesu zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.AdminTaskMustOnProcessNotChanged", 	  "CWWBX0349E: Administracyjna czynno\u015b\u0107 personelu na poziomie procesu zosta\u0142a dodana lub usuni\u0119ta w procesie docelowym."},
        	
            {   "Validation.ActivityAdminTaskOnProcessMustNotChanged", 	  "CWWBX0350E: Domy\u015blna administracyjna czynno\u015b\u0107 personelu dzia\u0142ania na poziomie procesu zosta\u0142a dodana lub usuni\u0119ta w procesie docelowym."},
        	
            {   "Validation.AdminTaskITELOnActivityMustNotChanged", 	  "CWWBX0351E: Administracyjna czynno\u015b\u0107 personelu z dzia\u0142ania {0} zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.AdminTaskOnActivityMustNotChanged", 	  "CWWBX0352E: Administracyjna czynno\u015b\u0107 personelu w dzia\u0142aniu {0} zosta\u0142a dodana lub usuni\u0119ta w procesie docelowym."},
        	
            {   "Validation.EventHandlerItelMustNotModify", 	  "CWWBX0353E: Czynno\u015b\u0107 personelu, kt\u00f3rej odwo\u0142anie jest tworzone dla dzia\u0142ania onEvent {0}, zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.EventHandlerOperationMustNotModify", 	  "CWWBX0354E: Operacja procedury obs\u0142ugi zdarze\u0144 onEvent {0} zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.PickOnMessageOperationMustNotChanged", 	  "CWWBX0355E: Operacja elementu onMessage {1} w dzia\u0142aniu pick {0} zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.PickOnMessageMustNotAddDelete", 	  "CWWBX0356E: Element onMessage {1} dzia\u0142ania pick {0} zosta\u0142 usuni\u0119ty lub dodany w procesie docelowym."},
        	
            {   "Validation.EventHandlerOnMessageParameterMustNotModify", 	  "CWWBX0357E: Parametry wyj\u015bciowe procedury obs\u0142ugi zdarze\u0144 onEvent zosta\u0142y zmienione w procesie docelowym (nazwa wy\u015bwietlana zdarzenia onEvent: {0}). "},
        	
            {   "Validation.EventHandlerMessageTypeMustNotModify", 	  "CWWBX0358E: Element messageType procedury obs\u0142ugi zdarze\u0144 onEvent zosta\u0142 zmieniony w procesie docelowym (nazwa wy\u015bwietlana zdarzenia onEvent: {0}). "},
        	
            {   "Validation.EventHandlerCorrelationMustNotModify", 	  "CWWBX0359E: Korelacja procedury obs\u0142ugi zdarze\u0144 onEvent zosta\u0142a zmieniona w procesie docelowym (nazwa wy\u015bwietlana zdarzenia onEvent: {0}, nazwa korelacji: {1})."},
        	
            {   "Validation.OnAlarmExpressionMustNotModify", 	  "CWWBX0360E: Wyra\u017cenie procedury obs\u0142ugi zdarze\u0144 onAlarm {0} zosta\u0142o zmienione w procesie docelowym."},
        	
            {   "Validation.OnAlarmRepeatMustNotModify", 	  "CWWBX0361E: Wyra\u017cenie repeat procedury obs\u0142ugi zdarze\u0144 onAlarm {0} zosta\u0142o zmienione w procesie docelowym."},
        	
            {   "Validation.EventHandlerPartnerLinkMustNotModify", 	  "CWWBX0362E: \u0141\u0105cze partnerskie {0} procedury obs\u0142ugi zdarze\u0144 jest r\u00f3\u017cne w procesie \u017ar\u00f3d\u0142owym i procesie docelowym (nazwa wy\u015bwietlana zdarzenia onEvent: {1})."},
        	
            {   "Validation.ITELChangeDeltaMustNotExist", 	  "CWWBX0363E: Zmieniono wstawian\u0105 czynno\u015b\u0107 personelu, do kt\u00f3rej istnieje odwo\u0142anie z procesu docelowego {1} {0}."},
        	
            {   "Validation.EventHandlerMustAddMoveDelete", 	  "CWWBX0365E: Procedura obs\u0142ugi zdarze\u0144 zosta\u0142a dodana do procesu docelowego lub z niego usuni\u0119ta."},
        	
            {   "Validation.CustomPropertyMustNotChangedOnProcess", 	  "CWWBX0313E: W\u0142a\u015bciwo\u015b\u0107 niestandardowa {0} na poziomie procesu jest r\u00f3\u017cna w procesie \u017ar\u00f3d\u0142owym i procesie docelowym."},
        	
            {   "Validation.CustomPropertyNameMustNotChangedOnProcess", 	  "CWWBX0366E: Nazwa w\u0142a\u015bciwo\u015bci niestandardowej {0} na poziomie procesu zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.CustomPropertyValueMustNotChangedOnProcess", 	  "CWWBX0367E: Warto\u015b\u0107 w\u0142a\u015bciwo\u015bci niestandardowej {0} na poziomie procesu zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.BPELArtefactVersionTargetOlderThenSource", 	"CWWBX0368E: Wersja artefaktu BPEL {0} procesu docelowego jest starsza ni\u017c wersja {1} w procesie \u017ar\u00f3d\u0142owym."},
            
            {   "Validation.PartnerLinkWsdlMustNotChanged", "CWWBX0369E: Dokument WSDL przywo\u0142ywany w \u0142\u0105czu partnerskim {0} uleg\u0142 zmianie. "},
        	
            {   "Validation.HumanTaskOnProcessEHMustNotChanged", 	  "CWWBX0370E: Czynno\u015b\u0107 personelu procedury obs\u0142ugi zdarze\u0144 onEvent procesu {0} zosta\u0142a dodana lub usuni\u0119ta w procesie docelowym."},
        	
            {   "Validation.OnMessageCorrelationMustNotChanged", 	  "CWWBX0371E: Korelacja {0} dzia\u0142ania pick onMessage {1} zosta\u0142a zmieniona w procesie docelowym."},
        	
            {   "Validation.CorrelationWsdlMustNotChanged", 	  "CWWBX0372E: Odwo\u0142anie do dokumentu WSDL z zestawu korelacji {0} uleg\u0142o zmianie. "},
        	
            {   "Validation.CorrelationXsdMustNotChanged", 	  "CWWBX0373E: Odwo\u0142anie do definicji XSD z zestawu korelacji {0} uleg\u0142o zmianie. "},
        	
            {   "Validation.EventHandlerWsdlMustNotChanged", 	  "CWWBX0374E: Odwo\u0142anie do dokumentu WSDL z zestawu procedur obs\u0142ugi zdarze\u0144 onEvent {0} uleg\u0142o zmianie. "},
        	
            {   "Validation.EventHandlerXsdMustNotChanged", 	  "CWWBX0375E: Odwo\u0142anie do definicji XSD z zestawu procedur obs\u0142ugi zdarze\u0144 onEvent {0} uleg\u0142o zmianie. "},
        	
            {   "Validation.EventHandlerPortTypeMustNotModify", 	  "CWWBX0376E: Typ portu procedury obs\u0142ugi zdarze\u0144 onEvent {0} zosta\u0142 zmieniony w procesie docelowym."},
            
            {   "Validation.EventHandlerCorrelationInitiateMustNotModify", 	  "CWWBX0377E: Atrybut initiate korelacji procedury obs\u0142ugi zdarze\u0144 onEvent {0} zosta\u0142 zmieniony w procesie docelowym (nazwa korelacji: {1})."},
            
            {   "Validation.EventHandlerVariableNameMustNotChanged", 	  "CWWBX0378E: Zmienna {0} w procedurze obs\u0142ugi zdarze\u0144 onEvent {1} zosta\u0142a zmieniona, ale nie zmieniono jej identyfikatora."},
            
            {   "Validation.OnAlarmExpressionLanguageMustNotModify", 	  "CWWBX0379E: J\u0119zyk wyra\u017ce\u0144 limitu czasu procedury obs\u0142ugi zdarze\u0144 onAlarm {0} zosta\u0142 zmieniony w procesie docelowym."},
            
            {   "Validation.OnAlarmMustNotMoved", 	  "CWWBX0380E: Procedura obs\u0142ugi zdarze\u0144 onAlarm {0} zosta\u0142a przeniesiona."},
            
            {   "Validation.OnMessageWsdlMustNotChanged", 	  "CWWBX0381E: Odwo\u0142anie do dokumentu WSDL z elementu onMessage {0} dzia\u0142ania pick {1} uleg\u0142o zmianie. "},
            
            {   "Validation.OnMessagePortTypeMustNotModify", 	  "CWWBX0382E: Typ portu elementu onMessage {0} dzia\u0142ania pick {1} zosta\u0142 zmieniony."},
            
            {   "Validation.ReceiveOperationMustNotModify", 	  "CWWBX0385E: Operacja dzia\u0142ania receive {0} zosta\u0142a zmieniona w procesie docelowym."},
            
            {   "Validation.ReceivePortTypeMustNotModify", 	  "CWWBX0384E: Typ portu dzia\u0142ania receive {0} zosta\u0142 zmieniony w procesie docelowym."},
            
            {   "Validation.ReceiveWsdlMustNotChanged", 	  "CWWBX0383E: Odwo\u0142anie do dokumentu WSDL z dzia\u0142ania receive {0} uleg\u0142o zmianie. "},
            
            {   "Validation.ReceivePartnerLinkMustNotModify", 	  "CWWBX0386E: \u0141\u0105cze partnerskie {0} dzia\u0142ania receive {1} zosta\u0142o zmienione w procesie docelowym."},
            
            {   "Validation.CounterNameMustNotChanged", 	  "CWWBX0387E: Zmienna atrybutu counterName {0} dzia\u0142ania forEach {1} zosta\u0142a zmieniona, ale nie zmieniono jej identyfikatora."},
            
            {   "Validation.VariableXsdMustNotChanged", 	  "CWWBX0388E: Odwo\u0142anie do definicji XSD ze zmiennej {0} uleg\u0142o zmianie. "},
            
            {   "Validation.VariableWsdlMustNotChanged", 	  "CWWBX0389E: Odwo\u0142anie do dokumentu WSDL ze zmiennej {0} uleg\u0142o zmianie. "},
            
            {   "Validation.XSDChangeDeltaMustNotExist", 	  "CWWBX0390E: Odwo\u0142anie do definicji XSD z procesu docelowego w obiekcie typu {0} o nazwie {1} uleg\u0142o zmianie."},
            
            {   "Validation.WSDLChangeDeltaMustNotExist", 	  "CWWBX0391E: Odwo\u0142anie do dokumentu WSDL z procesu docelowego w obiekcie typu {0} o nazwie {1} uleg\u0142o zmianie."},
            
            {   "Validation.OnMessageCorrelationInitiateMustNotModify", 	  "CWWBX0392E: Atrybut initiate korelacji elementu onMessage {0} w dzia\u0142aniu pick {1} zosta\u0142 zmieniony w procesie docelowym (nazwa korelacji: {2})."},
            
            {   "Validation.OnMessageCorrelationMustNotModify", 	  "CWWBX0393E: Korelacja elementu onMessage {0} w dzia\u0142aniu pick {1} zosta\u0142a zmieniona w procesie docelowym (nazwa korelacji: {2})."},
            
            {   "Validation.OnMessagePartnerLinkMustNotModify", 	  "CWWBX0394E: \u0141\u0105cze partnerskie {0} elementu onMessage {1} w dzia\u0142aniu pick {2} zosta\u0142o zmienione w procesie docelowym."},
            
            {   "Validation.FaultVariableNameMustNotChanged", 	  "CWWBX0395E: Zmienna b\u0142\u0119du {0} zosta\u0142a zmieniona, ale nie zmieniono jej identyfikatora (nazwa wy\u015bwietlana elementu catch: {1})."},
            
            {   "Validation.ReceiveCorrelationMustNotModify", 	  "CWWBX0396E: Korelacja dzia\u0142ania receive {0} zosta\u0142a zmieniona w procesie docelowym."}
            
    };
}
