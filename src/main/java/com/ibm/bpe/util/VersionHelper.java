package com.ibm.bpe.util;

public class VersionHelper
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009, 2012.\n\n";
  
  /**
   * Returns the highest API version of a Task instance created with the current
   * server.
   * 
   */
  public static int getTaskInstanceCreatedWithVersion()
  {
    return 7510;
  }

  /**
   * Returns the highest schema version of a Task template created with the current
   * server.
   * 
   */
  public static int getTaskTemplateSchemaVersion()
  {
    return 7510;
  }

  /**
   * @param srdVersion the SRD version which you want to transform
   * @return the  EAR versions corresponding to the provided SRD version
   */
  public static int getTaskTemplateEarVersion(VersionInfo srdVersion) {
    // A null version is treated like any version older than 7.0.0 and maps to 0.
    if (srdVersion == null)
      return 0;
    // The checks compare against constants built without fix pack level, so a 7.0.0 argument that
    // carries a nonzero fourth digit is greater than 7.0.0 and falls past every equality test.
    if (srdVersion.compareTo(VersionInfo.VERSION_700X) < 0)
      return 0;
    if (srdVersion.compareTo(VersionInfo.VERSION_700X) == 0)
      return 700;
    if (srdVersion.compareTo(VersionInfo.VERSION_750X) == 0)
      return 750;
    if (srdVersion.compareTo(VersionInfo.VERSION_751X) == 0)
      return 751;
    if (srdVersion.compareTo(VersionInfo.VERSION_800X) == 0)
      return 800;
    // Anything that is not exactly 7.0.0, 7.5.0, 7.5.1 or 8.0.0 must be 8.0.1. For example, 7.1.0
    // or 8.0.2 trips this assertion, and if the assertion does not throw, 801 is returned.
    Assert.assertion(srdVersion.compareTo(VersionInfo.VERSION_801X) == 0, "Unsupported EAR version "
        + srdVersion);
    
    return 801;
  }

  /**
   * Returns the highest version of a Process instance created with the current
   * server.
   * 
   */
  public static int getProcessInstanceCreatedWithVersion()
  {
    return 7510;
  }

  /**
   * Returns the highest schema version of a Process template created with the current
   * server.
   * 
   */
  public static int getProcessTemplateSchemaVersion()
  {
    return 7510;
  }

  /**
   * @param srdVersion the SRD version which you want to transform
   * @return the  EAR versions corresponding to the provided SRD version
   */
  public static int getProcessTemplateEarVersion(VersionInfo srdVersion) {
    // Same mapping as the task template variant; the two must stay in step when a new release
    // constant is added.
    if (srdVersion == null)
      return 0;
    if (srdVersion.compareTo(VersionInfo.VERSION_700X) < 0)
      return 0;
    if (srdVersion.compareTo(VersionInfo.VERSION_700X) == 0)
      return 700;
    if (srdVersion.compareTo(VersionInfo.VERSION_750X) == 0)
      return 750;
    if (srdVersion.compareTo(VersionInfo.VERSION_751X) == 0)
      return 751;
    if (srdVersion.compareTo(VersionInfo.VERSION_800X) == 0)
      return 800;
    Assert.assertion(srdVersion.compareTo(VersionInfo.VERSION_801X) == 0, "Unsupported EAR version "
        + srdVersion);
    
    return 801;
  }

  /**
   * Returns the highest version of a Business Category instance created with the current
   * server.
   * 
   */
  public static int getBusinessCategoryCreatedWithVersion()
  {
    return 7510;
  }

  /**
   * Returns the highest version of a WorkBasket instance created with the current
   * server.
   * 
   */
  public static int getWorkBasketCreatedWithVersion()
  {
    return 7510;
  }

  /**
   * @param srdVersion the SRD version which you want to transform
   * @return the  EAR versions corresponding to the provided SRD version
   */
  public static int getPeopleResourceEarVersion(VersionInfo srdVersion) {
    // People resources start at 7.5.0, so every version below that, including 7.0.0, maps to 0.
    if (srdVersion == null)
      return 0;
    if (srdVersion.compareTo(VersionInfo.VERSION_750X) < 0)
      return 0;
    if (srdVersion.compareTo(VersionInfo.VERSION_750X) == 0)
      return 750;
    if (srdVersion.compareTo(VersionInfo.VERSION_751X) == 0)
      return 751;
    if (srdVersion.compareTo(VersionInfo.VERSION_800X) == 0)
      return 800;
    // Versions above 8.0.0 other than exactly 8.0.1 reach this assertion; the fallback result is
    // 801.
    Assert.assertion(srdVersion.compareTo(VersionInfo.VERSION_801X) == 0, "Unsupported EAR version "
        + srdVersion);
    
    return 801;
  }

  /**
   * Returns the highest version of a People Resource definition instance created with the current
   * server.
   * 
   */
  public static int getPeopleResourceSchemaVersion()
  {
    return 7510;
  }

}
