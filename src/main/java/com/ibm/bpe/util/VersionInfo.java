package com.ibm.bpe.util;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Helper class for version information holding an array of 4 Integers. The
 * fourth entry can be used for fix pack level.
 * If the instance is not fix pack level aware, the fourth digit is set to zero
 * and is therefore ignored in comparisons.
 */

public class VersionInfo
    implements Serializable, Comparable<VersionInfo>
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static Integer ZERO = new Integer(0);
  private Integer[] version =
    { ZERO, ZERO, ZERO, ZERO };
  
  private boolean isFixpackLevelAware = true;

  public VersionInfo(String version)
  {
    this(version, true);
  }

  /**
   * Missing trailing parts stay zero. For example, "7.5" becomes {7,5,0,0}. More than four parts
   * throws ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
   */
  public VersionInfo(String version, boolean isFixpackLevelAware)
  {
    this.isFixpackLevelAware = isFixpackLevelAware;
    
    StringTokenizer tokenizer = new StringTokenizer(version, ".");
    int i = 0;
    while (tokenizer.hasMoreElements()) {
      this.version[i] = new Integer(tokenizer.nextToken());
      i++;
    }
    // Forcing the fourth digit to 0 makes a non-aware instance compare equal to any aware instance
    // that has the same first three digits and fix pack 0.
    if (!isFixpackLevelAware)
      this.version[3] = new Integer(0);
  }

  /**
   * @param   vi The VersionInfo object to be compared.
   * @return  The result of the first differing version digit comparison, or 0 if all are equal.
   * @throws  NullPointerException Thrown when the given VersionInfo object is
   *          null.
   * @see     Comparable#compareTo(java.lang.Object)
   */
  public int compareTo(VersionInfo vi)
  {
    // All four digits are compared, fix pack included, regardless of either instance's aware flag.
    if (vi == null)
      throw new NullPointerException();

    int result = EQUAL;
    for (int i = 0; i < version.length; i++) {
      // getVersion copies the array on each call; the copy only reads the other side's digits.
      int singleCompResult = version[i].compareTo(vi.getVersion()[i]);
      if (singleCompResult != EQUAL) {
        result = singleCompResult;
        break;
      }
    }
    return result;
  }

  /**
   * @return  The version <em>major.minor.modlevel</em>, followed by
   *          <em>.fixpacklevel</em> if the instance is fix pack level aware.
   * @see     Object#toString()
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    int relevantLength = this.version.length - 1;
    for (int i = 0; i < relevantLength; i++) {
      buf.append(this.version[i].toString());
      if (i < relevantLength-1)
        buf.append(".");
    }
    if (isFixpackLevelAware)
      buf.append(".").append(version[3].toString());
    return buf.toString();
  }

  /**
   * @return Integer array with version numbers.
   */
  public Integer[] getVersion()
  {
    // This is a defensive copy, so callers cannot change this instance's digits through the
    // returned array.
    Integer[] immutable = new Integer[4];
    System.arraycopy(version, 0, immutable, 0, 4);
    return immutable;
  }

  /**
   * @return Flag if fixpack level information is relevant to this instance.
   */
  public boolean isFixpackLevelAware()
  {
    return isFixpackLevelAware;
  }

  /**
   * @return The comparison result.
   * @see     Object#equals(Object)
   */
  public boolean equals(Object toBeCompared)
  {
    if (!(toBeCompared instanceof VersionInfo))
    {
      return false;
    }
    final VersionInfo equalTest = (VersionInfo) toBeCompared;
    // Instances are unequal when their aware flags differ, even if compareTo returns 0. equals is
    // therefore stricter than compareTo. hashCode is not overridden.
    if (this.isFixpackLevelAware() != equalTest.isFixpackLevelAware())
    {
      return false;
    }
    return this.compareTo(equalTest) == EQUAL;
  }

  // Converts the last three decimal digits, e.g. 703 -> 7.0.3
  public static VersionInfo valueOf(int version)
  {
    // Higher digits are discarded and each position keeps one decimal digit. For example, 7510
    // becomes "5.1.0", and 751 becomes "7.5.1".
    String versionInfo = String.valueOf((version / 100) % 10) + "."
        + String.valueOf((version / 10) % 10) + "." + String.valueOf(version % 10);

    return new VersionInfo(versionInfo, false);
  }

  /**
   * Used for comparison reasons, constant in a way that identifies a special
   * code level.
   */
  public static VersionInfo VERSION_600X = new VersionInfo("6.0.0", false); //$NON-NLS-1$

  public static VersionInfo VERSION_601X = new VersionInfo("6.0.1", false); //$NON-NLS-1$
    
  public static VersionInfo VERSION_602X = new VersionInfo("6.0.2", false); //$NON-NLS-1$

  public static VersionInfo VERSION_610X = new VersionInfo("6.1.0", false); //$NON-NLS-1$
  
  public static VersionInfo VERSION_612X = new VersionInfo("6.1.2", false); //$NON-NLS-1$
  
  public static VersionInfo VERSION_620X = new VersionInfo("6.2.0", false); //$NON-NLS-1$
  
  public static VersionInfo VERSION_700X = new VersionInfo("7.0.0", false); //$NON-NLS-1$

  public static VersionInfo VERSION_710X = new VersionInfo("7.1.0", false); //$NON-NLS-1$

  public static VersionInfo VERSION_750X = new VersionInfo("7.5.0", false); //$NON-NLS-1$

  public static VersionInfo VERSION_751X = new VersionInfo("7.5.1", false); //$NON-NLS-1$
  
  public static VersionInfo VERSION_800X = new VersionInfo("8.0.0", false); //$NON-NLS-1$

  public static VersionInfo VERSION_801X = new VersionInfo("8.0.1", false); //$NON-NLS-1$
  
  
  /* Used for comparison results. */
  private final static int EQUAL = 0;
}
