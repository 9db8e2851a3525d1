/*
 * Interface implemented by the model loader and writer; its document field, like any interface
 * field, is a static final constant.
 */
package com.ibm.wbimonitor.migration.modelmerge.merger;

import org.w3c.dom.Document;

public interface IMonitorModel { 
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2007.";
	
	// root XML Document
	public Document document = null;  
}
