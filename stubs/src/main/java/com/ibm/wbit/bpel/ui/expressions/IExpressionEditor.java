// Stand-in for the process editor's expression editors (com.ibm.wbit.bpel.ui.expressions): the editor of an expression's body in a text section.
package com.ibm.wbit.bpel.ui.expressions;

import org.eclipse.core.resources.IMarker;
import org.eclipse.swt.widgets.Composite;

import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;

public interface IExpressionEditor {

	/** Told when the user changes the body. */
	interface Listener {
		void notifyChanged();
	}

	void createControls(Composite parent, BPELPropertySection section);

	void dispose();

	void aboutToBeHidden();

	void aboutToBeShown();

	Object getUserContext();

	void restoreUserContext(Object userContext);

	Object getBody();

	void setBody(Object body);

	Object getDefaultBody();

	void markAsClean();

	void gotoTextMarker(IMarker marker, String attribute, Object value);

	boolean supportsExpressionType(String expressionType, String expressionContext);

	void addListener(Listener listener);

	void removeListener(Listener listener);
}
