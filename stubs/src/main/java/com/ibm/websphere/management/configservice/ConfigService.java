// Stand-in for the application server's configuration service: configuration objects named by ObjectName, with attributes and children.
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface ConfigService {
	/** The objects on a containment path "Type=name:Type=name...". */
	ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException, ConnectorException;

	/** The objects under scope (all when null) matching the pattern's type and, if given, name. */
	ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query) throws ConfigServiceException, ConnectorException;

	AttributeList getAttributes(Session session, ObjectName object, String[] names, boolean includeInherited) throws ConfigServiceException, ConnectorException;

	Object getAttribute(Session session, ObjectName object, String name) throws ConfigServiceException, ConnectorException;

	void setAttributes(Session session, ObjectName object, AttributeList attributes) throws ConfigServiceException, ConnectorException;

	ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type, AttributeList attributes) throws ConfigServiceException, ConnectorException;

	void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException, ConnectorException;

	/** The object that contains this one (null for a root). */
	ObjectName getParent(Session session, ObjectName object) throws ConfigServiceException, ConnectorException;

	/** Adds a value to a list attribute (an attribute list: a new contained object of that list). */
	void addElement(Session session, ObjectName object, String attributeName, Object value) throws ConfigServiceException, ConnectorException;

	/** Removes a value from a list attribute. */
	void removeElement(Session session, ObjectName object, String attributeName, Object value) throws ConfigServiceException, ConnectorException;

	/** The templates of a type. */
	ObjectName[] queryTemplates(Session session, String type) throws ConfigServiceException, ConnectorException;

	ObjectName createConfigDataByTemplate(Session session, ObjectName parent, String attributeName, String type, AttributeList attributes, ObjectName template)
			throws ConfigServiceException, ConnectorException;

	/** The types of configuration objects the configuration knows. */
	String[] getSupportedConfigObjectTypes(Session session) throws ConfigServiceException, ConnectorException;

	/** Makes the session's changes lasting. */
	void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException, ConnectorException;

	/** Drops the session's changes. */
	void discard(Session session) throws ConfigServiceException, ConnectorException;
}
