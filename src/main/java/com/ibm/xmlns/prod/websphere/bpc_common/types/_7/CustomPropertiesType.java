package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The custom properties of a template or instance.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomPropertiesType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "customProperty" })
public class CustomPropertiesType {

    protected List<CustomPropertyType> customProperty;

    /** The live list: add to it to add customProperty elements. */
    public List<CustomPropertyType> getCustomProperty() {
        // Created on first call, so callers never get null. Adding to this list adds elements.
        if (customProperty == null) {
            customProperty = new ArrayList<CustomPropertyType>();
        }
        return this.customProperty;
    }

}
