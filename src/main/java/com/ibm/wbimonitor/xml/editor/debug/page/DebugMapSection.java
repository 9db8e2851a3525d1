package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.TitleFormSection;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.AssignmentSpecificationType;
import com.ibm.wbimonitor.xml.model.mm.MapType;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Map section displays the expressions of a map step.
 * 
 *
 */
public class DebugMapSection extends TitleFormSection implements IDebugDetailsSection {

    /**
     * Shows the assignments of the map referenced by the selected MmStep in a table.
     */
    public static final String COPYRIGHT = "(C) Copyright Acme Software 2008."; //$NON-NLS-1$
	// selected map step.
	private MmStep fMapStep = null;
	// displays the expression of the map
	private Table fExpressionTable = null;
	private TableViewer fExpressionTableViewer = null;
	private ExpressionTableProvider fExpressionProvider = new ExpressionTableProvider();
	
	/**
	 * Table provider for the expression table that lists the assignments
	 * of a map
	 */
	protected class ExpressionTableProvider implements
		IStructuredContentProvider, ITableLabelProvider {

		/**
		 * Any input other than a List yields null, so the viewer should be given only the
		 * assignment list.
		 */
		public Object[] getElements(Object input) {
			if (input instanceof List) {
				return ((List<?>) input).toArray();
			}
			return null;
		}

		public void dispose() {
			// nothing to dispose for now
		}

		public void inputChanged(Viewer arg0, Object arg1, Object arg2) {
			// nothing toRefresh for now
		}

		public Image getColumnImage(Object arg0, int arg1) {
			return null;
		}

		/**
		 * The column text can have 2 columns 
		 * the first is the left = right expression
		 * the second is the right expression
		 */
		public String getColumnText(Object element, int col) {
			// Column 0 joins both sides, for example left "a" and right "b" give "a = b"; a null
			// side prints as "null".
			if (col == 0) {
				return ""  //$NON-NLS-1$
				 + ((AssignmentSpecificationType) element).getLeftValue()
				+ " = "  //$NON-NLS-1$
				+ ((AssignmentSpecificationType) element).getRightValue();
			}
			
			if ( col == 1 ) {
			    return ((AssignmentSpecificationType) element).getRightValue();
			}
			
			// Columns other than 0 and 1 get no text.
			return null;
		}

		public void addListener(ILabelProviderListener arg0) {
		}

		public boolean isLabelProperty(Object arg0, String arg1) {
			return false;
		}

		public void removeListener(ILabelProviderListener arg0) {
		}

	}
	public DebugMapSection(IManagedForm mform) {
		super(mform);
	}	

	private void addListeners() {
		
	}
	
	private void removeListeners() {
	}
	
	@Override
	public void dispose() {
	}

	public void update() {
	}
	
	/**
	 * Only maps with assignments fill the table; a single-value map or a non-map step leaves the
	 * table empty.
	 */
	private void updateExpressionTable() {
		fExpressionTableViewer.setInput(null);
		if (fMapStep.getMmRef() instanceof MapType) {
			MapType map = (MapType) fMapStep.getMmRef();
			// a map with a single value has no assignments to list
			if ( (map.getOutputValue() != null) &&
			     (map.getOutputValue().getAssignments() != null) ) {
				fExpressionTableViewer.setInput( map.getOutputValue()
						.getAssignments().getAssignment() );
				fExpressionTableViewer.refresh();
			}
		}
	}


	/**
	 * Returns the single-value expression, or an empty string when there is no step, no map or no
	 * single value.
	 */
	private String getMapValue() {
		String value = "";         //$NON-NLS-1$
		
		if ( (fMapStep != null) && 
			 (fMapStep.getMmRef() instanceof MapType) ) {
		    MapType map = (MapType) fMapStep.getMmRef();
		    
		    if ( (map.getOutputValue() != null) &&
		         (map.getOutputValue().getSingleValue() != null) ) {
		        value = map.getOutputValue().getSingleValue().getExpression();
		     }
		}
		return value;
	}




	public Notifier getTarget() {
		return null;
	}

	public void selectGotoObject(EObject result, String attrName) {
		// dummy
	}

	protected Composite createClientArea(Composite client, BeFormToolkit toolkit) {
		// top level container.
		GridLayout glayout = new GridLayout();
		glayout.marginHeight = 5;
		glayout.marginWidth = 2;
		glayout.verticalSpacing = 10;
		client.setLayout(glayout);

		fExpressionTable = toolkit.createTable(client, SWT.MULTI);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.heightHint = 70;
		gd.widthHint = 400;
		gd.grabExcessHorizontalSpace = true;
		fExpressionTable.setLayoutData(gd);

		// One provider object serves as both content and label provider.
		fExpressionTableViewer = new TableViewer(fExpressionTable);
		fExpressionTableViewer.setContentProvider(fExpressionProvider);
		fExpressionTableViewer.setLabelProvider(fExpressionProvider);

		return client;
	}

	public void notifyChanged(Notification arg0) {
		// dummy
	}

	public void disposeModelAccessor() {
		// dummy
	}

	@Override
	public void refresh() {
	    super.refresh();
	    // Guard keeps updateExpressionTable from dereferencing a null step.
	    if ( getStepModel() != null ) {
	    	updateExpressionTable();
	    }
	}

    public Object getStepModel() {
    	return fMapStep;
    }

    public void setStepModel(Object model) {
    	fMapStep = (MmStep) model;
    }		

}
