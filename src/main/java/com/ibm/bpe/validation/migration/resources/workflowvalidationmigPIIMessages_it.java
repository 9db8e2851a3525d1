package com.ibm.bpe.validation.migration.resources;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, getContents is the only method it has to supply.
 * On the first message request, the superclass builds a key lookup from the returned pairs and
 * answers getString and getObject from that lookup. When a key is missing here, ResourceBundle
 * falls back to the parent bundle for a less specific locale, if one was loaded.
 */
public class workflowvalidationmigPIIMessages_it extends ListResourceBundle {

	/**
	 * The ListResourceBundle machinery calls this method, not the code that reports messages. Each
	 * inner array must hold exactly two elements: a String key first and its message second.
	 * Neither may be null, or building the lookup fails with a NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a new one, so every call sees the
		// same pairs. The field is already filled even though it is declared after this method,
		// because static initializers run before any instance can exist.
		return resources;
	}

	/**
	 * Rows are found by key, so their order has no effect, and adjacent literals joined with +
	 * form one constant string per message. Java reads the Unicode escapes in these literals as
	 * accented letters. Values use java.text.MessageFormat syntax: {n} marks argument n and a
	 * doubled apostrophe prints as one. For example, Validation.ActivityNameMustNotChanged with
	 * arguments A and B reads "...dell'attività 'A' è stato modificato in 'B'...". Arguments are
	 * matched by index, so placeholders can appear out of numeric order, as ''{1}'' {0} does in
	 * Validation.AbstractProcessMustNotExist.
	 */
	private static final Object[][] resources = {

	{ "Validation.AbstractProcessMustNotExist", "CWWBX0206E: Il processo BPEL ''{1}'' {0} contiene l''attributo abstractProcess."},
	{ "Validation.ActivityAdminTaskOnProcessMustNotChanged", "CWWBX0350E: L'attivit\u00e0 umana di gestione dell'attivit\u00e0 predefinita a livello di processo \u00e8 stata aggiunta o eliminata nel processo di destinazione."},
	{ "Validation.ActivityCreateInstanceMustNotChanged", 	"CWWBX0312E: L''attributo createInstance dell''attivit\u00e0 ''{0}'' \u00e8 differente nel processo  di origine e di destinazione."	},
	{ "Validation.ActivityMustNotMove", "CWWBX0340E: L''attivit\u00e0 ''{0}'' \u00e8 stata spostata nel processo di destinazione."},
	{ "Validation.ActivityNameMustNotChanged", "CWWBX0311E: Il nome dell''attivit\u00e0 ''{0}'' \u00e8 stato modificato in ''{1}'' nel processo di destinazione."},
	{ "Validation.AddDeltaMustNotExist", "CWWBX0301E: Nel processo di destinazione {0}  ''{1}'' stesso o un attributo in {0} \u00e8 stato aggiunto. Oggetto aggiunto ''{2}''"},
	{ "Validation.AdminTaskITELOnActivityMustNotChanged", "CWWBX0351E: L''attivit\u00e0 umana di gestione dall''attivit\u00e0 ''{0}'' \u00e8 stata modificata nel processo di destinazione."},
	{ "Validation.AdminTaskItelOnProcessMustNotChanged", "CWWBX0348E: L'attivit\u00e0 umana di gestione o l'attivit\u00e0 umana di gestione delle attivit\u00e0 predefinite nel livello di processo \u00e8 stata modificata nel processo di destinazione."},
	{ "Validation.AdminTaskMustOnProcessNotChanged", "CWWBX0349E: L'attivit\u00e0 umana di gestione a livello di processo \u00e8 stata aggiunta o eliminata nel processo di destinazione."},
	{ "Validation.AdminTaskOnActivityMustNotChanged", "CWWBX0352E: L''attivit\u00e0 umana di gestione nell''attivit\u00e0 ''{0}'' \u00e8 stata aggiunta o eliminata nel processo di destinazione."},
	{ "Validation.AutonomyMustNotChanged", "CWWBX0304E: L'attributo autonomia \u00e8 differente nel processo di origine e di destinazione."},
	{ "Validation.BPELArtefactVersionIsInvalid", "CWWBX0209E: La versione della risorsa BPEL ''{2}'' del processo BPEL ''{1}'' {0} \u00e8 precedente alla 7.0.0 , non valida o vuota."},
	{ "Validation.BPELArtefactVersionTargetOlderThenSource", "CWWBX0368E: La versione della risorsa BPEL ''{0}'' del processo di destinazione \u00e8 precedente alla versione ''{1}'' nel processo di origine."},
	{ "Validation.BusinessProcessTypeMustLongRunning", "CWWBX0204E: Il processo BPEL ''{1}'' {0} contiene il modo di esecuzione MicroFlow."	},
	{ "Validation.CatchMustNotAdded", "CWWBX0323E: Un elemento catch o catchAll \u00e8 stato aggiunto al processo di destinazione."	},
	{ "Validation.CatchMustNotDeleted", "CWWBX0322E: Un elemento catch o catchAll \u00e8 stato eliminato nel processo di destinazione."	},
	{ "Validation.ChangeDeltaMustNotExist", "CWWBX0303E: Nel processo di origine, {0}  ''{1}'' stesso o un attributo in {0} \u00e8 diverso nel processo di destinazione."	+ "  valore di origine:''{2}''; valore di destinazione ''{3}''."},
	{ "Validation.CompensateMustNotExist", "CWWBX0208E: Il processo BPEL ''{1}'' {0} contiene l''attivit\u00e0 di compensazione ''{2}''."},
	{ "Validation.CompensationHandlerMustNotExist", "CWWBX0202E: Il processo BPEL ''{1}'' {0} contiene un handler di compensazione nell''attivit\u00e0 di ambito o richiamo  ''{2}''."},
	{ "Validation.CompensationSphereMustNotExist", "CWWBX0205E: Il processo BPEL ''{1}'' {0} contiene l''attributo CompensationSphere."},
	{ "Validation.CorrelationSetMustNotAdded", "CWWBX0315E: Il set di correlazione ''{0}'' \u00e8 stato aggiunto al processo di destinazione. "},
	{ "Validation.CorrelationSetMustNotDeleted", "CWWBX0316E: Il set di correlazione ''{0}'' \u00e8 stato eliminato nel processo di destinazione. "	},
	{ "Validation.CorrelationSetNameMustNotChanged", "CWWBX0314E: Il nome del set di correlazione ''{0}'' \u00e8 stato modificato in ''{1}'' nel processo di destinazione. "},
	{ "Validation.CorrelationSetPropertiesMustNotChanged", "CWWBX0317E: Le propriet\u00e0 del set di correlazione ''{0}'' sono state modificate nel processo di destinazione. "},
	{ "Validation.CorrelationWsdlMustNotChanged", "CWWBX0372E: Un riferimento WSDL proveniente dalla serie di correlazione ''{0}'' \u00e8 stato modificato. "},
	{ "Validation.CorrelationXsdMustNotChanged", "CWWBX0373E: Un riferimento XSD proveniente dalla serie di correlazione ''{0}''\u00e8 stato modificato. "},
	{ "Validation.CounterNameMustNotChanged", "CWWBX0387E: La variabile countername ''{0}'' nell''attivit\u00e0 forEach ''{1}'' \u00e8 stata modificata "
		+ " senza modificare l''ID della variabile." },
	{ "Validation.CustomPropertyMustNotChangedOnActivity", "CWWBX0321E: La propriet\u00e0 personalizzata ''{0}'' nell''attivit\u00e0 ''{1}''\u00e8 differente nel processo di origine e di destinazione." },
	{ "Validation.CustomPropertyMustNotChangedOnProcess", "CWWBX0313E: La propriet\u00e0 personalizzata ''{0}'' a livello di processo \u00e8 differente nel processo di origine e di destinazione." },
	{ "Validation.CustomPropertyNameMustNotChangedOnActivity", "CWWBX0330E: Il nome della propriet\u00e0 personalizzata ''{0}'' dell''attivit\u00e0 ''{1}'' \u00e8 stato "
		+ " modificato nel processo di destinazione." },
	{ "Validation.CustomPropertyNameMustNotChangedOnProcess", "CWWBX0366E: Il nome della propriet\u00e0 personalizzata ''{0}'' a livello di processo "
		+ " \u00e8 stato modificato nel processo di destinazione." },
	{ "Validation.CustomPropertyValueMustNotChangedOnActivity", "CWWBX0331E: Il valore della propriet\u00e0 personalizzata ''{0}'' dell''attivit\u00e0 ''{1}'' "
		+ "\u00e8 stato modificato nel processo di destinazione." },
	{ "Validation.CustomPropertyValueMustNotChangedOnProcess", "CWWBX0367E: Il valore della propriet\u00e0 personalizzata ''{0}'' a livello di processo "
		+ "\u00e8 stata modificata nel processo di destinazione." },
	{ "Validation.DeleteDeltaMustNotExist", "CWWBX0302E: Nel processo di destinazione {0}  ''{1}'' stesso o un attributo in {0} "
		+ "\u00e8 stato eliminato. Oggetto eliminato ''{2}''" },
	{ "Validation.EHVariableMustNotChanged", "CWWBX0344E: La variabile del gestore eventi ''{0}'' \u00e8 stata modificata nel processo di destinazione (nome di visualizzazione onEvent: ''{1}'')." },
	{ "Validation.EventHandlerCorrelationInitiateMustNotModify", "CWWBX0377E: L''attributo initiate della correlazione del gestore eventi onEvent ''{0}'' "
		+ " \u00e8 stato modificato nel processo di destinazione (nome correlazione : ''{1}'')." },
	{ "Validation.EventHandlerCorrelationMustNotModify", "CWWBX0359E: La correlazione di un gestore eventi onEvent \u00e8 stata modificata nel processo di destinazione "
		+ "(nome di visualizzazione onEvent: ''{0}'', nome correlazione: ''{1}'')." },
	{ "Validation.EventHandlerItelMustNotModify", "CWWBX0353E: L''attivit\u00e0 umana di gestione dall''attivit\u00e0 con riferimento per l''attivit\u00e0 onEvent ''{0}'' "
		+ "\u00e8 stata modificata nel processo di destinazione." },
	{ "Validation.EventHandlerMessageTypeMustNotModify", "CWWBX0358E: Il messageType di un gestore eventi onEvent \u00e8 stato modificato nel processo di destinazione "
		+ "(nome di visualizzazione  onEvent: ''{0}''). " },
	{ "Validation.EventHandlerMustAddMoveDelete", "CWWBX0365E: \u00c8 stato aggiunto o eliminato un gestore eventi nel processo di destinazione." },
	{ "Validation.EventHandlerOnMessageParameterMustNotModify", "CWWBX0357E: I parametri di output di un gestore eventi onEvent sono stati modificati nel processo di "
		+ " destinazione (nome di visualizzazione onEvent: ''{0}''). " },
	{ "Validation.EventHandlerOperationMustNotModify", "CWWBX0354E: L''operazione del gestore eventi ''{0}'' onEvent \u00e8 stata modificata nel processo di destinazione." },
	{ "Validation.EventHandlerPartnerLinkMustNotModify", "CWWBX0362E: L''attributo partnerlink ''{0}'' di un gestore eventi \u00e8 "
		+ "differente nel processo di origine e di destinazione (nome di visualizzazione onEvent: ''{1}'')." },
	{ "Validation.EventHandlerPortTypeMustNotModify", "CWWBX0376E: Il tipo di porta del gestore eventi onEvent ''{0}'' \u00e8 stato modificato nel processo di destinazione." },
	{ "Validation.EventHandlerVariableNameMustNotChanged", "CWWBX0378E: La variabile ''{0}'' nel gestore eventi ''{1}'' onEvent \u00e8 stata modificata "
		+ "senza modificare l''ID della variabile." },
	{ "Validation.EventHandlerWsdlMustNotChanged", "CWWBX0374E: Un riferimento WSDL proveniente dalla serie del gestore eventi ''{0}'' onEvent \u00e8 stato modificato. " },
	{ "Validation.EventHandlerXsdMustNotChanged", "CWWBX0375E: Un riferimento proveniente dalla serie del gestore eventi onEvent ''{0}'', \u00e8 stato  modificato. " },
	{ "Validation.FaultNameMustNotChanged", "CWWBX0320E: Il nome di errore ''{0}'' \u00e8 stato modificato in ''{1}'' nel processo di destinazione." },
	{ "Validation.FaultVariableNameMustNotChanged", "CWWBX0395E: La variabile di errore ''{0}'' \u00e8 stata modificata senza "
		+ " modificare l''ID della variabile (nome di visualizzazione catch: ''{1}'')." },
	{ "Validation.HumanTaskOnProcessEHMustNotChanged", "CWWBX0370E: L''attivit\u00e0 umana nel gestore eventi onEvent del processo ''{0}'' "
		+ "\u00e8 stata aggiunta o modificata nel processo di destinazione." },
	{ "Validation.ITELChangeDeltaMustNotExist", "CWWBX0363E: Riguarda a un''attivit\u00e0 umana in linea con riferimento dal processo di "
		+ "destinazione, {0}  ''{1}'' \u00e8 stato modificato." },
	{ "Validation.LinkNameMustNotChanged", "CWWBX0339E: Il nome di collegamento ''{0}'' \u00e8 stato modificato in ''{1}'' nel processo di destinazione." },
	{ "Validation.MigrationExceptionIsNotValid", "CWWBX0003E: Piano di migrazione ''{0}'' completato con i seguenti risultati: "
		+ "{1} errori, {2} avvertenze, {3} informazioni: {4}" },
	{ "Validation.MigrationGenericValidationError", "CWWBX0050E: Errore di convalida del piano di migrazione: {0}." },
	{ "Validation.MigrationGenericValidationInfo", "CWWBX0052I: Informazioni di convalida del piano di migrazione: {0}." },
	{ "Validation.MigrationGenericValidationWarning", "CWWBX0051W: Avvertenza di convalida del piano di migrazione: {0}." },
	{ "Validation.MigrationPlanErrorReadingFile", "CWWBX0007E: Impossibile leggere il file. Messaggio dettagli: ''{0}''." },
	{ "Validation.MigrationPlanInvalid", "CWWBX0006E: Impossibile caricare la risorsa del piano di migrazione." },
	{ "Validation.MigrationPlanSyntacticalErrorFound", "CWWBX0004E: \u00c8 stato rilevato un errore sintattico " + "(riga: {0}, colonna: {1}): {2}" },
	{ "Validation.MigrationPlanSyntacticalWarningFound", "CWWBX0005W: \u00c8 stata rilevata un''avvertenza sintattica " + "(riga: {0}, colonna: {1}): {2}" },
	{ "Validation.MigrationSourceComponentNameNotSet", "CWWBX0101E: Il nome componente del modulo BPEL di origine non \u00e8 impostato." },
	{ "Validation.MigrationSourceModuleNameNotSet", "CWWBX0102E: Il nome modulo del modulo BPEL di origine non \u00e8 impostato." },
	{ "Validation.MigrationSourceValidFromNotSet", "CWWBX0103E: La data di inizio validit\u00e0 del modulo BPEL di origine non \u00e8 impostata." },
	{ "Validation.MigrationSourceVersionNotValid", "CWWBX0100E: Il modulo BPEL di origine non \u00e8 impostato." },
	{ "Validation.MigrationSummaryIsNotValid", "CWWBX0002E: Piano di migrazione ''{0}'' completato con i seguenti risultati: {1} errori, {2} avvertenze, {3} informazioni." },
	{ "Validation.MigrationSummaryIsValid", "CWWBX0001I: Piano di migrazione ''{0}'' convalidato correttamente: {1} avvertenze, {2} informazioni." },
	{ "Validation.MigrationTargetComponentNameNotSet", "CWWBX0105E: Il nome componente del modulo BPEL di destinazione non \u00e8 impostato." },
	{ "Validation.MigrationTargetModuleNameNotSet", "CWWBX0106E: Il nome modulo del modulo di destinazione non \u00e8 impostato." },
	{ "Validation.MigrationTargetValidFromNotSet", "CWWBX0107E: Il valore validFrom del modulo BPEL di destinazione non \u00e8 impostato." },
	{ "Validation.MigrationTargetVersionNotValid", "CWWBX0104E: Il modulo BPEL di destinazione non \u00e8 impastato." },
	{ "Validation.MoveDeltaMustNotExist", "CWWBX0300E: Nel processo di destinazione {0} "
		+ " ''{1}''  stesso o un attributo all''interno di {0} \u00e8 stato spostato. Oggetto spostato ''{2}''" },
	{ "Validation.MyRoleNameMustNotChanged", "CWWBX0324E: Il nome MyRole ''{0}'' \u00e8 stato modificato nel processo di destinazione (nome link partner: ''{1}'')." },
	{ "Validation.OnAlarmDurationMustNotModify", "CWWBX0334E: La durata di un gestore eventi onAlarm \u00e8 differente nel processo di origine e di destinazione (nome di visualizzazione onAlarm: ''{0}'')." },
	{ "Validation.OnAlarmExpressionLanguageMustNotModify", "CWWBX0379E: Il linguaggio dell''espressione di timeout nel gestore eventi onAlarm ''{0}'' \u00e8 stato modificato nel processo di destinazione." },
	{ "Validation.OnAlarmExpressionMustNotModify", "CWWBX0360E: L''espressione del gestore eventi onAlarm ''{0}'' \u00e8 stata modificata "
		+ " nel processo di destinazione." },
	{ "Validation.OnAlarmForMustNotModify", "CWWBX0336E: L''espressione for del gestore eventi onAlarm \u00e8 differente nel processo di origine e di destinazione (nome di visualizzazione onAlarm: ''{0}'')." },
	{ "Validation.OnAlarmMustNotModify", "CWWBX0332E: Il gestore eventi onAlarm \u00e8 differente nel processo di origine e di destinazione (nome di visualizzazione onAlarm: ''{0}''." },
	{ "Validation.OnAlarmMustNotMoved", "CWWBX0380E: Il gestore eventi onAlarm ''{0}'' \u00e8 stato spostato." },
	{ "Validation.OnAlarmRepeatMustNotModify", "CWWBX0361E: L''espressione repeat del gestore eventi onAlarm ''{0}'' \u00e8 stata modificata nel processo di destinazione." },
	{ "Validation.OnAlarmUntilMustNotModify", "CWWBX0335E: L''espressione until del gestore eventi onAlarm \u00e8 differente nel processo di origine e di "
		+ " destinazione (nome di visualizzazione onAlarm: ''{0}'')." },
	{ "Validation.OnEventMustNotModify", "CWWBX0333E: Il gestore eventi onEvent \u00e8 differente nel processo di origine e di destinazione "
		+ " (nome di visualizzazione onEvent: ''{0}'')." },
	{ "Validation.OnMessageCorrelationInitiateMustNotModify", "CWWBX0392E: L''attributo initiate della correlazione di onMessage ''{0}'' nell''attivit\u00e0 di selezione ''{1}'' \u00e8 stato "
		+ "modificato nel processo di destinazione (nome correlazione: ''{2}'')." },
	{ "Validation.OnMessageCorrelationMustNotChanged", "CWWBX0371E: La correlazione ''{0}'' dell''attivit\u00e0 di raccolta onMessage ''{1}'' \u00e8 stata modificata nel processo di destinazione." },
	{ "Validation.OnMessageCorrelationMustNotModify", "CWWBX0393E: La correlazione del ''{0}'' onMessage nell''attivit\u00e0 di selezione ''{1}'' \u00e8 stata modificata "
		+ "nel processo di destinazione (nome correlazione: ''{2}'')." },
	{ "Validation.OnMessagePartnerLinkMustNotModify", "CWWBX0394E: Il link partner ''{0}'' del ''{1}'' onMessage nell''attivit\u00e0 di selezione ''{2}''"
		+ "\u00e8 stato modificato nel processo di destinazione." },
	{ "Validation.OnMessagePortTypeMustNotModify", "CWWBX0382E: Il tipo di porta di onMessage ''{0}'' dell''attivit\u00e0 di raccolta ''{1}'' \u00e8 stato modificato nel processo di destinazione." },
	{ "Validation.OnMessageVariableForMustNotModify", "CWWBX0337E: La variabile onMessage \u00e8 differente nel processo di origine "
		+ "e di destinazione (nome di visualizzazione onEvent: ''{0}'')." },
	{ "Validation.OnMessageWsdlMustNotChanged", "CWWBX0381E: Un riferimento WSDL proveniente da onMessage ''{0}'' dell''attivit\u00e0 di selezione ''{1}'' \u00e8 stato modificato. " },
	{ "Validation.PartnerLinkNameMustNotChanged", "CWWBX0327E: Il nome di link partner ''{0}'' \u00e8 stato modificato in ''{1}'' nel processo di destinazione." },
	{ "Validation.PartnerLinkTypeMustNotChanged", "CWWBX0326E: Un tipo di link partner \u00e8 differente nel processo di origine e di destinazione (nome link  partner: ''{0}'')." },
	{ "Validation.PartnerLinkWsdlMustNotChanged", "CWWBX0369E: Un WDSL a cui si fa riferimento dal link partner ''{0}'' \u00e8 stato modificato.  " },
	{ "Validation.PartnerRoleNameMustNotChanged", "CWWBX0325E: Il nome del ruolo partner ''{0}'' \u00e8 stato modificato nel processo di destinazione (nome link partner: ''{1}'')." },
	{ "Validation.PickOnMessageMustNotAddDelete", "CWWBX0356E: L''elemento onMessage ''{1}'' dell''attivit\u00e0 di selezione ''{0}'' \u00e8 stato eliminato "
		+ " o aggiunto nel processo di destinazione." },
	{ "Validation.PickOnMessageOperationMustNotChanged", "CWWBX0355E: L''operazione onMessage di ''{1}'' nell''attivit\u00e0 di selezione ''{0}'' \u00e8 stata modificata nel processo di destinazione." },
	{ "Validation.ProcessIdDeltaMustEqual", "CWWBX0203E: Il processo BPEL di origine e destinazione ''{0}'' contiene ID diversi." },
	{ "Validation.ProcessNameMustNotChanged", "CWWBX0318E: Il nome del processo ''{0}'' \u00e8 stato modificato in ''{1}'' nel processo di destinazione." },
	{ "Validation.ProcessTemplateNameMustNotAddedDeleted", "CWWBX0329E: Il nome del modello di processo \u00e8 stato aggiunto o eliminato nel processo di destinazione (nome link partner: ''{0}'')." },
	{ "Validation.ProcessTemplateNameMustNotChanged", "CWWBX0328E: Il nome modello processo ''{0}'' \u00e8 stato modificato in ''{1}'' nel processo di destinazione (nome link partner: ''{2}'')." },
	{ "Validation.QueryPropertiesMustNotAddedDeleted", "CWWBX0343E: Le propriet\u00e0 di query della variabile ''{0}'' sono state eliminate o aggiunte al processo di origine e di destinazione." },
	{ "Validation.QueryPropertiesMustNotChanged", "CWWBX0342E: Le propriet\u00e0 di query della variabile ''{0}'' sono differente nel processo di origine e di destinazione." },
	{ "Validation.ReceiveCorrelationMustNotModify", "CWWBX0396E: La correlazione dell''attivit\u00e0 di ricezione ''{0}'' \u00e8 stata modificata nel processo di destinazione." },
	{ "Validation.ReceiveOperationMustNotModify", "CWWBX0385E: L''operazione dell''attivit\u00e0 di ricezione ''{0}'' \u00e8 stata modificata nel processo di destinazione." },
	{ "Validation.ReceivePartnerLinkMustNotModify", "CWWBX0386E: Il link partner ''{0}'' dell''attivit\u00e0 di ricezione ''{1}'' \u00e8 stato modificato nel processo di destinazione." },
	{ "Validation.ReceivePickMustNotDeleted", "CWWBX0345E: L''attivit\u00e0 di ricezione o raccolta ''{0}'' \u00e8 stata eliminata nel processo di destinazione." },
	{ "Validation.ReceivePortTypeMustNotModify", "CWWBX0384E: Il tipo di porta dell''attivit\u00e0 di ricezione ''{0}'' \u00e8 stato modificato nel processo di destinazione." },
	{ "Validation.ReceiveWsdlMustNotChanged", "CWWBX0383E: Un riferimento WSDL proveniente dall''attivit\u00e0 di ricezione ''{0}'' \u00e8 stato modificato.  " },
	{ "Validation.SchemaLocationIsIncorrect", "CWWBX0113E: Il valore dell'attributo schemaLocation non \u00e8 corretto." },
	{ "Validation.SchemaLocationNotSet", "CWWBX0112E: L'attributo schemaLocation non \u00e8 stato impostato." },
	{ "Validation.SourceAndTargetComponentNameNotMatch", "CWWBX0110E: I nome componente del modulo  di origine e di destinazione non corrispondono." },
	{ "Validation.SourceBpelInvalid", "CWWBX0108E: Impossibile caricare la risorsa BPEL di origine." },
	{ "Validation.TargetBpelInvalid", "CWWBX0109E: Impossibile caricare la risorsa BPEL di destinazione." },
	{ "Validation.TargetNameSpaceMustNotChanged", "CWWBX0319E: Il namespace di destinazione ''{0}'' \u00e8 stato modificato in ''{1}'' nel processo di destinazione." },
	{ "Validation.TaskOnActivityMustNotAddedDeleted", "CWWBX0347E: L''attivit\u00e0 ''{0}'' nell''attivit\u00e0 ''{1}'' \u00e8 stata eliminata o aggiunta nel processo di destinazione." },
	{ "Validation.UndoMustNotExist", "CWWBX0201E: Il processo BPEL ''{1}'' {0} contiene un''azione di annullamento nell''attivit\u00e0 di richiamo ''{2}''." },
	{ "Validation.ValidFromDoesNotExist", "CWWBX0200E: Il valore di validFrom non \u00e8 impostato nel processo BPEL ''{1}'' {0}." },
	{ "Validation.ValidFromDoesNotMatch", "CWWBX0207E: Il valore di validFrom {0} non corrisponde al valore validFrom nel processo BPEL ''{1}'' {0}." },
	{ "Validation.ValidFromFromSourceIsNewer", "CWWBX0111E: Il valore di validFrom del modulo di origine non deve essere posteriore al valore validFrom del modulo di destinazione." },
	{ "Validation.VariableElementMustNotChanged", "CWWBX0307E: L''elemento della variabile ''{0}'' \u00e8 differente nel processo di origine e di destinazione." },
	{ "Validation.VariableInitializationMustNotChanged", "CWWBX0346E: L''inizializzazione della variabili ''{0}'' \u00e8 stata modificata nel processo di destinazione." },
	{ "Validation.VariableMessageTypeMustNotChanged", "CWWBX0305E: Il messagetype della variabile ''{0}'' \u00e8 differente nel processo di origine e di destinazione." },
	{ "Validation.VariableMustNotMoved", "CWWBX0310E: La variabile ''{0}'' \u00e8 stata spostata nel processo di destinazione." },
	{ "Validation.VariableMustNotRemoved", "CWWBX0308E: La variabile ''{0}'' \u00e8 stata eliminata nel processo di destinazione." },
	{ "Validation.VariableNameMustNotChanged", "CWWBX0309E: Il nome della variabile ''{0}'' \u00e8 stato modificato in ''{1}'' nel processo di destinazione." },
	{ "Validation.VariableTypeMustNotChanged", "CWWBX0306E: Il tipo della variabile ''{0}'' \u00e8 differente nel processo di origine e di destinazione." },
	{ "Validation.VariableWsdlMustNotChanged", "CWWBX0389E: Un riferimento WSDL proveniente dalla variabile ''{0}'' \u00e8 stato modificato." },
	{ "Validation.VariableXsdMustNotChanged", "CWWBX0388E: Un riferimento XSD proveniente dalla variabile ''{0}'' \u00e8 stato modificato. " },
	{ "Validation.WSDLChangeDeltaMustNotExist", "CWWBX0391E: Un riferimento WSDL proveniente dal processo di destinazione nel {0} ''{1}'' \u00e8 stato modificato." },
	{ "Validation.WpcIdDeltaMustNotBeReused", "CWWBX0341E: Lo stesso ID \u00e8 stato utilizzato per oggetti differenti nel processo di origine e di destinazione." },
	{ "Validation.XSDChangeDeltaMustNotExist", "CWWBX0390E: Un riferimento XSD proveniente dal processo di destinazione nel {0} ''{1}'' \u00e8 stato modificato." }
	};
}
