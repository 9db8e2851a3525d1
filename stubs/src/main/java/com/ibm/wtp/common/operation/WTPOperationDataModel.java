// Stand-in for the tools platform's operation framework (com.ibm.wtp.common.operation): the named properties an operation reads, their defaults and validation.
package com.ibm.wtp.common.operation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A property must be named valid by initValidBaseProperties before it is set or read; an unset one
 * answers its default. validateDataModel validates every property that is no result property.
 */
public abstract class WTPOperationDataModel {

	public static final IStatus OK_STATUS = Status.OK_STATUS;

	public static final String UI_OPERATION_HANLDER = "WTPOperationDataModel.UI_OPERATION_HANLDER"; //$NON-NLS-1$

	private final Set validProperties = new HashSet();

	private final Map values = new HashMap();

	public WTPOperationDataModel() {
		initValidBaseProperties();
	}

	public abstract WTPOperation getDefaultOperation();

	protected void initValidBaseProperties() {
		addValidBaseProperty(UI_OPERATION_HANLDER);
	}

	protected void addValidBaseProperty(String propertyName) {
		validProperties.add(propertyName);
	}

	private void checkValid(String propertyName) {
		if (!validProperties.contains(propertyName))
			throw new IllegalArgumentException("Invalid property: " + propertyName); //$NON-NLS-1$
	}

	public Object getProperty(String propertyName) {
		checkValid(propertyName);
		return values.containsKey(propertyName) ? values.get(propertyName) : getDefaultProperty(propertyName);
	}

	public void setProperty(String propertyName, Object value) {
		checkValid(propertyName);
		if (value == null)
			values.remove(propertyName);
		else
			values.put(propertyName, value);
	}

	public boolean isSet(String propertyName) {
		checkValid(propertyName);
		return values.containsKey(propertyName);
	}

	public boolean getBooleanProperty(String propertyName) {
		Object value = getProperty(propertyName);
		return value instanceof Boolean && ((Boolean) value).booleanValue();
	}

	public void setBooleanProperty(String propertyName, boolean value) {
		setProperty(propertyName, Boolean.valueOf(value));
	}

	public String getStringProperty(String propertyName) {
		Object value = getProperty(propertyName);
		return value == null ? "" : value.toString(); //$NON-NLS-1$
	}

	/** The workspace project named by the property, or null when it names none. */
	public IProject getProjectHandle(String propertyName) {
		String name = getStringProperty(propertyName);
		return name.length() == 0 ? null : ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}

	protected Object getDefaultProperty(String propertyName) {
		return null;
	}

	protected boolean isResultProperty(String propertyName) {
		return false;
	}

	protected IStatus doValidateProperty(String propertyName) {
		return OK_STATUS;
	}

	protected Object[] doGetValidPropertyValues(String propertyName) {
		return null;
	}

	/** The first property (not a result) that does not validate, else OK_STATUS. */
	public IStatus validateDataModel() {
		for (Object name : validProperties) {
			if (!isResultProperty((String) name)) {
				IStatus status = doValidateProperty((String) name);
				if (status != null && !status.isOK())
					return status;
			}
		}
		return OK_STATUS;
	}
}
