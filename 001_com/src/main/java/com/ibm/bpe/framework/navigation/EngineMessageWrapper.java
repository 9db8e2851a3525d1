package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.SavedEngineMessageB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.util.SerializerDeserializer;

/**
 *  Wrapper for an engine message with the minimum of information for process navigation
 *  
 */

public class EngineMessageWrapper {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
	
	/** id of message in database table */
	private PKID _id = null;
	
	/** number of delivery attempts of the message */
	private int _deliveryCount = 0;
	
	/** the engine message itself */
	private BpelEngineMessage _message = null;
	
	/** piid to which the message belongs */
	private PIID _piid = null;
	
	/** time when entry was written into saved message table */
	private UTCDate _timestamp = null;
	
	/**
	 * Creates a message wrapper and stores the message to the database
	 * 
	 * @param message the message
	 * @param serializer  serializes the message content
	 * @param tom database access
	 * @throws ProcessException 
	 */
	EngineMessageWrapper(BpelEngineMessage message, SerializerDeserializer serializer, Tom tom) throws ProcessException {
		// A new wrapper always starts with zero deliveries. Its timestamp becomes the stored row's
		// creation time.
		_deliveryCount = 0;
		_message = message;
		_timestamp = new UTCDate();
		_piid = message.getPIID(); 
		
		// create entry in database
		SavedEngineMessageB bMessage = tom.newSavedEngineMessageB(_piid);
		// reason 1: JMS based navigation, 2: work manager based navigation
		if (NavigationMessageHandler.getIsNavigationJMSBased())
			bMessage.setReason(1);
		else
			bMessage.setReason(2);
		// The row id is set on the message before serializing, so the stored bytes carry their own
		// row id.
		_id = bMessage.getPKID();
		message.setId(_id);
		byte[] asBytes = serializer.serialize(message, true);
		
		// small messages are stored inline, larger ones as long message
		if (asBytes.length < 2000) {
			bMessage.setEngineMessageS(asBytes);
		} else
			bMessage.setEngineMessageL(message, asBytes);
		bMessage.setCreationTime(_timestamp);
	}
	
	BpelEngineMessage getEngineMessage() { return _message; }
	
	PIID getPIID() { return _piid; }
	
	PKID getID() { return _id; }
	
	UTCDate getTimeStamp() { return _timestamp; }
	
	/**
	 * @param deliveryCount delivery count
	 */
	void setDeliveryCount(int deliveryCount) { _deliveryCount = deliveryCount; };
	
	int getDeliveryCount() { return _deliveryCount; }
	
	/**
	 * get string representation of message, for debugging and trace
	 * 
	 * @return string representation
	 */
	@Override
	public String toString() {
		String newLine = System.getProperty("line.separator");
		StringBuffer sb = new StringBuffer();
		sb.append(this.getClass().getName()); sb.append(newLine);
		sb.append("ID: "); sb.append(_id); sb.append(newLine);
		sb.append("PIID: "); sb.append(_piid); sb.append(newLine);
		sb.append("deliveryCount: "); sb.append(_deliveryCount); sb.append(newLine);
		// The reason is taken from the current global setting, not the value stored at
		// construction.
		if (NavigationMessageHandler.getIsNavigationJMSBased())
			sb.append("reason: " + "REASON_JMS");
		else
			sb.append("reason: " + "REASON_WORK_MANAGER");
		sb.append(newLine);
		sb.append("message: "); sb.append(_message.toString());
		return sb.toString();
	}
}
