// Stand-in for SAP's Java connector library (com.sap.mw.jco): a function repository.
package com.sap.mw.jco;

public interface IRepository {
    IFunctionTemplate getFunctionTemplate(String functionName);
}
