/*
 * Wraps a business object map for a transform row. It keeps an ordered list of child model objects
 * plus a start and end row index. Both row indexes default to 0 until they are set.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbit.visual.editor.common.ContainerWrapper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class TransformRowWrapper extends ContainerWrapper {

	public static final String copyright = "Licensed Material - Property of Example Vendor  " +
		"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
		"ADP Schedule Contract with Example Vendor.";

	/**
	 * Keeps insertion order and accepts duplicates. getChildren returns this live list, not a
	 * copy.
	 */
	List children = new ArrayList();

	int startRow;
	int endRow=0;
	
	public TransformRowWrapper(EObject bomap) {
		super(bomap);
	}

	public void addChildren(Object child) {
		children.add(child);	
	}
	
	public List getChildren() {
		return children;
	}

	public int getEndRow() {
		return endRow;
	}

	public void setEndRow(int endRow) {
		this.endRow = endRow;
	}

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}

}
