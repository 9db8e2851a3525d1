/*
 * Replaces the import list of a mediation class as an undoable command while keeping its method
 * body. execute writes classImports and undo writes oldClassImports, each by building a snippet
 * data model from classInfo, the chosen imports and the current classInfo.methodSource, then
 * running its default operation without progress reporting. Errors from the operation are only
 * logged, so undo and redo proceed whether or not the last write succeeded.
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

public class GenerateJavaImportsCommand extends AbstractEditModelCommand {

	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	
	protected MediationEmbeddedJavaSnippetDataModel dataModel;
	protected MediationJavaHelper.ClassInfo classInfo;
	protected String[] classImports;
	protected String[] oldClassImports;
	
	public GenerateJavaImportsCommand(MediationJavaHelper.ClassInfo classInfo, String[] oldClassImports, String[] classImports) {
		super();
		this.classInfo = classInfo;
		this.classImports = classImports;
		this.oldClassImports = oldClassImports;
	}

	/**
	 * Returns false without a target file or when the edit check is interrupted; otherwise true,
	 * even for a read-only file.
	 */
	public boolean canExecute() {
		if (classInfo == null || classInfo.file == null)
			return false;
		
		if (classInfo.file.isReadOnly()) {
			// Display.getCurrent() is null off the UI thread, so this must run there.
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
		generate(classImports);
	}
	
	public void undo() {
		generate(oldClassImports);
	}
	
	public Resource[] getResources() {
		return EMPTY_RESOURCE_ARRAY;
	}
	
	/**
	 * Reads methodSource at call time, so undo rewrites whatever body classInfo holds then, not
	 * necessarily the body present at execute.
	 */
	protected void generate(String[] importList) {
		try {
				dataModel = new MediationEmbeddedJavaSnippetDataModel(classInfo,
						importList,  
						getMethodBodyGenerator(classInfo.methodSource));
				dataModel.getDefaultOperation().run(new NullProgressMonitor());
		} catch (InvocationTargetException e) {
			MediationUIPlugin.logError(e, e.getLocalizedMessage());
		} catch (InterruptedException e) {
			MediationUIPlugin.logError(e, e.getLocalizedMessage());
		}		
	}
	
	protected JavaPMMethodBodyGenerator getMethodBodyGenerator(String methodSource) {
		return new JavaPMMethodBodyGenerator(methodSource);
	}

}
