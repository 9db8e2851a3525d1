/*
 * A JAXB-bound stack frame: class, file, line number and method, written in that order from the
 * fields.
 */
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One frame of a fault stack trace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StackTraceElementType", namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", propOrder = { "className", "fileName", "lineNumber", "methodName" })
public class StackTraceElementType {

    // The three string parts are required in the schema; a null one is omitted on marshalling.
    @XmlElement(required = true)
    protected String className;
    @XmlElement(required = true)
    protected String fileName;
    // A primitive int, so it is always written and an absent element unmarshals as 0; zero or
    // negative values pass through unchanged.
    protected int lineNumber;
    @XmlElement(required = true)
    protected String methodName;

    public String getClassName() {
        return className;
    }

    public void setClassName(String value) {
        this.className = value;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int value) {
        this.lineNumber = value;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String value) {
        this.methodName = value;
    }

}
