/*
 * Rewrites references to a renamed business object map in the Java snippet activities and Java
 * expressions of a BPEL process resource. createChangesFor walks each affected resource once and
 * hands every JavaScriptActivity and every Java expression to a handler. Each handler checks the
 * source for the old map name, using the visual snippet tools when the code carries the activity
 * UI generator id and JavaRefactor otherwise, and registers a RunnableChange. The runnable
 * re-reads the source when the change is performed, rewrites it the same way, and writes it back
 * only if it changed.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.activity.refactor.ActivityRefactorUtils;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Process;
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
import com.ibm.wbit.refactor.utils.java.JavaRefactor;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.visual.utils.Utils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * Participant that updates references to a renamed business object map
 * in Java snippets and Java expressions.
 */
public class BOMapRenameParticipant extends AbstractElementLevelParticipant {

	/**
     * Copyright notice
     */
    public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

	/**
	 * Holds the full old and new map QNames; it is set in initialize, which must run before
	 * createChangesFor because both handlers read it.
	 */
	BPELElementRenameArgWrapper args;
	
	public BOMapRenameParticipant() {}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.utils.AbstractRefactoringParticipant#initialize(org.eclipse.ltk.core.refactoring.participants.RefactoringArguments)
	 */
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		args = new BPELElementRenameArgWrapper(getChangeArguments());
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant#createChangesFor(com.ibm.wbit.refactor.elementlevel.IElement)
	 */
	protected void createChangesFor(final IElement affectedElement) {
	        // Resources shared by several affected elements are walked once, so a snippet is not
	        // given duplicate changes.
	        Resource res = getResource(affectedElement);

	        // skip if already processed
	        if (res == null || resourceWasAlreadyProcessed(res)) {
	            return;
	        }

	        RefactorHelpers.visitResource(res, new EMFVisitor() {

	            // Java snippet activities are tested before expressions; other element types pass
	            // through, and true is returned for all of them so the walk is never cut short.
	            public boolean visit(EObject ele) {
	                if (ele instanceof JavaScriptActivity) {
	                    handleJavaScript((JavaScriptActivity) ele, affectedElement);
	                } else if (ele instanceof Expression) {
	                    Expression expr = (Expression) ele;
	                    if (BPELUIRefactorUtil.isJavaExpression(expr)) {
	                        handleJavaExpression(expr, affectedElement);
	                    }
	                }
	                return true;
	            }

	        });

	}
	
	/**
	 * @param javacode
	 * @return
	 */
	protected boolean isVisualJava(final String javacode){
		// Visual only when the generator id equals the activity UI id; a null id gives false
		// because equals is called on the literal.
		String generatorId = Utils.getGeneratorId(javacode);
		if ("com.ibm.wbit.activity.ui".equals(generatorId)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 
	 * @param script
	 * @param affectedElement
	 */
	protected void handleJavaScript(final JavaScriptActivity script, IElement affectedElement) {
		Process process = ModelHelper.getProcess(script);
		final String previewSource = script.getJavaCode();
		final boolean isVisual = isVisualJava(previewSource);
		
		// Unlike the attribute participant, non-visual code is handled too, and it needs this
		// context for both the reference test and the rewrite.
		final JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(
				process, previewSource, BPELValidationCommand.getMarkerModelObject(script.eContainer()), null, "code");//NLS-1$
		
		// see if the qname is involved in this activity
		if (isVisual){
			// Visual snippets are tested by the old map name alone, while non-visual code is
			// checked through the Java context built above; if neither finds the old name, no
			// change is registered.
			if (!ActivityRefactorUtils.doesVisualSnippetReferToBOMap(previewSource,args.getOldName())){
				return;
			}
		}else {//non visual
			if (!JavaRefactor.hasBOMapRef(context, args.getOldName(),previewSource))
				return;
		}

		Runnable r = new Runnable() {
			public void run() {
				String newJavaCode = null;
				
				// The context is reset to the source as it is when the change runs, since it was
				// created from the source seen at check time.
				String currentSource = script.getJavaCode();
				context.setCode(currentSource);

				// isVisual is fixed at check time, so the rewrite path follows the earlier
				// detection even if the source has changed since.
				if (isVisual) {
					// The visual rewrite is fed currentSource, the text read when the change
					// runs, which is also used for the context and for the equality check below.
					newJavaCode = ActivityRefactorUtils.refactorVisualSnippet(currentSource, args.getOldName(), args.getNewName(),WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, context);
				} else {// non visual
					newJavaCode = JavaRefactor.replaceBOMapRef(context, args.getOldName(), args.getNewName(), currentSource);
				}
				// An unchanged result leaves the script and its resource's modified flag
				// untouched.
				if (!currentSource.equals(newJavaCode)) {
					script.setJavaCode(newJavaCode);
					script.eResource().setModified(true);
				}
			}
		};

		// The title names the activity's container, and the description shows the full new map
		// QName.
		String name = RefactorHelpers.formatString(Messages.getString("BOMapRenameParticipant.0"), BPELRefactorUtil.getNameString(script.eContainer()));
		String desc = RefactorHelpers.formatString(Messages.getString("BOMapRenameParticipant.1"), args.getNewName().toString());
		addChange(new RunnableChange(name,desc,r, new ElementLevelChangeArguments(affectedElement)));
	}

	/**
	 * 
	 * @param expression
	 * @param affectedElement 
	 */
	protected void handleJavaExpression(Expression expression, IElement affectedElement) {
		// Same steps as handleJavaScript, with the expression body as the Java source and the
		// expression's container naming the change.
		Process process = ModelHelper.getProcess(expression);

		final String javaCode = (String) expression.getBody();
		final boolean isVisual = isVisualJava(javaCode);

		final JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(
				process, javaCode, BPELValidationCommand.getMarkerModelObject(expression.eContainer()), null, "code");//NLS-1$
		// see if the qname is involved in this activity
		if (isVisual){
			if (!ActivityRefactorUtils.doesVisualSnippetReferToBOMap(javaCode,args.getOldName())){
				return;
			}
		}else {//non visual
			if (! JavaRefactor.hasBOMapRef(context, args.getOldName(), javaCode)){
				return;
			}
		}

		Runnable r = new Runnable() {
			public void run() {
				String previewSource = (String) expression.getBody();
				context.setCode(previewSource);
				String newJavaCode = null;
				if (isVisual) {
					newJavaCode = ActivityRefactorUtils.refactorVisualSnippet(previewSource, args.getOldName(), args.getNewName(), WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, context);
				} else {// non visual
					newJavaCode = JavaRefactor.replaceBOMapRef(context, args.getOldName(), args.getNewName(), previewSource);
				}

				if (!previewSource.equals(newJavaCode)) {
					expression.setBody(newJavaCode);
					expression.eResource().setModified(true);
				}
			}
		};

		String name = RefactorHelpers.formatString(Messages.getString("BOMapRenameParticipant.2"), BPELRefactorUtil.getNameString(expression.eContainer()));//NLS-1$
		String desc = RefactorHelpers.formatString(Messages.getString("BOMapRenameParticipant.3"), args.getNewName().toString());//NLS-1$
		addChange(new RunnableChange(name, desc, r, new ElementLevelChangeArguments(affectedElement)));

	}

}
