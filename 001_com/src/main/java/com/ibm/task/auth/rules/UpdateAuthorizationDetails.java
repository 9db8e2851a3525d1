/*
 * Loads the properties that an update rule allows from a role node's properties/property children.
 * Each name is passed to the subclass's validatePropertyForUpdate, which turns it into an enum
 * constant or throws PropertyVetoException. The name is then checked against the names already
 * seen. Accepted names and constants are kept in two sorted sets, which the getters expose.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.TaskException;
import com.ibm.task.util.TraceLog;

import java.util.Set;
import java.util.TreeSet;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * UpdateAuthorizationDetails
 */
public abstract class UpdateAuthorizationDetails<P extends Enum<P>> extends UserAuthorizationDetails {

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/**
	 * @param roleNode
	 */
	@Override
	public void loadAndParse(Node roleNode) throws XPathExpressionException, TaskException {
		if (roleNode == null) {
			Assert.precondition(false, "roleNode is null"); //$NON-NLS-1$
		}

		XPathFactory xPathFactory = XPathFactory.newInstance();

		NodeList propertyNodes = (NodeList) xPathFactory.newXPath().evaluate(
				"properties/property",
				roleNode, XPathConstants.NODESET);
		
		// An update rule must list at least one property; an empty list is rejected with an
		// unchecked exception rather than a TaskException.
		if (propertyNodes.getLength() == 0) {
			throw new RuntimeException("File is invalid => An Update action requires properties element");
		}
		
		for (int i = 0; i < propertyNodes.getLength(); i++) {
			Node propertyNode = propertyNodes.item(i);

			String propertyName = xPathFactory.newXPath().evaluate(
					"@name", propertyNode);

			// Validation runs before the duplicate check, so an unknown or non-updateable name
			// fails here even when it is repeated.
			P property = validatePropertyForUpdate(propertyName);
			
			// Duplicates are detected by the exact name string. For example, listing the same name
			// twice throws on the second occurrence, after the first one has been stored.
			if (_propertyNames.contains(propertyName)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(
							TraceLogger.LEVEL_FINE,
							"the property " + propertyName + " is listed multiple times => invalid"); //$NON-NLS-1$, //$NON-NLS-2$ 
				}
				throw new PropertyVetoException(new Object[] { propertyName });
			}
			
			_propertyNames.add(propertyName);
			
			_properties.add(property);
		}
	}

	/**
	 * Set of property names, each distinct
	 */
	private Set<String> _propertyNames = new TreeSet<String>();

	/**
	 * @return distinct set of property names
	 */
	public Set<String> getPropertyNames() {
		return _propertyNames;
	}
	
	/**
	 * Set of properties, each distinct
	 */
	private Set<P> _properties = new TreeSet<P>();
	
	/**
	 * @return the property, if it is known and updateable
	 */
	protected abstract P validatePropertyForUpdate(String propertyName) throws PropertyVetoException;
	
	/**
	 * @return distinct set of properties
	 */
	public Set<P> getProperties() {
		// The TreeSet keeps the constants in their enum declaration order.
		return _properties;
	}
	
}
