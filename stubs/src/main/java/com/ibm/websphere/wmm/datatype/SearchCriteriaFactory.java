// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.SearchCriteriaFactory.
package com.ibm.websphere.wmm.datatype;

import java.util.ArrayList;
import java.util.List;

public class SearchCriteriaFactory {

	public static SearchCriteria getInstance() {
		return new SearchCriteria() {
			private StringSet bases;

			private final List<AttributeSearchConditions> conditions = new ArrayList<AttributeSearchConditions>();

			public void setSearchBases(StringSet searchBases) {
				bases = searchBases;
			}

			public StringSet getSearchBases() {
				return bases;
			}

			public void addAttributeSearchConditions(AttributeSearchConditions c) {
				conditions.add(c);
			}

			public List<AttributeSearchConditions> getAttributeSearchConditions() {
				return conditions;
			}

			public String toString() {
				return "bases " + bases + " conditions " + conditions;
			}
		};
	}
}
