/*
 * Updates BPEL process imports when business objects are moved to other files. For each file with
 * a process root, it walks every variable and property. Any type or XSD element that names a
 * moving BO records that BO's target file path and namespace in importsToAdd. If anything was
 * recorded, it schedules removal of the old import, registers a pre-save runnable that adds the
 * collected imports, and marks the resource modified.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.refactor.util.AddBPELImportsRunnable;
import com.ibm.wbit.bpel.refactor.util.BPELRefactorUtil;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.wsdl.bo.TransplantBOElementChangeArguments;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.xsd.XSDNamedComponent;

public class TransplantBOsParticipant extends AbstractFileLevelParticipant {
	
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	protected TransplantBOElementChangeArguments args;
	/**
	 * Maps a target file path to the namespace to import from it; keys are unique, so two moving
	 * BOs bound for the same path keep only the last namespace put.
	 */
	protected Map importsToAdd = new HashMap(4);
	
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		args = (TransplantBOElementChangeArguments)arguments;
	}

	/**
	 * Relies on getBONames and getTargetFilePaths being parallel arrays. Example: names [A, B]
	 * with paths [p1, p2], and a reference to B, puts p2 mapped to B's namespace. The break means
	 * the first matching name wins.
	 */
	private void addImportToMapIfBOIsMoving(QName fullname){

		// if the BO is one of those being moved, remember its target file and namespace as an import to add
		com.ibm.wbit.index.util.QName[] moving = args.getBONames();
		IPath[] paths = args.getTargetFilePaths();
		for (int i=0; i< moving.length; i++) {
			if (RefactorHelpers.matches(moving[i], fullname)){
				importsToAdd.put(paths[i], fullname.getNamespaceURI());		
				break;
			}
		}
		
	}
	
	protected void createChangesFor(IFile file) {	
		final Resource res = getResource(file);
		if(res == null){
			return;
		}	
		
		final com.ibm.wbit.bpel.Process bpel = (com.ibm.wbit.bpel.Process)RefactorHelpers.getResourceContents(res);
		if(bpel == null){
			return;
		}
		
		// Reset for each file so imports collected for a previous process are not added to this
		// one.
		importsToAdd = new HashMap(4);
		
		// collect the BO references of variables and properties
		EMFVisitor emfVisitor = new EMFVisitor(){
  
			public boolean visit(EObject obj) {	
				
				if (obj instanceof BPELVariable ){
					handleVariable((BPELVariable) obj,res);
				} else if (obj instanceof Property){
					handleProperty((Property) obj,res);
				}
				
				return true;
			}
		};
		RefactorHelpers.visitResource(res, emfVisitor);	
		
		// No reference to a moving BO, so the file gets no runnables and its old import is left
		// alone.
		if (importsToAdd.size() == 0) return;
		BPELRefactorUtil.delayedRemoveOldImport(res, bpel, getChangingFile(), getParticipantContext());
		// The collected imports are added just before save, passed along with the XML Schema
		// namespace URI.
		getParticipantContext().registerPreSaveRunnable(res, 
				new AddBPELImportsRunnable(bpel, importsToAdd, "http://www.w3.org/2001/XMLSchema")); //$NON-NLS-1$
		// Flags the resource as changed so it is treated as needing a save.
		res.setModified(true);
		
	}
	
	protected void handleVariable(BPELVariable var, Resource res){
		// A variable's type takes precedence; its XSD element is checked only when no type is set.
		// Matching runs twice: against all BO names here, then again to find the index for the
		// target path.
		if(var.getType()!=null) {
			if (RefactorHelpers.matches(args.getBONames(), var.getType()))
				addImportToMapIfBOIsMoving(new QName(var.getType().getTargetNamespace(),var.getType().getName()));
		} else if (var.getXSDElement() != null && RefactorHelpers.matches(args.getBONames(), var.getXSDElement())){
			addImportToMapIfBOIsMoving(new QName(var.getXSDElement().getTargetNamespace(),var.getXSDElement().getName()));
		}
	}

	protected void handleProperty(Property prop, Resource res){
		// Only property types that are named XSD components can match a BO name; other types are
		// ignored.
		if (prop.getType() instanceof XSDNamedComponent && 
				RefactorHelpers.matches(args.getBONames(), (XSDNamedComponent)prop.getType())) {
			addImportToMapIfBOIsMoving(new QName(((XSDNamedComponent)prop.getType()).getTargetNamespace(),((XSDNamedComponent)prop.getType()).getName()));
		}
	}

	
}
