package com.ibm.bpe.framework;

/**
 * This read only class encapsulates the current inner class name, the current method name and the
 * actual line number during the navigation procedure.
 */
public class DebuggerInfo
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor Inc. 2001, 2006." + "\n\n";

    /** Current inner class name during the navigation */
    private String innerClassName;
    /** Current method name during the navigation */
    private String methodName;
    /** Current line number in the inner class during the navigation */
    private Integer lineNumber;

    /**
     * DebuggerInfo constructor comment.
     * 
     * @param innerClassName
     *            current inner class name during the navigation
     * @param methodName
     *            current method name during the navigation within the inner class
     * @param lineNumber
     *            current line number during the navigation within the inner class
     */
    public DebuggerInfo(String innerClassName, String methodName, Integer lineNumber)
    {
        this.innerClassName = innerClassName;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }

    /** 
     * @return the inner class name during navigation.
     */
    public String getInnerClassName()
    {
        return innerClassName;
    }

    /** 
     * @return the line number within the inner class during navigation.
     */
    public Integer getLineNumber()
    {
        return lineNumber;
    }

    /** 
     * @return the method name within the inner class during navigation.
     */
    public String getMethodName()
    {
        return methodName;
    }
}
