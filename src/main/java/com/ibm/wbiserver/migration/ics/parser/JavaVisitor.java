package com.ibm.wbiserver.migration.ics.parser;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.ImportDeclaration;
import org.eclipse.jdt.core.dom.Initializer;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.Name;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.StructuralPropertyDescriptor;
import org.eclipse.jdt.core.dom.SuperFieldAccess;
import org.eclipse.jdt.core.dom.SuperMethodInvocation;
import org.eclipse.jdt.core.dom.ThisExpression;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * Rewrites snippet ASTs in place toward the proxy and BaseCollaboration forms and gathers
 * variables, definitions, imports and error keys into a SnippetInfo.
 */
public class JavaVisitor extends ASTVisitor {

    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

    /**
     * Simple names of exceptions that are rewritten to be qualified with STATIC_REFERENCE.
     */
    private static final HashSet exceptions;

    private static final String STATIC_REFERENCE = "BaseCollaboration";

    static {
        // init exceptions
        exceptions = new HashSet();
        exceptions.add("AnyException");
        exceptions.add("BusObjDoesNotExist");
        exceptions.add("AppLogOnFailure");
        exceptions.add("AppMultipleHits");
        exceptions.add("AppRequestNotYetSent");
        exceptions.add("AppRetrieveByContentFailed");
        exceptions.add("AppTimeOut");
        exceptions.add("AppUnknown");
        exceptions.add("AttributeException");
        exceptions.add("JavaException");
        exceptions.add("ObjectException");
        exceptions.add("OperationException");
        exceptions.add("ServiceCallException");
        exceptions.add("ServiceCallTransportException");
        exceptions.add("SystemException");
        exceptions.add("TransactionException");
    }

    private String uid = null;
    private SnippetInfo info = null;
    /**
     * Entries are flat Integers: even index is a start offset, the following odd index its length;
     * consumers read them two at a time.
     */
    private ArrayList deletes = null; // deletes will contain pairs: [0] = start, [1] = length
    /**
     * Stack of nested FieldAccess nodes seen while descending a chain; cleared at the end of every
     * field access visit.
     */
    private ArrayList fieldAccess = null;

    public JavaVisitor(String uid) {
        // Passing true makes the visitor also visit Javadoc comment nodes.
        super(true);
        this.uid = uid;
        this.info = new SnippetInfo();
        this.deletes = new ArrayList();
        this.fieldAccess = new ArrayList();
    }

    public SnippetInfo getInfo() {
        return this.info;
    }

    protected void setInfo(SnippetInfo info) {
        this.info = info;
    }

    public ArrayList getDeletes() {
        return this.deletes;
    }

    protected void setDeletes(ArrayList deletes) {
        this.deletes = deletes;
    }

    public void addDelete(int start, int length) {
        this.deletes.add(new Integer(start));
        this.deletes.add(new Integer(length));
    }

    protected ArrayList getFieldAccess() {
        return this.fieldAccess;
    }

    protected void setFieldAccess(ArrayList fieldAccess) {
        this.fieldAccess = fieldAccess;
    }

    /**
     * Records one error key per disallowed modifier; several can be added for one declaration.
     */
    protected void addErrors(int modifiers) {

        // check for the static keyword
        if (Modifier.isStatic(modifiers)) {
            this.info.addError("java_parser.static");
        }

        // check for the final keyword
        if (Modifier.isFinal(modifiers)) {
            this.info.addError("java_parser.final");
        }

        // the transient keyword should never appear in a snippet
        if (Modifier.isTransient(modifiers)) {
            this.info.addError("java_parser.transient");
        }

        // the volatile keyword should never appear in a snippet
        if (Modifier.isVolatile(modifiers)) {
            this.info.addError("java_parser.volatile");
        }
    }

    /**
     * Puts newNode in oldNode's slot, whether the slot is a single child property or an element of
     * a child list.
     */
    private void replace(ASTNode oldNode, ASTNode newNode) {

        ASTNode parent = null;
        StructuralPropertyDescriptor parentProperty = null;
        List list = null;
        int index = 0;

        parent = oldNode.getParent();
        parentProperty = oldNode.getLocationInParent();

        if (parentProperty.isChildListProperty()) {
            list =
                (AbstractList)parent.getStructuralProperty(parentProperty);
            index = list.indexOf(oldNode);
            // Setting by index keeps the replacement at the original position among its siblings.
            list.set(index, newNode);
        }
        else {
            parent.setStructuralProperty(parentProperty, newNode);
        }
    }

