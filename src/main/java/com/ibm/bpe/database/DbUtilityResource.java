package com.ibm.bpe.database;

/**
 * The database utility resources. Each resource supplies the action
 * that processes it for a given connection handler and slice.
 * 
 * @see DbUtilityAction
 */
public enum DbUtilityResource
{  
	/**
	 * Each constant overrides getAction, so adding a resource means adding a body that returns its
	 * own action; the enum will not compile without one.
	 */
	SharedWorkItems {
		private static final long serialVersionUID = 0;

		public DbUtilityAction getAction(ConnectionHandler connHandler, int slice) {
			return new RepairSharedWorkitems(connHandler, slice);
		}
	},

	QueryPropertyAliasMapping {
		private static final long serialVersionUID = 0;

		public DbUtilityAction getAction(ConnectionHandler connHandler, int slice) {
			return new QueryPropertyAliasMappingInserter(connHandler, slice);
		}
	},
	
	QueryPropertyDuplicates {
		private static final long serialVersionUID = 0;

		public DbUtilityAction getAction(ConnectionHandler connHandler, int slice) {
			return new QueryPropertyDuplicatesDeleter(connHandler, slice);
		}
	},

	QueryPropertyUpdate {
		private static final long serialVersionUID = 0;

		public DbUtilityAction getAction(ConnectionHandler connHandler, int slice) {
			return new QueryPropertyUpdater(connHandler, slice);
		}
	};

	/**
	 * Declared after the constants because Java requires enum constants to come first in the body.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2011, 2012.\n\n";

	private static final long serialVersionUID = 0L;

	/**
	 * Returns the action that processes this resource.
	 */
	abstract public DbUtilityAction getAction(ConnectionHandler connHandler, int slice);
}
