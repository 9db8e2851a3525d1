/*
 * Supplies the French texts of the monitoring messages as a key-to-pattern table, which
 * java.util.ResourceBundle reads for this locale. The keys match those of the other language
 * bundles, and each value keeps its message code in front, so callers pick a message by key and
 * pass the same arguments whatever the locale.
 */
package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

public class MonitoringPIIMessages_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle reads this table once to build its key map, so the static array is handed
	 * over as it stands.
	 */
	@Override
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Apostrophes are written as '' because, when a pattern goes through java.text.MessageFormat,
	 * a lone quote opens a quoted section and leaves the markers after it unfilled; for example
	 * "d''événement <{0}>" with argument "p1" prints "d'événement <p1>".
	 */
	private static final Object[][] resources = {
		{ "eCREATED_$LOGGER_MISSING_$BUNDLE", "CWLBS0006E: Programme de connexion <{0}> créé, regroupement <{1}> introuvable." },
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT", "CWLBS0002E: Impossible de créer le nom du programme de connexion pour le point d''événement <{0}>." },
		{ "eUNEXPECTED_RUNTIME_EXCEPTION", "CWLBS0000E: Une exception d''exécution inattendue s''est produite." },
		{ "eANONYMOUS_LOGGER_REPLACING_$INVALID", "CWLBS0007E: Programme de connexion <{0}> non autorisé, remplacé par un programme de connexion anonyme." },
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING", "CWLBS0001E: Impossible de créer le nom du programme de connexion pour l''élément <{0}>, retour au programme de connexion <{1}>." },
		{ "eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE", "CWLBS0003E: Impossible d''initialiser le point d''événement <{0}><{1}>." },
		{ "eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME", "CWLBS0005E: Echec de création d''un moniteur statique <{0}><{1}>." },
		{ "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE", "CWLBS0004E: Impossible d''émettre l''événement à partir de <{0}>, nature <{1}>." },
		{ "wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE", "CWLBS0008W: Impossible de trouver le fichier .mes de spécification des événements de surveillance pour le type de composant <{0}>." },
		{ "w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND", "CWLBS0009W: La spécification de surveillance <{0}> de type <{1}> fait référence à un type d''élément non valide <{2}>." },
		{ "w$CANNOT_ACCESS_ECS_EMITTER", "CWLBS0010W: L''émetteur ECS ne peut pas être activé." },
		{ "wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE", "CWLBS0011W: Le chargeur d''artefacts a abandonné la recherche du type d''artefact <{0}>, nom <{1}>, portée <{2}>." }
		};
}
