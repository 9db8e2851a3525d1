/*
 * Declares serializable, read-only getters for an activity service template: the partner link,
 * port type and operation it serves, its activity's names, and the IDs tying it to service,
 * activity, process and task templates.
 */
package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * ActivityServiceTemplate holds data about an activity service template
 */
public interface ActivityServiceTemplateData extends Serializable
{
  /**
   * As an interface field this is implicitly public, so every implementing class exposes this same
   * string.
   */
  static final String COPYRIGHT =
  "\n\n" +
    "(C) Copyright Example Vendor 2001, 2005.\n\n";

  int[] getAvailableActions() ;

  String getPartnerLinkName();

  String getPortTypeName();

  String getOperationName();

  String getActivityName();

  String getActivityDisplayName();


  String getActivityDescription();

  VTID getServiceTemplateID();

  ATID getActivityTemplateID();

  PTID getProcessTemplateID();

  String getPortTypeNamespace();

  String getInputMessageTypeName();

  String getInputMessageTypeTypeSystemName();

  String getProcessTemplateName();

  com.ibm.task.api.TKTID getTaskTemplateID();

  boolean isTwoWayOperation();
}
