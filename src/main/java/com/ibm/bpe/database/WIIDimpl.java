package com.ibm.bpe.database;

import com.ibm.bpe.api.WIID;

import java.io.Serializable;

/**
 * Work item id. The type byte passed to BaseId is 12, and the methods delegate to BaseId.
 */
public class WIIDimpl extends BaseId implements Serializable, WIID {
	
	public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

	/**
	 * Constructor for WIIDImpl.
	 * @param boolean isPersistent
	 * @param byte meta
	 */
	WIIDimpl(boolean isPersistent, byte meta) {
		// The type byte 12 separates work item ids from the other id kinds built on BaseId.
		super((byte) 12, isPersistent, meta);
	}

	/**
	 * Constructor for WIIDImpl.
	 * @param long high
	 * @param long low
	 */
	WIIDimpl(long high, long low) {
		super(high, low);
	}

	/**
	 * Returns the id as byte array.
	 * @return byte[]
	 */
	public byte[] toByteArray() {
		return super.toByteArray();
	}

	/**
	 * Returns if this object persistent or not.
	 * @return true if persistent
	 */
	public boolean isPersistent() {
		return super.isPersistent();
	}

	/**
	 * Returns the object meta type.
	 * 
	 * @return byte 
	 */
	public byte getObjectMetaType() {
		return super.getObjectMetaType();
	}

	/**
	 * compare two Ids. Return 1 if this one is
	 * greater than object. Return 0 if equal. Return
	 * -1 if this one is smaller than object.
	 * @param object , must be a Id
	 */
	public int compareTo(Object object) {
		return super.compareTo(object);
	}
	//********** STUFF **********
	private static final long serialVersionUID = 5848808031984876374L;
}
