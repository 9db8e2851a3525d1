// Stand-in for the process editor's expression editors (com.ibm.wbit.bpel.ui.expressions): the base of an expression editor: its section, the expression's type, context and model object, its listeners.
package com.ibm.wbit.bpel.ui.expressions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Composite;

import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

public abstract class AbstractExpressionEditor implements IExpressionEditor {

	protected BPELPropertySection section;

	private final List listeners = new ArrayList();

	private String exprType;

	private String exprContext;

	private Object modelObject;

	public void createControls(Composite parent, BPELPropertySection section) {
		this.section = section;
	}

	public BPELPropertySection getSection() {
		return section;
	}

	protected TabbedPropertySheetWidgetFactory getWidgetFactory() {
		return section.getWidgetFactory();
	}

	/** The kind of expression edited (boolean, duration, deadline, ...) and where it stands (while, snippet, ...). */
	public void setExpressionType(String exprType, String exprContext) {
		this.exprType = exprType;
		this.exprContext = exprContext;
	}

	public String getExprType() {
		return exprType;
	}

	public String getExprContext() {
		return exprContext;
	}

	/** The model object whose expression is edited. */
	public void setModelObject(Object modelObject) {
		this.modelObject = modelObject;
	}

	public Object getModelObject() {
		return modelObject;
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	protected void notifyListeners() {
		for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();)
			((Listener) i.next()).notifyChanged();
	}

	/** Adds the commands to store along with the body (none). */
	public void addExtraStoreCommands(CompoundCommand command) {
	}

	public void refresh() {
	}
}
