package com.ibm.wbiserver.relationshipservice.dblayer;

import java.util.List;

/**
 * Tells the names and SQL statements of the runtime schema of relationships and roles for one
 * kind of database.
 */
public abstract class SchemaInfoTeller {

	/** Replaces each placeholder in the skeleton in turn with the next value. */
	public static String substitutePlaceHolders(String skeleton, String placeholder, List values) {
		StringBuffer sb = new StringBuffer();
		int from = 0;
		// Searching goes on in the skeleton, not in the result, so a value containing the
		// placeholder is never replaced again. Values beyond the placeholders are dropped, and
		// placeholders beyond the values stay as they are. For example, "A ? B ?" with [x, y]
		// gives "A x B y".
		for (int i = 0; i < values.size(); i++) {
			int at = skeleton.indexOf(placeholder, from);
			if (at < 0)
				break;
			sb.append(skeleton, from, at).append(values.get(i));
			from = at + placeholder.length();
		}
		return sb.append(skeleton.substring(from)).toString();
	}

	/**
	 * A column of a runtime table (or a parameter of a stored procedure): the attribute it holds,
	 * the column name and length, and database-specific details (type, size, decimal digits).
	 */
	public static class ColumnInfo {
		private final String attributeName;
		private final boolean key;
		private final String attributeType;
		private final String sqlType;
		private final String columnName;
		private final int length;
		private List specificInfo;

		public ColumnInfo(String attributeName, boolean key, String attributeType, String sqlType,
				String columnName, int length, List specificInfo) {
			this.attributeName = attributeName;
			this.key = key;
			this.attributeType = attributeType;
			this.sqlType = sqlType;
			this.columnName = columnName;
			this.length = length;
			this.specificInfo = specificInfo;
		}

		public String getAttributeName() {
			return attributeName;
		}

		public boolean isKey() {
			return key;
		}

		public String getAttributeType() {
			return attributeType;
		}

		public String getSqlType() {
			return sqlType;
		}

		public String getColumnName() {
			return columnName;
		}

		public int getLength() {
			return length;
		}

		public List getSpecificInfo() {
			return specificInfo;
		}

		public void setSpecificInfo(List specificInfo) {
			this.specificInfo = specificInfo;
		}
	}
}
