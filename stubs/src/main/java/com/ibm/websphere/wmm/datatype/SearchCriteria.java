// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.SearchCriteria: the search bases (DN suffixes; none: all members) and the conditions on attributes that a member must all fit.
package com.ibm.websphere.wmm.datatype;

import java.util.List;

public interface SearchCriteria extends java.io.Serializable {

	void setSearchBases(StringSet searchBases);

	StringSet getSearchBases();

	void addAttributeSearchConditions(AttributeSearchConditions conditions);

	List<AttributeSearchConditions> getAttributeSearchConditions();
}
