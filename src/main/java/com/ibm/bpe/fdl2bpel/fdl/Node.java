package com.ibm.bpe.fdl2bpel.fdl;

/**
 * A node of the FDL syntax tree built by the Parser.
 */
public interface Node
{
    /** The child at the given index, in source order. */
    public Node jjtGetChild(int i);

    /**
     * Children are indexed from 0 to this count minus one for jjtGetChild.
     */
    public int jjtGetNumChildren();

    /** Calls the visitor's visit method for this node's class. */
    public Object jjtAccept(ParserVisitor visitor, Object data) throws ParseException;
}
