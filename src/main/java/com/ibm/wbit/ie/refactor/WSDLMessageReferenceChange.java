/*
 * Repoints one operation input or output at a renamed WSDL message. A participant builds one
 * instance for each matching input or output, passing in the old and new message QNames. The two
 * description methods render both names for display. perform swaps in a new Message that holds
 * only the new QName, then marks the owning resource modified so the file is saved.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Input;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Output;
import com.ibm.etools.wsdl.WSDLFactory;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;

public class WSDLMessageReferenceChange extends BaseInterfaceElementChange {

	public static final String copyright = "Licensed Material - Property of Example Vendor " +
	" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. Note to" +
	" U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	/**
	 * Old name of the message.
	 */
	private QName oldName  = null;

	/**
	 * New name of the message.
	 */
	private QName newName  = null;
	
	/**
	 * The constructor that is used sets one of these and leaves the other null. perform tests
	 * input first and falls back to output, so the unused one must stay null.
	 */
	private Input input = null;
	private Output output = null;

	/**
	 * Reference to the Participant Context.
	 */
	protected IParticipantContext participantContext=null;

	
	/**
	 * Constructor.
	 * @param participantContext
	 * @param changingElement
	 * @param oldName
	 * @param newName
	 * @param input
	 */
	public WSDLMessageReferenceChange(IParticipantContext participantContext, IElement changingElement, QName oldName, QName newName, Input input) {
	    super( changingElement);
	    this.participantContext = participantContext;
	    this.input=input;
	    this.oldName = oldName;
	    this.newName = newName;
	}
	
	public WSDLMessageReferenceChange(IParticipantContext participantContext, IElement changingElement, QName oldName, QName newName, Output output) {
	    super( changingElement);
	    this.participantContext = participantContext;
	    this.output=output;
	    this.oldName = oldName;
	    this.newName = newName;
	}
	

	/**
	 * Each name renders as {namespace}local, with the namespace URI passed through
	 * NamespaceUtils.convertUriToNamespace. getChangeDetails builds the same two strings under a
	 * different message key.
	 */
	public String getChangeDescription() {
		return Messages.getString("WSDLMessageReferenceChange.description",  //$NON-NLS-1$
				new String[] { '{'+NamespaceUtils.convertUriToNamespace( oldName.getNamespace() )+'}'+oldName.getLocalName(),	
							   '{'+NamespaceUtils.convertUriToNamespace( newName.getNamespace() )+'}'+newName.getLocalName()
		});
	}

	public String getChangeDetails() {
		return Messages.getString("WSDLMessageReferenceChange.details",  //$NON-NLS-1$
				new String[] { '{'+NamespaceUtils.convertUriToNamespace( oldName.getNamespace() )+'}'+oldName.getLocalName(),	
							   '{'+NamespaceUtils.convertUriToNamespace( newName.getNamespace() )+'}'+newName.getLocalName()
		});
	}

	
	/**
	 * Perform the change. This should modify the resource to reflect the change.
	 */
	public Change perform(IProgressMonitor pm) throws CoreException {
		// The Message is created fresh rather than looked up, so the reference carries only the
		// new QName. It is not added to any definition here.
		Message message = WSDLFactory.eINSTANCE.createMessage();
		message.setQName(new javax.xml.namespace.QName(newName.getNamespace(),newName.getLocalName()));
		if (input!=null) { //input message
		   input.setMessage(message);
		} 
		else {
		   output.setMessage(message);	
		}
		// Mark the resource as modified so the file is included in the refactoring.
		if (input!=null) { //input message
		   input.eResource().setModified(true);
		}
		else {
		   output.eResource().setModified(true);	
		}
		// Returning null means this step offers no undo change.
		return null;
	}



}
