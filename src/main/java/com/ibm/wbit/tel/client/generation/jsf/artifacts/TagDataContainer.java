/*
 * Holds a label and a navigation string for one link or button on a generated page, and orders
 * instances by label so that sorted lists of task blocks appear alphabetically.
 */
package com.ibm.wbit.tel.client.generation.jsf.artifacts;

public class TagDataContainer implements Comparable {
	
	public static final String copyright = ("Licensed Material - Property of IBM\n"+					//$NON-NLS-1$
	" 5724-I66\n"+					//$NON-NLS-1$
	"(C) Copyright IBM Corp. 2000, 2007 - All Rights Reserved.\n"+					//$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.").intern(); //$NON-NLS-1$

	
	private String label;
	private String navigation;
	
	/**
	 * Leaves both fields null, so compareTo throws until setLabel has been called.
	 */
	public TagDataContainer(){}
	public TagDataContainer(String label, String navigation){
		
		this.label = label;
		this.navigation = navigation;
	}
	
	/**
	 * Compares labels with String.compareTo, so "Approve" sorts before "Review". It throws
	 * IllegalStateException if either label is null or obj is not a TagDataContainer, which makes
	 * Collections.sort fail on such entries.
	 */
	public int compareTo(Object obj){
		
		int ret = 0;
		
		//used to sort the array list of task block
		if (label != null){
			if (obj instanceof TagDataContainer){
				if(((TagDataContainer)obj).getLabel() != null){
					ret = label.compareTo(((TagDataContainer)obj).getLabel());
				} else {				
					throw new IllegalStateException(" Not possible to compare " + this.getClass().getName());
				}	
			} else {
				throw new IllegalStateException(" Not possible to compare " + this.getClass().getName());
			}			
		} else {
			throw new IllegalStateException(" Not possible to compare " + this.getClass().getName());
		}
		
		return ret;
		
	}
	
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getNavigation() {
		return navigation;
	}
	public void setNavigation(String navigation) {
		this.navigation = navigation;
	}
}
