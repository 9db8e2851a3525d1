package com.ibm.bpe.fdl2bpel.fdl;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recursive-descent parser of FDL files. It reads the whole input into a chain of tokens
 * (Token.next) and builds the syntax tree the converter walks; each node knows its first and
 * last token.
 *
 * The language parsed:
 * <pre>
 * CompilationUnit ::= StreamDetail { Declaration } EOF
 * StreamDetail    ::= [ CODEPAGE INT_LITERAL ]
 * Declaration     ::= Structure | Program | Process
 * Structure       ::= STRUCTURE Name { StructureSetting | MemberDeclaration } END Name
 * StructureSetting ::= ( DESCRIPTION | DOCUMENTATION ) STRING_LITERAL
 * MemberDeclaration ::= Name { "," Name } ":" MemberType [ MemberCardinality ] ";"
 * MemberType      ::= STRING | LONG | FLOAT | BINARY | Name
 * MemberCardinality ::= "[" INT_LITERAL "]"
 * Program         ::= PROGRAM Name ArgumentList END Name
 * ArgumentList    ::= "(" [ STRING_LITERAL ] "," [ STRING_LITERAL ] ")"
 * Process         ::= PROCESS Name ArgumentList
 *                     { ProcessSetting | ProgramActivity | ControlFlow | DataFlow } END Name
 * ProcessSetting  ::= ( DESCRIPTION | DOCUMENTATION ) STRING_LITERAL
 * ProgramActivity ::= PROGRAM_ACTIVITY Name ArgumentList
 *                     { ProgramActivitySetting | ActivitySetting } END Name
 * ProgramActivitySetting ::= PROGRAM Name
 * ActivitySetting ::= ( DESCRIPTION | DOCUMENTATION ) STRING_LITERAL
 * ControlFlow     ::= CONTROL ControlMap { ControlSetting }
 * ControlMap      ::= FROM Name TO Name
 * ControlSetting  ::= WHEN STRING_LITERAL | OTHERWISE
 * DataFlow        ::= DATA DataMap { DataSetting }
 * DataMap         ::= FROM ( SOURCE | Name ) TO ( SINK | Name )
 * DataSetting     ::= MAP MemberMap
 * MemberMap       ::= Name TO Name
 * Name            ::= STRING_LITERAL | IDENTIFIER
 * </pre>
 * Names and texts are quoted with ' or "; a doubled quote stands for the quote itself.
 * Comments are // to the end of the line and /* ... *&#47;.
 */
public class Parser implements ParserConstants
{
    private static final Map KEYWORDS = new HashMap();
    static
    {
        for (int k = _DEFAULT; k <= ZOOM_FACTOR; k++)
        {
            String image = tokenImage[k];
            KEYWORDS.put(image.substring(1, image.length() - 1), Integer.valueOf(k));
        }
    }

    private static final String[] PUNCTUATION = { "-->", "->", ">=", "<=", "<>", ":", ",", ".", "[", "(", "]", ")", ";", "=", ">", "<", "*", "?" };
    private static final int[] PUNCTUATION_KINDS = { TO_SIGN2, TO_SIGN, GTTHAN, LETHAN, NOTEQUAL, COLON, COMMA, DOT, LBRACK, LPAREN, RBRACK, RPAREN, SEMI, EQUAL, GREATER, LESS, WILDCARDM, WILDCARDS };

    private final Reader input;
    /** The last token consumed; its next is the token to be read. */
    private Token token;
    private final List openNodes = new ArrayList();

    public Parser(Reader input)
    {
        this.input = input;
    }

    /**
     * Parses the whole input.
     */
    public FdlCompilationUnit CompilationUnit() throws ParseException
    {
        token = new Token();
        token.next = tokenize(read());
        FdlCompilationUnit unit = (FdlCompilationUnit) open(new FdlCompilationUnit());
        open(new FdlStreamDetail());
        if (accept(CODEPAGE))
        {
            expect(INT_LITERAL);
        }
        close();
        while (peek().kind != EOF)
        {
            open(new FdlDeclaration());
            switch (peek().kind)
            {
                case STRUCTURE :
                    structure();
                    break;
                case PROGRAM :
                    program();
                    break;
                case PROCESS :
                    process();
                    break;
                default :
                    throw new ParseException(peek(), "STRUCTURE, PROGRAM or PROCESS");
            }
            close();
        }
        close();
        return unit;
    }

