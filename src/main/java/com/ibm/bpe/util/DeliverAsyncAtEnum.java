package com.ibm.bpe.util;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Typesafe enum of when an asynchronous request is delivered: at the call, or at the commit of the
 * caller's transaction (the deliverAsyncAt qualifier of a service reference). Serialized by
 * ordinal like TransactionEnum.
 */
public final class DeliverAsyncAtEnum implements Serializable {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n"; //$NON-NLS-1$

	private static int nextOrdinal = 0;

	/**
	 * The name is transient: only the ordinal is written, and readResolve maps it back to the
	 * shared constant, so == comparisons still hold after deserialization.
	 */
	private final transient String name;

	private final int ordinal = nextOrdinal++;

	private DeliverAsyncAtEnum(String name) {
	  this.name = name;
	}
	public String toString() {
	  return this.name;
	}

	public static final DeliverAsyncAtEnum CALL = new DeliverAsyncAtEnum("call");
	public static final DeliverAsyncAtEnum COMMIT = new DeliverAsyncAtEnum("commit");

	/**
	 * The order must match the order of creation, since the ordinal indexes this array; a new
	 * constant belongs at the end, or stored ordinals would map to other constants.
	 */
	private static final DeliverAsyncAtEnum[] PRIVATE_VALUES = { CALL, COMMIT };

	private Object readResolve() throws ObjectStreamException {
	  return PRIVATE_VALUES[ordinal];
	}

	private static final long serialVersionUID = 1L;

}
