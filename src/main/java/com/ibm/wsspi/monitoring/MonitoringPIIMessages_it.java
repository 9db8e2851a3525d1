/*
 * Supplies the Italian texts of the monitoring messages as a key-to-pattern table, which
 * java.util.ResourceBundle loads for this locale. The keys and message codes are those used in the
 * other language bundles, so only the wording changes per locale.
 */
package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

public class MonitoringPIIMessages_it extends ListResourceBundle {

	/**
	 * ListResourceBundle builds its lookup map from this table the first time a key is requested.
	 */
	@Override
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * The doubled quote in "un''eccezione" and similar words prints as one apostrophe under
	 * java.text.MessageFormat; a single quote would start quoted text and stop markers such as {0}
	 * from being replaced.
	 */
	private static final Object[][] resources = {
		{ "eCREATED_$LOGGER_MISSING_$BUNDLE", "CWLBS0006E: Logger creato <{0}>, bundle <{1}> non trovato." },
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT", "CWLBS0002E: Impossibile creare il nome del logger per il punto di evento: <{0}>." },
		{ "eUNEXPECTED_RUNTIME_EXCEPTION", "CWLBS0000E: Si è verificata un''eccezione di runtime imprevista." },
		{ "eANONYMOUS_LOGGER_REPLACING_$INVALID", "CWLBS0007E: Logger non consentito <{0}> sostituito da un logger anonimo." },
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING", "CWLBS0001E: Impossibile creare il nome del logger per l''elemento: <{0}> tornando al logger:<{1}>" },
		{ "eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE", "CWLBS0003E: Impossibile inizializzare il punto evento <{0}><{1}>." },
		{ "eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME", "CWLBS0005E: Impossibile creare un controllo statico <{0}><{1}>." },
		{ "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE", "CWLBS0004E: Impossibile attivare l''evento da: <{0}> natura:<{1}>." },
		{ "wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE", "CWLBS0008W: Impossibile trovare la specifica dell''evento di monitoraggio (.mes) per il tipo di componente <{0}>." },
		{ "w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND", "CWLBS0009W: La specifica di monitoraggio <{0}> del tipo <{1}> fa riferimento ad un tipo di elemento non valido <{2}>." },
		{ "w$CANNOT_ACCESS_ECS_EMITTER", "CWLBS0010W: Il programma di output ecs non può essere attivato." },
		{ "wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE", "CWLBS0011W: Artifact loader ha interrotto la ricerca del tipo di risorsa <{0}> nome <{1}> ambito <{2}>." }
		};
}
