package com.ibm.bpe.fdl2bpel.fdl.condition;

/**
 * Visitor over condition trees; the nodes are told apart by SimpleNode.id().
 */
public interface ParserVisitor
{
    public Object visit(SimpleNode node, Object data) throws ParseException;
}
