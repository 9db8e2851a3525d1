package com.ibm.bpe.fdl2bpel.fdl.condition;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recursive-descent parser of FDL transition/exit conditions and of quoted data structure
 * member names. Positions are reported relative to the FDL file: the text starts at the given
 * line and column (of its opening quote).
 *
 * <pre>
 * Condition(1)       ::= Sequence EOF
 * Sequence           ::= Unary(2) { Operator Unary(2) }
 * Operator           ::= AND | OR (5) | "=" | "&lt;&gt;" | "&lt;" | "&lt;=" | "&gt;" | "&gt;=" (6)
 *                      | "+" | "-" | "*" | "/" | MOD (7)
 * Unary(2)           ::= [ NOT ] Primary(8)
 * Primary(8)         ::= INTEGER | FLOAT | "string" | _EXPIRED | _FINISHED | _FORCEFINISHED | _SKIPPED
 *                      | _STATE "(" ( 'name' | "name" ) ")"
 *                      | ( LOWER | UPPER | VALUE ) "(" Expression(4) ")"
 *                      | SUBSTR "(" Expression(4) { "," Expression(4) } ")"
 *                      | "-" Primary(8)
 *                      | "(" Expression(3) ")"
 *                      | ( 'quoted member name' | MemberName(9) ) [ IS [ NOT ] NULL ]
 * Expression(3), (4) ::= Sequence
 * MemberName(9)      ::= Component(10) [ "@" Component(10) ] { "." Component(10) }
 * QuotedDataStructureMemberName(11) ::= Component(12) [ "@" Component(12) ] { "." Component(12) } EOF
 * Component(10),(12) ::= IDENTIFIER { IDENTIFIER } [ ( "[" INTEGER "]" | "(" INTEGER ")" ) ]
 * </pre>
 * A member of another activity's container is written <code>Activity@Member</code>.
 */
public class Parser
{
    // token kinds
    public static final int EOF = 0;
    public static final int AND = 6;
    public static final int DIV = 7;
    public static final int EQUAL = 8;
    public static final int GREATER = 9;
    public static final int GREATER_EQUAL = 10;
    public static final int IS = 11;
    public static final int LOWER = 12;
    public static final int MINUS = 13;
    public static final int MOD = 14;
    public static final int MULT = 15;
    public static final int NOT = 16;
    public static final int NOT_EQUAL = 17;
    public static final int NULL = 18;
    public static final int OR = 19;
    public static final int PLUS = 20;
    public static final int SMALLER = 21;
    public static final int SMALLER_EQUAL = 22;
    public static final int SUBSTR = 23;
    public static final int UPPER = 24;
    public static final int VALUE = 25;
    public static final int EXPIRED = 26;
    public static final int FINISHED = 27;
    public static final int FORCE_FINISHED = 28;
    public static final int SKIPPED = 29;
    public static final int STATE = 30;
    public static final int COMMA = 31;
    public static final int RPAREN = 32;
    public static final int INTEGER_LITERAL = 33;
    public static final int FLOAT_LITERAL = 34;
    public static final int SINGLE_QUOTED = 35;
    public static final int DOUBLE_QUOTED = 36;
    public static final int SCOPE = 37;
    public static final int RBRACK = 38;
    public static final int IDENTIFIER = 39;
    public static final int LBRACK = 40;
    public static final int LPAREN = 41;
    public static final int DOT = 42;

    // node ids
    static final int CONDITION = 1;
    static final int UNARY = 2;
    static final int EXPRESSION = 3;
    static final int ARGUMENT = 4;
    static final int LOGICAL_OPERATOR = 5;
    static final int RELATIONAL_OPERATOR = 6;
    static final int ARITHMETIC_OPERATOR = 7;
    static final int PRIMARY = 8;
    static final int MEMBER_NAME = 9;
    static final int COMPONENT = 10;
    static final int QUOTED_MEMBER_NAME = 11;
    static final int QUOTED_COMPONENT = 12;

