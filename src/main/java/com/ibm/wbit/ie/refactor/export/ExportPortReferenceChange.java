/*
 * Holds one pending update that points a web service export binding at a renamed port. The old and
 * new names feed the description, and perform writes the new name into the binding.
 * ExportPortRenameChangeParticipant creates it with the affected element and the binding found in
 * that element's file.
 */
package com.ibm.wbit.ie.refactor.export;

import com.ibm.wbit.ie.refactor.Messages;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceExportBinding;

import java.text.MessageFormat;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

public class ExportPortReferenceChange extends Change {

	public static final String copyright=
    	"Licensed Material - Property of IBM " +
    	" 5724-I66 " +
    	"(C) Copyright IBM Corporation 2007 - All Rights Reserved. " +
    	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();//$NON-NLS-1$
	
	private ChangeArguments changeArguments;
	private QName oldName;
	private QName newName;
	private WebServiceExportBinding wsBinding;
	
	public ExportPortReferenceChange(IElement element, QName oldName, QName newName, WebServiceExportBinding wsBinding) {
		this.oldName = oldName;
		this.newName = newName;
		this.wsBinding = wsBinding;
		// Wraps the given element as element-level arguments, which getChangeArguments returns.
		this.changeArguments = new ElementLevelChangeArguments(element);
	}

	public String getChangeDescription() {
		return MessageFormat.format(Messages.getString("GenericChange"), new String[] {oldName.toString(), newName.toString()} );				//$NON-NLS-1$
	}

	public String getChangeDetails() {
		return MessageFormat.format(Messages.getString("GenericChange"), new String[] {oldName.toString(), newName.toString()} );				//$NON-NLS-1$
	}

	public ChangeArguments getChangeArguments() {
		return changeArguments;
	}

	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
		// Converts the index QName into an EMF QName with no prefix, replaces the binding's port
		// reference, and marks the binding's resource as modified. Returning null means no undo
		// change is offered.
		wsBinding.setPort(XMLTypeUtil.createQName(newName.getNamespace(), newName.getLocalName(), null));
		wsBinding.eResource().setModified(true);
		return null;
	}

}
