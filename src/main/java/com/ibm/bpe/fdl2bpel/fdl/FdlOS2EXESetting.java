package com.ibm.bpe.fdl2bpel.fdl;

/**
 * FDL syntax tree node OS2EXESetting.
 */
public class FdlOS2EXESetting extends SimpleNode
{
    /**
     * The static type of this picks the visit overload; its result is returned unchanged.
     */
    public Object jjtAccept(ParserVisitor visitor, Object data) throws ParseException
    {
        return visitor.visit(this, data);
    }
}
