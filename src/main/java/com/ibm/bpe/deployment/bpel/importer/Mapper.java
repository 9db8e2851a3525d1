/*
 * Declares one install step that turns a MappingObject into a list of MappingObject results,
 * failing with ProcessDeploymentException, and the shared marker string DEFINED_BY_JAVA_CODE.
 */
package com.ibm.bpe.deployment.bpel.importer;

import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.plugins.ProcessDeploymentException;

import java.util.List;

public interface Mapper
{
    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

    public static final String DEFINED_BY_JAVA_CODE = "DefinedByJavaCode"; 
    
    public List<MappingObject> install( MappingObject mappingObject ) throws ProcessDeploymentException;
}
