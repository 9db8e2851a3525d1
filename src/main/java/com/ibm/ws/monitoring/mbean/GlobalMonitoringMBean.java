package com.ibm.ws.monitoring.mbean;

import com.ibm.ws.monitoring.session.GlobalMonitoring;

/**
 * Global Monitoring is a static class, do provide MBean definition
 */

public class GlobalMonitoringMBean {
	/**
	 * Constant containing the copyright string.
	 **/
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	/**
	 * Enabling the SCA Implementation Session Monitoring
	 * 
	 * @return true if enabled
	 */
	public Boolean isSessionMonitoring() {
		// Every MBean instance delegates to the one GlobalMonitoring singleton, so enabling
		// through any instance changes the setting for the whole process.
		return GlobalMonitoring.singleton.isSessionMonitoringEnabled();
	}

	/**
	 * Enabling the SCA Implementation Session Monitoring
	 * 
	 * @param bEnabled
	 */
	public void setIsSessionMonitoring(Boolean bEnabled) {
		// The Boolean is passed through as given. Whether null is accepted depends on
		// GlobalMonitoring.
		GlobalMonitoring.singleton.setIsSessionMonitoringEnabled(bEnabled);
	}


	/**
	 * Enabling the SCA Implementation PMI Monitoring
	 * 
	 * @return true if enabled
	 */
	public Boolean isPMIMonitoring() {
		return GlobalMonitoring.singleton.isPMIEnabled();
	}

	/**
	 * Enabling the SCA Implementation PMI Monitoring
	 * 
	 * @param bEnabled
	 */
	public void setIsPMIMonitoring(Boolean bEnabled) {
		// The Boolean is passed through to the shared singleton unchanged, so the PMI setting is
		// global, not held per MBean.
		GlobalMonitoring.singleton.setIsPMIEnabled(bEnabled);
	}

	/**
	 * Set the session monitoring default encoding (for example
	 * System.getProperty("file.encoding"))
	 * 
	 * @param encoding
	 *            the charset encoding to be used (utf-8)
	 */
	public void setDefaultEncoding(String encoding) {
		// Changes the encoding used process-wide by session monitoring.
		GlobalMonitoring.singleton.setDefaultEncoding(encoding);
	}
	/**
	 * get the default encoding
	 * 
	 * @return java.lang.String , the default encoding
	 */
	public String getDefaultEncoding(Boolean f) {
		// The Boolean argument is ignored. The result is always the singleton's current default
		// encoding.
		return GlobalMonitoring.singleton.getDefaultEncoding();
	}
}
