/*
 * Participates in a binding and service transplant refactoring at file level, keeping the
 * transplant arguments from initialize. For each file it loads the resource and takes its root as
 * a BPEL process, returning early if either is missing.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.wsdl.porttype.TransplantBindingServiceChangeArguments;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

public class SplitWSDLBindingsParticipant extends AbstractFileLevelParticipant {
	
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	protected TransplantBindingServiceChangeArguments args;
	/**
	 * Target path to namespace map.
	 */
	protected Map importsToAdd = new HashMap(4);
	
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		// Precondition: the arguments are TransplantBindingServiceChangeArguments, otherwise the
		// cast throws ClassCastException.
		args = (TransplantBindingServiceChangeArguments)arguments;
	}
	
	protected void createChangesFor(IFile file) {	
		Resource res = getResource(file);
		if(res == null){
			return;
		}	
		
		// A root object that is not a Process raises ClassCastException here.
		com.ibm.wbit.bpel.Process bpel = (com.ibm.wbit.bpel.Process)RefactorHelpers.getResourceContents(res);
		if(bpel == null){
			return;
		}
		
	}
	
}
