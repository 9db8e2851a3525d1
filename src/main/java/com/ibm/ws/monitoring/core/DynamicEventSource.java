/*
 * Event source that decides whether it overrides default monitoring by checking java.util.logging
 * configuration. The check asks whether any logger named after a prefix, this source's path and
 * one of its element kind's event natures is enabled at a given level. It tries a LOG prefix and a
 * CEI prefix.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.utils.LR;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class DynamicEventSource
	extends BaseEventSource
{

	/**
	 * Shared by every instance: an unmodifiable set holding only "CEI", built once in the static
	 * block.
	 */
	private static Set properties;

	public DynamicEventSource(Monitor monitor, ElementKind kind, String shortName)
	{
		super(monitor, kind, shortName);
	}

	public boolean isOverridingDefaults()
	{
		try
		{
			return unsafeIsOverridingDefaults();
		}
		catch (RuntimeException e)
		{
			// On any RuntimeException from the check, it records the failure, logs it and answers
			// true.
			FFDCFilter.processException(e, this.getClass().getName() + ".isOverridingDefaults", "61", this);
			LOGGER.log(LR.severe(this, "isOverridingDefaults", "eUNEXPECTED_RUNTIME_EXCEPTION", e));
			return true;
		}
	}

	private boolean unsafeIsOverridingDefaults()
	{
		ElementKind kind = getElementKind();
		// if fire all events
		Set eventNatures = kind.getEventNatures();
		// When the kind fires all natures, CEI loggers count only if digest payloads are
		// supported, and then only at FINEST; otherwise both prefixes are checked at FINE.
		if (kind.isFireAllEventNatures())
		{
			if (isPublishing(eventNatures, "WBILocationMonitor.LOG.", Level.FINE))
			{
				return true;
			}
			if (getMonitor().getEventNatures().isDigestPayloadSupported())
			{
				return isPublishing(eventNatures, "WBILocationMonitor.CEI.", Level.FINEST);
			}
			return false;
		}
		// have to check all the events
		if (isPublishing(eventNatures, "WBILocationMonitor.LOG.", Level.FINE))
		{
			return true;
		}
		if (isPublishing(eventNatures, "WBILocationMonitor.CEI.", Level.FINE))
		{
			return true;
		}
		return false;
	}

	private boolean isPublishing(Set eventNatures, String prefix, Level level)
	{
		for (Iterator it = eventNatures.iterator(); it.hasNext(); )
		{
			Logger logger = getTargetLogger(prefix, (String)it.next());
			if (logger != null && logger.isLoggable(level))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The logger name is the prefix, then whatever appendPath writes, then a dot and the nature.
	 * LogManager.getLogger returns null when no logger is registered under that exact name, and
	 * isPublishing then skips that nature.
	 */
	private Logger getTargetLogger(String prefix, String nature)
	{
		StringBuffer loggerNameBuffer = new StringBuffer();
		loggerNameBuffer.append(prefix);
		appendPath(loggerNameBuffer);
		loggerNameBuffer.append('.').append(nature);
		String loggerName = loggerNameBuffer.toString();
		LogManager logManager = LogManager.getLogManager();
		Logger logger = logManager.getLogger(loggerName);
		return logger;
	}

	public Set getProperties()
	{
		return properties;
	}

	static {
		properties = new HashSet(1);
		properties.add("CEI");
		properties = Collections.unmodifiableSet(properties);
	}

}
