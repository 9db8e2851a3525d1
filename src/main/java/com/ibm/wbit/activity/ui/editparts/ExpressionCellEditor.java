/*
 * Provides a JFace cell editor that edits a condition through a DirectEditBuilder. createControl
 * wraps the builder's control in a bordered composite and seeds it with a new Condition that holds
 * an empty BooleanExpression. The value read back is the builder's selection text, and a default
 * selection applies that value and then deactivates the editor.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.br.core.model.BooleanExpression;
import com.ibm.wbit.br.core.model.Condition;
import com.ibm.wbit.br.core.model.ModelFactory;
import com.ibm.wbit.visual.editor.directedit.DirectEditBuilder;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ExpressionCellEditor extends CellEditor {
	
	protected Composite parent;
	protected DirectEditBuilder conditionBuilder;
	private ModifyListener modifyListener;
	/**
	 * Create a new expression cell editor parented under the given control.
	 *
	 * @param parent the parent control
	 */
	public ExpressionCellEditor(Composite parent) {
		super(parent);
	}
	/**
	 * The JFace CellEditor constructor calls this method, so parent and conditionBuilder are set
	 * during super(parent), before the constructor body runs.
	 */
	protected Control createControl(Composite canvas) {
		
		ModelFactory factory = ModelFactory.eINSTANCE;
		BooleanExpression firstExpression = factory.createBooleanExpression();
		
		// Initially add one condition to the expression
		Condition condition = factory.createCondition();				
		// The builder is given a condition that already owns an expression, so an empty
		// BooleanExpression is attached before the builder is created.
		condition.setConditionExpression(firstExpression);
		conditionBuilder = new DirectEditBuilder(condition);
		parent = new Composite(canvas, SWT.BORDER);
		parent.setLayout(new FillLayout());				
		// FillLayout makes the builder's control take the whole composite, and FILL_BOTH stretches
		// the composite when its container uses a GridLayout.
		GridData data = new GridData(GridData.FILL_BOTH);
		parent.setLayoutData(data);
		
		conditionBuilder.createControl(parent);
		
		parent.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent event) {
				keyReleaseOccured(event);

				if (getControl() == null || getControl().isDisposed()) // widget
																	   // has
																	   // been
																	   // disposed
					return;
			}
		});

		parent.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				// Cancelling escape and return traversal keeps those keys from moving focus or
				// triggering default actions, so the keys go to the composite instead.
				if (e.detail == SWT.TRAVERSE_ESCAPE
						|| e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = false;
				}
			}
		});
		
		parent.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
			}
		});
		
		conditionBuilder.getViewer().getControl().addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}


			public void focusLost(FocusEvent e) {
			}
		});
		
		return parent;
	}
	
	protected Object doGetValue() {
		// The result is the builder's selection text as a string, not the Condition model.
		return conditionBuilder.getSelectionText();
	}
	
	protected void doSetFocus() {
	}
	
	protected void doSetValue(Object value) {
	}
	
	protected void handleDefaultSelection(SelectionEvent event) {
		// Listeners are told to apply the value first, and only then is the editor deactivated.
		fireApplyEditorValue();
		deactivate();		
	}

	
}
