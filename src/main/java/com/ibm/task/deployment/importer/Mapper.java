/*
 * Declares a mapping contract that turns one MappingObject into a list of MappingObjects.
 */
package com.ibm.task.deployment.importer;

import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.TaskDeploymentException;

import java.util.List;

public interface Mapper
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
   
   /**
    * The template and instance variants share one signature and differ only by name; both report
    * failure through TaskDeploymentException.
    */
   public List<MappingObject> installTemplate(MappingObject aMappingObject) throws TaskDeploymentException;
   public List<MappingObject> installInstance(MappingObject aMappingObject) throws TaskDeploymentException;
}
