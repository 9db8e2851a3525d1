/*
 * Binds the empty callAsyncResponse root element, which marshals to a bare element and unmarshals
 * to an object with no state.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "callAsyncResponse")
public class CallAsyncResponse {

}