    /**
     * @param typeName
     * @param fragments A list of VariableDeclarationFragments.
     */
    protected void addDefinitions(String typeName, List fragments) {

        Iterator iterator = null;
        VariableDeclarationFragment fragment = null;
        int extraDimensions = 0;
        StringBuffer buffer = null;
        int dimension = 0;

        // visit each defined variable
        iterator = fragments.iterator();

        fragment = null;
        buffer = new StringBuffer();
        while (iterator.hasNext()) {

            // extract the fragment and find the array dimensions for it's type
            fragment = (VariableDeclarationFragment)iterator.next();
            // Extra dimensions are the brackets after the variable name, e.g. "int a[][]" gives
            // type "int[][]" for a.
            extraDimensions = fragment.getExtraDimensions();

            // build the type string by appending an array identifier "[]" for
            // each dimension of array
            buffer.append(typeName);
            for (dimension = 0; dimension < extraDimensions; ++dimension) {
                buffer.append("[]");
            }

            // add the definition using the declaration name (without dimensions)
            // as well as the type name
            this.info.addDefinition(fragment.getName().getFullyQualifiedName(), buffer.toString());

            // reset the string buffer for subsequent iterations
            buffer.setLength(0);
        }
    }

    public boolean visit(ThisExpression node) {

        ThisExpression thisExpression = node;
        SimpleName newNode = null;
        AST ast = null;

        ast = thisExpression.getAST();
        newNode = ast.newSimpleName(JavaSnippetParser.PROXY_VARIABLE);
        // Every 'this' becomes the proxy variable, and the variable is recorded so callers know
        // the proxy is needed.
        replace(thisExpression, newNode);

        this.info.addVariable(JavaSnippetParser.PROXY_VARIABLE);

        return super.visit(node);
    }

    public boolean visit(SimpleName node) {

        StringBuffer baseCollaboration = null;

        // Matching is on the identifier text alone, so any variable named like an exception is
        // also qualified.
        if (exceptions.contains(node.toString())) {
            // qualify the exception unless it is already qualified with the static reference
            if (!(node.getParent() instanceof QualifiedName)
                    || !((QualifiedName) node.getParent()).getQualifier().toString().equals(JavaVisitor.STATIC_REFERENCE)) {
                baseCollaboration = new StringBuffer();
                baseCollaboration.append(JavaVisitor.STATIC_REFERENCE).append(".").append(node.toString());
                // The simple name is replaced by a qualified name built from this dotted string.
                replace(node, node.getAST().newName(baseCollaboration.toString().split("\\.")));
            }
        }
        else {
            // Every other simple name, including types and method names, is recorded as a
            // variable.
            this.info.addVariable(node.toString());
        }

        return super.visit(node);
    }

    /*-----------------------------------------------------------------------
     *  Methods to visit expressions 
     *---------------------------------------------------------------------*/

    public boolean visit(FieldAccess node) {

        FieldAccess fa = node;

        // when the expression of field access node is itself a field access, enter +1 level
        if (fa.getExpression() instanceof FieldAccess) {
            // Outer accesses are pushed first, so index 0 holds the outermost node of the chain.
            this.fieldAccess.add(fa);
            return super.visit(node);
        }

        // when the expression is a 'this' expression, we found the shortest form of fieldAccess
        if (fa.getExpression() instanceof ThisExpression) {
            if (exceptions.contains(fa.getName().getFullyQualifiedName())) {
                fa.setExpression(fa.getAST().newSimpleName(JavaVisitor.STATIC_REFERENCE));
                // Returning false stops descent, so the exception name is not rewritten again by
                // visit(SimpleName).
                return false;
            }
            else if (this.fieldAccess.isEmpty()) {
                String fNameStr = fa.getName().getFullyQualifiedName();
                // this.x becomes plain x.
                replace(fa, fa.getAST().newName(fNameStr.split("\\.")));
                return super.visit(node);
            }
            else {
                Name newNode = null;
                FieldAccess innerMostNode = null;
                AST ast = null;

                innerMostNode = (FieldAccess)this.fieldAccess.get(0);
                ast = fa.getAST();

                // collect the possible field accesses
                Iterator iter = this.fieldAccess.iterator();
                ArrayList fcArray = new ArrayList();
                while (iter.hasNext()) {
                    // Inserting at index 0 reverses the collected order, so inner field names come
                    // first. Then the this-level name is prepended, e.g. this.a.b.c gives a.b.c.
                    fcArray.add(0, ((FieldAccess)iter.next()).getName().getFullyQualifiedName());
                }

                fcArray.add(0, fa.getName().getFullyQualifiedName());
                String[] tmpArray = (String[])fcArray.toArray(new String[fcArray.size()]);

                // create newName node
                newNode = ast.newName(tmpArray);

                // replace the innermostNode with the name
                replace(innerMostNode, newNode);

                return super.visit(node);
            }
        }

        // default 
        return super.visit(node);
    }

