// Stand-in for the IDE's XPath model (com.ibm.msl.xml.xpath.lang): a named fragment (operator, axis, node test) of the language.
package com.ibm.msl.xml.xpath.lang;

public interface FragmentDefinition {

    String getName();
}