    private void structure() throws ParseException
    {
        open(new FdlStructure());
        expect(STRUCTURE);
        name();
        while (peek().kind != END)
        {
            if (peek().kind == DESCRIPTION || peek().kind == DOCUMENTATION)
            {
                text(new FdlStructureSetting());
            }
            else
            {
                open(new FdlMemberDeclaration());
                name();
                while (accept(COMMA))
                {
                    name();
                }
                expect(COLON);
                open(new FdlMemberType());
                if (!accept(STRING) && !accept(LONG) && !accept(FLOAT) && !accept(BINARY))
                {
                    name();
                }
                close();
                if (peek().kind == LBRACK)
                {
                    open(new FdlMemberCardinality());
                    expect(LBRACK);
                    expect(INT_LITERAL);
                    expect(RBRACK);
                    close();
                }
                expect(SEMI);
                close();
            }
        }
        end();
    }

    private void program() throws ParseException
    {
        open(new FdlProgram());
        expect(PROGRAM);
        name();
        argumentList();
        end();
    }

    private void process() throws ParseException
    {
        open(new FdlProcess());
        expect(PROCESS);
        name();
        argumentList();
        while (peek().kind != END)
        {
            switch (peek().kind)
            {
                case DESCRIPTION :
                case DOCUMENTATION :
                    text(new FdlProcessSetting());
                    break;
                case PROGRAM_ACTIVITY :
                    programActivity();
                    break;
                case CONTROL :
                    controlFlow();
                    break;
                case DATA :
                    dataFlow();
                    break;
                default :
                    throw new ParseException(peek(), "PROGRAM_ACTIVITY, CONTROL, DATA, DESCRIPTION, DOCUMENTATION or END");
            }
        }
        end();
    }

    private void programActivity() throws ParseException
    {
        open(new FdlProgramActivity());
        expect(PROGRAM_ACTIVITY);
        name();
        argumentList();
        while (peek().kind != END)
        {
            if (peek().kind == PROGRAM)
            {
                open(new FdlProgramActivitySetting());
                expect(PROGRAM);
                name();
                close();
            }
            else if (peek().kind == DESCRIPTION || peek().kind == DOCUMENTATION)
            {
                text(new FdlActivitySetting());
            }
            else
            {
                throw new ParseException(peek(), "PROGRAM, DESCRIPTION, DOCUMENTATION or END");
            }
        }
        end();
    }

    private void controlFlow() throws ParseException
    {
        open(new FdlControlFlow());
        expect(CONTROL);
        open(new FdlControlMap());
        expect(FROM);
        name();
        expect(TO);
        name();
        close();
        while (peek().kind == WHEN || peek().kind == OTHERWISE)
        {
            open(new FdlControlSetting());
            if (accept(WHEN))
            {
                expect(STRING_LITERAL);
            }
            else
            {
                expect(OTHERWISE);
            }
            close();
        }
        close();
    }

    private void dataFlow() throws ParseException
    {
        open(new FdlDataFlow());
        expect(DATA);
        open(new FdlDataMap());
        expect(FROM);
        if (!accept(SOURCE))
        {
            name();
        }
        expect(TO);
        if (!accept(SINK))
        {
            name();
        }
        close();
        while (peek().kind == MAP)
        {
            open(new FdlDataSetting());
            expect(MAP);
            open(new FdlMemberMap());
            name();
            expect(TO);
            name();
            close();
            close();
        }
        close();
    }

    /** "(" [ type ] "," [ type ] ")": the visitor reads the tokens themselves. */
    private void argumentList() throws ParseException
    {
        open(new FdlArgumentList());
        expect(LPAREN);
        accept(STRING_LITERAL);
        expect(COMMA);
        accept(STRING_LITERAL);
        expect(RPAREN);
        close();
    }

    /** A DESCRIPTION or DOCUMENTATION keyword and its text, as the given setting node. */
    private void text(SimpleNode setting) throws ParseException
    {
        open(setting);
        next();
        expect(STRING_LITERAL);
        close();
    }

    /** END and the repeated name; closes the node opened for the declaration. */
    private void end() throws ParseException
    {
        expect(END);
        name();
        close();
    }

    private void name() throws ParseException
    {
        open(new FdlName());
        if (!accept(STRING_LITERAL))
        {
            expect(IDENTIFIER);
        }
        close();
    }

    // ----- tree building -------------------------------------------------

    private SimpleNode open(SimpleNode node)
    {
        node.firstToken = peek();
        openNodes.add(node);
        return node;
    }

    private void close()
    {
        SimpleNode node = (SimpleNode) openNodes.remove(openNodes.size() - 1);
        node.lastToken = token;
        if (!openNodes.isEmpty())
        {
            ((SimpleNode) openNodes.get(openNodes.size() - 1)).jjtAddChild(node);
        }
    }

