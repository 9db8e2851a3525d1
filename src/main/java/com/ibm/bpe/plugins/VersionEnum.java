package com.ibm.bpe.plugins;

/**
       Instances of this class represent the possible values for
       versions
     */
public final class VersionEnum implements java.io.Serializable {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Works 2001, 2005.\n\n";

  private VersionEnum(String name) {
    this.name = name;
  }

  private Object readResolve() throws java.io.ObjectStreamException{
    // Returns the shared constant by serialised ordinal, keeping one instance per version; name is
    // transient and comes only from that constant.
    return PRIVATE_VALUES[ordinal];
  }

  public String toString() {
    return name;
  }

  /**
     next ordinal number
  */
  private static int nextOrdinal = 0;

  /**
     name
  */
  private final transient String name;

  /**
     ordinal number
     increment for next instance by one
  */
  private final int ordinal = nextOrdinal++;

  //
  // Static Members
  //

  private static final VersionEnum VERSION_4_1 = new VersionEnum( "4.1" );

  /**
   * Ordinals follow declaration order, 4.1 as 0 through 6.0 as 3; reordering changes what older
   * serialised streams resolve to.
   */
  private static final VersionEnum VERSION_5_0 = new VersionEnum( "5.0" );

  public static final VersionEnum VERSION_5_1 = new VersionEnum( "5.1" );

  public static final VersionEnum VERSION_6_0 = new VersionEnum( "6.0" );

  //
  // Serialization
  //

  // used by method readResolve
  private static final VersionEnum[] PRIVATE_VALUES = {VERSION_4_1, VERSION_5_0, VERSION_5_1, VERSION_6_0};

  // SVUID
  private static final long serialVersionUID = 1L;
} // VersionEnum
