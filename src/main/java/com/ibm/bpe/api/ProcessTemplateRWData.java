package com.ibm.bpe.api;

/**
 * This interface represents a process template that is meant to extend ProcessTemplateData by
 * methods that are also public or of use outside the Process Manager.
 */
public interface ProcessTemplateRWData extends ProcessTemplateData
{
    // copyright string
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * This method returns the creation time of this process template as a UTC date. If the
     * <i>creation time</i> of a process template was not available, then the <code>null</code>
     * value is returned.
     * <p>
     * 
     * @return A start date representing the <i>creation time</i> of this process template. If the
     *         <i>creation time</i> was not available, the <code>null</code> value is returned.
     */
    public UTCDate getCreationTimeAsUTCDate();

    /**
     * This method returns the name of the ProcessDefinition from which the process template was
     * installed.
     * 
     * @return The name of the ProcessTemplate.
     */
    public String getDefinitionName();

    /**
     * This method returns the <i>valid from time</i> of this process template as a UTC date. If the
     * <i>valid from time</i> of a process template was not available, then the <code>null</code>
     * value is returned.
     * 
     * @return The <i>valid from time</i> as a <code>UTCDate</code>.
     */
    public UTCDate getValidFromTimeAsUTCDate();

    /**
     * This method returns the process administrator OID.
     * 
     * @return OID The OID of the administrator.
     */
    public OID getAdministrator();

    /**
     * This method returns the process reader OID.
     * 
     * @return OID The OID of the reader.
     */
    public OID getReader();

}
