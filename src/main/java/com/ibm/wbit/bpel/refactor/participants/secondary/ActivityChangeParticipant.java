/*
 * Updates visual Java snippets and visual Java expressions in a process that mention a renamed
 * custom activity. createChangesFor walks the whole EMF resource once and sends each
 * JavaScriptActivity and each Java expression to its handler. Each handler skips code that is not
 * visual Java or does not refer to the old name, and otherwise queues a RunnableChange. That
 * change rewrites the code only when it is performed. initialize must run first, because the
 * handlers read the old and new names from args.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.activity.refactor.ActivityRefactorUtils;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.extensions.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bpel.extensions.ui.validation.BPELValidationCommand;
import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.refactor.util.BPELElementRenameArgWrapper;
import com.ibm.wbit.bpel.refactor.util.BPELRefactorUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpel.ui.util.refactoring.BPELUIRefactorUtil;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.RunnableChange;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.visual.utils.Utils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * When a custom activity is renamed, update the references to it in the
 * visual Java snippets and Java expressions of a process.
 */
public class ActivityChangeParticipant extends AbstractElementLevelParticipant {

	public static final String copyright = "Licensed Material - Property of Example Vendor " + 
	" 5724-I66" + 
	" (C) Copyright Example Vendor Corporation" + 
	" 2007" + 
	" - All Rights Reserved. " + 
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
	("restricted by GSA ADP Schedule Contract with Example Vendor Corp.").intern(); //$NON-NLS-1$

	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		// args stays null until this runs; the handlers and the runnables they create read it
		// later.
		this.args = new BPELElementRenameArgWrapper(getChangeArguments());
	}
	
	BPELElementRenameArgWrapper args;
	

	protected void createChangesFor(final IElement affectedElement) {
		Resource resource = getResource(affectedElement);
		// Resources the base class reports as already processed are skipped, so their snippets are
		// not queued again.
		if (resource == null || resourceWasAlreadyProcessed(resource)){
			return;
		}
		
		RefactorHelpers.visitResource(resource, new EMFVisitor(){
			public boolean visit(EObject eObject) {
				if (eObject instanceof JavaScriptActivity){
					handleJavaScript((JavaScriptActivity)eObject, affectedElement);
				}else if (eObject instanceof Expression){
					final Expression exp = (Expression)eObject;
					
					if (BPELUIRefactorUtil.isJavaExpression(exp)){
						handleJavaExpression(exp, affectedElement);
					}
				}
				
				// Returning true keeps the visit going into child objects, so snippets and
				// expressions nested inside other activities are also reached.
				return true;
			}		
		});	
	}

	
	/**
	 * Code counts as visual Java only when its generator id is the activity UI generator; plain
	 * Java snippets are never rewritten here.
	 */
	protected boolean isVisualJava (String code){
		return ("com.ibm.wbit.activity.ui".equals(Utils.getGeneratorId(code))); //$NON-NLS-1$
	}
	
	protected void handleJavaScript(final JavaScriptActivity jsa, final IElement affectedElement){
		com.ibm.wbit.bpel.Process proc = ModelHelper.getProcess(jsa);
		
		final String previewSource = jsa.getJavaCode();
		
		if (!isVisualJava(previewSource)){
			return;
		}
				
		// This quick check on the current source stops snippets that never mention the old
		// activity from creating a context or a change.
		if (!ActivityRefactorUtils.doesVisualSnippetReferToCustomActivityReference(previewSource, args.getOldName())){
			return;
		}
		
		// The context is built from the preview source, but the runnable resets its code to
		// whatever the snippet holds when it runs.
		final JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(proc, previewSource, 
				BPELValidationCommand.getMarkerModelObject(jsa.eContainer()), null,
				"code"); //$NON-NLS-1$
		
		Runnable runnable  = new Runnable(){
			 public void run(){					
				String code = jsa.getJavaCode();
				context.setCode(code);
				
				// The rewrite starts from the code read at run time, the same code used in the
				// comparison below.
				String newCode = ActivityRefactorUtils.refactorVisualSnippet(code, args.getOldName(), args.getNewName(), WBIUIConstants.INDEX_QNAME_CUSTOM_ACTIVITY, context);
				
				// The code is written back and the resource marked modified only when the rewrite
				// changed the text, so untouched resources do not become dirty.
				if (!code.equals(newCode)){
					jsa.setJavaCode(newCode);
					
					// dirty it
					jsa.eResource().setModified(true);  				
				}
			 }
		};
		
		// The description names the snippet's container and the change name shows the new activity
		// name; both come from message templates.
		String changeDescription = RefactorHelpers.formatString(Messages.getString("ActivityChangeParticipant.0"), BPELRefactorUtil.getNameString(jsa.eContainer()));//$NON-NLS-1$
		String changeName = RefactorHelpers.formatString(Messages.getString("ActivityChangeParticipant.1"), args.getNewName().toString()); //$NON-NLS-1$
		RunnableChange runnableChange = new RunnableChange(changeDescription, changeName, runnable, new ElementLevelChangeArguments(affectedElement));

		addChange(runnableChange);
		
	}
	
	/**
	 * Works like handleJavaScript but on an expression body, which is cast to String, so a body of
	 * any other type throws ClassCastException.
	 */
	protected void handleJavaExpression(final Expression exp, final IElement affectedElement){
		com.ibm.wbit.bpel.Process proc = ModelHelper.getProcess(exp);
		
		final String previewSource = (String)exp.getBody();
		
		if (!isVisualJava(previewSource)){
			return;
		}
		
		if (!ActivityRefactorUtils.doesVisualSnippetReferToCustomActivityReference(previewSource, args.getOldName())){
			return;
		}

		final JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(proc, previewSource, 
				BPELValidationCommand.getMarkerModelObject(exp.eContainer()), null,
				"code"); //$NON-NLS-1$

		Runnable runnable  = new Runnable(){
			 public void run(){					
				// The body is read again at run time, not taken from previewSource, so the rewrite
				// works on the expression as it is when the change is performed.
				String code = (String)exp.getBody();
				context.setCode(code);
				
				String newCode = ActivityRefactorUtils.refactorVisualSnippet(code, args.getOldName(), args.getNewName(), WBIUIConstants.INDEX_QNAME_CUSTOM_ACTIVITY, context);
				
				if (!code.equals(newCode)){
					exp.setBody(newCode);
					
					// dirty it
					exp.eResource().setModified(true);  				
				}
			 }
		};
		
		// Separate message keys let expression changes be labelled apart from snippet changes in
		// the refactoring preview.
		String changeDescription = RefactorHelpers.formatString(Messages.getString("ActivityChangeParticipant.2"), BPELRefactorUtil.getNameString(exp.eContainer())); //$NON-NLS-1$ 
		String changeName = RefactorHelpers.formatString(Messages.getString("ActivityChangeParticipant.3"), args.getNewName().toString()); //$NON-NLS-1$
		RunnableChange runnableChange = new RunnableChange(changeDescription, changeName, runnable, new ElementLevelChangeArguments(affectedElement));
		
		addChange(runnableChange);
	}	
}
