/*
 * Has no fields, so JAXB writes it as an empty createStoredQueryResponse element and reads any
 * such element into a bare instance.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "createStoredQueryResponse")
public class CreateStoredQueryResponse {

}
