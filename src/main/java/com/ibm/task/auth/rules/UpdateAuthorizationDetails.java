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
 * This class stores parsed data from the resource file for the 
 * generic <code>UpdateAuthorization</code> action.
 * 
 * @ibm-private-in-use
 */

public abstract class UpdateAuthorizationDetails<P extends Enum<P>> extends UserAuthorizationDetails {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$
	
	/**
	 * Names and enums are kept separately; the name set detects repeats by their spelling in the
	 * file.
	 */
	private Set<String> _propertyNames;
	private Set<P> _properties;
	
	public UpdateAuthorizationDetails() {
		super();
		_propertyNames = new TreeSet<String>();
		_properties = new TreeSet<P>();
	}
	
	
    @Override
    public void loadAndParse(Node roleNode) throws XPathExpressionException, TaskException  {

        if (roleNode == null) {
            Assert.precondition(false, "roleNode is null");
        }

        XPathFactory xpfactory = XPathFactory.newInstance();
        NodeList propertyNodes = (NodeList) xpfactory.newXPath().evaluate(
        		"properties/property", 
        		roleNode,
                XPathConstants.NODESET);

        // An update rule with no properties is treated as a malformed file, not as allowing
        // everything.
        if (propertyNodes.getLength() == 0) {
        	throw new RuntimeException("File is invalid => An Update action requires properties element");
        } else {
	        for (int rule_i = 0; rule_i < propertyNodes.getLength(); rule_i++) {
	            // each rule Node is structured like that:
	            // <property name="DESCRIPTION"/>

	            Node propertyNode = propertyNodes.item(rule_i);
	            String propertyName = xpfactory.newXPath().evaluate("@name", propertyNode);
	            // allow subclass to transform a given property String into a enum
	            // and further do some validation if required.
	            P property = validatePropertyForUpdate(propertyName);
	            // Duplicates are found by exact string, so two spellings that map to the same enum
	            // both pass and collapse in _properties.
	            if (_propertyNames.contains(propertyName) ) {
	            	if (TraceLog.isTracing) {
	                	TraceLog.trace(TraceLogger.LEVEL_FINE, "the property " + propertyName + " is listed multiple times => invalid");
	            	}
	                // Properties accepted before the failing one stay in both sets.
	                throw new PropertyVetoException(new Object[] { propertyName });
	            }
	            _propertyNames.add(propertyName);
	            _properties.add(property);
	        }
        }
    }

    /**
     * Get a set of all property names.
     * @return Returns a set of all property names.
     */
    public Set<String> getPropertyNames() {
    	return _propertyNames;
    }
    
    /**
     * Transfers the string representation of a property into
     * an property enum if, and only if, the property is valid for the given update authorization
     * and throws an exception in the case where it is not.
     * 
     * @param propertyName The property to validate against the action this object represents.
     * @return The valid property as an enum.
     * @throws PropertyVetoException If the given <code>propertyName</code> is not valid
     * for the action this object represents.
     */
    protected abstract P validatePropertyForUpdate(String propertyName) throws PropertyVetoException;

    
    /**
     * Get a set of all properties.
     * @return Returns a set of all properties.
     */
    public Set<P> getProperties() {
    	return _properties;
    }


}
