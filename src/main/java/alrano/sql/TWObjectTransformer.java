package alrano.sql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alrano.TWList;
import alrano.TWObject;
import alrano.TWObjectFactory;

/**
 * <p>Transforms a result set to a list of TWObject instances,
 * optionally mapping table column names to TWObject property
 * names. Name lookups are case-insensitive, and underscores will
 * be ignored in table column names, so <code>col_name</code> will
 * be transformed to <code>colName</code>.</p>
 *
 */
public class TWObjectTransformer extends SQLResultsTransformer<TWList> {

    public TWObjectTransformer() {
    }

    @Override
    public TWList transform(List<SQLResult> results) throws Exception {
        if (results == null) {
            return null;
        }

        TWList twList;
        String returnType = this.getReturnType();
        if (returnType != null) {
            twList = TWObjectFactory.createList(returnType);
        } else {
            twList = TWObjectFactory.createList();
        }
        // A return type of "Record", in any case, is treated like no type: the column names are
        // used directly as property names.
        boolean useReturnType = returnType != null && ! "Record".equalsIgnoreCase(returnType);

        for (SQLResult result : results) {
            if (result.getType() == SQLResultType.RESULT_SET) {
                // Establish the mapping between columns and properties only once per result set
                Map<String, String> columnToPropertyMap = null;
                // The column-to-property map is built once for each result set, not once for each
                // row.
                if (useReturnType) {
                    // Get a TWObject instance of the return type
                    TWObject prototype = TWObjectFactory.createPrototype(returnType);
                    // This may change the case of the names
                    columnToPropertyMap = new HashMap<String, String>();
                    for (SQLResultSetColumn column : result.getColumns()) {
                        String name = column.getName();
                        String nameNoUnderscores = name.replace("_", "");
                        // Match on Column name
                        for (String property : prototype.getPropertyNames()) {
                            if (property.equalsIgnoreCase(name)) {
                                columnToPropertyMap.put(name, property);
                                break;
                            }
                        }
                        // Match on Column name minus underscores if necessary
                        if (columnToPropertyMap.get(name) == null) {
                            for (String property : prototype.getPropertyNames()) {
                                if (property.equalsIgnoreCase(nameNoUnderscores)) {
                                    columnToPropertyMap.put(name, property);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Values are read by column position, so a row's data is expected to be in the
                // same order as getColumns().
                for (IndexedMap<String, Object> row : result.getRows()) {
                    TWObject object;
                    if (useReturnType) {
                        object = TWObjectFactory.createObject(returnType);
                    } else {
                        object = TWObjectFactory.createObject();
                    }
                    for (int i = 0; i < result.getColumns().size(); i++) {
                        SQLResultSetColumn resultColumn = result.getColumns().get(i);
                        String name = resultColumn.getName();
                        Object value = row.getData().get(i);
                        if (useReturnType) {
                            // With a typed return, columns that match no property map to null and
                            // are dropped.
                            name = columnToPropertyMap.get(name);
                        }
                        if (name != null) {
                            object.setPropertyValue(name, value);
                        }
                    }
                    // Rows from all result sets go into one flat list; results that are not result
                    // sets are skipped.
                    twList.addArrayData(object);
                }
            }
        }

        return twList;
    }

}
