/*
 * Wraps the one result of the queryProcessTemplates operation so JAXB can marshal it as the
 * queryProcessTemplatesResponse root element. JAXB reads and writes the field directly, so the
 * getter and setter add nothing beyond plain access.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7;

import com.ibm.xmlns.prod.websphere.business_process.types._7.ProcessTemplatesType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response message of the queryProcessTemplates operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "processTemplates"
})
@XmlRootElement(name = "queryProcessTemplatesResponse")
public class QueryProcessTemplatesResponse {

    // Must appear in the message but may be nil. A null value is written as an element marked
    // xsi:nil rather than being left out.
    @XmlElement(required = true, nillable = true)
    protected ProcessTemplatesType processTemplates;

    public ProcessTemplatesType getProcessTemplates() {
        return processTemplates;
    }

    public void setProcessTemplates(ProcessTemplatesType value) {
        this.processTemplates = value;
    }

}
