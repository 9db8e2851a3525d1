// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.addressing.EndpointReferenceFactory.
package com.ibm.websphere.sca.addressing;

import commonj.sdo.Property;
import commonj.sdo.Sequence;
import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;

public interface EndpointReferenceFactory {
	EndpointReferenceFactory INSTANCE = new EndpointReferenceFactory() {
		public EndpointReference createEndpointReference() {
			return new SimpleEndpointReference();
		}
	};

	EndpointReference createEndpointReference();

	/** A plain endpoint reference: its fields, and its parameters and properties as lists of entries. */
	class SimpleEndpointReference implements EndpointReference, java.io.Serializable {
		private String address;
		private QName portType;
		private QName service;
		private String port;
		private final Sequence parameters = new ListSequence();
		private final Sequence properties = new ListSequence();

		public String getAddress() { return address; }
		public void setAddress(String address) { this.address = address; }
		public QName getPortType() { return portType; }
		public void setPortType(QName portType) { this.portType = portType; }
		public QName getService() { return service; }
		public void setService(QName service) { this.service = service; }
		public String getPort() { return port; }
		public void setPort(String port) { this.port = port; }
		public Sequence getReferenceParameters() { return parameters; }
		public Sequence getReferenceProperties() { return properties; }
	}

	/** A sequence of (property, value) entries; a text entry has no property. */
	class ListSequence implements Sequence, java.io.Serializable {
		private final List<Property> props = new ArrayList<Property>();
		private final List<Object> values = new ArrayList<Object>();

		public int size() { return values.size(); }
		public Property getProperty(int index) { return props.get(index); }
		public Object getValue(int index) { return values.get(index); }
		public Object setValue(int index, Object value) { return values.set(index, value); }
		public boolean add(Property property, Object value) { props.add(property); values.add(value); return true; }
		public void add(int index, Property property, Object value) { props.add(index, property); values.add(index, value); }
		/**
		 * This sequence belongs to no data object, so each add by property name or property index
		 * throws IllegalArgumentException. An SDO sequence instead adds an entry for that property
		 * of its data object.
		 */
		public boolean add(String propertyName, Object value) { throw new IllegalArgumentException("no property named " + propertyName); }
		public boolean add(int propertyIndex, Object value) { throw new IllegalArgumentException("no property at " + propertyIndex); }
		public void add(int index, String propertyName, Object value) { throw new IllegalArgumentException("no property named " + propertyName); }
		public void add(int index, int propertyIndex, Object value) { throw new IllegalArgumentException("no property at " + propertyIndex); }
		public void remove(int index) { props.remove(index); values.remove(index); }
		public void move(int toIndex, int fromIndex) { add(toIndex, props.remove(fromIndex), values.remove(fromIndex)); }
		public void add(String text) { addText(text); }
		public void add(int index, String text) { addText(index, text); }
		public void addText(String text) { add((Property) null, text); }
		public void addText(int index, String text) { add(index, (Property) null, text); }
	}
}
