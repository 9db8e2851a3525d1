package com.ibm.wbit.xpath.ui.editpart;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;

import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.br.cb.ui.assistant.ExpressionEditorAssistantWindow;
import com.ibm.wbit.br.cb.ui.editor.ExpressionRootEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.xpath.ui.builder.XPathExpressionEditorAssistantWindow;
import com.ibm.wbit.xpath.ui.model.XPathContext;

/**
 * Root part of the XPath builder's viewer: the XPath context of the root schema type and the
 * builder's compiler; finds the builder's parts by their class name (the commands and the override
 * helper reach the other parts through it). The expression assistant window is the builder's.
 */
public class XPathBuilderRootEditPart extends ExpressionRootEditPart {

	public XPathBuilderRootEditPart(XPathContext context, GenericExpressionCompiler compiler) {
		super(context, compiler);
	}

	public XPathContext getXPathContext() {
		return (XPathContext) getContext();
	}

	protected AbstractAssistant createAssistant(Class type) {
		if (type == ExpressionEditorAssistantWindow.class) {
			return new XPathExpressionEditorAssistantWindow();
		}
		return super.createAssistant(type);
	}

	/** The first part (depth first from the contents) of the class of that name, or null. */
	public EditPart getChildEditPart(String className) {
		return find(getContents(), className);
	}

	/**
	 * The first part of the class named className that is a child of a part of the class named
	 * formClassName (such as a text in a table), or null.
	 */
	public EditPart getChildEditPart(String formClassName, String className) {
		return findIn(getContents(), formClassName, className);
	}

	private static EditPart find(EditPart part, String className) {
		if (part == null) {
			return null;
		}
		if (part.getClass().getName().equals(className)) {
			return part;
		}
		for (Iterator<?> it = part.getChildren().iterator(); it.hasNext();) {
			EditPart found = find((EditPart) it.next(), className);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static EditPart findIn(EditPart part, String formClassName, String className) {
		if (part == null) {
			return null;
		}
		List<?> children = part.getChildren();
		if (part.getClass().getName().equals(formClassName)) {
			for (Iterator<?> it = children.iterator(); it.hasNext();) {
				EditPart child = (EditPart) it.next();
				if (child.getClass().getName().equals(className)) {
					return child;
				}
			}
		}
		for (Iterator<?> it = children.iterator(); it.hasNext();) {
			EditPart found = findIn((EditPart) it.next(), formClassName, className);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
