/*
 * Copies every piece of JDBC metadata about one result set column into fields as soon as the
 * object is built. The getters only return these copies and never call the metadata again. getName
 * prefers the column label and falls back to the column name.
 */
package alrano.sql;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * The description of one result set column, read from the result set metadata.
 */
public class SQLResultSetColumn
{
	private String catalogName;
	private String columnClassName;
	private int columnDisplaySize;
	private String columnLabel;
	private String columnName;
	/**
	 * Holds a java.sql.Types code, while columnTypeName holds the database's own name for the
	 * type.
	 */
	private int columnType;
	private String columnTypeName;
	/**
	 * Holds one of the ResultSetMetaData codes columnNoNulls, columnNullable or
	 * columnNullableUnknown, not a boolean.
	 */
	private int nullable;
	private int precision;
	private int scale;
	private String schemaName;
	private String tableName;
	private boolean autoIncrement;
	private boolean caseSensitive;
	private boolean currency;
	private boolean definitelyWritable;
	private boolean readOnly;
	private boolean searchable;
	private boolean signed;
	private boolean writable;

	/**
	 * Constructs the column from the metadata of the 1 based column index.
	 */
	public SQLResultSetColumn(ResultSetMetaData metaData, int column)
		throws SQLException
	{
		// Every value is read here in turn, so an SQLException from any one call, such as one for
		// an index outside 1 to the column count, aborts construction and no partly filled column
		// is returned.
		catalogName = metaData.getCatalogName(column);
		columnClassName = metaData.getColumnClassName(column);
		columnDisplaySize = metaData.getColumnDisplaySize(column);
		columnLabel = metaData.getColumnLabel(column);
		columnName = metaData.getColumnName(column);
		columnType = metaData.getColumnType(column);
		columnTypeName = metaData.getColumnTypeName(column);
		nullable = metaData.isNullable(column);
		precision = metaData.getPrecision(column);
		scale = metaData.getScale(column);
		schemaName = metaData.getSchemaName(column);
		tableName = metaData.getTableName(column);
		autoIncrement = metaData.isAutoIncrement(column);
		caseSensitive = metaData.isCaseSensitive(column);
		currency = metaData.isCurrency(column);
		definitelyWritable = metaData.isDefinitelyWritable(column);
		readOnly = metaData.isReadOnly(column);
		searchable = metaData.isSearchable(column);
		signed = metaData.isSigned(column);
		writable = metaData.isWritable(column);
	}

	/**
	 * This method returns the name the column is known by: its label, or its name when it has no label.
	 */
	public String getName()
	{
		// For SELECT NAME AS N the label "N" is returned; a null or empty label falls back to the
		// name "NAME".
		return columnLabel != null && columnLabel.length() > 0 ? columnLabel : columnName;
	}

	public String getCatalogName() { return catalogName; }

	public String getColumnClassName() { return columnClassName; }

	public int getColumnDisplaySize() { return columnDisplaySize; }

	public String getColumnLabel() { return columnLabel; }

	public String getColumnName() { return columnName; }

	public int getColumnType() { return columnType; }

	public String getColumnTypeName() { return columnTypeName; }

	public int getNullable() { return nullable; }

	public int getPrecision() { return precision; }

	public int getScale() { return scale; }

	public String getSchemaName() { return schemaName; }

	public String getTableName() { return tableName; }

	public boolean isAutoIncrement() { return autoIncrement; }

	public boolean isCaseSensitive() { return caseSensitive; }

	public boolean isCurrency() { return currency; }

	public boolean isDefinitelyWritable() { return definitelyWritable; }

	public boolean isReadOnly() { return readOnly; }

	public boolean isSearchable() { return searchable; }

	public boolean isSigned() { return signed; }

	public boolean isWritable() { return writable; }
}
