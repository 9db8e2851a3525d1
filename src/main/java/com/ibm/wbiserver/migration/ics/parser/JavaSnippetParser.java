package com.ibm.wbiserver.migration.ics.parser;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.parser.templates.ClassLevelSnippetJET;
import com.ibm.wbiserver.migration.ics.parser.templates.ConditionLevelSnippetJET;
import com.ibm.wbiserver.migration.ics.parser.templates.MethodLevelSnippetJET;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.text.edits.MalformedTreeException;
import org.eclipse.text.edits.TextEdit;

/**
 * This class provides the entry point to the operations necessary to parse the Java snippets
 * of a map or collaboration object into their code, variables, definitions, imports and errors:
 * <li>map instance level - code that accesses/manipulates map instances and/or links</li>
 * <li>collaboration step level - code to transform data and conduct the logic of a step</li>
 * <li>collaboration template level - similar to collaboration step but additional can declare
 * methods and variables at class level</li>
 * <li>collaboration scenario level - same as step</li>
 * <li>guard condition level - conditional expression used on a transition in a collaboration</li>
 */
public class JavaSnippetParser {

    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

    /**
     * Constants used to differentiate the types of snippets that can be parsed.
     */
    public static final int MAP_INSTANCE_LEVEL = 0;
    public static final int MAP_STEP_LEVEL = 1;
    public static final int COLLAB_TEMPLATE_LEVEL = 2;
    public static final int COLLAB_SCENARIO_LEVEL = 3;
    public static final int COLLAB_NODE_LEVEL = 4;
    public static final int COLLAB_CONDITION_LEVEL = 5;

    /**
     * proxy is used with the "this" variable.
     */
    public static final String PROXY_VARIABLE = "proxy";

    private String uid = null;
    private String delimiter = null;
    private JavaVisitor visitor = null;

    /**
     * Instances of this class should only be created within the static parse
     * operation, which is the only entry point to the java snippet parser.
     */
    protected JavaSnippetParser() {
        // The uid is the current time in milliseconds, so two parsers created in the same
        // millisecond share a uid and delimiter.
        this.uid = String.valueOf(new Date().getTime());
        // The delimiter embeds the uid so it is unlikely to occur in snippet text, which unwrap
        // relies on when searching for it.
        this.delimiter = createDelimiter(this.uid);
        this.visitor = null;
    }

    protected String getUid() {
        return this.uid;
    }

    protected void setUid(String uid) {
        this.uid = uid;
    }

    protected String getDelimiter() {
        return this.delimiter;
    }

    protected void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    protected JavaVisitor getVisitor() {
        return this.visitor;
    }

    protected void setVisitor(JavaVisitor visitor) {
        this.visitor = visitor;
    }

    protected String createDelimiter(String uid) {

        // the start delimiter looks like: "/* Delimiter_<uid> */"
        // the end delimiter looks like the start delimiter

        StringBuffer delimiter = new StringBuffer();
        delimiter.append("/* Delimiter_");
        delimiter.append(uid);
        delimiter.append(" */");

        return delimiter.toString();
    }

    /**
     * The single entry point to execute the logic behind the Java snippet parser.
     * 
     * @param code Java snippet
     * @param parseType operation type
     * @return the parsed Java snippet with differentiated meta data
     * @throws MigrationException
     */
    public static SnippetInfo parse(String code, int parseType) throws MigrationException {

        JavaSnippetParser parser = null;
        String newCode = null;
        SnippetInfo snippet = null;

        // create a new parser for each operation
        parser = new JavaSnippetParser();
        // The visitor gets the same uid so it can recognize the generated wrapper class and
        // method, whose names end with it.
        parser.setVisitor(new JavaVisitor(parser.getUid()));

        // wrap the raw java snippet
        newCode = parser.generateWrapper(code, parseType);

        try {
            // Any exception from visiting or from logErrors is rethrown below as a
            // MigrationException carrying the raw snippet.
            snippet = parser.visit(newCode, parseType);
            // log any errors for the snippet
            snippet.logErrors();
        }
        catch (Exception e) {
            throw new MigrationException("java_parser.exception.during.parsing", code, e);
        }

        // unwrap the snippet
        parser.unwrap(snippet);

        return snippet;
    }

