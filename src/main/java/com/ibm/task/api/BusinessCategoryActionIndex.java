package com.ibm.task.api;

/**
 * Index to business category action payloads array.
 *
 */
public interface BusinessCategoryActionIndex {

    /**
     * These are positions in a payload array sized MAX_COUNT. They match BusinessCategoryActions
     * code minus 13000.
     */
    static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /*
     * Index to attribute array
     */
    static final int GETBUSINESSCATEGORY = 0;
    static final int GETROLEINFO = 1;
    static final int GETBUSINESSCATEGORYDEFINITION = 2;
    static final int CREATEBUSINESSCATEGORY = 3;
    static final int UPDATE = 4;
    static final int DELETEBUSINESSCATEGORY = 5;
    /**
     * the number of entries of this action.
     * NOTE: This field has to be set to the maximum index+1 not to
     *       the total number of fields!!!
     */
    static final int MAX_COUNT = 6;

}
