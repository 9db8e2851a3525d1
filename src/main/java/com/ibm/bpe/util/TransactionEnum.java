/*
 * Three shared instances are the only values of this type, each numbered in creation order;
 * deserialization swaps any read copy back to the instance with the same number, so the transient
 * name is restored.
 */
package com.ibm.bpe.util;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class TransactionEnum implements Serializable {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n"; //$NON-NLS-1$
	
	private static int nextOrdinal = 0;
	
	private final transient  String name;
	
	/**
	 * Creation order sets the number: GLOBAL 0, LOCAL 1, ANY 2.
	 */
	private final int ordinal = nextOrdinal++;
	
	private TransactionEnum(String name) {
	  this.name = name;
	}
	public String toString() {
	  return this.name;
	}
	
	public static final TransactionEnum GLOBAL = new TransactionEnum("global");
	public static final TransactionEnum LOCAL = new TransactionEnum("local");
	public static final TransactionEnum ANY = new TransactionEnum("any");
	
	/**
	 * This order must match the creation order, since readResolve indexes this array by ordinal.
	 */
	private static final TransactionEnum[] PRIVATE_VALUES = { GLOBAL, LOCAL, ANY  };
	
	private Object readResolve() throws ObjectStreamException {
	  return PRIVATE_VALUES[ordinal];
	}
	
	private static final long serialVersionUID = 1L;

}
