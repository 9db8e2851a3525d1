package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.Equation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.Location;

/**
 * This class will hold the business measure which has all the properties needed in mapping:
 * 1- Unique key
 * 2- Location
 * 3- BMName
 * 4- Type of business measure
 * 5- expression
 * 6- condition
 */
public class MappedBusinessMeasure {
		
		public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";	
	
	//1- Unique KEY
	private String key;
	
	//2- Type of business measure
	private String type;
	
	//3- BMName
	private String BmName;
	
	//4- Location
	private Location location = null;
	
	//5- expression
	private Equation expression= null; 
	
	//6- condition
	private Equation condition= null; 
	
	
	//     Creating one object of this class needs BMName
	
	MappedBusinessMeasure(String name){
		// Package-private: only classes in this package create measures, and the name is fixed at
		// construction.
		BmName=name;}


/* take the value of the business measure Unique ID and set it */
	public void setKey(String key) {
		this.key = key;
	}
	
	/* take the Type from the Type Mapper and set it */
	public void setType(String type) {
		// The raw type is converted through TypeMapper, so getType returns the mapped type, not
		// the value that was passed in.
		TypeMapper map = new TypeMapper();
		map.setType(type);		
		this.type = map.getType();	
	}
	public String getBmName() {
		return BmName;
	}
	public String getKey() {
		return key;
	}
	public String getType() {
		return type;
	}
	
	public Equation getExpression() {
		return expression;
	}
	public void setExpression(Equation expression) {
		this.expression = expression;
	}
	
	/**
	 * This is null until setLocation is called. LocationMapper reads it without a null check.
	 */
	public Location getLocation(){
		 return this.location;
	}
	public void setLocation(Location location) {
		this.location = location;
	}
	public Equation getCondition() {
		return condition;
	}
	public void setCondition(Equation condition) {
		this.condition = condition;
	}	
	
	
}
