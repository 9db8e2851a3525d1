package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;

import java.io.Serializable;

/**
 * A custom activity plug-in that takes part in the install and uninstall of the process templates
 * that use its activity: after a template is stored, the plug-in is handed the template information
 * it gave at import time (see {@link ExtendedCustomActivityPlugin#getTemplateInfo}) to set up what it
 * needs; before the template is deleted, it is handed the same information to clean up.
 */
public interface ExtendedCustomActivityDeploymentPlugin
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008, 2010.\n\n";

  /**
   * @param deployedTemplateInfo the plug-in's information stored with the process template
   * @param context gives access to the template's custom statement data
   */
  public void deployTemplate(Serializable deployedTemplateInfo, CustomActivityDeployContext context) throws ProcessException;

  /**
   * @param deployedTemplateInfo the plug-in's information stored with the process template
   * @param context gives access to the template's custom statement data
   */
  public void undeployTemplate(Serializable deployedTemplateInfo, CustomActivityDeployContext context) throws ProcessException;
}
