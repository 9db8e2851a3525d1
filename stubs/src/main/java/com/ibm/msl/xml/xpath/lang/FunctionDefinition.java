// Stand-in for the IDE's XPath model (com.ibm.msl.xml.xpath.lang): the signature of a function the language offers.
package com.ibm.msl.xml.xpath.lang;

public interface FunctionDefinition {

    String getName();

    void setWrapArgInSingleQuote(boolean wrap);

    String getCategory();

    void setCategory(String category);

    void setFunctionNamespace(String namespace);

    String getNamePrefix();

    void setNamePrefix(String prefix);

    String[] getArgs();

    void setArgs(String[] args);

    String getReturn();

    void setReturn(String returnType);
}
