package com.ibm.bpe.fdl2bpel.fdl;

/**
 * A syntax or lexical error in the FDL input, or a name that cannot be converted.
 */
public class ParseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ParseException()
    {
        super();
    }

    public ParseException(String message)
    {
        super(message);
    }

    /**
     * The parser found the token <code>found</code> where it expected one of the kinds
     * described by <code>expected</code>.
     */
    ParseException(Token found, String expected)
    {
        super("Encountered \"" + (found.kind == ParserConstants.EOF ? "<EOF>" : found.image) + "\" at line "
                + found.beginLine + ", column " + found.beginColumn + "." + System.getProperty("line.separator")
                + "Was expecting: " + expected);
    }
}
