// Stand-in for SAP's Java connector library (com.sap.mw.jco): a function's metadata.
package com.sap.mw.jco;

public interface IFunctionTemplate {
    String getName();

    JCO.Function getFunction();
}
