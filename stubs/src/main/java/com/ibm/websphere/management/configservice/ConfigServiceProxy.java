// Stand-in for the application server's configuration service proxy of an admin client: the client's server is this process,
// so each call goes to this process's configuration service.
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

public class ConfigServiceProxy implements ConfigService {
	/**
	 * The client is ignored in this stub and the constructor cannot fail, so calls reach this
	 * process's configuration service; the library's proxy sends each call through the given admin
	 * client to the configuration service of the server that the client is connected to.
	 */
	public ConfigServiceProxy(AdminClient client) {
	}

	private static ConfigService service() {
		return ConfigServiceFactory.getConfigService();
	}

	public ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException, ConnectorException {
		return service().resolve(session, containmentPath);
	}

	public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query) throws ConfigServiceException, ConnectorException {
		return service().queryConfigObjects(session, scope, pattern, query);
	}

	public AttributeList getAttributes(Session session, ObjectName object, String[] names, boolean includeInherited) throws ConfigServiceException, ConnectorException {
		return service().getAttributes(session, object, names, includeInherited);
	}

	public Object getAttribute(Session session, ObjectName object, String name) throws ConfigServiceException, ConnectorException {
		return service().getAttribute(session, object, name);
	}

	public void setAttributes(Session session, ObjectName object, AttributeList attributes) throws ConfigServiceException, ConnectorException {
		service().setAttributes(session, object, attributes);
	}

	public ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type, AttributeList attributes) throws ConfigServiceException, ConnectorException {
		return service().createConfigData(session, parent, attributeName, type, attributes);
	}

	public void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException, ConnectorException {
		service().deleteConfigData(session, object);
	}

	public ObjectName getParent(Session session, ObjectName object) throws ConfigServiceException, ConnectorException {
		return service().getParent(session, object);
	}

	public void addElement(Session session, ObjectName object, String attributeName, Object value) throws ConfigServiceException, ConnectorException {
		service().addElement(session, object, attributeName, value);
	}

	public void removeElement(Session session, ObjectName object, String attributeName, Object value) throws ConfigServiceException, ConnectorException {
		service().removeElement(session, object, attributeName, value);
	}

	public ObjectName[] queryTemplates(Session session, String type) throws ConfigServiceException, ConnectorException {
		return service().queryTemplates(session, type);
	}

	public String[] getSupportedConfigObjectTypes(Session session) throws ConfigServiceException, ConnectorException {
		return service().getSupportedConfigObjectTypes(session);
	}

	public void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException, ConnectorException {
		service().save(session, overwriteOnConflict);
	}

	public void discard(Session session) throws ConfigServiceException, ConnectorException {
		service().discard(session);
	}

	public ObjectName createConfigDataByTemplate(Session session, ObjectName parent, String attributeName, String type, AttributeList attributes, ObjectName template)
			throws ConfigServiceException, ConnectorException {
		return service().createConfigDataByTemplate(session, parent, attributeName, type, attributes, template);
	}
}
