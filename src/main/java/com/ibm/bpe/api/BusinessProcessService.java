package com.ibm.bpe.api;

/**
 * The process service that the local and the remote view of the process bean share; the views
 * declare their calls themselves.
 */
public interface BusinessProcessService {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2005.\n\n";

}
