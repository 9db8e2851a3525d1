/*
 * Runtime component that copies global monitoring configuration into the shared GlobalMonitoring
 * session object and exposes it through an MBean. initialize casts its argument to the
 * configuration model's GlobalMonitoring and stores each configured property by name. It records
 * the session-monitoring flag both as a "SessionMonitoring" property string and through the
 * dedicated setter. start activates a GlobalMonitoringMBean with the admin service's MBean
 * factory. Both steps need WPS core enabled: initialize disables the component otherwise, while
 * start throws RuntimeError.
 */
package com.ibm.ws.monitoring.bootstrap;

import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import com.ibm.ws.monitoring.mbean.GlobalMonitoringMBean;
import com.ibm.ws.monitoring.session.GlobalMonitoring;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.ws.runtime.component.ComponentImpl;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.MonitoringConstants;

import java.text.MessageFormat;
import java.util.Iterator;

public class MonitoringProperties extends ComponentImpl implements MessageConstants, MonitoringConstants 
{

	static final String GLOBAL_MONITORING_MBEAN_ACTIVATION_ERROR =
		"GlobalMonitoringMBean activation error: {0}";
	
	static final String WPS_CORE_NOT_ENABLED = 
		"WPS Core Not Enabled!";
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
	
	public void initialize(Object arg0) throws ConfigurationWarning, ConfigurationError, ComponentDisabledException 
	{
		super.initialize(arg0);

		if (!WPS.isEnabledCORE())
		{
			throw new ComponentDisabledException();
		}
		
		try
		{
			// Any exception in this block is logged and swallowed, including a ClassCastException
			// when the argument is not the model type, so properties put before the failure
			// remain.
			GlobalMonitoring gm = GlobalMonitoring.singleton;
			
			// load the configured properties
			com.ibm.websphere.models.config.monitoring.GlobalMonitoring globalMonitoring =
				(com.ibm.websphere.models.config.monitoring.GlobalMonitoring)arg0;
			
			Iterator properties = globalMonitoring.getProperties().iterator();
			while (properties.hasNext())
			{
				Property prop = (Property) properties.next();
				gm.put(prop.getName(), prop.getValue());			
			}
			
			// load the configured session monitoring
			boolean monitored = globalMonitoring.isSessionMonitored();
			// Stored as the text "true" or "false", so the flag can be read from the same property
			// map as the configured properties.
			gm.put("SessionMonitoring", String.valueOf(monitored));
			gm.setIsSessionMonitoringEnabled(monitored);		
		}
		catch (Exception e)
		{
			LOGGER.log(LR.severe(this, "initialize", "eUNEXPECTED_RUNTIME_EXCEPTION", e));
		}
    }

	public void start() throws RuntimeWarning, RuntimeError 
	{
		super.start();

		// Unlike initialize, this check runs after super.start() and throws RuntimeError rather
		// than disabling the component.
		if (!WPS.isEnabledCORE())
		{
			throw new RuntimeError(
				MessageFormat.format(GLOBAL_MONITORING_MBEAN_ACTIVATION_ERROR, WPS_CORE_NOT_ENABLED)
			);
		}
		
		try
		{
			
			// Activation failures are logged, not rethrown, so start returns normally even when
			// the MBean cannot be registered.
			AdminServiceFactory.getMBeanFactory().activateMBean(
				"GlobalMonitoringMBean",
				new DefaultRuntimeCollaborator(new GlobalMonitoringMBean()), 
				"GlobalMonitoringMBean", 
				"com/ibm/ws/monitoring/mbean/GlobalMonitoring.xml");
		}
		catch(Throwable t)
		{
			LOGGER.log(LR.severe(this, "start", "eUNEXPECTED_RUNTIME_EXCEPTION", t));
		}
	}

}
