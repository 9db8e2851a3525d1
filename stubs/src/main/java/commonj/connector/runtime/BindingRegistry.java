// Stand-in for the connector runtime API (commonj.connector.runtime): where data bindings are looked up.
package commonj.connector.runtime;

import java.util.Map;

import javax.xml.namespace.QName;

public interface BindingRegistry {
	Object locateBinding(QName name, Map context) throws BindingException;
}
