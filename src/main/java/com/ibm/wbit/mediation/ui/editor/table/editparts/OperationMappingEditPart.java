/*
 * Builds the nested table for one operation connection. It has a full-width name row with an
 * expand toggle, an interface row and an operation row showing source and target, then the
 * parameter mapping rows from OperationParameterUtil. The model is an
 * OperationConnectionTableWrapper. refreshChildren depends on the child order fixed in
 * getModelChildren, both to pick the labels that get a white background and to place parameter
 * mappings on alternate rows. The expanded flag decides whether all rows show or only the name
 * row, and NameEditPart reads it to set its toggle.
 */
package com.ibm.wbit.mediation.ui.editor.table.editparts;

import com.ibm.etools.wsdl.Operation;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.table.OperationMappingLineRenderer;
import com.ibm.wbit.mediation.ui.editor.table.OperationParameterUtil;
import com.ibm.wbit.mediation.ui.editor.table.model.NameWrapper;
import com.ibm.wbit.mediation.ui.editor.table.model.OperationConnectionTableWrapper;
import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerWrapper;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.visual.editor.table.TableCellRange;
import com.ibm.wbit.visual.editor.table.TableFigure;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableLabelEditPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Edit parts and figures for an individual operation or port-type mapping, shown in the
 * interface table.
 * 
 */
public class OperationMappingEditPart extends AbstractGraphicalEditPart {

	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 "
			+ "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. "
			+ "Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/**
	 * Mappings start expanded. The flag is read by refreshChildren and by NameEditPart when it
	 * builds its toggle.
	 */
	protected boolean fExpanded = true;

	protected int fNumRows;

	/** Container for the operation mapping's name wrapper. */
	protected AnnotatedContainerWrapper fNameContainer;

	protected IFigure createFigure() {
		
		TableFigure figure = new TableFigure();
		figure.setBorder(new MarginBorder(0));
		figure.setBackgroundColor(MediationUIPlugin.getGraphicsProvider().getColor(
				"com.ibm.wbit.mediation.ui.colour.table.heading", 1)); //$NON-NLS-1$

		OperationMappingLineRenderer cellLineRenderer = new OperationMappingLineRenderer(figure);
		cellLineRenderer.setLineColor(MediationUIPlugin.getGraphicsProvider().getColor(
				"com.ibm.wbit.mediation.ui.colour.table.border", 0)); //$NON-NLS-1$
		figure.setLineRenderer(cellLineRenderer);
		
		//widths of 5 columns: label, source, type, destination, type
		figure.setWidthOfColumns(new int[] { 199, 225, 75, 225, 74 });
		return figure;
	}
	protected void createEditPolicies() {
	}

	protected List getModelChildren() {
		ArrayList result = new ArrayList();

		OperationConnection operationConnection = ((OperationConnectionTableWrapper) getModel())
				.getModel();

		// Name, description and expand toggle.
		NameWrapper name = new NameWrapper(operationConnection.getOperationBinding(),
				InterfaceMediationPackage.eINSTANCE.getOperationBinding_Source());
		// The name shows both the source and the target operation names, and the same text is used
		// as the hint.
		String nameText = Messages.format("Table.operation.mapping.name", new Object[] { //$NON-NLS-1$
						operationConnection.getSourceOperationName(),
						operationConnection.getTargetOperationName() });
		name.setText(nameText);
		name.setHintText(nameText);
		name.setExpandable(true); //all operation mappings have children
		name.setReadOnly(true); //never editable
		name.setBackground(MediationUIPlugin.getGraphicsProvider().getColor(
				"com.ibm.wbit.mediation.ui.colour.table.heading", 1)); //$NON-NLS-1$

		// The wrapper becomes child 0. It spans all five columns of row 0, with a one-pixel top
		// inset and the heading colour.
		AnnotatedContainerWrapper annotatedWrapper = new AnnotatedContainerWrapper(name, 4);

		annotatedWrapper.setContentInsets(new Insets(1, 0, 0, 0));
		annotatedWrapper.setLayoutConstraint(new TableCellRange(0, 0, 0, 4));
		annotatedWrapper.setGraphicsKey(
				"com.ibm.wbit.mediation.ui.colour.table.heading", MediationUIPlugin //$NON-NLS-1$
						.getGraphicsProvider());

		fNameContainer = annotatedWrapper;

		result.add(fNameContainer);

		// Add interface and operation header rows.
		
		TableLabel cell = new TableLabel(Messages.getString("Table.interface")); //$NON-NLS-1$
		// Children 1 to 3 are the interface label in column 0, then the source interface name over
		// columns 1-2 and the target interface name over columns 3-4.
		cell.setCellRange(new TableCellRange(1, 0));
		cell.setImage(MediationUIPlugin.getGraphicsProvider().getImage(
				"icons/full/obj16/interface_obj.gif")); //$NON-NLS-1$
		result.add(cell);

		// Source and target interfaces.
		TableLabel sourceCell = new TableLabel(operationConnection.getSourceOperation()
				.getIeInterface().getName());
		sourceCell.setCellRange(new TableCellRange(1, 1, 1, 2));
		result.add(sourceCell);

		TableLabel targetCell = new TableLabel(operationConnection.getTargetOperation()
				.getIeInterface().getName());
		targetCell.setCellRange(new TableCellRange(1, 3, 1, 4));
		result.add(targetCell);

		// Operation label row.
		cell = new TableLabel(Messages.getString("Table.operation")); //$NON-NLS-1$
		// Children 4 to 6 repeat that layout on row 2 for the operation label and the source and
		// target operation names.
		cell.setCellRange(new TableCellRange(2, 0));
		cell.setImage(MediationUIPlugin.getGraphicsProvider().getImage(
				"icons/full/obj16/operation_obj.gif")); //$NON-NLS-1$
		result.add(cell);

		// Add the operation names to the operation label row.
		TableLabel sourceOperation = new TableLabel(operationConnection.getSourceOperationName());
		sourceOperation.setCellRange(new TableCellRange(2, 1, 2, 2));
		result.add(sourceOperation);

		TableLabel targetOperation = new TableLabel(operationConnection.getTargetOperationName());
		targetOperation.setCellRange(new TableCellRange(2, 3, 2, 4));
		result.add(targetOperation);

		// Parameter mapping rows.
		result.addAll(OperationParameterUtil
				.createModelChildrenForParameterMediations(operationConnection
						.getOperationBinding().getParameterMediation()));

		// Every child after index 6 comes from the parameter mediations; refreshChildren counts
		// only those that become ParameterMappingEditParts.
		return result;
	}

