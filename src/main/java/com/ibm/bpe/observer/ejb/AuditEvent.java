/*
 * Carries one audit log event, with three fields set by the constructor and optional public
 * process and activity fields, and packs them all into an Options.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;

import java.sql.Timestamp;

public class AuditEvent {

    public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
    
	private static final long serialVersionUID = 1L;
	
	byte[] alid;
	Timestamp eventTime;
	Integer   auditEvent;
	public byte[]    ptid = null;
	public byte[]    piid = null;
	public String    processTemplName = null;
	public Timestamp validFrom = null;
	public byte[]    atid = null;
	public byte[]    aiid = null;
	public String    activityName = null;
	public Integer   activityState = null;
	public String    userName = null;
	public static final Integer versionId = new Integer(7);

	/**
	 * Only these three fields are set here, so every public field stays null until a caller
	 * assigns it.
	 */
	public AuditEvent(byte[] alid, Timestamp eventTime, Integer auditEvent) {
		this.alid      	 = alid;
		this.eventTime 	 = eventTime;
		this.auditEvent  = auditEvent;
	}

	/**
	 * Returns the event fields as options, the event time given twice
	 */
	public Options getOptions() throws AuditLogEJBException {
		// Order matters: eventTime fills two consecutive slots and the static versionId, always 7,
		// ends the array, which makes fourteen entries.
		return new Options(new Object[] 
		  {
		 	alid,
			eventTime,
			eventTime,
		  	auditEvent,
			ptid,
			piid,
			processTemplName,
			validFrom,
			atid,
			aiid,
			activityName,
			activityState,
			userName,
			versionId
		  }); 
	}
}
