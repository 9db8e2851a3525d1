/*
 * Renders SQL results as a JDOM resultSet element, or as a resultSets element wrapping several,
 * where each record holds column elements with a name attribute and a text value. Result rows,
 * update counts and out values are all mapped onto this same record-and-column shape.
 */
package alrano.sql;

import java.util.List;

import org.jdom.Element;

public class LegacyTransformer extends SQLResultsTransformer<Element> {

	public LegacyTransformer() {
	}
	
	@Override
	public Element transform(List<SQLResult> results) throws Exception {
		if(results == null)
			return null;
		// Zero results still yield a resultSet element with both counts "0", and exactly one
		// result is returned unwrapped, so callers see a resultSets wrapper only for two or more
		// results.
		if(results.size() == 0)
			return getEmptyResultXML();
		if(results.size()== 1)
			return toResultSetXML(results.get(0));

		Element resultSets = new Element("resultSets");
		for(SQLResult resultSet : results) {
			resultSets.addContent(toResultSetXML(resultSet));
		}
		return resultSets;
	}

	
	private static Element getEmptyResultXML() {
		Element resultSet = new Element("resultSet");
		resultSet.setAttribute("recordCount", "0");
		resultSet.setAttribute("columnCount", "0");
		return resultSet;
	}
	
	private static Element toResultSetXML(SQLResult sqlResult) {
		if(sqlResult == null)
			return null;
		
		Element resultSet = new Element("resultSet");
		
		if(sqlResult.getType() == SQLResultType.RESULT_SET) {
			resultSet.setAttribute("recordCount", String.valueOf(sqlResult.getRows().size()));
			resultSet.setAttribute("columnCount", String.valueOf(sqlResult.getColumns().size()));
			for(IndexedMap<String, Object> sqlRow : sqlResult.getRows()) {
				Element record = new Element("record");
				int index = 0;
				for(Object value : sqlRow.getData()) {
					Element column = new Element("column");
					// Column names are taken by position from the result's column labels, so the
					// i-th value of a row is paired with the i-th column.
					column.setAttribute("name", sqlResult.getColumns().get(index++).getColumnLabel());
					// Null values leave the column element empty rather than writing the text
					// "null".
					if(value!=null) {
						column.addContent(String.valueOf(value));
					}
					record.addContent(column);
				}
				resultSet.addContent(record);
			}
		}
		else if(sqlResult.getType() == SQLResultType.UPDATE_COUNT) {
			// An update count is presented as a single record with one column named
			// alteredRecordCount; e.g. 3 updated rows give recordCount "1" and column text "3".
			resultSet.setAttribute("recordCount", "1");
			resultSet.setAttribute("columnCount", "1");
			Element record = new Element("record");
			Element column = new Element("column");
			column.setAttribute("name", "alteredRecordCount");
			column.addContent(String.valueOf(sqlResult.getUpdateCount()));
			record.addContent(column);
			resultSet.addContent(record);
		}
		else if(sqlResult.getType() == SQLResultType.OUT_VALUES) {
			resultSet.setAttribute("recordCount", String.valueOf(sqlResult.getOutValues().size()));
			resultSet.setAttribute("columnCount", "1");
			for(Object value : sqlResult.getOutValues()) {
				Element record = new Element("record");
				Element column = new Element("column");
				column.setAttribute("name", "outValue");
				if(value!=null) {
					column.addContent(String.valueOf(value));
				}
				record.addContent(column);
				resultSet.addContent(record);
			}
		}
		
		return resultSet;
	}
}
