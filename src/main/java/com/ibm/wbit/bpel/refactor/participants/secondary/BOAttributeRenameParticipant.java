/*
 * Rewrites references to a renamed business object attribute inside a BPEL process resource.
 * initialize records the owning business object's QName and the old and new local names.
 * createChangesFor then walks each affected resource once and dispatches To copies, query
 * properties, property aliases, expressions and Java snippet activities to handlers. Each handler
 * checks now whether the element mentions the old attribute and, if so, registers a RunnableChange
 * whose runnable rewrites the text later, when the refactoring is performed. XPath text goes
 * through XPathRefactorProcessor or XPathExpressionRefactor, and only visual Java snippets are
 * rewritten.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.activity.refactor.ActivityRefactorUtils;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpel.extensions.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bpel.extensions.ui.validation.BPELValidationCommand;
import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.refactor.util.BPELRefactorUtil;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpel.ui.util.refactoring.BPELUIRefactorUtil;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.bpelpp.QueryProperty;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.RunnableChange;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;
import com.ibm.wbit.refactor.utils.xpath.XPathExpressionRefactor;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.visual.utils.Utils;
import com.ibm.wbit.xpath.model.refactor.XPathRefactorProcessor;
import com.ibm.wbit.xpath.model.refactor.XPathRefactorStatus;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * Participant that updates references to a renamed business object attribute
 * in XPath queries, expressions, property aliases and visual Java snippets.
 */
public class BOAttributeRenameParticipant extends AbstractElementLevelParticipant  {

	/**
	 * Copyright notice
	 */
	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

	/**
	 * QName of the business object that owns the renamed attribute, taken from the changing
	 * element's indexed element and passed to every XPath and visual snippet check and rewrite
	 * alongside the attribute names.
	 */
	protected QName boQName;
	/**
	 * Holds only the local part of the old attribute QName, as newAttrName does for the new one;
	 * the namespaces stay reachable through args.
	 */
	protected String oldAttrName;
	protected String newAttrName;
	/**
	 * Gives the full old and new QNames; it is set in initialize, so every handler depends on
	 * initialize having run first.
	 */
	protected ElementRenameArgWrapper args;

	public BOAttributeRenameParticipant() {
	}

	/**
	 * Must run before createChangesFor, since every handler reads the fields set here; for a
	 * rename from local name customerId to clientId, oldAttrName becomes customerId and
	 * newAttrName clientId.
	 */
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		args = new ElementRenameArgWrapper(this.getChangeArguments());

