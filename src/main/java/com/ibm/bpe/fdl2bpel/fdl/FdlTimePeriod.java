package com.ibm.bpe.fdl2bpel.fdl;

/**
 * FDL syntax tree node TimePeriod.
 */
public class FdlTimePeriod extends SimpleNode
{
    /**
     * Double dispatch to the visitor's FdlTimePeriod overload; its result is returned unchanged.
     */
    public Object jjtAccept(ParserVisitor visitor, Object data) throws ParseException
    {
        return visitor.visit(this, data);
    }
}
