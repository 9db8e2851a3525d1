/*
 * Applies a Java snippet edit to a mediation class as an undoable command: execute writes newCode
 * and undo writes oldCode back, both through generate. Each run builds a fresh snippet data model
 * from classInfo, the import list and a generator that returns the code unchanged, then runs its
 * default operation with no progress reporting. Errors from that operation are logged, not
 * rethrown, so a failed write still leaves the command counted as done.
 */
package com.ibm.wbit.mediation.ui.commands.java;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.commands.java.templates.MediationEmbeddedJavaSnippetDataModel;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.factories.SCDLDialogFactory;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.swt.widgets.Display;

public class GenerateJavaCodeCommand extends AbstractEditModelCommand {

	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	
	/**
	 * Replaced on every generate call, so it holds only the model from the last execute or undo.
	 */
	protected MediationEmbeddedJavaSnippetDataModel dataModel;
	protected MediationJavaHelper.ClassInfo classInfo;
	protected String oldCode;
	protected String newCode;
	
	private String[] imports;

	public GenerateJavaCodeCommand(MediationJavaHelper.ClassInfo classInfo, String oldCode, String newCode, String[] imports) {
		super();
		this.classInfo = classInfo;
		this.oldCode = oldCode;
		this.newCode = newCode;
		this.imports = imports;
	}

	/**
	 * Refuses only when there is no target file or when validating the edit is interrupted; a
	 * read-only file otherwise still yields true.
	 */
	public boolean canExecute() {
		if (classInfo == null || classInfo.file == null)
			return false;
		if (classInfo.file.isReadOnly()) {
			// Display.getCurrent() is null off the UI thread, so this check must be called on it.
			SCDLConversationCallback callback = new SCDLConversationCallback(Display.getCurrent().getActiveShell(), new SCDLDialogFactory());
			try {
				callback.validateEdit(new IFile[] {classInfo.file});
			} catch (InterruptedException e) {
				return false;
			}
		} 
		return true;
	}

	public void execute() {
		generate(newCode);
	}
	
	public void undo() {
		generate(oldCode);
	}
	
	public Resource[] getResources() {
		return EMPTY_RESOURCE_ARRAY;
	}
	
	/**
	 * The same imports are passed on execute and undo; only the method body differs between the
	 * two.
	 */
	protected void generate(String code) {
		try {
				dataModel = new MediationEmbeddedJavaSnippetDataModel(classInfo, imports,  getMethodBodyGenerator(code));
				dataModel.getDefaultOperation().run(new NullProgressMonitor());
		} catch (InvocationTargetException e) {
			MediationUIPlugin.logError(e, e.getLocalizedMessage());
		} catch (InterruptedException e) {
			MediationUIPlugin.logError(e, e.getLocalizedMessage());
		}		
	}
	
	/**
	 * Can be overridden to supply a different body generator.
	 */
	protected JavaPMMethodBodyGenerator getMethodBodyGenerator(String code) {
		return new JavaPMMethodBodyGenerator(code);
	}

}
