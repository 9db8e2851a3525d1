/*
 * Converts a list of SQL results into a TWList holding one TWObject per result, each tagged with a
 * "type" property. Result sets carry column metadata, a name-to-position map and their rows;
 * update counts carry the count; out-value results carry their values as a list.
 */
package alrano.sql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alrano.TWList;
import alrano.TWObject;
import alrano.TWObjectFactory;

public class DefaultTransformer extends SQLResultsTransformer<TWList> {

	public DefaultTransformer() {
	}
	
	@Override
	public TWList transform(List<SQLResult> results) throws Exception {
		// A null list yields null, while an empty list yields an empty TWList.
		if(results == null)
			return null;
		TWList twList = TWObjectFactory.createList();
		for(SQLResult resultSet : results) {
			// A null entry is converted to null by toResult and passed on as such.
			twList.addArrayData(toResult(resultSet));
		}
		return twList;
	}

	
	private TWObject toResult(SQLResult sqlResult) throws Exception {
		if(sqlResult == null)
			return null;
		
		TWObject result = TWObjectFactory.createObject();
		
		if(sqlResult.getType() == SQLResultType.RESULT_SET) {
			result.setPropertyValue("type", "RESULT_SET");
			
			//result columns
			TWList columns = TWObjectFactory.createList();
			// Maps each column's name to its zero-based position, e.g. columns ID then NAME give
			// {ID=0, NAME=1}; if two columns share a name, the later position overwrites the
			// earlier one.
			Map<String, Integer> columnIndexes = new HashMap<String, Integer>();			
			int index = 0;
			for(SQLResultSetColumn sqlColumn : sqlResult.getColumns()) {
				TWObject column = TWObjectFactory.createObject();
				column.setPropertyValue("catalogName", sqlColumn.getCatalogName());
				column.setPropertyValue("columnClassName", sqlColumn.getColumnClassName());
				column.setPropertyValue("columnDisplaySize", sqlColumn.getColumnDisplaySize());
				column.setPropertyValue("columnLabel", sqlColumn.getColumnLabel());
				column.setPropertyValue("columnName", sqlColumn.getColumnName());
				column.setPropertyValue("columnTypeName", sqlColumn.getColumnTypeName());
				column.setPropertyValue("nullable", sqlColumn.getNullable());
				column.setPropertyValue("precision", sqlColumn.getPrecision());
				column.setPropertyValue("scale", sqlColumn.getScale());
				column.setPropertyValue("schemaName", sqlColumn.getSchemaName());
				column.setPropertyValue("tableName", sqlColumn.getTableName());
				column.setPropertyValue("autoIncrement", sqlColumn.isAutoIncrement());
				column.setPropertyValue("caseSensitive", sqlColumn.isCaseSensitive());
				column.setPropertyValue("currency", sqlColumn.isCurrency());
				column.setPropertyValue("definitelyWritable", sqlColumn.isDefinitelyWritable());
				column.setPropertyValue("readOnly", sqlColumn.isReadOnly());
				column.setPropertyValue("searchable", sqlColumn.isSearchable());
				column.setPropertyValue("signed", sqlColumn.isSigned());
				column.setPropertyValue("writable", sqlColumn.isWritable());
				columns.addArrayData(column);
				// The post-increment stores the current position and then advances it for the next
				// column.
				columnIndexes.put(sqlColumn.getName(), index++);
			}
			
			result.setPropertyValue("columns", columns);
			result.setPropertyValue("columnIndexes", columnIndexes);
			
			//result rows
			TWList rows = TWObjectFactory.createList();			
			for(IndexedMap sqlRow : sqlResult.getRows()) {
				// Each row keeps its values as a list under "data" and the row map itself, wrapped
				// in a separate object, under "indexedMap".
				TWObject row = TWObjectFactory.createIndexedMapObject();
				row.setPropertyValue("data", TWObjectFactory.createList(sqlRow.getData()));
				// the row map is wrapped in its own object
				TWObject indexedMap = TWObjectFactory.createObject();
				indexedMap.setPropertyValue(sqlRow);
				row.setPropertyValue("indexedMap", indexedMap);
				rows.addArrayData(row);
			}
			result.setPropertyValue("rows", rows);
		}
		else if(sqlResult.getType() == SQLResultType.UPDATE_COUNT) {
			result.setPropertyValue("type", "UPDATE_COUNT");
			result.setPropertyValue("updateCount", sqlResult.getUpdateCount());
		}
		else if(sqlResult.getType() == SQLResultType.OUT_VALUES) {
			result.setPropertyValue("type", "OUT_VALUES");
			result.setPropertyValue("outValues", TWObjectFactory.createList(sqlResult.getOutValues()));
		}
		
		// A result whose type matches none of the three branches comes back as an empty object
		// with no "type" property.
		return result;
	}
}
