package com.ibm.bpe.fdl2bpel.fdl;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the FDL syntax tree nodes: the child nodes, and the first and last token of the
 * source text the node was parsed from (tokens are chained through Token.next).
 */
public class SimpleNode implements Node
{
    private final List children = new ArrayList();
    Token firstToken;
    Token lastToken;

    public Node jjtGetChild(int i)
    {
        return (Node) children.get(i);
    }

    public int jjtGetNumChildren()
    {
        return children.size();
    }

    void jjtAddChild(Node n)
    {
        children.add(n);
    }

    /** Drops the children after the first n (the parser backs out of a form that did not fit). */
    void jjtTruncate(int n)
    {
        while (children.size() > n)
        {
            children.remove(children.size() - 1);
        }
    }

    public Token getFirstToken()
    {
        return firstToken;
    }

    public Token getLastToken()
    {
        return lastToken;
    }

    public Object jjtAccept(ParserVisitor visitor, Object data) throws ParseException
    {
        return visitor.visit(this, data);
    }

    /**
     * Visits all children in order with the same data; returns the data.
     */
    public Object childrenAccept(ParserVisitor visitor, Object data) throws ParseException
    {
        for (int i = 0; i < children.size(); i++)
        {
            ((Node) children.get(i)).jjtAccept(visitor, data);
        }
        return data;
    }
}
