/*
 * Supplies the Spanish texts of the monitoring messages as a key-to-pattern table, which
 * java.util.ResourceBundle reads when a caller asks for this locale. The keys match those of the
 * other language bundles, and each value starts with its message code, so only the wording after
 * the code differs from one locale to another.
 */
package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

public class MonitoringPIIMessages_es extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it first builds its key map and returns the shared static
	 * table, so edits made to the array after that first read do not reach later lookups.
	 */
	@Override
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each row pairs a String key with a pattern whose {n} markers are filled by argument
	 * position; the trailing comma after the last row is legal Java and adds no entry.
	 */
	private static final Object[][] resources = {
		{ "eCREATED_$LOGGER_MISSING_$BUNDLE", "CWLBS0006E: El anotador ha creado <{0}>, paquete<{1}> no encontrado." },
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT", "CWLBS0002E: No se puede crear un nombre de anotador para el punto de suceso:<{0}>." },
		{ "eUNEXPECTED_RUNTIME_EXCEPTION", "CWLBS0000E: Se ha producido una excepción en tiempo de ejecución inesperada." },
		{ "eANONYMOUS_LOGGER_REPLACING_$INVALID", "CWLBS0007E: Anotador<{0}> no permitido, sustituido por un anotador anónimo." },
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING", "CWLBS0001E: No se puede crear un nombre de anotador para el elemento:<{0}>, se vuelve al anotador:<{1}>" },
		{ "eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE", "CWLBS0003E: No se puede inicializar el punto de suceso <{0}><{1}>." },
		{ "eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME", "CWLBS0005E: No se ha podido crear un supervisor estático <{0}><{1}>." },
		{ "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE", "CWLBS0004E: No se puede activar un suceso desde:<{0}> naturaleza:<{1}>." },
		{ "wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE", "CWLBS0008W: No se puede encontrar la especificación de suceso de supervisión (.mes) para el tipo de componente <{0}>." },
		{ "w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND", "CWLBS0009W: La especificación de supervisión <{0}> del tipo <{1}> hace referencia a un tipo de elemento no válido <{2}>." },
		{ "w$CANNOT_ACCESS_ECS_EMITTER", "CWLBS0010W: El emisor ecs no se puede activar." },
		{ "wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE", "CWLBS0011W: El cargador de artefactos ha terminado anormalmente la búsqueda del artefacto con tipo <{0}> nombre <{1}> ámbito <{2}>." },
		};
}
