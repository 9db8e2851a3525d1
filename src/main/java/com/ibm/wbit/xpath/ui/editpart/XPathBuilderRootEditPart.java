package com.ibm.wbit.xpath.ui.editpart;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.ScalableRootEditPart;

import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.br.cb.ui.assistant.ExpressionEditorAssistantWindow;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.ui.editor.ExpressionRootEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditValidator;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;
import com.ibm.wbit.xpath.ui.builder.XPathExpressionEditorAssistantWindow;
import com.ibm.wbit.xpath.ui.model.XPathContext;

/**
 * Root part of the XPath builder's viewer: the XPath context of the root schema type and the
 * builder's compiler (the parts' DirectEditValidator adapter); one instance of each assistant (and
 * assistant window) the parts ask for by class, the expression assistant window being the
 * builder's; finds the builder's parts by their class name (the commands and the override helper
 * reach the other parts through it).
 */
public class XPathBuilderRootEditPart extends ScalableRootEditPart implements ExpressionRootEditPart {

	private Context context;

	private final GenericExpressionCompiler compiler;

	private final Map<Class<?>, AbstractAssistant> assistants = new HashMap<Class<?>, AbstractAssistant>();

	public XPathBuilderRootEditPart(XPathContext context, GenericExpressionCompiler compiler) {
		this.context = context;
		this.compiler = compiler;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public XPathContext getXPathContext() {
		return (XPathContext) getContext();
	}

	public GenericExpressionCompiler getExpressionCompiler() {
		return compiler;
	}

	/** The compiler as the parts' validator; an assistant class gives the viewer's one instance of it. */
	public Object getAdapter(Class key) {
		// Parts that ask for a validator get the builder's compiler.
		if (key == DirectEditValidator.class) {
			return compiler;
		}
		// Any assistant class is a key. One instance per class is created on first request and
		// reused until resetExpressionAssistants.
		if (AbstractAssistant.class.isAssignableFrom(key)) {
			AbstractAssistant assistant = assistants.get(key);
			if (assistant == null) {
				assistant = createAssistant(key);
				assistants.put(key, assistant);
			}
			return assistant;
		}
		return super.getAdapter(key);
	}

	private AbstractAssistant createAssistant(Class<?> type) {
		// Asking for the generic expression assistant window gives the builder's own XPath window
		// instead.
		if (type == ExpressionEditorAssistantWindow.class) {
			return new XPathExpressionEditorAssistantWindow();
		}
		try {
			// Other assistant classes need a no-argument constructor the reflection can reach. A
			// failure becomes an IllegalStateException naming the class.
			return (AbstractAssistant) type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No assistant of " + type.getName(), e); //$NON-NLS-1$
		}
	}

	/** Closes the assistants' windows and forgets the assistants. */
	public void resetExpressionAssistants() {
		for (AbstractAssistant assistant : assistants.values()) {
			if (assistant instanceof AssistantWindow) {
				((AssistantWindow) assistant).dispose();
			}
		}
		// The next request for any assistant creates a new instance.
		assistants.clear();
	}

	public void deactivate() {
		// Assistant windows are disposed before the part itself deactivates.
		resetExpressionAssistants();
		super.deactivate();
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
		// Matching is by the exact runtime class name, so subclasses do not match. The search is
		// depth first, parent before children, and the first match wins.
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
		// Only direct children of a form part are checked for the class. Deeper matches are
		// reached through the recursion below, which also searches forms nested inside forms.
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
