package com.ibm.bpm.profile;

/**
 * Names of the profile arguments the defaulters and validators read.
 */
public interface ProfileConstants
{
  /**
   * getProperty keeps an empty value only for this key and for AUGMENT_ARG.
   */
  String CREATE_ARG = "create";
  String AUGMENT_ARG = "augment";
  String TEMPLATE_PATH_KEY = "templatePath";
  String FALSE_VALUE = "false";
}
