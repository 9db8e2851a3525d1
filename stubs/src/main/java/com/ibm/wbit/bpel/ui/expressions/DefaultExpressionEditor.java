// Stand-in for the process editor's expression editors (com.ibm.wbit.bpel.ui.expressions): an expression's body edited as plain text.
package com.ibm.wbit.bpel.ui.expressions;

import org.eclipse.core.resources.IMarker;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;

public class DefaultExpressionEditor extends AbstractExpressionEditor {

	protected Text text;

	private boolean updating;

	public void createControls(Composite parent, BPELPropertySection section) {
		super.createControls(parent, section);
		text = section.getWidgetFactory().createText(parent, "", SWT.MULTI | SWT.V_SCROLL | SWT.WRAP); //$NON-NLS-1$
		text.addListener(SWT.Modify, new org.eclipse.swt.widgets.Listener() {
			public void handleEvent(Event event) {
				if (!updating)
					notifyListeners();
			}
		});
	}

	public Object getBody() {
		return text.getText();
	}

	public void setBody(Object body) {
		updating = true;
		try {
			text.setText(body == null ? "" : body.toString()); //$NON-NLS-1$
		} finally {
			updating = false;
		}
	}

	public Object getDefaultBody() {
		return ""; //$NON-NLS-1$
	}

	public void dispose() {
	}

	public void aboutToBeHidden() {
	}

	public void aboutToBeShown() {
	}

	public Object getUserContext() {
		return null;
	}

	public void restoreUserContext(Object userContext) {
		text.setFocus();
	}

	public void markAsClean() {
	}

	public void gotoTextMarker(IMarker marker, String attribute, Object value) {
		text.setFocus();
	}

	public boolean supportsExpressionType(String expressionType, String expressionContext) {
		return true;
	}
}
