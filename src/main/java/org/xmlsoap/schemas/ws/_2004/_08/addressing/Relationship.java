package org.xmlsoap.schemas.ws._2004._08.addressing;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * The class is the text of one element: value is its content and the annotated attributes hang on
 * that element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Relationship", namespace = "http://schemas.xmlsoap.org/ws/2004/08/addressing", propOrder = {
    "value"
})
public class Relationship {

    // With XmlValue, the class can have no other element-bound field; only attributes may be added
    // beside it.
    @XmlValue
    @XmlSchemaType(name = "anyURI")
    protected String value;
    // Null when the attribute is absent; no default relationship type is filled in here.
    @XmlAttribute(name = "RelationshipType")
    protected QName relationshipType;
    // Catches every attribute not bound above, keyed by qualified name, so foreign attributes
    // survive a read and write round trip. It is final in effect: created once and never replaced,
    // which is why the getter can hand out the live map.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the relationshipType property.
     *
     * @return possible object is {@link QName }
     *
     */
    public QName getRelationshipType() {
        return relationshipType;
    }

    /**
     * Sets the value of the relationshipType property.
     *
     * @param value allowed object is {@link QName }
     *
     */
    public void setRelationshipType(QName value) {
        this.relationshipType = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed
     * property on this class.
     *
     * <p>
     * the map is keyed by the name of the attribute and the value is
     * the string value of the attribute.
     *
     * the map returned by this method is live, and you can add new attribute by
     * updating the map directly. Because of this design, there's no setter.
     *
     *
     * @return
     * always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
