/*
 * Reply to GetStoredQueryNames, bound as the getStoredQueryNamesResponse root element holding a
 * StoredQueryNamesType child.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "storedQueryNames")
@XmlRootElement(name = "getStoredQueryNamesResponse")
public class GetStoredQueryNamesResponse {

    protected StoredQueryNamesType storedQueryNames;

    public StoredQueryNamesType getStoredQueryNames() {
        return storedQueryNames;
    }

    public void setStoredQueryNames(StoredQueryNamesType value) {
        this.storedQueryNames = value;
    }

}