    // ----- token stream --------------------------------------------------

    private Token peek()
    {
        return token.next;
    }

    private Token next()
    {
        token = token.next;
        return token;
    }

    private boolean accept(int kind)
    {
        if (peek().kind != kind)
        {
            return false;
        }
        next();
        return true;
    }

    private Token expect(int kind) throws ParseException
    {
        if (peek().kind != kind)
        {
            throw new ParseException(peek(), tokenImage[kind]);
        }
        return next();
    }

    private String read() throws ParseException
    {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[4096];
        try
        {
            for (int n; (n = input.read(buf)) != -1;)
            {
                sb.append(buf, 0, n);
            }
        }
        catch (IOException e)
        {
            throw new ParseException(e.toString());
        }
        return sb.toString();
    }

    /**
     * Splits the text into tokens; returns the first, the chain ends with an EOF token.
     */
    private static Token tokenize(String s) throws ParseException
    {
        Token head = new Token();
        Token last = head;
        int i = 0;
        int line = 1;
        int lineStart = 0;
        while (true)
        {
            // white space and comments
            while (i < s.length())
            {
                char c = s.charAt(i);
                if (c == '\n')
                {
                    i++;
                    line++;
                    lineStart = i;
                }
                else if (c == ' ' || c == '\t' || c == '\r' || c == '\f')
                {
                    i++;
                }
                else if (s.startsWith("//", i))
                {
                    while (i < s.length() && s.charAt(i) != '\n')
                        i++;
                }
                else if (s.startsWith("/*", i))
                {
                    int end = s.indexOf("*/", i + 2);
                    if (end == -1)
                    {
                        throw lexicalError(line, i - lineStart + 1, "unterminated comment");
                    }
                    for (; i < end + 2; i++)
                    {
                        if (s.charAt(i) == '\n')
                        {
                            line++;
                            lineStart = i + 1;
                        }
                    }
                }
                else
                {
                    break;
                }
            }
            Token t = new Token();
            t.beginLine = line;
            t.beginColumn = i - lineStart + 1;
            last.next = t;
            last = t;
            if (i >= s.length())
            {
                t.kind = EOF;
                t.image = "";
                t.endLine = line;
                t.endColumn = t.beginColumn;
                return head.next;
            }
            char c = s.charAt(i);
            int start = i;
            if (c == '\'' || c == '"')
            {
                StringBuffer text = new StringBuffer();
                i++;
                while (true)
                {
                    if (i >= s.length())
                    {
                        throw lexicalError(t.beginLine, t.beginColumn, "unterminated string");
                    }
                    char d = s.charAt(i++);
                    if (d == c)
                    {
                        if (i < s.length() && s.charAt(i) == c)
                        {
                            i++;
                        }
                        else
                        {
                            break;
                        }
                    }
                    else if (d == '\n')
                    {
                        line++;
                        lineStart = i;
                    }
                    text.append(d);
                }
                t.kind = STRING_LITERAL;
                t.image = text.toString();
            }
            else if (Character.isDigit(c))
            {
                if (c == '0' && i + 1 < s.length() && (s.charAt(i + 1) == 'x' || s.charAt(i + 1) == 'X'))
                {
                    i += 2;
                    while (i < s.length() && Character.digit(s.charAt(i), 16) >= 0)
                        i++;
                    t.kind = HEX_LITERAL;
                }
                else
                {
                    while (i < s.length() && Character.isDigit(s.charAt(i)))
                        i++;
                    t.kind = INT_LITERAL;
                }
                t.image = s.substring(start, i);
            }
            else if (Character.isLetter(c) || c == '_')
            {
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'))
                    i++;
                t.image = s.substring(start, i);
                Integer keyword = (Integer) KEYWORDS.get(t.image);
                t.kind = keyword == null ? IDENTIFIER : keyword.intValue();
            }
            else
            {
                for (int p = 0; p < PUNCTUATION.length; p++)
                {
                    if (s.startsWith(PUNCTUATION[p], i))
                    {
                        t.kind = PUNCTUATION_KINDS[p];
                        t.image = PUNCTUATION[p];
                        i += t.image.length();
                        break;
                    }
                }
                if (t.image == null)
                {
                    throw lexicalError(t.beginLine, t.beginColumn, "unexpected character '" + c + "'");
                }
            }
            t.endLine = line;
            t.endColumn = i - lineStart;
        }
    }

    private static ParseException lexicalError(int line, int column, String what)
    {
        return new ParseException("Lexical error at line " + line + ", column " + column + ": " + what + ".");
    }
}
