/*
 * Integer codes 13000 to 13005 for business category actions; each code minus 13000 equals the
 * position BusinessCategoryActionIndex gives the same name.
 */
package com.ibm.task.api;

/**
 * Permissible actions on business category.
 *
 */
public interface BusinessCategoryActions {

    static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    static final int GETBUSINESSCATEGORY = 13000;
    static final int GETROLEINFO = 13001;
    static final int GETBUSINESSCATEGORYDEFINITION = 13002;
    static final int CREATEBUSINESSCATEGORY = 13003;
    static final int UPDATE = 13004;
    static final int DELETEBUSINESSCATEGORY = 13005;
    
}