    private static final Map KEYWORDS = new HashMap();
    static
    {
        String[] words = { "AND", "MOD", "IS", "LOWER", "NOT", "NULL", "OR", "SUBSTR", "UPPER", "VALUE",
                "_EXPIRED", "_FINISHED", "_FORCEFINISHED", "_SKIPPED", "_STATE" };
        int[] kinds = { AND, MOD, IS, LOWER, NOT, NULL, OR, SUBSTR, UPPER, VALUE, EXPIRED, FINISHED, FORCE_FINISHED,
                SKIPPED, STATE };
        for (int i = 0; i < words.length; i++)
        {
            KEYWORDS.put(words[i], Integer.valueOf(kinds[i]));
        }
    }

    private static final String[] PUNCTUATION = { "<>", "<=", ">=", "=", "<", ">", "+", "-", "*", "/", ",", "(", ")", "[", "]", ".", "@" };
    private static final int[] PUNCTUATION_KINDS = { NOT_EQUAL, SMALLER_EQUAL, GREATER_EQUAL, EQUAL, SMALLER, GREATER, PLUS, MINUS, MULT, DIV, COMMA, LPAREN, RPAREN, LBRACK, RBRACK, DOT, SCOPE };

    private final Reader input;
    private final int line;
    private final int column;
    /** The last token consumed; its next is the token to be read. */
    private Token token;
    private final List openNodes = new ArrayList();

    /**
     * @param input the text of the condition or member name
     * @param line the line of the FDL file where the text's token starts
     * @param column the column of that token (its opening quote)
     */
    public Parser(Reader input, int line, int column)
    {
        this.input = input;
        this.line = line;
        this.column = column;
    }

    /**
     * Parses a whole condition.
     */
    public SimpleNode Condition() throws ParseException
    {
        start();
        SimpleNode n = open(CONDITION);
        sequence();
        expect(EOF, "an operator or the end of the condition");
        close();
        return n;
    }

    /**
     * Parses the text of a quoted data structure member name.
     */
    public SimpleNode QuotedDataStructureMemberName() throws ParseException
    {
        start();
        SimpleNode n = open(QUOTED_MEMBER_NAME);
        memberName(QUOTED_COMPONENT);
        expect(EOF, "\".\" or the end of the member name");
        close();
        return n;
    }

    private void sequence() throws ParseException
    {
        unary();
        while (true)
        {
            int kind = peek().kind;
            int id;
            if (kind == AND || kind == OR)
                id = LOGICAL_OPERATOR;
            else if (kind == EQUAL || kind == NOT_EQUAL || kind == SMALLER || kind == SMALLER_EQUAL || kind == GREATER
                    || kind == GREATER_EQUAL)
                id = RELATIONAL_OPERATOR;
            else if (kind == PLUS || kind == MINUS || kind == MULT || kind == DIV || kind == MOD)
                id = ARITHMETIC_OPERATOR;
            else
                return;
            open(id);
            next();
            close();
            unary();
        }
    }

    private void unary() throws ParseException
    {
        open(UNARY);
        accept(NOT);
        primary();
        close();
    }

    private void primary() throws ParseException
    {
        open(PRIMARY);
        Token t = peek();
        switch (t.kind)
        {
            case INTEGER_LITERAL :
            case FLOAT_LITERAL :
            case DOUBLE_QUOTED :
            case EXPIRED :
            case FINISHED :
            case FORCE_FINISHED :
            case SKIPPED :
                next();
                break;
            case STATE :
                next();
                expect(LPAREN, "\"(\"");
                if (!accept(SINGLE_QUOTED))
                    expect(DOUBLE_QUOTED, "an activity name");
                expect(RPAREN, "\")\"");
                break;
            case LOWER :
            case UPPER :
            case VALUE :
            case SUBSTR :
                next();
                expect(LPAREN, "\"(\"");
                do
                {
                    open(ARGUMENT);
                    sequence();
                    close();
                }
                while (t.kind == SUBSTR && accept(COMMA));
                expect(RPAREN, "\")\"");
                break;
            case MINUS :
                next();
                primary();
                break;
            case LPAREN :
                next();
                open(EXPRESSION);
                sequence();
                close();
                expect(RPAREN, "\")\"");
                break;
            case SINGLE_QUOTED :
            case IDENTIFIER :
                if (!accept(SINGLE_QUOTED))
                {
                    open(MEMBER_NAME);
                    memberName(COMPONENT);
                    close();
                }
                if (accept(IS))
                {
                    accept(NOT);
                    expect(NULL, "NULL");
                }
                break;
            default :
                throw error(t, "a member name, a literal, a function or \"(\"");
        }
        close();
    }

