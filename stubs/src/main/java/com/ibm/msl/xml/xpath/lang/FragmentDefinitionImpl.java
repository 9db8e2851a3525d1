// Stand-in for the IDE's XPath model (com.ibm.msl.xml.xpath.lang): a named fragment of the given kind.
package com.ibm.msl.xml.xpath.lang;

public class FragmentDefinitionImpl implements FragmentDefinition {

    private final int kind;
    private final String name;

    public FragmentDefinitionImpl(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return kind + ":" + name;
    }
}
