/*
 * Renames a WSDL port type inside one definition as a single refactoring change. The constructor
 * records the old and new qualified names and builds rename arguments that describe the interface
 * element in the given file. perform renames the first port type whose local name matches the old
 * one, keeping its namespace, and then flags the definition's resource as modified so it gets
 * saved. Description and details texts use local names only.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.ui.WBIUIConstants;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;

/**
 * Simple WS-Interface change that performs the definition level rename.
 */
public class InterfaceRenameChange extends BaseInterfaceElementChange {
	public static final String copyright = "Licensed Material - Property of IBM  " + 
    "5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved." + 
    " Note to U.S. Government Users Restricted Rights -" + 
    " Use, duplication or disclosure ".intern() + 
    "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private QName oldName;
	private QName newName;

	private Definition definition;
	protected IParticipantContext participantContext;

	public InterfaceRenameChange(IParticipantContext pCtx, IFile file, Definition def, QName oldName, QName newName) {
		super(file);

		this.participantContext = pCtx;		
		this.oldName = oldName;
		this.newName = newName;

		this.definition = def;
		
		// The element is keyed by the interface index kind and the old name in this change's file,
		// so changeArguments tells later steps which indexed interface becomes newName.
		Element toBeRenamed = new Element(WBIUIConstants.INDEX_QNAME_INTERFACE,oldName,this.file);
		changeArguments = new ElementRenameArguments(toBeRenamed,newName);		
	}

	public String getChangeDescription() {
		return MessageFormat.format(Messages.getString("InterfaceRenameChange.RenameOldToNew.description"), new String[]{this.oldName.getLocalName(), this.newName.getLocalName()}); //$NON-NLS-1$
	}

	public String getChangeDetails() {
		return MessageFormat.format(Messages.getString("InterfaceRenameChange.RenameOldToNew.details"), new String[]{this.oldName.getLocalName(), this.newName.getLocalName()}); //$NON-NLS-1$
	}

	/**
	 * Returns null, so no undo change is offered; the resource is flagged modified even when no
	 * port type matched.
	 */
	public Change perform(IProgressMonitor pm) throws CoreException {

		processDefinition(definition);		
					
		definition.eResource().setModified(true);
		return null;
	}

	private void processDefinition(Definition def) {
		
		// If the namespace of the parent Definition doesn't match the old namespace, then 
		//    you don't need to update this WSDL
		//
		String defNamespae = def.getTargetNamespace();		
		if (!(defNamespae == null ? oldName.getNamespace() == null : defNamespae.equals(oldName.getNamespace()))) {			
			return;			
		}
		
		List portTypes = def.getEPortTypes();

		for(int i=0;i<portTypes.size();i++) {
			PortType portType = (PortType) portTypes.get(i);
			
			javax.xml.namespace.QName qname = portType.getQName();
			
			// Only the local part is compared here because the definition's namespace was already
			// checked above.
			if (this.oldName.getLocalName().equals(qname.getLocalPart())) {				
				// Correct port type found, update it
				//
				portType.setQName(new javax.xml.namespace.QName(qname.getNamespaceURI(),this.newName.getLocalName()));
				// Stops after the first match, so at most one port type is renamed per definition.
				break;				
			}
		}
	}
}
