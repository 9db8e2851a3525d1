// Stand-in for the IDE's XPath model (com.ibm.msl.xml.xpath.lang): the signature of a function, as set by the language.
package com.ibm.msl.xml.xpath.lang;

public class FunctionDefinitionImpl implements FunctionDefinition {

    private final String name;
    private boolean wrapArgInSingleQuote;
    private String category;
    private String functionNamespace;
    private String namePrefix;
    private String[] args;
    private String returnType;

    public FunctionDefinitionImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setWrapArgInSingleQuote(boolean wrap) {
        wrapArgInSingleQuote = wrap;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFunctionNamespace(String namespace) {
        functionNamespace = namespace;
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String prefix) {
        namePrefix = prefix;
    }

    public String[] getArgs() {
        return args;
    }

    public void setArgs(String[] args) {
        this.args = args;
    }

    public String getReturn() {
        return returnType;
    }

    public void setReturn(String returnType) {
        this.returnType = returnType;
    }
}
