package com.ibm.wbit.mediation.ui.editor.table;

import java.util.List;

import org.eclipse.swt.graphics.Image;

/**
 * Builds the table cells for OperationParameterUtil. Each create method adds cells for the given
 * row to modelChildren, and rows are numbered from 1.
 */
public interface IOperationParameterUtilCallback {

	static final String copyright = 
		"Licensed Material - Property of Acme "
			+ " 5724-I66 (C) Copyright Acme 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
			+ "restricted by GSA ADP Schedule Contract with Acme."
			.intern();	 
	
	/**
	 * Create a new source parameter.
	 * 
	 * @param text
	 * @param image
	 * @param row
	 * @param modelChildren
	 */
	void createSourceParameter(String text, Image image, int row, List modelChildren);

	/**
	 * Create a new source parameter type.
	 * 
	 * @param elementQName
	 * @param row
	 * @param modelChildren
	 */
	void createSourceParamType(Object elementQName, int row, List modelChildren);

	/**
	 * Create a new destination parameter.
	 * 
	 * @param text
	 * @param image
	 * @param row
	 * @param modelChildren
	 */
	void createDestinationParameter(String text, Image image, int row, List modelChildren);

	/**
	 * Create a new destination parameter type.
	 * 
	 * @param elementQName
	 * @param row
	 * @param modelChildren
	 */
	void createDestinationParamType(Object elementQName, int row, List modelChildren);

	/**
	 * Create a new extra source.
	 * 
	 * @param row
	 * @param modelChildren
	 */
	void createExtraSource(int row, List modelChildren);

	/**
	 * Create a new extra destination.
	 * 
	 * @param row
	 * @param modelChildren
	 */
	void createExtraDestination(int row, List modelChildren);

	/**
	 * Create a new extra spacer.
	 * 
	 * @param row
	 * @param modelChildren
	 */
	void createExtraSpacer(int row, List modelChildren);

	/**
	 * Get the number of rows in the table.
	 */
	int getNumberOfRows();

	/**
	 * Set the number of rows used to build the table.
	 * 
	 * @param number the number of rows used to build the table
	 */
	void setNumberOfRows(int number);
}
