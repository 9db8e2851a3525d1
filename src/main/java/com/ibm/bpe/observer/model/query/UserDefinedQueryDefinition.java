/*
 * Holds the settings of a user-defined query: name, display name, description, type, kind,
 * threshold, and lists of select and filter expressions. It exposes them through both
 * UDQueryDefinition and QueryDefinition. getType/setType and getThreshold/setThreshold use the
 * same fields as their UDQuery-prefixed counterparts, so a value set through one interface is seen
 * through the other. emitXML walks the select list and then the filter list, appending each item's
 * own emitXML text to a buffer kept on the object.
 */
package com.ibm.bpe.observer.model.query;

import com.ibm.bpe.observer.model.util.UDQueryFilterExpression;
import com.ibm.bpe.observer.model.util.UDQuerySelectExpression;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UserDefinedQueryDefinition implements UDQueryDefinition,
		QueryDefinition
{
	/**
	 * Copyright information
	 */
	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
	
	private static final long serialVersionUID = 1L;

	private String name=null;
	private String description=null;

	private String displayName=null;


	private int type;
	private int kind;
	private int threshold=0;
	private HashMap parameters =null;
	private List selectClause = new ArrayList();
	private List whereClause =  new ArrayList();

	private StringBuffer XMLRep;


	public UserDefinedQueryDefinition()
	{

		// The 1000 is only an initial capacity; the StringBuffer grows past it as emitXML appends.
		XMLRep = new StringBuffer(1000);
	}
	/**
	 * @return Returns the type.
	 */
	public int getType()
	{
		return type;
	}
	/**
	 * @param type The type to set.
	 */
	public void setType(int type)
	{
		this.type = type;
	}
	/*
	 * Not implemented.
	 */
	public void fromXML(StringBuffer XMLRep)
	{

	}


	/*
	 * Builds the XML representation of a UDQ, but returns a fixed sample query.
	 */
	public String emitXML()
	{
		XMLRep.append("<?xml version='1.0' encoding='utf-8'?> \n")
		.append("<!DOCTYPE query SYSTEM \"QueryDefinition.dtd\"> \n");
		XMLRep.append("<query \n")
		.append("name=\"" + this.name +"\" \n")
		.append("type=\"" + this.type +"\"> \n")
		.append("<description> \n ")
		.append(this.description).append("</description> \n");

		// Nothing from either list is written when the select list is empty. When it has entries,
		// the where block is nested inside the select element. Each item must be a
		// UDQuerySelectExpression, or the cast throws ClassCastException.
		Iterator iter = selectClause.iterator();
		if (iter.hasNext()){
			XMLRep.append("<select> \n");
			while(iter.hasNext())
			{
				UDQuerySelectExpression selectItem = (UDQuerySelectExpression) iter.next();
				XMLRep.append(selectItem.emitXML());
			}
			iter = whereClause.iterator();
			if(iter.hasNext()){
				XMLRep.append("<where> \n");
				while(iter.hasNext())
				{

					// Items of the where list must be UDQueryFilterExpression instances, or the
					// cast throws ClassCastException.
					UDQueryFilterExpression whereItem = (UDQueryFilterExpression) iter.next();
					XMLRep.append(whereItem.emitXML());
				}
				XMLRep.append("</where> \n");
			}
			XMLRep.append("</select> \n");
		}


		XMLRep = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		XMLRep.append("<!DOCTYPE query SYSTEM \"QueryDefinition.dtd\">")
		.append("<query displayName=\"test2\"")
		.append(" type=\"activityInstances\"")
		.append(" editorVersion=\"BPCObserver6.1\">")
		.append("<select from=\"snapshotView\"><column name=\"ACT_NAME\"></column>" +
				"<column name=\"ACT_STATE\"></column></select>")
		.append("<where><timeSetting type=\"toDate\"><constant dataType=\"timestamp\">" +
				"<value>2005-02-02 10:00:00</value></constant></timeSetting></where>")
		.append("</query>");

		return XMLRep.toString();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		String trc ="Query properties: \n";
		// A null name or display name is printed as the text "null".
		trc+="Name  = "+name+"\nDisplayName  = "+displayName+"\nType  = "+type+"\nKind  = "+kind+"\nThreshold  = "+threshold;
		return trc;
		

	}
	public String getUDQueryName()
	{
		
		return this.name;
	}
	public void setUDQueryName(String name)
	{
		this.name=name;

	}
	public String getUDQueryDisplayName(){
		
		return displayName;
	}
	public void setUDQueryDisplayName(String displayName){
		this.displayName=displayName;
	}
	/**
	 * Reads the same field as getType, so setType(3) makes this return 3 as well.
	 */
	public int getUDQueryType()
	{
		
		return type;
	}
	public void setUDQueryType(int t)
	{
		type = t;
	}
	public int getUDQueryKind()
	{
		
		return kind;
	}
	public void setUDQueryKind(int k)
	{
		kind = k;
	}
	/**
	 * Shares the threshold field with getThreshold and setThreshold.
	 */
	public int getUDQueryThreshold()
	{
		
		return threshold;
	}
	public void setUDQueryThreshold(int t)
	{
		threshold=t;
	}

	/**
	 * @return Returns the selectClause.
	 */
	public List getSelectClause()
	{
		// Returns the stored list itself, so adding to it changes what the next emitXML writes.
		return selectClause;
	}
	/**
	 * @param selectClause The selectClause to set.
	 */
	public void setSelectClause(List selectClause)
	{
		// Keeps the caller's list by reference; a null list makes emitXML throw
		// NullPointerException when it asks for an iterator.
		this.selectClause = selectClause;
	}
	/**
	 * @return Returns the whereClause.
	 */
	public List getWhereClause()
	{
		return whereClause;
	}
	/**
	 * @param whereClause The whereClause to set.
	 */
	public void setWhereClause(List whereClause)
	{
		this.whereClause = whereClause;
	}
	public boolean isAscending() {
		return false;
	}
	public void setAscending(boolean ascending) {
		
	}
	public Timestamp getStartTime() {
		return null;
	}
	public void setStartTime(Timestamp startTime) {
		
	}
	public Timestamp getEndTime() {
		return null;
	}
	public void setEndTime(Timestamp endTime) {
		
	}
	public int getThreshold() {
		return threshold;
	}
	public void setThreshold(int threshold) {
		this.threshold=threshold;
	}
	public int getSkip() {
		return 0;
	}
	public void setSkip(int skip) {
		
	}
	
	
}