	public boolean isExpanded() {
		return fExpanded;
	}

	/**
	 * This only stores the flag; row heights follow it the next time refreshChildren runs.
	 */
	public void setExpanded(boolean expanded) {
		fExpanded = expanded;
	}

	protected void refreshChildren() {
		super.refreshChildren();

		TableFigure figure = ((TableFigure) this.getFigure());
		List children = getChildren();

		// Tally the parameters.
		int maxParam = 0;
		
		//rows 0-2 hold the name, interface and operation rows; row 3 is a spacer
		int rowIndex = 4;
		for (int i = 0; i < children.size(); i++) {
			Object obj = children.get(i);
			
			if (obj instanceof NameEditPart) {
				NameEditPart uep = (NameEditPart) obj;
				// The name edit part is constrained again to the full width of row 0.
				figure.setConstraint(uep.getFigure(), new TableCellRange(0, 0, 0, 4));
			} else if (obj instanceof ParameterMappingEditPart) {
				maxParam++;
				ParameterMappingEditPart pmep = (ParameterMappingEditPart) obj;
				figure.setConstraint(pmep.getFigure(),
						new TableCellRange(rowIndex, 0, rowIndex, 4));
				// Each parameter mapping takes the next even row (4, 6, 8 and so on), leaving an
				// odd spacer row before it.
				rowIndex += 2;
			} else if (obj instanceof TableLabelEditPart && (i == 2 || i == 3 || i == 5 || i == 6)) {
				// Indexes 2, 3, 5 and 6 are the source and target interface and operation names,
				// in the order getModelChildren adds them; the label cells at 1 and 4 are left
				// unchanged.
				TableLabelEditPart tep = (TableLabelEditPart) obj;
				// interface and operation name cells get a white background
				tep.getFigure().setBackgroundColor(ColorConstants.white);
			}
		}

		//header rows, a spacer before each parameter row and a closing spacer
		int numRows = 3 + (2*maxParam) + 1;
		
		// For two parameters, numRows is 3 + 4 + 1 = 8.
		int[] heightOfRows = new int[numRows];
		// Expanded with two parameters, the heights are {19, 19, 19, 3, -1, 3, -1, 3}: spacers on
		// odd rows, mappings on rows 4 and 6, and a closing spacer. With no parameters the heights
		// are {19, 19, 19, 3}.
		if (isExpanded()) {
			
			//rows 0-2 at 19 pixels
			heightOfRows[0] = 19;
			heightOfRows[1] = 19;
			heightOfRows[2] = 19;
		
			//from row 3, spacer rows alternate with parameter rows
			for (int i = 3; i < numRows - 1; i++) {
				if ((i % 2) == 0)
					heightOfRows[i] = -1;
				else
					heightOfRows[i] = 3;
			}
		
			//closing spacer row
			heightOfRows[numRows - 1] = 3;
			
		} 
		else {

			//collapsed: only the name row is shown
			heightOfRows[0] = 19;
			// When collapsed, every row after the name row gets -3 instead of its expanded height.
			for (int i = 1; i < numRows; i++) {

				heightOfRows[i] = -3;
			}
		}

		figure.setHeightOfRows(heightOfRows);
	}

	/**
	 * @return Returns the fNumRows.
	 */
	public int getNumRows() {
		return fNumRows;
	}
	
	protected AssistantItem[] getAssistantItemsForOperation(MEOperation operation) {
		// Create assistant items for sibling operations.
		List ops = operation.getIeInterface().getPort().getOperations();
		// There is one item per operation on the port of the given operation's interface,
		// including the given operation itself if it is listed. Each item pairs the given
		// operation with a sibling's name, passed twice, and the operation icon; an empty
		// operation list gives an empty array.
		AssistantItem[] result = new AssistantItem[ops.size()];

		for (int i = 0; i < ops.size(); i++) {
			Operation o1 = (Operation) ops.get(i);
			AssistantItem item = new AssistantItem(operation, o1.getName(), MediationUIPlugin
					.getGraphicsProvider().getImage("icons/full/obj16/operation_obj.gif"), o1 //$NON-NLS-1$
					.getName());
			result[i] = item;
		}

		return result;
	}
}
