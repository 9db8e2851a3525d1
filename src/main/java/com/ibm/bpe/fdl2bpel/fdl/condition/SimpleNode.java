package com.ibm.bpe.fdl2bpel.fdl.condition;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a condition tree: its kind (one of the node ids of Parser), its children and the
 * first and last token of its text.
 */
public class SimpleNode
{
    private final int id;
    private final List children = new ArrayList();
    Token firstToken;
    Token lastToken;

    SimpleNode(int id)
    {
        this.id = id;
    }

    public int id()
    {
        return id;
    }

    void jjtAddChild(SimpleNode n)
    {
        children.add(n);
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
            ((SimpleNode) children.get(i)).jjtAccept(visitor, data);
        }
        return data;
    }
}
