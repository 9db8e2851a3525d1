package com.ibm.wsspi.monitoring;

/**
 * This interface defines "well-known" event nature string constants.
 * These are event nature strings that are recognized by the monitoring
 * framework.
 * <p>
 * An application is not required to use the well-known event natures.
 * Any string value is acceptable.
 * However, if the event's nature is intended to convey some special meaning
 * to a monitoring tool, it is recommended that one of these event
 * nature strings be used.
 * </p>
 * @ibm-spi.interface
 * @see org.eclipse.hyades.logging.events.cbe.CommonBaseEvent#setSituation
 * @see org.eclipse.hyades.logging.events.cbe.Situation#setSituationType
 * @see org.eclipse.hyades.logging.events.cbe.Situation#setCategoryName
 * @see org.eclipse.hyades.logging.events.cbe.SituationType#setName
 * 
 * @ibm-api
 */
public interface WellKnownEventNatures {
	/**
	 * Interface fields are implicitly public, static and final, so this marker is visible to every
	 * implementor even without an explicit modifier.
	 */
	static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
	/**
	 * WellKnown event nature constant for describing the "entry" of an interval.
	 * <p>
	 */
	public static final String ENTRY = "ENTRY";

	/**
	 * WellKnown event nature constant for describing the "exit" of an interval.
	 * <p>
	 */
	public static final String EXIT = "EXIT";

	/**
	 * WellKnown event nature constant for describing the unsuccessful completion of some request.
	 * <p>
	 */
	public final static String FAILURE = "FAILURE";

	/**
	 * WellKnown event nature constant for describing the unsuccessful completion of some request.
	 * <p>
	 */
	public final static String FAILED = "FAILED";
}
