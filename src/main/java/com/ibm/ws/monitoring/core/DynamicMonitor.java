package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.util.Collections;
import java.util.Map;

import org.apache.xml.utils.QName;

/**
 * Monitor with fixed answers: default events are enabled and never disabled, it reports no
 * monitor, and it has no attributes. Name, event natures and configuration go to the base class.
 */
public class DynamicMonitor extends BaseMonitor {

	public DynamicMonitor(QName name, EventNatures eventNatures, MonitoringSpec.Configuration configuration) {
		super(name, eventNatures, configuration);
	}

	public boolean hasDefaultEventsEnabled() {
		return true;
	}

	public boolean hasDefaultEventsDisabled() {
		return false;
	}

	public boolean hasMonitor() {
		return false;
	}

	public Map getAttributes() {
		return Collections.EMPTY_MAP;
	}

}
