/*
 * Tree node that forwards a visitor call, with its data argument, to this type's own visit
 * overload.
 */
package com.ibm.bpe.fdl2bpel.fdl;

/**
 * FDL syntax tree node Authorize_ProcessCategory.
 */
public class FdlAuthorize_ProcessCategory extends SimpleNode
{
    public Object jjtAccept(ParserVisitor visitor, Object data) throws ParseException
    {
        return visitor.visit(this, data);
    }
}
