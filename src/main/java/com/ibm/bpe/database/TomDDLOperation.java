package com.ibm.bpe.database;

/**
 * Immutable holder for one DDL statement, in two forms: with and without its tablespace clause.
 */
class TomDDLOperation {

	/**
	 ***************************************************************************************************************
	 * This is the copyright statement for this module.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";

	/**
	 ***************************************************************************************************************
	 * The statement of the operation
	 */
	private String _strStatement;

	/**
	 ***************************************************************************************************************
	 * A required tablespace name for the operation
	 */
	private String _strTablespaceName;

	/**
	 ***************************************************************************************************************
	 * The statement of the operation without the required tablespace name
	 */
	private String _strStatementWithoutTablespace;

	/**
	 ***************************************************************************************************************
	 * The type of the operation, DROP, CREATE
	 */
	private int _iType;

	/**
	 ***************************************************************************************************************
	 * The constructor for the class.
	 */
	TomDDLOperation (String statement, String tablespaceName, String statementWithoutTablespace, int type) {

		_strStatement = statement;
		_strTablespaceName = tablespaceName;
		_strStatementWithoutTablespace = statementWithoutTablespace;
		// The type is stored unchecked, and the type values are defined elsewhere.
		_iType = type;
	}

	/**
	 * An operation without tablespace clause: the statement is used in both forms.
	 */
	TomDDLOperation (String statement, int type) {
		this(statement, null, statement, type);
	}

	/**
	 ***************************************************************************************************************
	 * Getter for the statement
	 *
	 * @return The statement which has been set in the constructor
	 */
	final String getStatement () {

		return _strStatement;
	}

	/**
	 ***************************************************************************************************************
	 * Getter for the tablespace name
	 *
	 * @return The name of the required tablespace
	 */
	final String getTablespaceName () {

		return _strTablespaceName;
	}

	/**
	 ***************************************************************************************************************
	 * Getter for the statement without tablespace
	 *
	 * @return The statement which has been set in the constructor
	 */
	final String getStatementWithoutTablespace () {

		return _strStatementWithoutTablespace;
	}

	/**
	 ***************************************************************************************************************
	 * Getter for the type, DROP, CREATE
	 *
	 * @return The type DROP, CREATE which has been set in the constructor
	 */
	final int getType () {

		return _iType;
	}

} // TomDDLOperation
