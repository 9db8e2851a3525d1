package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.model.utils.resource.ResourceUtils;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;

/**
 * Simple WS-Binding rename change that is needed if the move that is happening spans namespaces.
 */
public class InterfaceReferenceChange extends BaseInterfaceElementChange {
	public static final String copyright = "Licensed Material - Property of IBM  " + 
    "5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved." + 
    " Note to U.S. Government Users Restricted Rights -" + 
    " Use, duplication or disclosure ".intern() + 
    "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private QName oldName;
	private QName newName;
	private Binding binding;
	private Definition definition;
	
	private PortType oldPortType;
	private PortType newPortType;
	
	/**
	 * Construct the InterfaceReferenceChange object.
	 * @param elementBeingRenamed
	 * @param def
	 * @param oldName
	 * @param newName
	 * @param binding
	 * @param oldPortType
	 * @param newPortType
	 */	
	public InterfaceReferenceChange(IElement elementBeingRenamed, Definition def, QName oldName, QName newName, Binding binding, PortType oldPortType, PortType newPortType) {
		super(elementBeingRenamed);
		this.definition = def;
		this.oldName = oldName;
		this.newName = newName;
		this.binding = binding;
		this.oldPortType = oldPortType;
		this.newPortType = newPortType;		
	}



	/**
	 * Shows both names as {namespace}local, with each namespace converted back from its URI form.
	 * For example, old a/Foo and new b/Foo yield "{a}Foo" and "{b}Foo".
	 */
	public String getChangeDescription() {
		return Messages.getString("InterfaceReferenceChange.description", new Object[] {'{' + NamespaceUtils.convertUriToNamespace(this.oldName.getNamespace()) + '}' + this.oldName.getLocalName(), '{' + NamespaceUtils.convertUriToNamespace(this.newName.getNamespace()) + '}' + this.newName.getLocalName()}); //$NON-NLS-1$
	}
	public String getChangeDetails() {
		return Messages.getString("InterfaceReferenceChange.details",new Object[] {'{' + NamespaceUtils.convertUriToNamespace(this.oldName.getNamespace()) + '}' + this.oldName.getLocalName(), '{' + NamespaceUtils.convertUriToNamespace(this.newName.getNamespace()) + '}' + this.newName.getLocalName()}); //$NON-NLS-1$
	}
	
	/**
	 * Returns null, so no undo change is offered for this step.
	 */
	public Change perform(IProgressMonitor pm) throws CoreException {		

		// If the namespace changes, then we have to move the reference correctly
		//
		
		if (!this.newName.getNamespace().equals(this.oldName.getNamespace())) {			
			// Need to do suffient delete/add imports in this case to make the move stick
			//
			if ((binding.eResource() != null) && (!oldPortType.eResource().equals(binding.eResource()))) {
				// The file keeps its location and only its namespace changes, so the same relative
				// reference is reused for the new import.
				String ref = ResourceUtils.createBuildPathRelativeReference(binding.eResource(),oldPortType.eResource());
				
				// The old namespace's import is removed before the new one is added under the same
				// location.
				RefactorHelpers.removeImportAndPrefix(definition,oldName.getNamespace(),ref);
				RefactorHelpers.addImportAndPrefix(definition,newName.getNamespace(),ref);
			}
		}
		// The binding is pointed at the placeholder port type, which carries only the new QName.
		// The resource is then flagged as modified so it gets saved.
		binding.setPortType(newPortType);
		binding.eResource().setModified(true);
		return null;
	}	

}
