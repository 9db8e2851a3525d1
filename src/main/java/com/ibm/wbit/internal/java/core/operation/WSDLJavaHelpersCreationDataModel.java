/*
 * Describes the inputs and output of the WSDL Java helpers creation operation: port types and a
 * merge flag in, a result map out, on top of the inherited target project and save-prompt
 * properties. It supplies WSDLJavaHelpersCreationOperation as its default operation and checks
 * only that the port types value, when set, is a WSDLPortType array.
 */
package com.ibm.wbit.internal.java.core.operation;

import com.ibm.wbit.internal.java.core.util.JavaCoreHandlerMessages;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.common.operation.WTPOperation;
import com.ibm.wtp.common.plugin.WTPCommonPlugin;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;

/**
 * Data model for the WSDL Java helpers creation operation. It holds the
 * WSDL port types, the merge flag and the result map.
 */
public class WSDLJavaHelpersCreationDataModel extends SCAEditModelOperationDataModel {
	public static final String RESULT_MAP = "WSDLJavaHelpersCreationDataModel.RESULT_MAP"; //$NON-NLS-1$
	public static final String MERGE = "WSDLJavaHelpersCreationDataModel.MERGE"; //$NON-NLS-1$
	public static final String WSDL_PORT_TYPES = "WSDLJavaHelpersCreationDataModel.WSDL_PORT_TYPES"; //$NON-NLS-1$
	
	@Override
	public WTPOperation getDefaultOperation() {
		return new WSDLJavaHelpersCreationOperation(this);
	}
	
	@Override
	protected void initValidBaseProperties() {
		// The inherited project-name and prompt properties are registered first, then the three
		// added here.
		super.initValidBaseProperties();
		addValidBaseProperty(RESULT_MAP);
		addValidBaseProperty(MERGE);
		addValidBaseProperty(WSDL_PORT_TYPES);
	}
	
	@Override
	protected boolean isResultProperty(String name) {
			// RESULT_MAP counts as a result property, as does any name the superclass counts.
			if( name.equals(RESULT_MAP)
					|| super.isResultProperty(name)){
				return true;
			}
		return false;
	}
	
	public Map getResultMap(){
		return (Map) getProperty(RESULT_MAP);
	}

	
	@Override
	protected Object getDefaultProperty(String propertyName) {
		
		return super.getDefaultProperty(propertyName);
	}
	
	@Override
	protected IStatus doValidateProperty(String propertyName) {
		if(propertyName.equals(WSDL_PORT_TYPES)){
			Object propertyValue = this.getProperty(WSDL_PORT_TYPES);
			// An unset (null) value passes; any other value that is not a WSDLPortType array, such
			// as a single WSDLPortType, gets an error status.
			if(propertyValue != null && !(propertyValue instanceof WSDLPortType[])){
				return WTPCommonPlugin.createErrorStatus(JavaCoreHandlerMessages.getResourceString("")); //$NON-NLS-1$
			}
		}
		return super.doValidateProperty(propertyName);
	}
}
