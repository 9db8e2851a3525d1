/*
 * Collects source and destination parameters into two lists as its callback methods are invoked.
 * Each parameter arrives in two calls: the create…Parameter call stores the name and icon in a
 * pending object, and the matching …ParamType call sets the type, appends the object to its list
 * and clears the pending slot. The two calls must come in that order. Row numbers and the model
 * children list are ignored, and the extra and spacer calls add nothing. The factory turns the
 * collected Parameter objects into outline parts.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.ui.editor.table.IOperationParameterUtilCallback;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.swt.graphics.Image;

public class OutlineOperationParameterUtilCallback implements IOperationParameterUtilCallback {
    public static final String copyright = "Licensed Material - Property of Northwind Software  5724-I66 (C) Copyright Northwind Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Software.".intern();
	/**
	 * Outline model for one parameter; the type is stored exactly as passed in, and getType
	 * returns only its local part.
	 */
	public class Parameter {
		String name;
		Object type;
		Image icon;

		public Parameter() {	
		}
		
		public Parameter(String name, Object type, Image icon) {
			super();			
			this.name = name;
			this.type = type;
			this.icon = icon;
		}
		
		public Image getIcon() {
			return icon;
		}
		
		public void setIcon(Image icon) {
			this.icon = icon;
		}
		
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		/**
		 * A parameter with no type shows an empty string rather than null.
		 */
		public String getType() {
			if(type != null){
				return XMLTypeUtil.getQNameLocalPart(type);				
			}
			return ""; //$NON-NLS-1$
		}
		
		public void setType(Object type) {
			this.type = type;
		}
		
		public Object getQName() {
			return type;
		}
	}

	/**
	 * Marks a parameter as a source and adds no behaviour of its own.
	 */
	class Source extends Parameter{

		public Source(){
			super();
		}
		
		public Source(String name, QName type, Image icon){
			super(name, type, icon);
		}
	}
	
	class Destination extends Parameter{
		
		public Destination(){
			super();
		}
		
		public Destination(String name, QName type, Image icon){
			super(name, type, icon);
		}

	}
	
	private int fNumberOfRows;
	private ArrayList sources = new ArrayList();
	private ArrayList destinations = new ArrayList();
	
	/**
	 * Holds the parameter between the name call and the type call; it is null when nothing is
	 * pending.
	 */
	private Parameter lastSource;
	private Parameter lastDestination;

	/**
	 * Package-private, so only classes in this package can create the callback.
	 */
	OutlineOperationParameterUtilCallback() {
	}
	
	public void createSourceParameter(String parameterName, Image icon, int row, List modelChildren) {
		// The type is left null here and supplied later by createSourceParamType; a second name
		// call before then replaces the pending source without storing it.
		lastSource = new Source(parameterName, null, icon);
	}

	public void createSourceParamType(Object qName, int row, List modelChildren) {
		// Needs a prior createSourceParameter call, otherwise lastSource is null here.
		lastSource.setType(qName);
		sources.add(lastSource); 
		lastSource = null;
	}

	public void createDestinationParameter(String parameterName, Image icon, int row, List modelChildren) {
		lastDestination = new Destination(parameterName, null, icon);
	}

	public void createDestinationParamType(Object qName, int row, List modelChildren) {
		// The same order applies as on the source side: createDestinationParameter must be called
		// first.
		lastDestination.setType(qName);
		destinations.add(lastDestination); 
		lastDestination = null;
	}

	public void createExtraSource(int row, List modelChildren) {
		// Not needed
	}

	public void createExtraDestination(int row, List modelChildren) {
		// Not needed
	}

	public void createExtraSpacer(int row, List modelChildren) {
		// Not needed
	}

	/**
	 * @return Returns the fNumberOfRows.
	 */
	public int getNumberOfRows() {
		return fNumberOfRows;
	}
	/**
	 * @param numberOfRows The fNumberOfRows to set.
	 */
	public void setNumberOfRows(int numberOfRows) {
		fNumberOfRows = numberOfRows;
	}
	/**
	 * @return the destinations
	 */
	public ArrayList getDestinations() {
		// Returns the list itself rather than a copy, so changes made by the caller affect this
		// callback.
		return destinations;
	}
	/**
	 * @param destinations the destinations to set
	 */
	public void setDestinations(ArrayList destinations) {
		this.destinations = destinations;
	}
	/**
	 * @return the sources
	 */
	public ArrayList getSources() {
		return sources;
	}
	/**
	 * @param sources the sources to set
	 */
	public void setSources(ArrayList sources) {
		this.sources = sources;
	}
}
