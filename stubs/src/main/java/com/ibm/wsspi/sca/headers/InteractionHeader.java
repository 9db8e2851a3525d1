// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.headers.InteractionHeader (who calls which operation, and how).
package com.ibm.wsspi.sca.headers;

import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Wire;

public class InteractionHeader {
	public static final String HEADER_NAME = "InteractionHeader";

	private MessageType messageType;
	private InteractionType interactionType;
	private OperationType operationType;
	private Port sourcePort;
	private Port targetPort;
	private Wire wire;

	public MessageType getMessageType() {
		return messageType;
	}

	public void setMessageType(MessageType messageType) {
		this.messageType = messageType;
	}

	public InteractionType getInteractionType() {
		return interactionType;
	}

	public void setInteractionType(InteractionType interactionType) {
		this.interactionType = interactionType;
	}

	public OperationType getOperationType() {
		return operationType;
	}

	public void setOperationType(OperationType operationType) {
		this.operationType = operationType;
	}

	/** The port the message leaves from (a reference or an import's interface), or null. */
	public Port getSourcePort() {
		return sourcePort;
	}

	public void setSourcePort(Port sourcePort) {
		this.sourcePort = sourcePort;
	}

	/** The port the message goes to (a component's or export's interface), or null. */
	public Port getTargetPort() {
		return targetPort;
	}

	public void setTargetPort(Port targetPort) {
		this.targetPort = targetPort;
	}

	/** The wire the message travels (from a reference to its target), or null for a dynamic call. */
	public Wire getWire() {
		return wire;
	}

	public void setWire(Wire wire) {
		this.wire = wire;
	}
}
