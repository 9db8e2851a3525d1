// Stand-in for the IDE's XPath model (com.ibm.msl.xml.xpath.lang): the functions and operators a language adds to the XPath expressions the model parses.
package com.ibm.msl.xml.xpath.lang;

import java.util.List;

public interface LanguageReference {

    List<FunctionDefinition> getAllFunctions();

    List<FunctionDefinition> getFunctions(String category);

    List<FragmentDefinition> getAllOperators();

    List<FragmentDefinition> getOperators(String category);

    List getAxisSpecifiers();

    List getNodeTests();

    List getOtherSymbols();
}
