/*
 * Reacts to the rename of a web service port by finding an export whose web service binding refers
 * to that port and queueing an ExportPortReferenceChange for it. initialize wraps the rename
 * arguments once. createChangesFor reads the old and new names from that wrapper, so it depends on
 * initialize having run first.
 */
package com.ibm.wbit.ie.refactor.export;

import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;
import com.ibm.wbit.sca.refactor.SCARefactorUtils;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceExportBinding;

import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * Updates the port reference of a web service export binding when the referenced port is renamed.
 */
public class ExportPortRenameChangeParticipant extends AbstractElementLevelParticipant {

	public static final String copyright=
    	"Licensed Material - Property of IBM " +
    	" 5724-I66 " +
    	"(C) Copyright IBM Corporation 2007 - All Rights Reserved. " +
    	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();//$NON-NLS-1$
	
	/**
	 * Set in initialize; supplies the old and new port names for each change this participant
	 * creates.
	 */
	private ElementRenameArgWrapper args;

	@Override
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		
		args = new ElementRenameArgWrapper(this.getChangeArguments());
	}

	protected void createChangesFor(IElement changedElement) {
		// Resolves the affected element's file to its SCA part. Only an Export with a web service
		// binding can hold a port reference.
		Part part = SCARefactorUtils.getPartInFile(this.getParticipantContext(), changedElement.getContainingFile());
		if (part instanceof Export) {
			Export export = (Export)part;
			ExportBinding binding = export.getBinding();
			if (binding instanceof WebServiceExportBinding) {
				WebServiceExportBinding webServiceBinding = (WebServiceExportBinding)binding;
				Object port = webServiceBinding.getPort();
				if (port instanceof org.eclipse.emf.ecore.xml.type.internal.QName) {
					org.eclipse.emf.ecore.xml.type.internal.QName portQName = (org.eclipse.emf.ecore.xml.type.internal.QName)port;
					// The reference matches only when both the local part and the namespace equal
					// the name of the port being renamed. A port stored in any form other than an
					// EMF QName is never matched.
					if (portQName.getLocalPart().equals(this.getChangingElement().getElementName().getLocalName()) && portQName.getNamespaceURI().equals(this.getChangingElement().getElementName().getNamespace())) {
						ExportPortReferenceChange change = new ExportPortReferenceChange(changedElement, args.getOldName(), args.getNewName(), webServiceBinding);
						this.addChange(change);
					}
				}				
			}
		}
	}

}
