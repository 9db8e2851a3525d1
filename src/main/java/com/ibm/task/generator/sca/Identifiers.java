package com.ibm.task.generator.sca;

/**
 * Container for the identifiers used by the SCA generator.
 */
public final class Identifiers
{

  /** Standard copyright string to be used in every Java source file. */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n"; //$NON-NLS-1$

  ////////////////////////////////////////////////////////////////////////

  /** Plugin id of this bundle */
  public static final String PLUGIN_ID = "com.ibm.task.generator"; //$NON-NLS-1$
  
  /** The file extension of component files. */
  public static final String COMPONENT_FILE_EXTENSION = "component"; //$NON-NLS-1$
  
  /** The file extension of TaskEditorLanguage representation of tasks. */
  public static final String TEL_FILE_EXTENSION = "tel"; //$NON-NLS-1$
  
  /** hardcoded OTask session bean interface */
  public static final String OTASK_SESSION_BEAN = "com.ibm.task.framework.sca.OTaskSessionBean"; //$NON-NLS-1$
  /**
   * The OTask and PTask interface constants name the same local and local-home interfaces, so only
   * the bean class tells the two task kinds apart.
   */
  public static final String OTASK_SESSION_BEAN_INTERFACE = "com.ibm.task.framework.sca.TaskSessionLocal"; //$NON-NLS-1$
  public static final String OTASK_SESSION_BEAN_HOME_INTERFACE = "com.ibm.task.framework.sca.TaskSessionLocalHome"; //$NON-NLS-1$
  
  /** hardcoded PTask session bean interface */
  public static final String PTASK_SESSION_BEAN = "com.ibm.task.framework.sca.PTaskSessionBean"; //$NON-NLS-1$
  /**
   * This has the same value as OTASK_SESSION_BEAN_INTERFACE; changing one does not change the
   * other.
   */
  public static final String PTASK_SESSION_BEAN_INTERFACE = "com.ibm.task.framework.sca.TaskSessionLocal"; //$NON-NLS-1$
  public static final String PTASK_SESSION_BEAN_HOME_INTERFACE = "com.ibm.task.framework.sca.TaskSessionLocalHome"; //$NON-NLS-1$

  /** Not externally instantiatable. */
  private Identifiers()
  {
    // NOP.
  }
}
