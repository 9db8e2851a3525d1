package com.ibm.ws.monitoring.core;

/**
 * Monitored event nature with fixed settings: no label, inactive, minimum payload level and
 * transaction "NONE"; only the event varies.
 */
public class DynamicMonitoredEventNature
	extends BaseMonitoredEventNature
{

	private com.ibm.wsspi.monitoring.metadata.Event event;

	public DynamicMonitoredEventNature(String shortName, com.ibm.wsspi.monitoring.metadata.Event event)
	{
		super(shortName);
		this.event = event;
	}

	public String getLabel()
	{
		return null;
	}

	public boolean isActive()
	{
		return false;
	}

	public PayloadLevel getPayload()
	{
		return PayloadLevel.minLevel();
	}

	public String getTx()
	{
		return "NONE";
	}

	public com.ibm.wsspi.monitoring.metadata.Event getEvent()
	{
		// A null event is replaced by whatever the factory creates from three null arguments.
		if (event == null)
		{
			return com.ibm.wsspi.monitoring.metadata.Event.Factory.create(null, null, null);
		}
		return event;
	}

}
