package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

public class MonitoringPIIMessages_zh extends ListResourceBundle{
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
			"CWLBS0007E: \u975e\u6cd5\u8bb0\u5f55\u5668 <{0}>\uff0c\u5b83\u88ab\u533f\u540d\u8bb0\u5f55\u5668\u66ff\u6362\u3002"},
		{"eCREATED_$LOGGER_MISSING_$BUNDLE",
			"CWLBS0006E: \u8bb0\u5f55\u5668\u521b\u5efa\u4e86 <{0}>\uff0c\u672a\u627e\u5230 bundle <{1}>\u3002"},
		{"eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING",
			"CWLBS0001E: \u65e0\u6cd5\u4e3a\u5143\u7d20 <{0}> \u521b\u5efa\u8bb0\u5f55\u5668\u540d\u79f0\uff0c\u56de\u9000\u5230\u8bb0\u5f55\u5668 <{1}>"},
		{"eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT",
			"CWLBS0002E: \u65e0\u6cd5\u4e3a\u4e8b\u4ef6\u70b9 <{0}> \u521b\u5efa\u8bb0\u5f55\u5668\u540d\u79f0\u3002"},
		{"eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME",
			"CWLBS0005E: \u65e0\u6cd5\u521b\u5efa\u9759\u6001\u76d1\u89c6\u5668 <{0}><{1}>\u3002"},
		{"eFAILED_TO_FIRE_$EVENT_POINT_$NATURE",
			"CWLBS0004E: \u65e0\u6cd5\u4ece <{0}> \u7279\u6027 <{1}> \u5f15\u53d1\u4e8b\u4ef6\u3002"},
		{"eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE",
			"CWLBS0003E: \u65e0\u6cd5\u521d\u59cb\u5316\u4e8b\u4ef6\u70b9 <{0}><{1}>\u3002"},
		{"eUNEXPECTED_RUNTIME_EXCEPTION",
			"CWLBS0000E: \u53d1\u751f\u610f\u5916\u8fd0\u884c\u65f6\u5f02\u5e38\u3002"},
		{"w$CANNOT_ACCESS_ECS_EMITTER",
			"CWLBS0010W: \u65e0\u6cd5\u6fc0\u6d3b ecs \u53d1\u5c04\u5668\u3002"},
		{"w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND",
			"CWLBS0009W: \u7c7b\u578b <{1}> \u7684\u76d1\u89c6\u89c4\u8303 <{0}> \u5f15\u7528\u4e86\u65e0\u6548\u7684\u5143\u7d20\u7c7b\u578b <{2}>\u3002"},
		{"wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE" ,
			"CWLBS0008W: \u65e0\u6cd5\u627e\u5230\u7528\u4e8e\u7ec4\u4ef6\u7c7b\u578b <{0}> \u7684\u76d1\u89c6\u4e8b\u4ef6\u89c4\u8303\uff08.mes\uff09\u3002"},
		{"wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE" ,
			"CWLBS0011W: \u5de5\u4ef6\u88c5\u5165\u5668\u5f02\u5e38\u7ec8\u6b62\u5bf9\u5de5\u4ef6\u7c7b\u578b <{0}> \u540d\u79f0 <{1}> \u8303\u56f4 <{2}> \u7684\u641c\u7d22\u3002"},

	};
	// END DO NOT EDIT

}
