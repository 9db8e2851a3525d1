package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

public class MonitoringPIIMessages_pt_BR extends ListResourceBundle{
	// BEGIN DO NOT EDIT


	/**
	 * This method is required by ListResourceBundle.
	 */
	public Object[][] getContents()
	{
		return resources;
	}

	private static final Object resources[][] =
	{
			
		{"eANONYMOUS_LOGGER_REPLACING_$INVALID",
			"CWLBS0007E: Registrador ilegal<{0}>, substitu\u00eddo por registrador an\u00f4nimo."},
		{"eCREATED_$LOGGER_MISSING_$BUNDLE",
			"CWLBS0006E: Registrador criado <{0}>, pacote configur\u00e1vel<{1}> n\u00e3o localizado."},
		{"eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING",
			"CWLBS0001E: N\u00e3o \u00e9 poss\u00edvel criar o nome do registrador para o elemento:<{0}>, retrocedendo para o registrador:<{1}>"},
		{"eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT",
			"CWLBS0002E: N\u00e3o \u00e9 poss\u00edvel criar o nome do registrador para o ponto de evento:<{0}>."},
		{"eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME",
			"CWLBS0005E: Falha ao criar monitor est\u00e1tico <{0}><{1}>."},
		{"eFAILED_TO_FIRE_$EVENT_POINT_$NATURE",
			"CWLBS0004E: N\u00e3o \u00e9 poss\u00edvel disparar o evento a partir de:<{0}> natureza:<{1}>."},
		{"eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE",
			"CWLBS0003E: N\u00e3o \u00e9 poss\u00edvel inicializar o ponto de evento <{0}><{1}>."},
		{"eUNEXPECTED_RUNTIME_EXCEPTION",
			"CWLBS0000E: Ocorreu uma exce\u00e7\u00e3o de tempo de execu\u00e7\u00e3o inesperada."},
		{"w$CANNOT_ACCESS_ECS_EMITTER",
			"CWLBS0010W: O emissor de ecs n\u00e3o pode ser ativado."},
		{"w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND",
			"CWLBS0009W: A especifica\u00e7\u00e3o de monitoramento <{0}> do tipo <{1}> refere-se a um tipo de elemento inv\u00e1lido <{2}>."},
		{"wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE" ,
			"CWLBS0008W: N\u00e3o \u00e9 poss\u00edvel localizar a especifica\u00e7\u00e3o de evento de monitoramento (.mes) para o tipo de componente <{0}>."},
		{"wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE" ,
			"CWLBS0011W: O utilit\u00e1rio de carga de artefatos interrompeu a procura pelo tipo de artefato <{0}> nome <{1}> escopo <{2}>."},

	};
	// END DO NOT EDIT

}
