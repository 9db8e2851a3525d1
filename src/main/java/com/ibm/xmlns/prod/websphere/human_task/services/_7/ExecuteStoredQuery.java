/*
 * Requests the rows of a named stored query. JAXB writes the four children in the fixed order
 * storedQueryName, skipTuples, threshold, parameters, and binds them through the fields rather
 * than the accessors.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ParametersType;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"storedQueryName", "skipTuples", "threshold", "parameters"})
@XmlRootElement(name = "executeStoredQuery")
public class ExecuteStoredQuery {
    @XmlElement(required = true)
    protected String storedQueryName;
    // Because this element is nillable, a null skipTuples is still sent, marked xsi:nil, rather
    // than being omitted; threshold below behaves the same way.
    @XmlElement(required = true, nillable = true)
    protected BigInteger skipTuples;
    // BigInteger keeps this count unbounded in range, matching an XML integer, so large values
    // never overflow on the way in or out.
    @XmlElement(required = true, nillable = true)
    protected BigInteger threshold;
    // With no XmlElement annotation, this element is optional and named parameters, and a null
    // value leaves it out of the message entirely.
    protected ParametersType parameters;

    public String getStoredQueryName() {
        return this.storedQueryName;
    }

    public void setStoredQueryName(String value) {
        this.storedQueryName = value;
    }

    public BigInteger getSkipTuples() {
        return this.skipTuples;
    }

    public void setSkipTuples(BigInteger value) {
        this.skipTuples = value;
    }

    public BigInteger getThreshold() {
        return this.threshold;
    }

    public void setThreshold(BigInteger value) {
        this.threshold = value;
    }

    public ParametersType getParameters() {
        return this.parameters;
    }

    public void setParameters(ParametersType value) {
        this.parameters = value;
    }

}