		oldAttrName = args.getOldName().getLocalName();
		newAttrName = args.getNewName().getLocalName();
		// With no indexed element there is no business object QName to match against, so
		// initialization fails with IllegalArgumentException instead of leaving boQName null.
		IElement boElem = this.getChangingElement().getCorrespondingIndexedElement();
		if (boElem == null) {
			throw new IllegalArgumentException("no boElement!");
		}
		else {
			boQName = boElem.getElementName();
		}
	}
	/**
	 * 
	 */
	protected void createChangesFor(final IElement affectedElement) {
		// Several affected elements can share one resource, and the processed check makes each
		// resource walk, and so each set of changes, happen once.
		Resource res = getResource(affectedElement);

		// skip if already processed
		if (res == null || resourceWasAlreadyProcessed(res)) {
			return;
		}

		RefactorHelpers.visitResource(res, new EMFVisitor() {

			// Returns true for every element, whatever was handled, so no branch stops the walk;
			// an element matching none of the types is simply passed over.
			public boolean visit(EObject ele) {
				if (ele instanceof To) {
					handleTo((To) ele, affectedElement);
				}
				else if (ele instanceof Expression) {
					Expression expr = (Expression) ele;
					String lang = expr.getExpressionLanguage();
					Process process = ModelHelper.getProcess(expr);

					// An expression without its own language inherits the process default before
					// the language test.
					if (lang == null) {
						lang = process.getExpressionLanguage();
					}
					// Only the XPath 1.0 language URI goes to the XPath handler; any other
					// language goes to the Java handler only if BPELUIRefactorUtil reports it as
					// Java, and is otherwise ignored.
					if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(lang)) {
						handleXPathExpression(expr, affectedElement);
					}
					else if (BPELUIRefactorUtil.isJavaExpression(expr)) {
						handleJavaExpression(expr, affectedElement);
					}

				}
				else if (ele instanceof PropertyAlias) {
					handlePropertyAlias((PropertyAlias) ele, affectedElement);
				}
				else if (ele instanceof QueryProperty) {
					handleQueryProperty((QueryProperty) ele, affectedElement);
				}
				else if (ele instanceof JavaScriptActivity) {
					handleJavaScript((JavaScriptActivity) ele, affectedElement);
				}

				return true;
			}

		});

	}

	/**
	 * @param to
	 * @param affectedElement
	 */
	protected void handleTo(To to, IElement affectedElement) {
		// Only copies into a BPEL variable that carry a query are considered, and the base
		// component gives the complex type the query path is resolved against.
		if (to.getVariable() instanceof BPELVariable && to.getQuery() != null) {
			Query q = to.getQuery();
			if (BPELUIRefactorUtil.isXPathQuery(q)) {
				handleXPathQuery(q, affectedElement, BPELUIRefactorUtil.getBaseComponent(to));
			}
		}
	}

	/**
	 * @param prop
	 * @param affectedElement
	 */
	protected void handleQueryProperty(QueryProperty prop, IElement affectedElement) {
		if (prop.getQuery() != null) {
			Query q = prop.getQuery();
			if (BPELUIRefactorUtil.isXPathQuery(q)) {
				handleXPathQuery(q, affectedElement, BPELUIRefactorUtil.getBaseComponent(prop));
			}
		}
	}

	/**
	 * @param property
	 * @param affectedElement
	 */
	protected void handlePropertyAlias(PropertyAlias property, IElement affectedElement) {
		// This Query is the message properties type, not the BPEL Query, which is why it goes to
		// handleXPathEEQuery rather than handleXPathQuery.
		com.ibm.wbit.bpel.services.messageproperties.Query q = property.getQuery();
		if (q != null) {
			// Only alias queries with non-empty text are passed on.
			if (q.getValue().length() > 0) {
				handleXPathEEQuery(q, affectedElement, BPELUIRefactorUtil.getBaseComponent(property));
			}
		}

	}

	/**
	 * @param q
	 * @param affectedElement - the affected element
	 */
	protected void handleXPathQuery(Query q, IElement affectedElement, XSDComplexTypeDefinition contextBO) {
		// The final copy lets the deferred runnable below reach the query.
		final Query query = q;
		String expression = query.getValue();
		if (expression == null || "".equals(expression)) {
			return;
		}
		// The processor receives the business object QName, the full old and new attribute QNames
		// and the context type, and returns both a status and the rewritten expression text.
		final XPathRefactorStatus status = XPathRefactorProcessor.refactorXPathExpressionPreChange(this.boQName.getNamespace(), this.boQName.getLocalName(), args.getOldName().getNamespace(), args.getOldName().getLocalName(), 
				args.getNewName().getNamespace(), args.getNewName().getLocalName(), expression, contextBO);

		// status code 3 marks an expression that was rewritten
		if (status.getStatus().getSeverity() != IStatus.OK || status.getStatus().getCode() != 3) {
			return;
		}

		// Deferred until the change is performed; it writes the rewritten text computed above,
		// marks the resource modified so it is saved, and when the query sits in a PropertyAlias
		// re-sets the alias's own query so the alias also receives a set call.
		Runnable r = new Runnable() {
			public void run() {
				query.setValue(status.getNewXPathExpression());
				query.eResource().setModified(true);
				if (query.eContainer() instanceof PropertyAlias) {
					PropertyAlias alias = (PropertyAlias) query.eContainer();
					alias.setQuery(alias.getQuery());
				}
			}
		};

		// Change title, plus a description filled in with the new attribute local name.
		String name = Messages.getString("BOAttributeRenameParticipant.2");
		String desc = RefactorHelpers.formatString(Messages.getString("BOAttributeRenameParticipant.3"), newAttrName);
		addChange(new RunnableChange(name, desc, r, new ElementLevelChangeArguments(affectedElement)));
	}

	/**
	 * Same flow as handleXPathQuery for the message properties Query type used by property
	 * aliases; the runnable's PropertyAlias branch covers the alias that owns such a query.
	 */
	protected void handleXPathEEQuery(com.ibm.wbit.bpel.services.messageproperties.Query q, IElement affectedElement, XSDComplexTypeDefinition contextBO) {
		final com.ibm.wbit.bpel.services.messageproperties.Query query = q;
		String expression = query.getValue();

		if (expression == null || "".equals(expression)) {
			return;
		}
		final XPathRefactorStatus status = XPathRefactorProcessor.refactorXPathExpressionPreChange(this.boQName.getNamespace(), this.boQName.getLocalName(), args.getOldName().getNamespace(), args.getOldName().getLocalName(), 
				args.getNewName().getNamespace(), args.getNewName().getLocalName(), expression, contextBO);

		// status code 3 marks an expression that was rewritten
		if (status.getStatus().getSeverity() != IStatus.OK || status.getStatus().getCode() != 3) {
			return;
		}

		Runnable r = new Runnable() {
			public void run() {
				query.setValue(status.getNewXPathExpression());
				query.eResource().setModified(true);
				if (query.eContainer() instanceof PropertyAlias) {
					PropertyAlias alias = (PropertyAlias) query.eContainer();
					alias.setQuery(alias.getQuery());
				}
			}
		};

		String name = Messages.getString("BOAttributeRenameParticipant.5");
		String desc = RefactorHelpers.formatString(Messages.getString("BOAttributeRenameParticipant.6"), newAttrName);
		addChange(new RunnableChange(name, desc, r, new ElementLevelChangeArguments(affectedElement)));

	}

	/**
	 * @param expression
	 * @param affectedElement
	 */
	protected void handleXPathExpression(final Expression expression, IElement affectedElement) {
		// The body is cast to String; the rewritten text is computed before the reference test but
		// is only used once hasBORef confirms the old attribute of boQName appears.
		String xpath = (String) expression.getBody();

		final String newExpr = XPathExpressionRefactor.replaceBORef(this.boQName, this.oldAttrName, newAttrName, xpath, null);

		if (!XPathExpressionRefactor.hasBORef(this.boQName, oldAttrName, xpath, null)) {
			return;
		}

		Runnable r = new Runnable() {
			public void run() {
				// The body is re-read when the change runs, and it is written, and the resource
				// marked modified, only if it differs from the rewrite, so a body that already
				// matches leaves the resource unmodified.
				String exprBody = (String) expression.getBody();
				if (!exprBody.equals(newExpr)) {
					expression.setBody(newExpr);
					expression.eResource().setModified(true);
				}
			}
		};

		String name = Messages.getString("BOAttributeRenameParticipant.7");
		String desc = RefactorHelpers.formatString(Messages.getString("BOAttributeRenameParticipant.8"), newAttrName);
		addChange(new RunnableChange(name, desc, r, new ElementLevelChangeArguments(affectedElement)));
	}

	/**
	 * @param javacode
	 * @return
	 */
	protected boolean isVisualJava(final String javacode) {
		// Only the activity UI generator id counts as visual, and a null id gives false because
		// equals is called on the literal.
		String generatorId = Utils.getGeneratorId(javacode);
		if ("com.ibm.wbit.activity.ui".equals(generatorId)) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * @param script
	 * @param affectedElement
	 */
	protected void handleJavaScript(final JavaScriptActivity script, IElement affectedElement) {
		// The context is built from the source as it is now and reused by the runnable, which
		// resets its code before rewriting.
		Process process = ModelHelper.getProcess(script);
		final String previewSource = script.getJavaCode();
		final boolean isVisual = isVisualJava(previewSource);

		final JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(process, previewSource, BPELValidationCommand.getMarkerModelObject(script.eContainer()), null, "code");// NLS-1$

		// see if the qname is involved in this activity
		if (isVisual) {
			// A change is registered only when the visual snippet refers to the old attribute
			// QName together with its owning business object.
			if (!ActivityRefactorUtils.doesVisualSnippetReferToBOAttribute(previewSource, args.getOldName(), this.boQName, context)) {
				return;
			}
		}
		else {// only visual snippets are refactored
			return;
		}

		Runnable r = new Runnable() {
			public void run() {
				String newJavaCode = null;
				// Source is read again at run time, so the rewrite works on the snippet text as it
				// stands when the change is applied rather than the text checked above.
				String previewSource = script.getJavaCode();
				context.setCode(previewSource);
				newJavaCode = ActivityRefactorUtils.refactorVisualSnippet(previewSource, args.getOldName(), args.getNewName(), WBIUIConstants.INDEX_QNAME_ATTRIBUTE_TYPE, context,
						BOAttributeRenameParticipant.this.boQName);
				// Only a real difference writes the snippet back and marks the resource modified.
				if (!previewSource.equals(newJavaCode)) {
					script.setJavaCode(newJavaCode);
					script.eResource().setModified(true);
				}
			}
		};

		// The title names the activity's container, and the description shows the full new
		// attribute QName rather than just its local name.
		String name = RefactorHelpers.formatString(Messages.getString("BOAttributeRenameParticipant.9"), BPELRefactorUtil.getNameString(script.eContainer()));
		String desc = RefactorHelpers.formatString(Messages.getString("BOAttributeRenameParticipant.10"), args.getNewName().toString());
		addChange(new RunnableChange(name, desc, r, new ElementLevelChangeArguments(affectedElement)));
	}

	/**
	 * @param expression
	 * @param affectedElement
	 */
	protected void handleJavaExpression(Expression expression, IElement affectedElement) {

		// Mirrors handleJavaScript for Java expressions, with the body as the source and the
		// marker object of the expression's container feeding the context.
		Process process = ModelHelper.getProcess(expression);
		final String javaCode = (String) expression.getBody();
		final boolean isVisual = isVisualJava(javaCode);

		final JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(process, javaCode, BPELValidationCommand.getMarkerModelObject(expression.eContainer()), null, "code");// NLS-1$

		// see if the qname is involved in this activity
		if (isVisual) {
			if (!ActivityRefactorUtils.doesVisualSnippetReferToBOAttribute(javaCode, args.getOldName(), this.boQName, context)) {
				return;
			}
		}
		else {// only visual snippets are refactored
			return;
		}

		Runnable r = new Runnable() {
			public void run() {
				String previewSource = (String) expression.getBody();
				context.setCode(previewSource);
				String newJavaCode = null;
				newJavaCode = ActivityRefactorUtils.refactorVisualSnippet(previewSource, args.getOldName(), args.getNewName(), WBIUIConstants.INDEX_QNAME_ATTRIBUTE_TYPE, context,
						BOAttributeRenameParticipant.this.boQName);
				if (!previewSource.equals(newJavaCode)) {
					expression.setBody(newJavaCode);
					expression.eResource().setModified(true);
				}

			}
		};

		// Unlike handleJavaScript, the title is named after the context's client object rather
		// than the expression's container.
		String name = RefactorHelpers.formatString(Messages.getString("BOAttributeRenameParticipant.11"), BPELRefactorUtil.getNameString((EObject) context.getClientObject()));
		String desc = RefactorHelpers.formatString(Messages.getString("BOAttributeRenameParticipant.12"), args.getNewName().toString());
		addChange(new RunnableChange(name, desc, r, new ElementLevelChangeArguments(affectedElement)));

	}
}
