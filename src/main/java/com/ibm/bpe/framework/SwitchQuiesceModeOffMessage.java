package com.ibm.bpe.framework;

/**
 * Message to turn Quiesce Mode off
 *
 */
public class SwitchQuiesceModeOffMessage extends FrameworkMessage {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

	private static final long serialVersionUID = 1;
}
