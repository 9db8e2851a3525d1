package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The texts of a description or display name, one per locale.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizedTextsType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "localizedText" })
public class LocalizedTextsType {

    protected List<LocalizedTextType> localizedText;

    /** The live list: add to it to add localizedText elements. */
    public List<LocalizedTextType> getLocalizedText() {
        // Created on first call, so callers never get null. Adding one entry per locale adds
        // elements.
        if (localizedText == null) {
            localizedText = new ArrayList<LocalizedTextType>();
        }
        return this.localizedText;
    }

}
