package com.ibm.wbit.mediation.ui.editor.table.editparts;

import com.ibm.wbit.mediation.ui.editor.table.IOperationParameterUtilCallback;
import com.ibm.wbit.visual.editor.table.TableCellRange;
import com.ibm.wbit.visual.editor.table.TableLabel;

import java.util.List;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.swt.graphics.Image;

/**
 * TableOperationParameterUtilCallback is the callback used by OperationParameterUtil to populate
 * contents for TableLabels.
 * 
 *
 */
public class TableOperationParameterUtilCallback implements IOperationParameterUtilCallback {

	public static final String copyright = "Licensed Material - Property of Acme Widgets " + " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets.".intern();

	private int fNumberOfRows;



	/**
	 * Places a label in one cell at the given row and column; a null image leaves the label
	 * without an icon.
	 */
	protected void createTableLabel(String text, Image image, int startRow, int startColumn, List modelChildren) {
		TableLabel label = new TableLabel(text);
		label.setCellRange(new TableCellRange(startRow, startColumn));
		if (image != null) {
			label.setImage(image);
		}

		modelChildren.add(label);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.mediation.ui.editor.table.IOperationParameterUtilCallback#createSourceParameter(java.lang.String, org.eclipse.swt.graphics.Image, int, java.util.List)
	 */
	public void createSourceParameter(String text, Image image, int row, List modelChildren) {
		createTableLabel(text, image, row, 1, modelChildren);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.mediation.ui.editor.table.IOperationParameterUtilCallback#createSourceParamType(java.lang.Object, int, java.util.List)
	 */
	public void createSourceParamType(Object typeForLabel, int row, List modelChildren) {
		// A null type gives an empty label, so the type column still gets a cell in that row.
		String text = (typeForLabel != null
			? XMLTypeUtil.getQNameLocalPart(typeForLabel)
			: "");
		createTableLabel(text, null, row, 2, modelChildren);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.mediation.ui.editor.table.IOperationParameterUtilCallback#createDestinationParameter(java.lang.String, org.eclipse.swt.graphics.Image, int, java.util.List)
	 */
	public void createDestinationParameter(String text, Image image, int row, List modelChildren) {
		createTableLabel(text, image, row, 3, modelChildren);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.mediation.ui.editor.table.IOperationParameterUtilCallback#createDestinationParamType(java.lang.Object, int, java.util.List)
	 */
	public void createDestinationParamType(Object typeForLabel, int row, List modelChildren) {

		String text = (typeForLabel != null
			? XMLTypeUtil.getQNameLocalPart(typeForLabel)
			: "");
		createTableLabel(text, null, row, 4, modelChildren);
	}

	/**
	 * Variant whose label spans from the start cell to the end cell, both inclusive, for blank
	 * cells merged across columns.
	 */
	protected void createTableLabel(String text, Image image, int startRow, int startColumn,
		int endRow, int endColumn, List modelChildren) {
		TableLabel label = new TableLabel(text);
		label.setCellRange(new TableCellRange(startRow, startColumn, endRow, endColumn));
		if (image != null) {
			label.setImage(image);
		}

		modelChildren.add(label);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.mediation.ui.editor.table.IOperationParameterUtilCallback#createExtraSource(int, java.util.List)
	 */
	public void createExtraSource(int row, List modelChildren) {
		// A blank cell covering both source columns, 1 and 2, on a row that has a destination but
		// no source.
		createTableLabel("", null, row, 1, row, 2, modelChildren);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.mediation.ui.editor.table.IOperationParameterUtilCallback#createExtraDestination(int, java.util.List)
	 */
	public void createExtraDestination(int row, List modelChildren) {
		// A blank cell covering both destination columns, 3 and 4, on a row with no destination.
		createTableLabel("", null, row, 3, row, 4, modelChildren);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.mediation.ui.editor.table.IOperationParameterUtilCallback#createExtraSpacer(int, java.util.List)
	 */
	public void createExtraSpacer(int row, List modelChildren) {
		// Blank column 0 cell, so the spacer column has a cell on rows other than the header.
		createTableLabel("", null, row, 0, modelChildren);
	}


	/**
	 * Returns the number of rows that this collection of labels dictates.
	 *  
	 * @return the number of rows that this collection of labels dictates
	 */
	public int getNumberOfRows() {
		return fNumberOfRows;
	}

	/**
	 * Sets the number of rows that this collection of labels dictates.
	 * 
	 * @param numberOfRows the number of rows that this collection of labels dictates
	 */
	public void setNumberOfRows(int numberOfRows) {
		// Set by OperationParameterUtil; ParameterMappingEditPart uses this value to size its
		// row-height array.
		fNumberOfRows = numberOfRows;
	}
}
