/*
 * Holds an ordered list of query parameter definitions plus a noPrompt flag, and moves them to and
 * from a small XML fragment. fromXML reads a "parameters" child element, its noPrompt attribute
 * and each "parameter" child in document order, and hands each child to
 * QueryParameterDefinition.fromXML. toXML writes the same shape back, delegating each entry to
 * that definition's toXML. getCopy makes a deep copy, while the list getter and setter share the
 * list by reference. getParameters turns the list into a map from each name to its default value.
 */
package com.ibm.bpc.clientcore.query;

import com.ibm.bpc.clientcore.XMLSerializable;
import com.ibm.bpc.clientcore.util.ParserUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class QueryParameterDefinitions implements XMLSerializable {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/*
	 * <parameters noPrompt='true'>
	 * 		<parameter .../>
	 * 		<parameter .../>
	 * </parameters>
	 * 
	 */

	private List<QueryParameterDefinition> queryParameterDefinitionList = null;

	/**
	 * Defaults to false. toXML writes the attribute only when it is true, and fromXML reads a
	 * missing attribute as false, so both values survive a round trip.
	 */
	private boolean noPrompt = false;

	/**
	 * Platform line separator, so the line endings in the generated XML differ between operating
	 * systems.
	 */
	public final String eol = System.getProperty("line.separator");
	
	/**
	 * Used only by getCopy, which fills the fields itself; the list stays null here.
	 */
	private QueryParameterDefinitions() {}
	
	public QueryParameterDefinitions(List<QueryParameterDefinition> queryParameterDefinitions, boolean noPrompt) {
		this.queryParameterDefinitionList = queryParameterDefinitions;
		this.noPrompt = noPrompt;
	}

	/**
	 * Deep copy: each entry is copied through its own getCopy, so editing the copy does not touch
	 * this instance. A null list stays null in the copy.
	 */
	public QueryParameterDefinitions getCopy() {
		QueryParameterDefinitions copy = new QueryParameterDefinitions();
		if (queryParameterDefinitionList != null) {
			copy.queryParameterDefinitionList = new ArrayList<QueryParameterDefinition>(queryParameterDefinitionList.size());
			Iterator<QueryParameterDefinition> it =  queryParameterDefinitionList.iterator();
			while (it.hasNext()) {
				QueryParameterDefinition qp = it.next();
				copy.queryParameterDefinitionList.add(qp.getCopy());
			}
		}
		copy.noPrompt = noPrompt;
		return copy;
	}
	
	/**
	 * Returns the live list, so changes made through it also show in any QueryParameters built on
	 * this object.
	 */
	public List<QueryParameterDefinition> getQueryParameterDefinitionList() {
		return queryParameterDefinitionList;
	}

	public void setQueryParameterDefinitionList(
			List<QueryParameterDefinition> queryParameterDefinitionList) {
		this.queryParameterDefinitionList = queryParameterDefinitionList;
	}

	/**
	 * Constructs a linked hash map of all parameters containing parameter's name (key) and default value.
	 */
	public Map<String,String> getParameters() {
		// A null list yields a null map, not an empty one, so callers must check for null.
		Map<String,String> parameters = null;
		if (queryParameterDefinitionList != null) {
			parameters = new LinkedHashMap<String, String>(queryParameterDefinitionList.size());
			Iterator<QueryParameterDefinition> it =  queryParameterDefinitionList.iterator();
			while (it.hasNext()) {
				QueryParameterDefinition qp = it.next();
				// With a duplicate name, the later default overwrites the earlier one but keeps
				// the first key's position. For example, names a, b, a give {a=third default,
				// b=second default}.
				parameters.put(qp.getName(), qp.getDefaultValue());
			}
		}
		return parameters;
	}
	
	public boolean isNoPrompt() {
		return noPrompt;
	}

	public void setNoPrompt(boolean noPrompt) {
		this.noPrompt = noPrompt;
	}

	public String toString() {
		return "QueryParameterDefinitions(" + queryParameterDefinitionList + ", noPrompt=" + noPrompt + ")";
	}
	
	/**
	 * Returns null when the node has no "parameters" child. A "parameters" element with no
	 * "parameter" children yields an instance with an empty list.
	 */
	public static QueryParameterDefinitions fromXML(final Node node) {
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		QueryParameterDefinitions result = null;
		Node nodeParameters = ParserUtils.childElementOf(node, "parameters");
		
		if (nodeParameters != null) {
			// Boolean.valueOf gives true only for "true" in any letter case; a missing attribute
			// or any other text gives false.
			boolean noPrompt = Boolean.valueOf(ParserUtils.attributeOf(nodeParameters, "noPrompt"));
			List<QueryParameterDefinition> parameters = new ArrayList<QueryParameterDefinition>();
			Node currentNodeParameter = null;
			List<Node> nodeParameterList = ParserUtils.childElementsOf( nodeParameters, "parameter" );
			Iterator<Node> iter = nodeParameterList.iterator();
			while (iter.hasNext()) {
				currentNodeParameter = iter.next();
				parameters.add (QueryParameterDefinition.fromXML(currentNodeParameter));
			}
			result = new QueryParameterDefinitions(parameters, noPrompt);
			if (BPCClientTrace.isTracing) BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "deserialize QueryParameters: " + result.toString() );
		} else {
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No QueryParameters found.");
		}
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
		return result;
	}
	
	/**
	 * A null or empty list produces an empty buffer with no element at all, so after a round trip
	 * fromXML returns null rather than an empty list.
	 */
	public StringBuffer toXML(String entityType) {
		if (BPCClientTrace.isTracing) BPCClientTrace.entry( "serialize QueryParameterDefinitions: "+ toString());
		StringBuffer xml = new StringBuffer();
		if (queryParameterDefinitionList != null && queryParameterDefinitionList.size() > 0) {
			if (noPrompt) {
				xml.append("    <parameters noPrompt=\"true\">" + eol);
			} else {
				xml.append("    <parameters>" + eol);
			}
			Iterator<QueryParameterDefinition> it =  queryParameterDefinitionList.iterator();
			while (it.hasNext()) {
				QueryParameterDefinition qp = it.next();
				xml.append(qp.toXML(entityType));
			}
			xml.append("    </parameters>" + eol);
		}
		if (BPCClientTrace.isTracing) BPCClientTrace.exit( "serialize QueryParameterDefinitions finished... "+ xml);
		return xml;
	}

	public boolean hasParameters() {
		// False both for a null list and for an empty one.
		return queryParameterDefinitionList != null ? queryParameterDefinitionList.size() > 0 : false;
	}
	
}
