package com.ibm.bpe.api;

/**
 * LinkTemplate linked all ActFlowTemplate inside a Flow
 */
public interface LinkTemplateRWData
  extends LinkTemplateData
{
  static final String COPYRIGHT =
  "\n\n" +
    "(C) Copyright Example Vendor 2001, 2005.\n\n";

  /**
   * Returns the displayID of the enclosing flow
   */
  int getDisplayIdOfEnclosingFlow();

  /**
   * Gives the display name of the enclosing flow, next to its name and display ID.
   */
  String getDisplayNameOfEnclosingFlow();

  /**
   * Returns the Name of the enclosing flow
   */
  String getNameOfEnclosingFlow();

  /**
   * Both ends of a link are activity templates, found inside the same enclosing flow.
   */
  ActivityTemplateRWData getSourceActivityTemplate();

  ActivityTemplateRWData getTargetActivityTemplate();

  }
