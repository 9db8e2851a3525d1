// Stand-in for the connector metadata API (commonj.connector.metadata.description): a generator of data bindings for the types of a schema, which a connector provides.
package commonj.connector.metadata.description;

import commonj.connector.metadata.MetadataException;

import java.net.URL;

import javax.xml.namespace.QName;

public interface DataBindingGenerator {

	/** The data bindings of the type (and the types it holds) that the schema defines. */
	DataBindingDescription[] generateDataBinding(QName type, URL schema) throws MetadataException;
}
