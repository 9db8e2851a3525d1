package com.ibm.bpe.database;

import com.ibm.bpe.util.MessageLogger;

/** Iterator for schema create statements. 
 * <br>Class to avoid auxiliary code in CreateSchemaManager.
 */
final class CreateSchemaOperationsIterator extends OperationIterator
{
	/** copyrightHook. */
	public static final String COPYRIGHT =
	    "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";

	CreateSchemaOperationsIterator(DbSystem dbSystem, MessageLogger messageLogger)
	{
		super(new CreateSchemaOperationSelector(dbSystem, messageLogger));
	}

	/** Get the operation to create the schema lock table.
	 * @return create sync table operation
	 */
	TomDDLOperation getCreateSyncTableOperation()
	{
		// The cast holds because the constructor always passes a CreateSchemaOperationSelector.
		return ((CreateSchemaOperationSelector) getOperationSelector()).getCreateSyncTableOperation();
	}
}
