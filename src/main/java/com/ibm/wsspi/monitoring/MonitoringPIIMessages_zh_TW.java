package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

public class MonitoringPIIMessages_zh_TW extends ListResourceBundle{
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
			"CWLBS0007E: \u8a18\u9304\u5668 <{0}> \u4e0d\u5408\u6cd5\uff0c\u7531\u533f\u540d\u8a18\u9304\u5668\u53d6\u4ee3\u3002"},
		{"eCREATED_$LOGGER_MISSING_$BUNDLE",
			"CWLBS0006E: \u627e\u4e0d\u5230\u5df2\u5efa\u7acb\u7684\u8a18\u9304\u5668 <{0}> \u8207\u8edf\u9ad4\u7d44 <{1}>\u3002"},
		{"eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING",
			"CWLBS0001E: \u7121\u6cd5\u5efa\u7acb\u5143\u7d20\uff1a<{0}> \u7684\u8a18\u9304\u5668\u540d\u7a31\uff0c\u56de\u5230\u8a18\u9304\u5668\uff1a<{1}>"},
		{"eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT",
			"CWLBS0002E: \u7121\u6cd5\u5efa\u7acb\u4e8b\u4ef6\u9ede\u7684\u8a18\u9304\u5668\u540d\u7a31\uff1a<{0}> \u3002"},
		{"eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME",
			"CWLBS0005E: \u7121\u6cd5\u5efa\u7acb\u975c\u614b\u76e3\u8996\u5668 <{0}><{1}>\u3002"},
		{"eFAILED_TO_FIRE_$EVENT_POINT_$NATURE",
			"CWLBS0004E: \u7121\u6cd5\u5f9e:<{0}> \u672c\u8cea:<{1}> \u767c\u52d5\u4e8b\u4ef6\u3002"},
		{"eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE",
			"CWLBS0003E: \u7121\u6cd5\u8d77\u59cb\u8a2d\u5b9a\u4e8b\u4ef6\u9ede <{0}><{1}>\u3002"},
		{"eUNEXPECTED_RUNTIME_EXCEPTION",
			"CWLBS0000E: \u767c\u751f\u975e\u9810\u671f\u7684\u57f7\u884c\u6642\u671f\u7570\u5e38\u72c0\u6cc1\u3002"},
		{"w$CANNOT_ACCESS_ECS_EMITTER",
			"CWLBS0010W: \u7121\u6cd5\u555f\u52d5 ECS \u767c\u5c04\u5668\u3002"},
		{"w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND",
			"CWLBS0009W: \u985e\u578b <{1}> \u7684\u76e3\u8996\u898f\u683c <{0}> \u6240\u53c3\u7167\u7684\u5143\u7d20\u985e\u578b <{2}> \u7121\u6548\u3002"},
		{"wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE" ,
			"CWLBS0008W: \u627e\u4e0d\u5230\u5143\u4ef6\u985e\u578b <{0}> \u7684\u76e3\u8996\u4e8b\u4ef6\u898f\u683c (.mes)\u3002"},
		{"wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE" ,
			"CWLBS0011W: \u6210\u54c1\u8f09\u5165\u5668\u4e2d\u6b62\u641c\u5c0b\u6210\u54c1\u985e\u578b <{0}> \u540d\u7a31 <{1}> \u7bc4\u570d <{2}>\u3002"},

	};
	// END DO NOT EDIT

}