    /**
     * The generator receives the uid, delimiter and snippet in that order; a template indexes its
     * arguments by position.
     */
    protected String generateWrapper(String code, int parseType) {

        Generator generator = null;
        ArrayList arguments = null;

        // the arguments list consists of the following:
        // 1. unique identifier (UID)
        // 2. start/end delimiter, which looks like: /* Delimiter_<UID> */
        // 3. raw Java snippet
        arguments = new ArrayList();
        arguments.add(this.uid);
        arguments.add(this.delimiter);
        arguments.add(code);

        // create the Java program based on the type of parse operation
        switch (parseType) {
        case MAP_STEP_LEVEL:
        case COLLAB_SCENARIO_LEVEL:
        case COLLAB_NODE_LEVEL:
            generator = new MethodLevelSnippetJET();
            break;

        case MAP_INSTANCE_LEVEL:
        case COLLAB_TEMPLATE_LEVEL:
            generator = new ClassLevelSnippetJET();
            break;

        case COLLAB_CONDITION_LEVEL:
            generator = new ConditionLevelSnippetJET();
            break;

        // An unknown parse type fails here with IllegalArgumentException, before any parsing is
        // attempted.
        default:
            StringBuffer msg = new StringBuffer();
            msg.append("Illegal value for parse type: \"");
            msg.append(parseType).append("\"");
            throw new IllegalArgumentException(msg.toString());
        }

        return generator.generate(arguments);
    }

    protected SnippetInfo visit(String code, int parseType) throws MalformedTreeException,
            BadLocationException {

        Document document = null;
        ASTParser parser = null;
        CompilationUnit unit = null;
        JavaVisitor collabTemplateVisitor = null;

        // initialize the JDT document and parser
        document = new Document(code);
        // Template snippets get an extra first pass whose edits are applied to the document, so
        // the second pass parses already-rewritten source.
        if (parseType == JavaSnippetParser.COLLAB_TEMPLATE_LEVEL) {
            parser = ASTParser.newParser(AST.JLS2);
            parser.setResolveBindings(false);
            parser.setSource(document.get().toCharArray());
            parser.setKind(ASTParser.K_COMPILATION_UNIT);
            
            unit = (CompilationUnit)parser.createAST(null);
            unit.recordModifications();

            // The first pass uses its own visitor so that its recorded deletes, which refer to
            // positions in pre-rewrite text, are discarded; only its errors are kept.
            collabTemplateVisitor = new JavaVisitor(getUid());
            unit.accept(collabTemplateVisitor);
            collabTemplateVisitor.visit(unit);

            // apply the modifications for this first pass only
            TextEdit createEdits = unit.rewrite(document, null);
            createEdits.apply(document);

            // add errors encountered during the first pass
            this.visitor.getInfo().getErrors().addAll(collabTemplateVisitor.getInfo().getErrors());
        }

        // initialize the JDT parser on the current document content
        parser = ASTParser.newParser(AST.JLS2);
        parser.setResolveBindings(false);
        parser.setSource(document.get().toCharArray());
        parser.setKind(ASTParser.K_COMPILATION_UNIT);

        // create the AST and visit its nodes
        unit = (CompilationUnit)parser.createAST(null);
        // Modifications must be recorded before the visitor changes nodes, or rewrite cannot
        // produce the text edit.
        unit.recordModifications();
        unit.accept(this.visitor);

        // perform additional actions while visiting nodes
        this.visitor.visit(unit);

        // apply the modifications
        TextEdit createEdits = unit.rewrite(document, null);
        createEdits.apply(document);

        SnippetInfo snippetInfo = this.visitor.getInfo();

        // set the modified code on the snippet instance
        snippetInfo.setCode(document.get());

        return snippetInfo;
    }

    public void unwrap(SnippetInfo snippet) {

        StringBuffer stringBuffer = null;
        String unwrappedCode = null;
        Iterator iterator = null;
        int position = 0;
        int length = 0;
        int startIndex = 0;
        int endIndex = 0;
        int delta = 0;

        // create a new string buffer and perform the required delete operations
        stringBuffer = new StringBuffer(snippet.getCode());
        iterator = this.visitor.getDeletes().iterator();
        while (iterator.hasNext()) {
            // Deletes are pairs of start and length in visit order; each earlier removal shifts
            // later offsets left by its length, hence subtracting delta. For example, deletes
            // (10,5) then (30,4) remove 10..15 and then 25..29.
            position = ((Integer)iterator.next()).intValue() - delta;
            length = ((Integer)iterator.next()).intValue();
            stringBuffer.delete(position, position + length);
            delta += length;
        }

        // remove the delimiters that wrap the Java snippet
        startIndex = stringBuffer.indexOf(this.delimiter);
        // The search for the end delimiter starts one past the start index so it finds the second
        // occurrence rather than the same one.
        endIndex = stringBuffer.indexOf(this.delimiter, startIndex + 1);
        // The result is the text strictly between the two delimiters, with both delimiters
        // excluded.
        unwrappedCode = stringBuffer.substring(startIndex + this.delimiter.length(), endIndex);

        snippet.setCode(unwrappedCode);
    }
}
