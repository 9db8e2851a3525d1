/*
 * Wraps an SCA message with the routing details a test controller needs: the source and target
 * component names, the reference and interface names, the operation name, the message type, the
 * test context and the interaction headers. createRuntimeMessage reads these from the message's
 * interaction header and its source and target ports, and fills the fields through the setters.
 * The copy constructor builds an instance from any IRuntimeMessage. toString, dump and
 * toDumpString render the values for debugging. Apart from the factory, the fields are set and
 * read only through plain accessors, so the class keeps no rule tying one field to another.
 */
package com.ibm.wbit.comptest.controller.handler.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.ws.session.WBISessionManager;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wsspi.session.ActivityData;

import java.util.Iterator;
import java.util.List;

/**
 * A test runtime message
 */
public class RuntimeMessage implements IRuntimeMessage {
	
	/**
	 * Name fields start as empty strings, so a name the factory cannot find reads as "" rather
	 * than null, unless a setter is given null.
	 */
	private String _sourceComponentName = "";
	private String _targetComponentName = "";
	private String _operationName = "";
	private String _sourceReferenceName = "";
	private String _targetInterfaceName = "";
	private int _messageType;
	private Message _scaMessage;	
	private Context _context;
	private InteractionHeader _header;
	/**
	 * Holds the target port's full interface list as given; the selected target interface name is
	 * worked out from it separately in the factory.
	 */
	private List _interfaces;
	private String _sourceReferenceInterfaceName="";
	/**
	 * Stays null when the SCA message carries no asynchronous interaction header.
	 */
	private AsyncInteractionHeader _asyncInteraction;
	
    /**
     * Creates the runtime message for the given sca message
     * @param message
     * @return the runtime message, or null if the message has no interaction header
     */
	public static RuntimeMessage createRuntimeMessage(Message message) {
		RuntimeMessage msg = new RuntimeMessage();
		// The context comes from the context manager of the single global controller, which the
		// factory creates on first use.
		Context context = TestControllerFactory.getTestController().getContextManager().getContext(message);
		InteractionHeader header = GeneralUtils.getInteractionheaderFor(message);
		// A message without an interaction header cannot be described, so the caller gets null and
		// must check for it.
		if (header == null) return null;

		Port source = header.getSourcePort();
		Port target = header.getTargetPort();
		OperationType type = header.getOperationType();
		RuntimeMessage msgObj = new RuntimeMessage();
		msgObj.setInteractionHeader(header);
		// With no operation type, the operation name stays "" and no target interface is searched
		// for below.
		if (type != null) {
			msgObj.setOperationName(type.getName());
		}
		if (source != null) {
			// The part named sca.default is reported as <global>; any other part is reported by
			// its own name.
			if ("sca.default".equals(source.getPart().getName())) {
				msgObj.setSourceComponentName("<global>");
			} else {
				msgObj.setSourceComponentName(source.getPart().getName());
			}
			msgObj.setSourceReferenceName(source.getName());
			// Only the first interface declared on the source port is used. A Java interface gives
			// its interface name, a WSDL port type gives the local part of its QName, and any
			// other kind leaves the name as "".
			Interface anInterface = (Interface)source.getInterfaces().get(0);
			if (anInterface instanceof JavaInterface) {
				msgObj.setSourceReferenceInterfaceName(((JavaInterface)anInterface).getInterface());
			} else if (anInterface instanceof WSDLPortType) {
				Object intObj = ((WSDLPortType)anInterface).getPortType();
				if (intObj instanceof org.eclipse.emf.ecore.xml.type.internal.QName) 
					msgObj.setSourceReferenceInterfaceName(
							((org.eclipse.emf.ecore.xml.type.internal.QName)intObj).getLocalPart().toString());
			}
		}
		if (target != null) {
			// A target port without a part leaves the target component name as "".
			if (target.getPart() != null) {
				msgObj.setTargetComponentName(target.getPart().getName());
			}
			msgObj.setInterfaces(target.getInterfaces());
			//Find interface that matches op name
			Interface intSel = null;
			if (type != null) {
				// Picks the first target interface that declares an operation of the same name.
				// For interfaces A (foo, bar) and B (baz), operation baz skips A and selects B.
				// The inner break and the check after the inner loop together stop both loops at
				// the first match.
				for (Iterator iterator = target.getInterfaces().iterator(); iterator.hasNext();) {
					Interface intTemp = (Interface)iterator.next();
					for (Iterator iterator2 = intTemp.getInterfaceType().getOperationTypes().iterator(); iterator2.hasNext();) {
						OperationType opTemp = (OperationType)iterator2.next();
						if (opTemp.getName() != null &&
								opTemp.getName().equals(type.getName())) {
							intSel = intTemp; break;
						}
					}
					if (intSel != null) break;
				}				
			}
			// intSel is null when there is no operation type or no interface matches; it then
			// falls to the last branch and the name becomes "".
			if (intSel instanceof WSDLPortType) {
				Object intObj = ((WSDLPortType)intSel).getPortType();
				if (intObj instanceof org.eclipse.emf.ecore.xml.type.internal.QName) 
					msgObj.setTargetInterfaceName(
							((org.eclipse.emf.ecore.xml.type.internal.QName)intObj).getLocalPart().toString());
				else msgObj.setTargetInterfaceName("");
			} else if (intSel instanceof JavaInterface) {
				msgObj.setTargetInterfaceName(((JavaInterface)intSel).getInterface());
			} else {
				msgObj.setTargetInterfaceName("");
			}
		}
		// Stores the numeric value of the header's message type rather than the type object
		// itself.
		msgObj.setMessageType((header.getMessageType()).getValue());
		msgObj.setScaMessage(message);
        msgObj.setContext(context);
        // The asynchronous header is optional; the field is set only when the message has one.
        AsyncInteractionHeader aHdr = (AsyncInteractionHeader)
          message.getHeader(AsyncInteractionHeader.HEADER_NAME); 
        if (aHdr != null)
        	msgObj.setAsyncInteractionHeader(aHdr);
		return msgObj;
	}
	
