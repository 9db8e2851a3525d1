package com.ibm.wbit.mediation.ui.editor.table;

/**
 * Layout constants for the mediation parameter table. The column widths add up to 800 pixels.
 */
public interface TableConstants {
	
	static final String copyright = 
		"Licensed Material - Property of Acme "
			+ " 5724-I66 (C) Copyright Acme 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
			+ "restricted by GSA ADP Schedule Contract with Acme."
			.intern();	
	
	/** The number of columns in the table. */
	int COLUMN_COUNT = 5;

	/** The height of the header row, in pixels. */
	int HEADING_ROW_HEIGHT = 20;

	/** The height of a row, in pixels. */
	int ROW_HEIGHT = 19;

	/** The spacing between rows, in pixels. */
	int ROW_SPACING = 3;

	/** The column index of the SPACER column. */
	int SPACER_COLUMN = 0;

	/** The column index of the SOURCE_NAME column. */
	int SOURCE_NAME_COLUMN = 1;

	/** The column index of the SOURCE_TYPE column. */
	int SOURCE_TYPE_COLUMN = 2;

	/** The column index of the DESTINATION_NAME column. */
	int DESTINATION_NAME_COLUMN = 3;

	/** The column index of the DESTINATION_TYPE column. */
	int DESTINATION_TYPE_COLUMN = 4;

	/** The width of the SPACER column, in pixels. */
	int SPACER_COLUMN_WIDTH = 200;

	/** The width of the SOURCE_NAME column, in pixels. */
	int SOURCE_NAME_COLUMN_WIDTH = 225;

	/** The width of the SOURCE_TYPE column, in pixels. */
	int SOURCE_TYPE_COLUMN_WIDTH = 75;

	/** The width of the DESTINATION_NAME column, in pixels. */
	int DESTINATION_NAME_COLUMN_WIDTH = 225;

	/** The width of the DESTINATION_TYPE column, in pixels. */
	int DESTINATION_TYPE_COLUMN_WIDTH = 75;

	/** The table line colour. */
	public static final String COLOUR_TABLE_LINE = "com.ibm.wbit.mediation.ui.colour.table.line";

	/** The table border colour. */
	public static final String COLOUR_TABLE_BORDER = "com.ibm.wbit.mediation.ui.colour.table.border";

	/** The table heading colour. */
	public static final String COLOUR_TABLE_HEADING = "com.ibm.wbit.mediation.ui.colour.table.heading";

	/** The table font colour. */
	public static final String COLOUR_TABLE_FONT = "com.ibm.wbit.mediation.ui.colour.table.font";

	/** The parameter mapping colour. */
	public static final String COLOUR_TABLE_PARAMETER_MAPPING = "com.ibm.wbit.mediation.ui.colour.table.param.mapping";
}
