/*
 * Holds what parsing one Java snippet yields: the rewritten code, a map from each declared
 * variable name to its type string, and sets of referenced names, error keys and import strings.
 * JavaVisitor fills the collections through the add methods while it walks the syntax tree, and
 * JavaSnippetParser then sets the code, first the rewritten wrapper source and then only the text
 * between the delimiters. JavaSnippetParser calls logErrors between those two steps, so a snippet
 * with errors stops the parse unless failures are configured to be ignored.
 */
package com.ibm.wbiserver.migration.ics.parser;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.logging.Level;

public class SnippetInfo {

    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

    private String code = null;
    /**
     * Keys are variable names; values are type names with one "[]" per extra dimension, so "int
     * a[][]" maps a to "int[][]".
     */
    private HashMap definitions = null;
    private HashSet variables = null;
    /**
     * Holds message keys such as "java_parser.static"; a set keeps a repeated error only once.
     */
    private HashSet errors = null;
    private HashSet imports = null;

    public SnippetInfo() {
        this.code = null;
        this.definitions = new HashMap();
        this.variables = new HashSet();
        this.errors = new HashSet();
        this.imports = new HashSet();
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public HashMap getDefinitions() {
        return this.definitions;
    }

    protected void setDefinitions(HashMap definitions) {
        this.definitions = definitions;
    }

    public void addDefinition(String variableName, String typeName) {
        // A second declaration of the same name replaces the type stored for the first one.
        this.definitions.put(variableName, typeName);
    }

    public HashSet getVariables() {
        return this.variables;
    }

    protected void setVariables(HashSet variables) {
        this.variables = variables;
    }

    public void addVariable(String variableName) {
        this.variables.add(variableName);
    }

    public HashSet getErrors() {
        return this.errors;
    }

    protected void setErrors(HashSet errors) {
        this.errors = errors;
    }

    public void addError(String error) {
        this.errors.add(error);
    }

    public HashSet getImports() {
        return this.imports;
    }

    protected void setImports(HashSet imports) {
        this.imports = imports;
    }

    public void addImport(String imp) {
        this.imports.add(imp);
    }

    public void logErrors() throws MigrationException {

        Level logLevel = null;
        boolean ignoreJavaFailure = false;
        String error = null;
        Iterator iterator = null;

        // check for errors and if found throw a migration exception
        if (!this.getErrors().isEmpty()) {

            // check for configuration setting to ignore java failure                    
            ignoreJavaFailure = Parameters.INSTANCE.isIgnoreJavaFailure();

            // get the correct logging level (warning or severe) depending upon user preferences
            logLevel = ignoreJavaFailure ? Level.WARNING : Level.SEVERE;

            // log an error message for each encountered java parsing error
            iterator = this.getErrors().iterator();
            // After the loop this holds the last key returned, and that key is the message of the
            // exception thrown below.
            error = null;
            while (iterator.hasNext()) {
                error = (String)iterator.next();
                // Logged under JavaSnippetParser's class name, so entries appear as coming from
                // the parser.
                Logger.INSTANCE.logp(logLevel, JavaSnippetParser.class.getName(),
                        "logErrors", error);
            }

            // check configuration settings to throw an exception
            if (!ignoreJavaFailure) {
                // HashSet iteration order is unspecified, so which error key this carries is not
                // fixed when there are several.
                throw new MigrationException(error);
            }
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Yields, for example, "<code=x = 1;, definitions={}, variables=[x], errors=[],
        // imports=[]>".
        StringBuffer buffer = new StringBuffer();

        buffer.append("<");
        buffer.append("code=").append(this.code).append(", ");
        buffer.append("definitions=").append(this.definitions).append(", ");
        buffer.append("variables=").append(this.variables).append(", ");
        buffer.append("errors=").append(this.errors).append(", ");
        buffer.append("imports=").append(this.imports);
        buffer.append(">");

        return buffer.toString();
    }
}