    public void endVisit(FieldAccess node) {

        // clear the collected field accesses
        this.fieldAccess.clear();

        super.endVisit(node);
    }

    public boolean visit(SuperFieldAccess node) {

        SuperFieldAccess superFiledAccess = node;
        ASTNode newNode = null;
        String name = null;

        name = superFiledAccess.getName().getFullyQualifiedName();

        if (exceptions.contains(name)) {
            FieldAccess fa = superFiledAccess.getAST().newFieldAccess();
            fa.setExpression(superFiledAccess.getAST().newSimpleName(JavaVisitor.STATIC_REFERENCE));
            fa.setName(superFiledAccess.getAST().newSimpleName(name));
            newNode = fa;
        }
        else {
            newNode = superFiledAccess.getAST().newName(name.split("\\."));
        }

        replace(superFiledAccess, newNode);

        return super.visit(node);
    }

    public void endVisit(SuperFieldAccess node) {

        // clear the collected field accesses
        this.fieldAccess.clear();

        super.endVisit(node);
    }

    public boolean visit(MethodInvocation node) {

        MethodInvocation methodInvocation = node;

        if (methodInvocation.getExpression() == null) {
            // An unqualified call becomes proxy.m(...), which assumes the call targets the
            // snippet's enclosing object.
            methodInvocation.setExpression(methodInvocation.getAST().newSimpleName(JavaSnippetParser.PROXY_VARIABLE));
            this.info.addVariable(JavaSnippetParser.PROXY_VARIABLE);
        }

        return super.visit(node);
    }

    public boolean visit(SuperMethodInvocation node) {

        SuperMethodInvocation superMethodInvocation = null;
        MethodInvocation methodInvocation = null;

        superMethodInvocation = node;

        methodInvocation = superMethodInvocation.getAST().newMethodInvocation();
        methodInvocation.setExpression(superMethodInvocation.getAST().newSimpleName(
                JavaSnippetParser.PROXY_VARIABLE));
        this.info.addVariable(JavaSnippetParser.PROXY_VARIABLE);
        methodInvocation.setName(superMethodInvocation.getAST().newSimpleName(
                superMethodInvocation.getName().getFullyQualifiedName()));

        List arg = node.arguments();
        // Each argument is removed from the super invocation and added to the new invocation.
        while (!arg.isEmpty()) {
            methodInvocation.arguments().add(arg.remove(0));
        }

        replace(superMethodInvocation, methodInvocation);

        return super.visit(node);
    }

    public boolean visit(VariableDeclarationStatement node) {

        // inspect and fix the modifiers for the variable declaration
        addErrors(node.getModifiers());
        // The error has already been logged, so the modifiers are stripped to let the code still
        // compile if failures are ignored.
        node.setModifiers(Modifier.NONE);

        // add definitions for the variables that are being declared
        addDefinitions(node.getType().toString(), node.fragments());

        return super.visit(node);
    }

    public boolean visit(FieldDeclaration node) {

        // inspect and fix the modifiers for the field declaration
        addErrors(node.getModifiers());
        node.setModifiers(Modifier.NONE);

        // add definitions for the fields that are being declared
        addDefinitions(node.getType().toString(), node.fragments());

        return super.visit(node);
    }

    public boolean visit(TypeDeclaration node) {

        // only the wrapper class, whose name ends with the UID, is visited further
        if (node.getName().toString().endsWith(this.uid)) {
            return super.visit(node);
        }

        // a class has been found, inspect the type for in interface
        if (node.isInterface()) {
            this.info.addError("java_parser.interface");
        }
        else {
            this.info.addError("java_parser.class");
        }

        return false;
    }

    public boolean visit(MethodDeclaration node) {

        // only the wrapper method, whose name ends with the UID, is visited further
        if (node.getName().toString().endsWith(this.uid)) {
            return super.visit(node);
        }

        this.info.addError("java_parser.method");

        return false;
    }

    public boolean visit(Initializer node) {

        // inspect the initializer and add a corresponding error depending upon whether it is static
        if (Modifier.isStatic(node.getModifiers())) {
            this.info.addError("java_parser.static_initializer");
        }
        else {
            this.info.addError("java_parser.initializer");
        }

        return false;
    }

    public boolean visit(ImportDeclaration node) {

        StringBuffer importString = null;

        // look for on demand declarations, otherwise just grab the name
        if (node.isOnDemand()) {
            importString = new StringBuffer();
            importString.append(node.getName().toString());
            importString.append(".*");
            this.info.addImport(importString.toString());
        }
        else {
            this.info.addImport(node.getName().toString());
        }

        // the import declarations are removed from the document after the other parts have been modified
        addDelete(node.getStartPosition(), node.getLength());

        return super.visit(node);
    }
}
