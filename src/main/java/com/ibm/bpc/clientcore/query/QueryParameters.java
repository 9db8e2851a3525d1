/*
 * Pairs a QueryParameterDefinitions with a lazily built list of QueryParameter values, one for
 * each definition and in the same order. The value list is built on the first call to
 * getQueryParameterList. It is dropped whenever the definitions or their list are replaced, so the
 * next call rebuilds it. getParameters prefers the built values and otherwise falls back to the
 * definitions' defaults.
 */
package com.ibm.bpc.clientcore.query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QueryParameters {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";
	
	private QueryParameterDefinitions queryParameterDefinitions = null;
	
	/**
	 * Cache, null until getQueryParameterList first runs while parameters exist.
	 */
	private List<QueryParameter> queryParameterList = null;
	
	public QueryParameters(QueryParameterDefinitions queryParameterDefinitions) {
		this.queryParameterDefinitions = queryParameterDefinitions;
	}
	
	public QueryParameterDefinitions getQueryParameterDefinitions() {
		return queryParameterDefinitions;
	}

	public void setQueryParameterDefinitions(
			QueryParameterDefinitions queryParameterDefinitions) {
		this.queryParameterDefinitions = queryParameterDefinitions;
		// Clears the cache so values built from the old definitions are not returned.
		this.queryParameterList = null;
	}
	
	public List<QueryParameter> getQueryParameterList() {
		// hasParameters covers null definitions and a null or empty list; in those cases this
		// returns null. Later calls return the same list, so values set on its entries persist.
		if (queryParameterList == null && hasParameters()) {
			queryParameterList = new ArrayList<QueryParameter>(getQueryParameterDefinitions().getQueryParameterDefinitionList().size());
			Iterator<QueryParameterDefinition> it =  getQueryParameterDefinitions().getQueryParameterDefinitionList().iterator();
			while (it.hasNext()) {
				QueryParameterDefinition qp = it.next();
				queryParameterList.add(new QueryParameter(qp));
			}
		}
		return queryParameterList;
	}

	public void setQueryParameterList(
			List<QueryParameterDefinition> queryParameterList) {
		// Replaces the list inside the shared definitions object, so every holder of that object
		// sees the change. The definitions must be non-null here.
		queryParameterDefinitions.setQueryParameterDefinitionList(queryParameterList);
		this.queryParameterList = null; 
	}

	/**
	 * Constructs a linked hash map of all parameters containing parameter's name (key) and value.
	 */
	public Map<String,String> getParameters() {
		Map<String,String> parameters = null;
		// Reads the cache field rather than the getter. If the list was never built, the result
		// falls back to the definitions' defaults, and it is null when there are no definitions or
		// they hold no list.
		if (queryParameterList != null) {
			parameters = new LinkedHashMap<String, String>(queryParameterList.size());
			Iterator<QueryParameter> it =  queryParameterList.iterator();
			while (it.hasNext()) {
				QueryParameter qp = it.next();
				parameters.put(qp.getName(), qp.getValue());
			}
		}
		if (parameters == null && queryParameterDefinitions != null) {
			parameters = queryParameterDefinitions.getParameters();
		}
		return parameters;
	}
	
	public boolean hasParameters() {
		return getQueryParameterDefinitions() != null ? getQueryParameterDefinitions().hasParameters() : false;
	}
	
	public boolean isNoPrompt() {
		if (queryParameterDefinitions != null) {
			return queryParameterDefinitions.isNoPrompt();
		}
		// Having no definitions at all counts as noPrompt.
		return true;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("QueryParameters(" + queryParameterDefinitions);
		if (queryParameterList != null) {
			result.append(", queryParameterList=" + queryParameterList);
		}
		result.append(")");
		return result.toString();
	}
	
}
