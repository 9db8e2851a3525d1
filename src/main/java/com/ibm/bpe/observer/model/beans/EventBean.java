package com.ibm.bpe.observer.model.beans;

import java.io.Serializable;
import java.sql.Timestamp;

/** One audit event of an activity instance: when it happened and its event code. */
public class EventBean implements Serializable {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
	private static final long serialVersionUID = 1L;

	/**
	 * time stays null until setTime is called, and type stays 0 until setType is called.
	 */
	private Timestamp time;
	private int type;

	public Timestamp getTime() {
		return time;
	}
	public void setTime(Timestamp time) {
		this.time = time;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
}
