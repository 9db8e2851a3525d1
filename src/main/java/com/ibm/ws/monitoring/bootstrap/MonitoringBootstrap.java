/*
 * Runtime component that sets up event monitoring. In initialize it disables itself with
 * ComponentDisabledException when WPS core is not enabled, and otherwise preloads the known
 * EventNatures instances. In start it reads the first root object of server-core.xml and finds the
 * first EventsService among the core server extension's services. It copies that service's enable
 * flag and emitter factory JNDI name into the shared EventsServiceConfig. Any failure while
 * reading that configuration is logged and leaves the events service marked disabled, after which
 * the SCA tracker ObserverFactory is registered with SCATrackerUtil.
 */
package com.ibm.ws.monitoring.bootstrap;

import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.models.config.coreserver.CoreServerExtension;
import com.ibm.websphere.models.config.eventsservice.EventsService;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.EventNatures;
import com.ibm.ws.monitoring.core.sca.SCATrackerUtil;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.ws.runtime.component.ComponentImpl;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.logging.Level;

public class MonitoringBootstrap 
extends ComponentImpl
implements MessageConstants
{
	private static final String EMITTER_FACTORY_JNDI_NAME_MESSAGE = "EmitterFactoryJNDIName:{0}";

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	public void initialize(Object configuration) 
	throws ConfigurationWarning,
	       ConfigurationError,
	       ComponentDisabledException
	{
		if (MonitoringBootstrap.LOGGER.isLoggable(Level.FINER))
		{
			MonitoringBootstrap.LOGGER.entering(MonitoringBootstrap.class.getName(),"initialize(Object)");
		}
		// The superclass is initialized before the core check, so it has received the
		// configuration even when this component then disables itself.
		super.initialize(configuration);
		
		if (!WPS.isEnabledCORE())
		{
			throw new ComponentDisabledException();
		}
		
		try
		{
			// A RuntimeException from loading is logged and swallowed, so initialization still
			// completes; checked exceptions and errors are not caught here.
			EventNatures.loadKnownInstances();
		}
		catch(RuntimeException e)
		{
			FFDCFilter.processException(e, MonitoringBootstrap.class.getName() + ".start()", "63");
			MonitoringBootstrap.LOGGER.log(LR.severe(MonitoringBootstrap.class, "start()", "eUNEXPECTED_RUNTIME_EXCEPTION", e));
		}
		

		if (MonitoringBootstrap.LOGGER.isLoggable(Level.FINER))
		{
			MonitoringBootstrap.LOGGER.exiting(MonitoringBootstrap.class.getName(),"initialize(Object)");
		}
	}

	public void start()
	throws RuntimeWarning,
	       RuntimeError 
	{
		if (MonitoringBootstrap.LOGGER.isLoggable(Level.FINER))
		{
			MonitoringBootstrap.LOGGER.entering(MonitoringBootstrap.class.getName(),"start()");
		}
		
		// Returns quietly instead of throwing, which skips super.start(), the configuration read
		// and the observer registration.
		if (!WPS.isEnabledCORE())
		{
			return;
		}
		
		super.start();
		
		try
		{
			// Any failure from here on is caught below, including a null repository, a missing
			// resource or an empty contents list.
			final Repository repository = (Repository)getService(Repository.class);
			
			// the first root object of server-core.xml in config domain 4
			final Object abstractRoot = repository.getConfigRoot().getResource(4,"server-core.xml").getContents().get(0);
			// If the root is some other type, EventsServiceConfig keeps the values it already held
			// (false and null on first use).
			if (abstractRoot instanceof CoreServerExtension)
			{
				final CoreServerExtension coreServerExtension = (CoreServerExtension)abstractRoot;
				for (Iterator iterator=coreServerExtension.getServices().iterator(); iterator.hasNext(); )
				{
					Object service = iterator.next();
					if (service instanceof EventsService)
					{
						final EventsServiceConfig eventsServiceConfig = EventsServiceConfig.singleton();
						final EventsService eventsServiceConfiguration = (EventsService)service;
						eventsServiceConfig.setEnabled(eventsServiceConfiguration.isEnable());
						final String emitterFactoryJNDIName = eventsServiceConfiguration.getEventInfrastructureEmitterFactoryJNDIName();
						eventsServiceConfig.setEventInfrastructureEmitterFactoryJNDIName(emitterFactoryJNDIName);
						if (MonitoringBootstrap.LOGGER.isLoggable(Level.FINE))
						{
							MonitoringBootstrap.LOGGER.fine(MessageFormat.format(MonitoringBootstrap.EMITTER_FACTORY_JNDI_NAME_MESSAGE, emitterFactoryJNDIName));
						}
						// Only the first EventsService is applied; any later entries in the
						// services list are ignored.
						break;
					}
				}
			}
		}
		catch(Throwable t)
		{
			FFDCFilter.processException(t, MonitoringBootstrap.class.getName() + ".start()", "89");
			// Forces the service off even if setEnabled(true) already ran before the failure, so a
			// partly read configuration never leaves events enabled.
			EventsServiceConfig.singleton().setEnabled(false);
			LOGGER.log(LR.severe(MonitoringBootstrap.class, "start()", "eUNEXPECTED_RUNTIME_EXCEPTION", t));
		}
		
		// Runs after the try block, so the observer is registered even when reading the
		// configuration failed.
		SCATrackerUtil.addObserver(com.ibm.ws.monitoring.scatracker.ObserverFactory.class);


		if (MonitoringBootstrap.LOGGER.isLoggable(Level.FINER))
		{
			MonitoringBootstrap.LOGGER.exiting(MonitoringBootstrap.class.getName(),"start()");
		}
	}
}
