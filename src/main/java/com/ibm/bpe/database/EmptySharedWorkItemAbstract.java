/*
 * Supplies fixed answers for a shared work item that has no content: isEmpty reports true, and it
 * has no ad hoc users, group, owner or everybody flag. It adds no fields, so its constructors and
 * copyDataMember only pass through to the superclass.
 */
package com.ibm.bpe.database;

/**
 * This class implements dummy values for all the getters of a shared work item.
 */
abstract class EmptySharedWorkItemAbstract extends SharedWorkItemBaseAbstract
{

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    EmptySharedWorkItemAbstract() {
		super();
	}

	EmptySharedWorkItemAbstract(boolean isNewCreated, boolean isPersistent) {
		super(isNewCreated, isPersistent);
	}
	
	EmptySharedWorkItemAbstract(TomObjectBase o) {
		super(o);
	}
	
	void copyDataMember(TomObjectBase o) {
		super.copyDataMember(o);
	}

	public boolean hasAdHocRetrievedUsers() {
		return false;
	}

	public final String[] getAdHocUserIds() {
		return new String[0];
	}

	public int getAuthInfo() {
		return 5;
	}

	public boolean getEverybody() {
		return false;
	}

	public String getGroupName() {
		return null;
	}

	public String getOwnerId() {
		return null;
	}
	public boolean isEmpty() {
		return true;
	}
}
