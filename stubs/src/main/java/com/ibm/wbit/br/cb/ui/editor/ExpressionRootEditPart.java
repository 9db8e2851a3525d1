// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.editor): the root part of an expression editor's viewer: the context its expressions are compiled in, their compiler, and one instance of each assistant (and assistant window) its parts ask for by class.
package com.ibm.wbit.br.cb.ui.editor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.gef.editparts.ScalableRootEditPart;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;

public class ExpressionRootEditPart extends ScalableRootEditPart {

	private Context context;

	private final GenericExpressionCompiler compiler;

	private final Map<Class<?>, AbstractAssistant> assistants = new HashMap<Class<?>, AbstractAssistant>();

	public ExpressionRootEditPart(Context context, GenericExpressionCompiler compiler) {
		this.context = context;
		this.compiler = compiler;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public GenericExpressionCompiler getExpressionCompiler() {
		return compiler;
	}

	/** Makes the assistant of the class (its no-argument constructor). */
	protected AbstractAssistant createAssistant(Class<?> type) {
		try {
			return (AbstractAssistant) type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No assistant of " + type.getName(), e); //$NON-NLS-1$
		}
	}

	/** An assistant (or assistant window) class gives the viewer's one instance of it. */
	public Object getAdapter(Class key) {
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

	/** Closes the assistants' windows and forgets the assistants. */
	public void resetExpressionAssistants() {
		for (Iterator<AbstractAssistant> it = assistants.values().iterator(); it.hasNext();) {
			AbstractAssistant assistant = it.next();
			if (assistant instanceof AssistantWindow) {
				((AssistantWindow) assistant).dispose();
			}
		}
		assistants.clear();
	}

	public void deactivate() {
		resetExpressionAssistants();
		super.deactivate();
	}
}
