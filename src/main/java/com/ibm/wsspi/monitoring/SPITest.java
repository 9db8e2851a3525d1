package com.ibm.wsspi.monitoring;

/**
 * Implementing both interfaces pulls their constants into this class, so it can refer to them
 * without qualification.
 */
public class SPITest implements WellKnownEventNatures, MessageConstants{

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

}
