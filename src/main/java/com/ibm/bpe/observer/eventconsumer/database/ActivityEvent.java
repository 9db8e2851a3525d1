package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.model.util.DBUtils;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable value holder for one activity event row; every field starts as null and no setter
 * validates its input.
 */
public class ActivityEvent implements Serializable {
	
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2006.\n\n"; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	private Timestamp _eventTime = null;
	private Integer _actEvent = null;
	/**
	 * The ID arrays are stored and returned as given, not copied, so changes the caller makes to
	 * an array also change this object.
	 */
	private byte[] _piid = null;
	private byte[] _aiid = null;
	private Integer _actState = null;
	private String _exceptionText = null;
	private String _userName = null;

	/**
	 * @return the _actEvent
	 */
	public Integer getActEvent() {
		return _actEvent;
	}
	/**
	 * @param event the _actEvent to set
	 */
	public void setActEvent(Integer event) {
		_actEvent = event;
	}
	/**
	 * @return the _actState
	 */
	public Integer getActState() {
		return _actState;
	}
	/**
	 * @param state the _actState to set
	 */
	public void setActState(Integer state) {
		_actState = state;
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
	 * @return the _eventTime
	 */
	public Timestamp getEventTime() {
		return _eventTime;
	}
	/**
	 * @param _eventTime the _eventTime to set
	 */
	public void setEventTime(Timestamp _eventTime) {
		this._eventTime = _eventTime;
	}
	/**
	 * @return the _exceptionText
	 */
	public String getExceptionText() {
		return _exceptionText;
	}
	/**
	 * @param _exceptionText the _exceptionText to set
	 */
	public void setExceptionText(String _exceptionText) {
		this._exceptionText = _exceptionText;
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
	 * @return the _userName
	 */
	public String getUserName() {
		return _userName;
	}
	/**
	 * @param _userName the _userName to set
	 */
	public void setUserName(String _userName) {
		this._userName = _userName;
	}
	
	/**
	 * Returns the field values for trace output; IDs are converted with DBUtils, so the result
	 * depends on how that handles null IDs.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		
		result.append("Activity Event["); //$NON-NLS-1$
		result.append("Event Time: "); //$NON-NLS-1$
		result.append(_eventTime);
		result.append(",ACT Event: "); //$NON-NLS-1$
		result.append(_actEvent);
		result.append(", PIID: "); //$NON-NLS-1$
		result.append(DBUtils.convertIDtoString(_piid));
		result.append(", AIID: "); //$NON-NLS-1$
		result.append(DBUtils.convertIDtoString(_aiid));
		result.append(", Exception Text: "); //$NON-NLS-1$
		result.append(_exceptionText);
		result.append(", User Name: "); //$NON-NLS-1$
		result.append(_userName);
		result.append(", ACT State: "); //$NON-NLS-1$
		result.append(_actState);
		result.append("]"); //$NON-NLS-1$
		
		return result.toString();
	}

}
