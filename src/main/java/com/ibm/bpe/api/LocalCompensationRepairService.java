package com.ibm.bpe.api;

/**
 * Local variant of the CompensationRepairService.
 */
public interface LocalCompensationRepairService extends CompensationRepairService {

    // Copyright of this class 
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
   
}
