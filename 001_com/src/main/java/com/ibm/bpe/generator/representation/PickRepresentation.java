/*
 * Wraps a BPEL pick and turns its branches into child representations, appended after whatever the
 * superclass already added. Every onMessage branch becomes an OnMessageRepresentation, and every
 * onAlarm branch then becomes an OnAlarmRepresentation.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Pick;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * Intermediat Java Representation of a 'Pick' Activity.
 * 
 * 
 *  
 */
public class PickRepresentation extends ActivityRepresentation {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";

	/**
	 * Constructor setting represented Pick Activity.
	 * 
	 * @param pick
	 *            represented 'Pick' Activity.
	 */
	public PickRepresentation(Pick pick) {
		super(pick);
	}

	/**
	 * generate represended 'Pick' child activities.
	 */
	protected void addChildRepresentations() {
		super.addChildRepresentations();
		Pick pick = (Pick) getRepresentedEntity();
		EList listMessages = pick.getMessages();
		if (listMessages != null) {
			for (Iterator i = listMessages.iterator(); i.hasNext();) {
				OnMessage message = (OnMessage) i.next();
				OnMessageRepresentation messageRep = new OnMessageRepresentation(message);
				getChildRepresentations().add(messageRep);
			}
		}
		// Alarm children are appended only after all message children, so the child list keeps
		// messages first and alarms second, each in model order. A null list skips only that kind
		// of branch.
		EList listAlarm = pick.getAlarm();
		if (listAlarm != null) {
			for (Iterator i = listAlarm.iterator(); i.hasNext();) {
				OnAlarm alarm = (OnAlarm) i.next();
				OnAlarmRepresentation messageRep = new OnAlarmRepresentation(alarm);
				getChildRepresentations().add(messageRep);
			}
		}
	}
}
