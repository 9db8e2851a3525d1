/*
 * Implements IMarker entirely in memory, reporting a fixed "no implementation" warning without
 * attaching to any workspace resource. Attributes live in a HashMap that init fills during
 * construction with a localized message, an "owner" string and a severity. The typed getters
 * return a stored value only when it has the requested type, and otherwise fall back to the
 * caller's default. The marker claims to exist, has id 0, no resource and no adapters, and delete
 * does nothing. Creation time and the bulk attribute methods throw CoreException.
 */
package com.ibm.wbit.wiring.ui;

import com.ibm.ws.sca.common.plugin.CommonPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SCDLUnimplementedMarker implements IMarker {

	/**
	 * Shared instance, but the constructor is public, and each instance it creates has its own
	 * attribute map.
	 */
	public static final SCDLUnimplementedMarker INSTANCE = new SCDLUnimplementedMarker();

	/**
	 * Backs every getter and setter, keyed by attribute name.
	 */
	protected Map attributes = new HashMap();

	public SCDLUnimplementedMarker() {
		super();
		// init fills the map before the constructor returns, and subclasses may override it to
		// change the defaults.
		this.init();
	}
	
	
	/**
	 * The setters used here only put into the map and never throw, so the empty catch only
	 * satisfies the declared CoreException.
	 */
	protected void init() {
		// Initialize.
		try {
			setAttribute(IMarker.MESSAGE,  CommonPlugin.getResourceString("SCDL.Component.NoImplementation")); //$NON-NLS-1$
			setAttribute("owner", "com.ibm.ws.sca.deploy.scdlwarningmarker"); //$NON-NLS-1$ //$NON-NLS-2$
			// 1 equals IMarker.SEVERITY_WARNING. It is stored as an Integer, so
			// getAttribute(SEVERITY, default) returns 1.
			setAttribute(IMarker.SEVERITY, 1); 
		}
		catch (CoreException e) {
			
		}
	}
		
	
	
	/**
	 * @see org.eclipse.core.resources.IMarker#delete()
	 */
	public void delete() throws CoreException {

	}

	/**
	 * @see org.eclipse.core.resources.IMarker#exists()
	 */
	public boolean exists() {
		// Always true, even after delete, which does nothing.
		return true;
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getAttribute(java.lang.String)
	 */
	public Object getAttribute(String attributeName) throws CoreException {
		// Returns null for a name that was never set.
		return this.attributes.get(attributeName);
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getAttribute(java.lang.String, int)
	 */
	public int getAttribute(String attributeName, int defaultValue) {
		Object intValue = this.attributes.get(attributeName);
		// For example, SEVERITY holds Integer 1 and returns 1, while MESSAGE holds a String and so
		// returns defaultValue.
		if (intValue instanceof Integer) {
			return ((Integer)intValue).intValue();
		}
		else {
			return defaultValue;
		}
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getAttribute(java.lang.String, java.lang.String)
	 */
	public String getAttribute(String attributeName, String defaultValue) {
		Object stringValue = this.attributes.get(attributeName);
		if (stringValue instanceof String) {
			return (String)stringValue;
		}
		else {
			return defaultValue;
		}
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getAttribute(java.lang.String, boolean)
	 */
	public boolean getAttribute(String attributeName, boolean defaultValue) {
		Object booleanValue = this.attributes.get(attributeName);
		// init sets no Boolean, so this returns defaultValue unless the boolean setter was called.
		if (booleanValue instanceof Boolean) {
			return ((Boolean)booleanValue).booleanValue();
		}
		else {
			return defaultValue;
		}
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getAttributes()
	 */
	public Map getAttributes() throws CoreException {
		// Returns the live map, so changes made by a caller alter this marker.
		return this.attributes;
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getAttributes(java.lang.String[])
	 */
	public Object[] getAttributes(String[] attributeNames) throws CoreException {
		// Unsupported operations throw CoreException with an OK status and the resources plugin id.
		throw new CoreException(new Status(IStatus.OK, ResourcesPlugin.PI_RESOURCES, 0, "Method not supported", null)); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getCreationTime()
	 */
	public long getCreationTime() throws CoreException {
		throw new CoreException(new Status(IStatus.OK, ResourcesPlugin.PI_RESOURCES, 0, "Method not supported", null)); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getId()
	 */
	public long getId() {
		// Every instance reports the same id.
		return 0;
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getResource()
	 */
	public IResource getResource() {
		return null;
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#getType()
	 */
	public String getType() throws CoreException {
		// Returns the owner string from init rather than a registered marker type, or null if that
		// value is not a String.
		return getAttribute("owner", null); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#isSubtypeOf(java.lang.String)
	 */
	public boolean isSubtypeOf(String superType) throws CoreException {
		// Only this exact type name matches, and it is not the value that getType returns.
		if (superType != null && superType.equals("com.ibm.etools.validation.problemmarker")) { //$NON-NLS-1$
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#setAttribute(java.lang.String, int)
	 */
	public void setAttribute(String attributeName, int value) throws CoreException {
		// Boxed as an Integer so the int getter recognizes it.
		this.attributes.put(attributeName, new Integer(value));

	}

	/**
	 * @see org.eclipse.core.resources.IMarker#setAttribute(java.lang.String, java.lang.Object)
	 */
	public void setAttribute(String attributeName, Object value) throws CoreException {
		// Accepts any value, including null. Typed getters ignore a value of the wrong type.
		this.attributes.put(attributeName, value);
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#setAttribute(java.lang.String, boolean)
	 */
	public void setAttribute(String attributeName, boolean value) throws CoreException {
		this.attributes.put(attributeName, new Boolean(value));
	}

	/**
	 * @see org.eclipse.core.resources.IMarker#setAttributes(java.lang.String[], java.lang.Object[])
	 */
	public void setAttributes(String[] attributeNames, Object[] values) throws CoreException {
		// Rejects the call and leaves the map unchanged.
		throw new CoreException(new Status(IStatus.OK, ResourcesPlugin.PI_RESOURCES, 0, "Method not supported", null)); //$NON-NLS-1$

	}

	/**
	 * @see org.eclipse.core.resources.IMarker#setAttributes(java.util.Map)
	 */
	public void setAttributes(Map values) throws CoreException {
		throw new CoreException(new Status(IStatus.OK, ResourcesPlugin.PI_RESOURCES, 0, "Method not supported", null)); //$NON-NLS-1$

	}

	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter) {
		// Always null, so no adapter is ever offered.
		return null;
	}

}
