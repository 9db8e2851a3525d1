/*
 * Supplies the texts that java.util.ResourceBundle returns for the pt locale, as a key-to-pattern
 * table. Its keys and message codes are the same as in the other language bundles, so a caller
 * looks up the same key and passes the same arguments whatever the locale.
 */
package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

public class MonitoringPIIMessages_pt extends ListResourceBundle {

	/**
	 * ListResourceBundle builds its key map from this table on first use.
	 */
	@Override
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each row holds exactly a String key and its pattern; the {0}, {1} and {2} markers are
	 * replaced by the caller's arguments in index order.
	 */
	private static final Object[][] resources = {
		{ "eCREATED_$LOGGER_MISSING_$BUNDLE", "CWLBS0006E: Logger created <{0}>, bundle<{1}> not found." },
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT", "CWLBS0002E: Cannot create logger name for event point:<{0}>." },
		{ "eUNEXPECTED_RUNTIME_EXCEPTION", "CWLBS0000E: Unexpected runtime exception occured." },
		{ "eANONYMOUS_LOGGER_REPLACING_$INVALID", "CWLBS0007E: Illegal logger<{0}>, replaced by anonymous logger."},
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING", "CWLBS0001E: Cannot create logger name for element:<{0}>, falling back to logger:<{1}>" },
		{ "eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE", "CWLBS0003E: Cannot initialize event point  <{0}><{1}>." },
		{ "eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME", "CWLBS0005E: Failed to create static monitor <{0}><{1}>." },
		{ "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE", "CWLBS0004E: Cannot fire event from:<{0}> nature:<{1}>." },
		{ "wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE", "CWLBS0008W: Cannot find the monitoring event specification (.mes) for the component type <{0}>." },
		{ "w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND", "CWLBS0009W: The monitoring specification <{0}> of type <{1}> refers to an invalid element type <{2}>." },
		{ "w$CANNOT_ACCESS_ECS_EMITTER", "CWLBS0010W: The ecs emitter cannot be activated." },
		{ "wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE", "CWLBS0011W: The artifact loader aborted the search for the artifact type <{0}> name <{1}> scope <{2}>." }
		};
}
