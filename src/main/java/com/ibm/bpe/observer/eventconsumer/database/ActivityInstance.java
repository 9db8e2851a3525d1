package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.model.util.DBUtils;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable value holder for one activity instance; all fields are nullable and start null.
 */
public class ActivityInstance implements Serializable {

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2006.\n\n"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	private String _actName = null;
	private Integer _actKind = null;
	private byte[] _atid = null;
	private byte[] _aiid = null;
	private byte[] _piid = null;
	private Timestamp _actStarted = null;
	private Timestamp _actCompleted = null;
	private Integer _actEventCount = null;
	private String _actLastUser = null;
	/**
	 * AIID is left out of this output; only the ATID and PIID identifiers are shown.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		
		result.append("Activity Instance["); //$NON-NLS-1$
		result.append("Activity Name: "); //$NON-NLS-1$
		result.append(_actName);
		result.append(", Kind: "); //$NON-NLS-1$
		result.append(_actKind);
		result.append(", ATID: "); //$NON-NLS-1$
		result.append(DBUtils.convertIDtoString(_atid));
		result.append(", PIID: "); //$NON-NLS-1$
		result.append(DBUtils.convertIDtoString(_piid));
		result.append(", Started: "); //$NON-NLS-1$
		result.append(_actStarted);
		result.append(", Completed: "); //$NON-NLS-1$
		result.append(_actCompleted);
		result.append(", Event Count: "); //$NON-NLS-1$
		result.append(_actEventCount);
		result.append(", Activity Last User: "); //$NON-NLS-1$
		result.append(_actLastUser);
		result.append("]"); //$NON-NLS-1$
		
		return result.toString();
	}
	/**
	 * Adds a delta to the event count, for example 3 plus 2 gives 5. It throws a
	 * NullPointerException if the count was never set, and large values overflow silently as int.
	 */
	public void incrementActEventCount(int actEventCount) {
		this._actEventCount = new Integer(this._actEventCount.intValue() + actEventCount);
	}
	/**
	 * @return the _actCompleted
	 */
	public Timestamp getActCompleted() {
		return _actCompleted;
	}
	/**
	 * @param completed the _actCompleted to set
	 */
	public void setActCompleted(Timestamp completed) {
		_actCompleted = completed;
	}
	/**
	 * @return the _actEventCount
	 */
	public Integer getActEventCount() {
		return _actEventCount;
	}
	/**
	 * @param eventCount the _actEventCount to set
	 */
	public void setActEventCount(Integer eventCount) {
		_actEventCount = eventCount;
	}
	/**
	 * @return the _actKind
	 */
	public Integer getActKind() {
		return _actKind;
	}
	/**
	 * @param kind the _actKind to set
	 */
	public void setActKind(Integer kind) {
		_actKind = kind;
	}
	/**
	 * @return the _actName
	 */
	public String getActName() {
		return _actName;
	}
	/**
	 * @param name the _actName to set
	 */
	public void setActName(String name) {
		_actName = name;
	}
	/**
	 * @return the _actStarted
	 */
	public Timestamp getActStarted() {
		return _actStarted;
	}
	/**
	 * @param started the _actStarted to set
	 */
	public void setActStarted(Timestamp started) {
		_actStarted = started;
	}
	/**
	 * @return the _aiid
	 */
	public byte[] getAiid() {
		return _aiid;
	}
	/**
	 * @param _aiid the _aiid to set
	 */
	public void setAiid(byte[] _aiid) {
		this._aiid = _aiid;
	}
	/**
	 * @return the _atid
	 */
	public byte[] getAtid() {
		return _atid;
	}
	/**
	 * @param _atid the _atid to set
	 */
	public void setAtid(byte[] _atid) {
		this._atid = _atid;
	}
	/**
	 * @return the _piid
	 */
	public byte[] getPiid() {
		return _piid;
	}
	/**
	 * @param _piid the _piid to set
	 */
	public void setPiid(byte[] _piid) {
		this._piid = _piid;
	}
	/**
	 * @return the _actLastUser
	 */
	public String getActLastUser() {
		return _actLastUser;
	}
	/**
	 * @param lastUser the _actLastUser to set
	 */
	public void setActLastUser(String lastUser) {
		_actLastUser = lastUser;
	}
}