    /**
     * Construct a RuntimeMessage copying the values of the given message
     */
    public RuntimeMessage(IRuntimeMessage ir) {
		super();
		// Copies all twelve values the other message exposes by assigning the returned objects
		// directly, so the header, context, SCA message and interface list are whatever the
		// source's getters return.
		_asyncInteraction = ir.getAsyncInteractionHeader();
		_context = ir.getContext();
		_header = ir.getInteractionHeader();
		_interfaces = ir.getInterfaces();
		_messageType = ir.getMessageType();
		_operationName = ir.getOperationName();
		_scaMessage = ir.getScaMessage();
		_sourceComponentName = ir.getSourceComponentName();
		_sourceReferenceInterfaceName = ir.getSourceReferenceInterfaceName();
		_sourceReferenceName = ir.getSourceReferenceName();
		_targetComponentName = ir.getTargetComponentName();
		_targetInterfaceName = ir.getTargetInterfaceName();
    }
    
    /**
     * Leaves every name as "" and every object field null; the factory fills the values
     * afterwards.
     */
    public RuntimeMessage() {
		super();
	}
    public Context getContext() {
        return _context;
    }
    public void setContext(Context context) {
        this._context = context;
    }
	public int getMessageType() {
		return _messageType;
	}
	public void setMessageType(int messageType) {
		_messageType = messageType;
	}
	public String getOperationName() {
		return _operationName;
	}
	public void setOperationName(String operationName) {
		_operationName = operationName;
	}
	public Message getScaMessage() {
		return _scaMessage;
	}
	public void setScaMessage(Message scaMessage) {
		_scaMessage = scaMessage;
	}
	public String getSourceComponentName() {
		return _sourceComponentName;
	}
	public void setSourceComponentName(String sourceComponentName) {
		_sourceComponentName = sourceComponentName;
	}
	public String getSourceReferenceName() {
		return _sourceReferenceName;
	}
	public void setSourceReferenceName(String sourceReferenceName) {
		_sourceReferenceName = sourceReferenceName;
	}
	public String getTargetComponentName() {
		return _targetComponentName;
	}
	public void setTargetComponentName(String targetComponentName) {
		_targetComponentName = targetComponentName;
	}
	public String getTargetInterfaceName() {
		return _targetInterfaceName;
	}
	public void setTargetInterfaceName(String targetInterfaceName) {
		_targetInterfaceName = targetInterfaceName;
	}
	public List getInterfaces() {
		return _interfaces;
	}
	public void setInterfaces(List interfaces) {
		_interfaces = interfaces;
	}
	public InteractionHeader getInteractionHeader() {
		return _header;
	}
	public void setInteractionHeader(InteractionHeader header) {
		_header = header;
	}
	
	public AsyncInteractionHeader getAsyncInteractionHeader() {
		return _asyncInteraction;
	}
	public void setAsyncInteractionHeader(AsyncInteractionHeader aHeader) {
		_asyncInteraction = aHeader;
	}	
	
    /**
     * Dump message to stdout
     */
    public void dump() {
        System.out.println(toString());
    }
    /**
     * Generate dump string for message
     */
    public String toDumpString() {
        return toString();
    }
    /**
     * Format to string for debug
     */
    public String toString() {
		// Reads _header and _scaMessage without null checks, so both must be set before this is
		// called, as the factory does.
		String txt = "";
		txt += "---------------------------------------------\n";
		txt += "Thread=" + Thread.currentThread() + "\n";
		txt += "MT=" + _header.getMessageType() + "\n";
		txt += "IT=" + _header.getInteractionType() + "\n";
		txt += "WR=" + _header.getWire() + "\n";
		txt += "SC=" + _sourceComponentName + "\n";
		txt += "TC=" + _targetComponentName + "\n";
		txt += "OP=" + _operationName + "\n";
		txt += "SR=" + _sourceReferenceName + "\n";
		txt += "TI=" + _targetInterfaceName + "\n";
		txt += "Context=" + _context + "\n";
		// The session line appears only when the session manager returns a session context.
		ActivityData ad = WBISessionManager.getInstance().getSessionContext();
		if (ad != null) {
			txt += "Session=" + ad.getActivityId() + "\n";
		}
		txt += "Message=" + _scaMessage + "\n";
		txt += "Parms=" + _scaMessage.getBody() + "\n";
		txt += "Headers=" + _scaMessage.getHeaders().keySet().toString() + "\n";

		// The ticket is read from the SCA message's own headers, not from the _asyncInteraction
		// field.
		AsyncInteractionHeader aHdr = (AsyncInteractionHeader)
        _scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME); 
		if (aHdr != null)
			txt += "Ticket=" + aHdr.getTicket() + "\n";
		
		txt += "---------------------------------------------\n";
		return txt;
    }
    public String getSourceReferenceInterfaceName() {
        return _sourceReferenceInterfaceName;
    }
    public void setSourceReferenceInterfaceName(
            String sourceReferenceInterfaceName) {
        this._sourceReferenceInterfaceName = sourceReferenceInterfaceName;
    }
}