    private void memberName(int componentId) throws ParseException
    {
        component(componentId);
        if (accept(SCOPE))
        {
            component(componentId);
        }
        while (accept(DOT))
        {
            component(componentId);
        }
    }

    private void component(int id) throws ParseException
    {
        open(id);
        expect(IDENTIFIER, "a member name");
        while (accept(IDENTIFIER))
        {
        }
        if (accept(LBRACK))
        {
            expect(INTEGER_LITERAL, "an index");
            expect(RBRACK, "\"]\"");
        }
        else if (peek().kind == LPAREN && peek().next.kind == INTEGER_LITERAL)
        {
            next();
            next();
            expect(RPAREN, "\")\"");
        }
        close();
    }

    // ----- tree building -------------------------------------------------

    private SimpleNode open(int id)
    {
        SimpleNode node = new SimpleNode(id);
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
            return false;
        next();
        return true;
    }

    private void expect(int kind, String expected) throws ParseException
    {
        if (!accept(kind))
            throw error(peek(), expected);
    }

    private ParseException error(Token t, String expected)
    {
        return new ParseException("Encountered \"" + (t.kind == EOF ? "<EOF>" : t.image) + "\" at line " + t.beginLine
                + ", column " + t.beginColumn + ". Was expecting " + expected + ".");
    }

    private void start() throws ParseException
    {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[1024];
        try
        {
            for (int n; (n = input.read(buf)) != -1;)
                sb.append(buf, 0, n);
        }
        catch (IOException e)
        {
            throw new ParseException(e.toString());
        }
        token = new Token();
        token.next = tokenize(sb.toString());
    }

    /**
     * Splits the text into tokens; returns the first, the chain ends with an EOF token.
     */
    private Token tokenize(String s) throws ParseException
    {
        Token head = new Token();
        Token last = head;
        int i = 0;
        int l = line;
        int lineStart = 0;
        // the text starts one column after the opening quote
        int firstColumn = column + 1;
        while (true)
        {
            while (i < s.length() && Character.isWhitespace(s.charAt(i)))
            {
                if (s.charAt(i++) == '\n')
                {
                    l++;
                    lineStart = i;
                    firstColumn = 1;
                }
            }
            Token t = new Token();
            t.beginLine = l;
            t.beginColumn = firstColumn + i - lineStart;
            last.next = t;
            last = t;
            if (i >= s.length())
            {
                t.kind = EOF;
                t.image = "";
                return head.next;
            }
            char c = s.charAt(i);
            int start = i;
            if (c == '\'' || c == '"')
            {
                int end = s.indexOf(c, i + 1);
                if (end == -1)
                    throw new ParseException("Lexical error at line " + t.beginLine + ", column " + t.beginColumn
                            + ": unterminated string.");
                t.kind = c == '\'' ? SINGLE_QUOTED : DOUBLE_QUOTED;
                t.image = s.substring(i + 1, end);
                i = end + 1;
            }
            else if (Character.isDigit(c))
            {
                while (i < s.length() && Character.isDigit(s.charAt(i)))
                    i++;
                t.kind = INTEGER_LITERAL;
                if (i + 1 < s.length() && s.charAt(i) == '.' && Character.isDigit(s.charAt(i + 1)))
                {
                    i++;
                    while (i < s.length() && Character.isDigit(s.charAt(i)))
                        i++;
                    t.kind = FLOAT_LITERAL;
                }
                t.image = s.substring(start, i);
            }
            else if (Character.isLetter(c) || c == '_')
            {
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'))
                    i++;
                t.image = s.substring(start, i);
                Integer keyword = (Integer) KEYWORDS.get(t.image.charAt(0) == '_' ? t.image.toUpperCase() : t.image);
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
                    throw new ParseException("Lexical error at line " + t.beginLine + ", column " + t.beginColumn
                            + ": unexpected character '" + c + "'.");
            }
        }
    }
}
