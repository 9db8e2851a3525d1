/*
 * Translates a parsed workflow condition into an element tree inside a caller-supplied DOM
 * document. visit dispatches on the node id and appends each new element to the Element passed in
 * as data. Binary operators do not nest by tree shape: each one rewires the elements already
 * built, using the priority table, so that later operands land in the right place. Every leaf and
 * sub-expression is placed by appendChildToOperatorIfPossible, which fills the deepest operator
 * still waiting for its second operand. Names and activity scopes go through NameTable, and
 * single-quoted strings are re-translated by a lazily created Condition2XFDL.
 */
package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.fdl2bpel.fdl.condition.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.condition.ParserVisitor;
import com.ibm.bpe.fdl2bpel.fdl.condition.SimpleNode;
import com.ibm.bpe.fdl2bpel.fdl.condition.Token;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;


/**
 * Visitor whose only state is the target document and the lazily created nested translator;
 * callers must pass an Element as data to every visit call.
 */
public class Condition2XFDLVisitor implements ParserVisitor
{

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2003, 2008.\n\n";
		
	/**
	 * Owner document for every element created here; new elements are attached only under the data
	 * element, never to the document root.
	 */
	private Document doc;
		
	/**
	 * This class translates conditions into their XFDL expression.
	 */
	

    /**
     * Creates the visitor and sets the document that should be used for
     * creating the XFDL dom representation.
     */
    public Condition2XFDLVisitor(Document doc)
    {
        // The document is kept as given, so all created elements belong to it and can be appended
        // to the caller's elements without importing.
        this.doc = doc;
    }

	

    /**
     * The general visitor handler of this visitor class.
     * All other methods than this are called only from within this method.
     */
    public Object visit( SimpleNode node, Object data )
    throws ParseException
    {
        // The data argument is cast to Element and is returned unchanged, so a caller gets back
        // the same element it passed in, now with new children.
        Token t = null;
        String operator = null;
        Element toBeAppendedTo = (Element)data;

        switch ( node.id() )
        {
            // these nodes start a separate result,
            // so they get their own new fdl:expression element
            case 1 :
            case 3 :
            case 4 :
            {
                // A nested result gets its own container, with the node id recorded in the caller
                // attribute; it is placed through the helper so it can become the pending right
                // operand of an operator.
                Element e = doc.createElementNS(
                    "http://www.ibm.com/workflow/2003",
                    "fdl:expression" );
                e.setAttribute( "caller", Integer.toString( node.id() ) );
                this.appendChildToOperatorIfPossible(toBeAppendedTo, e);
                node.childrenAccept( this, e );
                break;
            } //end case


            // Wraps the children in a not unaryOperator only when the first token is kind 16;
            // otherwise the node is transparent and its children go straight to the current
            // parent.
            case 2 :
            {
                //\condition	::= !Expression
            	t = node.getFirstToken();
                //unary expression
                if ( t.kind == 16 )
                {
                    Element unaryOperator =
                        doc.createElementNS(
                            "http://www.ibm.com/workflow/2003",
                            "fdl:unaryOperator" );
                    unaryOperator.setAttribute(
                        "type",
                        NOT );
                    this.appendChildToOperatorIfPossible(toBeAppendedTo, unaryOperator);
                    node.childrenAccept( this, unaryOperator );
                }
                else
                {
                	node.childrenAccept( this, toBeAppendedTo );
                	break;
                }
                break;
            }

            // binary operators
            case 5 :
            case 6 :
            case 7 :
            {
                
                // Maps the operator token kind to its type name; a kind without a mapping throws
                // UnsupportedOperationException rather than producing an untyped operator.
                switch( node.getFirstToken().kind ) 
                {
                    case 6 : operator = AND; break;
                    case 7 : operator = DIV; break;
                    case 8 : operator = EQUAL; break;
                    case 9 : operator = GREATER; break;
                    case 10: operator = GREATER_EQUAL; break;
                    case 13: operator = MINUS; break;
                    case 14: operator = MOD; break;
                    case 15: operator = MULT; break;
                    case 17: operator = NOT_EQUAL; break;
                    case 19: operator = OR; break;
                    case 20: operator = PLUS; break;
                    case 21: operator = SMALLER; break;
                    case 22: operator = SMALLER_EQUAL; break;
                    default: throw new UnsupportedOperationException( "Unknown case "+node.getFirstToken().kind);
                } 
                
                Element e = doc.createElementNS(
                    "http://www.ibm.com/workflow/2003",
                    "fdl:operator" );
                    
                e.setAttribute("type", operator);
                // The priority is stored on the element because later operators read it back with
                // parseInt from the tree rather than from the parse nodes.
                e.setAttribute("priority", Integer.toString(priority[node.getFirstToken().kind]));
                

                // Assumes the left operand, or an operator already wrapping it, is the first child
                // of the current parent; this visit only rewires it and never visits children.
                Element firstop = (Element) toBeAppendedTo.getFirstChild();
                Element parent = toBeAppendedTo;
                
                // Example a or b and c = d: with or(a, and(b, c)) built, the new = (priority 3)
                // walks past or (5) and into and (4), stopping there because the last child c is
                // not an operator.
                if(firstop.getTagName() == "fdl:operator") {
                    // Walks down the rightmost path of nested operators that bind weaker than the
                    // new one, so that parent ends up as the element that holds firstop.
                    while(Integer.parseInt(firstop.getAttribute("priority")) > priority[node.getFirstToken().kind]
                          && ((Element)firstop.getLastChild()).getTagName() == "fdl:operator") {
                        parent = firstop;
                        firstop = (Element)firstop.getLastChild();
                    }
                }
                
                
                // When the reached operator binds weaker, the new operator takes over only its
                // last child. Example a + b * c: plus(a, b) becomes plus(a, mult(b)), and c then
                // fills mult.
                if(firstop.getTagName() == "fdl:operator" && 
                   Integer.parseInt(firstop.getAttribute("priority")) > priority[node.getFirstToken().kind]) {
                    // lowest prio node with append function subtree
                    Element firstchild = (Element)firstop.getLastChild();

                    // The new operator replaces the old child at the same position and then adopts
                    // it, so the old child becomes the new operator's first operand.
                    firstop.replaceChild( e, firstchild );
                    e.appendChild( firstchild );

                }
                else {
                    // this node is the lowest priority 
                    // node with leaf children

                    parent.replaceChild( e, firstop );
                    // Equal or weaker priority wraps the whole operand, which gives left
                    // association. Example a - b - c: minus(a, b) becomes minus(minus(a, b)), and
                    // c becomes the outer right operand.
                    e.appendChild( firstop );

                }

                break;
            } //end case
            
            case 8 :
            {
                // Leaf and function nodes are told apart by their first token kind alone.
                Token ft = node.getFirstToken();
                switch( ft.kind )
                {
                  case 12 :
                  case 13 :
                  case 24 :
                  case 25 :
                  {
                      Element e;
                      // Kind 13 also maps to minus among the binary operators; here it is a unary
                      // operator, while kinds 12, 24 and 25 become functions.
                      if ( ft.kind == 13 ) {
                          e = doc.createElementNS( "http://www.ibm.com/workflow/2003", "fdl:unaryOperator" );
                      }
                      else {
                          e = doc.createElementNS( "http://www.ibm.com/workflow/2003", "fdl:function" );
                      }
                      switch( ft.kind )
                      {
                        case 12 : operator = LOWER; break;
                        case 13 : operator = MINUS; break;
                        case 24 : operator = UPPER; break;
                        case 25 : operator = VALUE; break;
                        default: throw new UnsupportedOperationException( "Unknown case "+ft.kind);
                      }
                      e.setAttribute("type",operator);
                      appendChildToOperatorIfPossible(toBeAppendedTo, e);
                      // Arguments are visited into the new element, so the function or unary
                      // operator holds its own operands.
                      node.childrenAccept( this, e );
                      break;
                  }

                  case 23 :
                  {
                      Element e = doc.createElementNS( "http://www.ibm.com/workflow/2003", "fdl:function" );
                      e.setAttribute("type",SUBSTR);
                      appendChildToOperatorIfPossible(toBeAppendedTo, e);
                      node.childrenAccept( this, e );
                      break;
                  }

                  case 26 :
                  case 27 :
                  case 28 :
                  case 29 :
                  {
                      // The four state token kinds become a state element whose name attribute
                      // holds the matching constant; no children are visited.
                      Element state = doc.createElementNS(
                      	          "http://www.ibm.com/workflow/2003",
                      	          "fdl:state" );
                      switch( ft.kind )
                      {
                        case 26 : state.setAttribute("name",_Expired); break;
                        case 27 : state.setAttribute("name",_Finished); break;
                        case 28 : state.setAttribute("name",_ForceFinished); break;
                        case 29 : state.setAttribute("name",_Skipped); break;
                        default: throw new UnsupportedOperationException( "Unknown case "+ft.kind);
                      }
                      appendChildToOperatorIfPossible(toBeAppendedTo, state);
                      break;
                  }

                  case 30 :
                  {
                      Element e = doc.createElementNS( "http://www.ibm.com/workflow/2003", "fdl:function" );
                      e.setAttribute("type",_State);
                      // The function is attached before its argument is checked, so it stays in
                      // the tree even when no literal follows.
                      appendChildToOperatorIfPossible(toBeAppendedTo, e);

                      // get the state literal that must be come next
                      Token nextT = ft.next.next;
                      if ( nextT.kind != 35 && nextT.kind != 36 ) {
                          break;
                      }
                      Element state = doc.createElementNS(
                          "http://www.ibm.com/workflow/2003",
                          "fdl:literal" );
                      state.setAttribute("type",STRING);
                      state.setAttribute("value",nextT.image);
                      e.appendChild(state);
                      break;
                  }

                  case 33 :
                  case 34 :
                  case 36 :
                  {
                      Element e = doc.createElementNS( "http://www.ibm.com/workflow/2003", "fdl:literal" );
                      switch( ft.kind )
                      {
                        case 33 : e.setAttribute("type",INTEGER); break;
                        case 34 : e.setAttribute("type",FLOAT); break;
                        case 36 : e.setAttribute("type",STRING); break;
                        default: throw new UnsupportedOperationException( "Unknown case "+ft.kind);
                      }
                      // The value is the token image exactly as scanned, with no conversion to a
                      // number.
                      e.setAttribute("value",ft.image);
                      appendChildToOperatorIfPossible(toBeAppendedTo, e);
                      break;
                  }

                  case 41 :
                  {
                      // Kind 41 adds no element of its own; its children are placed under the
                      // current parent.
                      node.childrenAccept(this, toBeAppendedTo);
                      break;
                  }

                  default:
                  {
                      // Any other first token is a name or a quoted string, possibly followed by a
                      // test whose last token is kind 18.
                      Token lastToken = node.getLastToken();
                      // a trailing null test becomes a comparison with a null literal
                      if ( lastToken.kind == 18 ) {
                          Element e = doc.createElementNS(
                              "http://www.ibm.com/workflow/2003",
                              "fdl:operator" );
                          // Finds the token just before the last by walking forward from the
                          // first, since tokens link only forward; a kind-11 token there gives
                          // equal, anything else gives notEqual.
                          Token beforeLast = node.getFirstToken();
                          while ( beforeLast.next != lastToken ) {
                              beforeLast = beforeLast.next;
                          }
                          if ( beforeLast.kind == 11 ) {
                              e.setAttribute("type",EQUAL);
                              // Both null tests take a comparison priority (3) so that a later and
                              // or or wraps them correctly.
                              e.setAttribute("priority", Integer.toString(priority[8]));
                          }
                          else {
                              e.setAttribute("type",NOT_EQUAL);
                              e.setAttribute("priority", Integer.toString(priority[17]));
                          }
                          // The operator is attached before its operand is built so the operand
                          // and the null literal become its two children, in that order.
                          appendChildToOperatorIfPossible(toBeAppendedTo, e);
                          parseScopedNameOrSingleQuotedString(node, ft, doc, e);
                          Element literal = doc.createElementNS(
                              "http://www.ibm.com/workflow/2003",
                              "fdl:literal" );
                          literal.setAttribute("isNull","true");
                          e.appendChild(literal);
                          break;
                      }
                      parseScopedNameOrSingleQuotedString(node, ft, doc, toBeAppendedTo);
                      break;
                  }
                }
                break;
            }

            case 9 :
            case 11 :
            {
                // A data member reference is built in a dataStructureMemberName element whose
                // first child records where its first token was found.
                Element nameComponent = doc.createElementNS(
                    "http://www.ibm.com/workflow/2003",
                    "fdl:dataStructureMemberName");
                createFDLLocation(node.getFirstToken(), nameComponent);
                this.appendChildToOperatorIfPossible(toBeAppendedTo, nameComponent);

                String activity = null;
                String memberName = null;
                
                // search for the beginpoint of the rest of the membername following
                // but maybe there is also the activityref passed first
                Token memberStart;

                Token activityFirstToken = node.getFirstToken();
                Token activityLastToken = null;				
                
                memberStart = activityFirstToken;

                // Scans up to the node's last token for a kind-37 token; if none is found,
                // memberStart ends on the last token and the whole node is an unscoped member.
                while ( memberStart != node.getLastToken() && memberStart.kind != 37 ) {
                    memberStart = memberStart.next;
                }
                // With a scope, the tokens before kind 37 are joined with single spaces into the
                // activity name, and the member name is the token right after kind 37.
                if ( memberStart.kind == 37 ) {
                    // here we accept the activityscope for the datamember				
                    activityLastToken = node.getFirstToken();
                    StringBuffer sb = new StringBuffer(activityLastToken.image);
                    while ( activityLastToken.next != memberStart  ) {
                        activityLastToken = activityLastToken.next;
                        sb.append(" "+activityLastToken.image);
                    }

                    // The joined activity name is resolved against the block hierarchy held in
                    // FDL2XFDLVisitor, with the first token's position given for error reporting.
                    activity = actConvert(
                        new FullyQualifActName(FDL2XFDLVisitor.blockHierarchy,sb.toString(),
                        activityFirstToken.beginLine, activityFirstToken.beginColumn ) );

                    nameComponent.setAttribute("scope",activity);					
                    memberName = memberStart.next.image;
                }
                else {
                    memberName = node.getFirstToken().image;
                }				
               

                boolean needsStructMember = false; //determines whether '_STRUCT' needs to be inserted as the memberName

                // all names except the predefined underscore members get '_STRUCT'
                if ( memberName.charAt(0) != '_'
                     || !memberName.equals("_ACTIVITY_INFO") && !memberName.equals("_PROCESS_INFO")
                     && !memberName.equals("_ACTIVITY") && !memberName.equals("_PROCESS")
                     && !memberName.equals("_PROCESS_MODEL") && !memberName.equals("_RC")
                     && !memberName.equals("_STRUCT") ) {
                    needsStructMember = true;
                    Element struct = doc.createElementNS(
                        "http://www.ibm.com/workflow/2003",
                        "fdl:nameComponent" );
                    struct.setAttribute("name","_STRUCT");
                    nameComponent.appendChild(struct);
                }
                // The children add their nameComponent elements after the location and any
                // inserted _STRUCT element.
                node.childrenAccept( this, nameComponent );
                
                // with a scope, drop the first nameComponent added by the children
                // (the one after an inserted _STRUCT)
                if ( memberStart.kind == 37 ) {
                	Node leftOver;
                	// Skips the location element and any non-element nodes to find the first
                	// nameComponent; the loop has no body because all its work is in the condition
                	// and the step.
                	for(leftOver = nameComponent.getFirstChild();
                    	leftOver.getNodeType() != Node.ELEMENT_NODE ||
                        !leftOver.getNamespaceURI().equals("http://www.ibm.com/workflow/2003") ||
                        !leftOver.getLocalName().equals("nameComponent") ;
                       	leftOver = leftOver.getNextSibling()) {
                	}
                	// When _STRUCT was inserted it is the first nameComponent found, so the
                	// component removed is the one after it, the first one the children produced.
                	if ( needsStructMember ) {
                		nameComponent.removeChild(leftOver.getNextSibling());
                	}
                	else {
                		nameComponent.removeChild(leftOver);
                	}
                }	
                break;
            }

            case 10 :
            case 12 :
            {
                {
                    Token firstToken = node.getFirstToken();
                    Token t2 = firstToken;
                    Token lastToken = node.getLastToken();
                    // Collects token images joined by spaces until the last token or a kind 40 or
                    // 41 token. Example: tokens A, B, a kind-40 token and 2 give the name A B with
                    // index 2.
                    StringBuffer leafitem = new StringBuffer(t2.image);
                    while ( t2 != lastToken ) { 
                        t2 = t2.next;
                        if (t2.kind == 41 || t2.kind == 40) {
                            break; 
                        }
                        leafitem.append(" "+t2.image);
                    }
                    Element nc = doc.createElementNS(
                        "http://www.ibm.com/workflow/2003",
                        "fdl:nameComponent");							
                    
                    // Converts the collected name with name-component type 5; a null result
                    // becomes a ParseException carrying NameTable's last message.
                    String name = nameConvert(leafitem.toString(),5,firstToken);
                    if ( name == null ) throw new ParseException( NameTable.getLastErrorMessage() );
                    nc.setAttribute("name",name);
                    
                    // Appended directly rather than through the helper, because the parent here is
                    // the member element, not an operator slot.
                    toBeAppendedTo.appendChild(nc);
                    
                    // The token after the stop token supplies the index; when the loop ends on the
                    // last token with any other kind, no index attribute is set.
                    if (t2.kind == 41 || t2.kind == 40) {
                        nc.setAttribute("index",t2.next.image);
                    }
                    
                    node.childrenAccept( this, toBeAppendedTo );
                    break;
                }
            }

            default :
            {
                // Node ids not handled above add nothing of their own and just pass the current
                // parent on to their children.
                node.childrenAccept( this, toBeAppendedTo );
                break;
            }

        }
        //end switch
        return data;
    }

    
    
	/*
	 * A single quoted string (token kind 35) is translated on its own,
	 * everything else is handled by the children of the node.
	 */
	private void parseScopedNameOrSingleQuotedString(SimpleNode node, Token firstToken, Document doc, Element toBeAppendedTo) throws ParseException {
		
		// The quoted text is translated on its own by the nested translator, starting at the
		// token's position so reported locations stay correct.
		Token t = firstToken;
		if( t.kind == 35 )		
		{	
			CEnv.trace( "token.image: \"" + t.image + "\"." );
			parseMemberName(t.image, t.beginLine, t.beginColumn, doc, toBeAppendedTo);
		}
		else {
			node.childrenAccept( this, toBeAppendedTo );
		}
	}

	
	
	/**
	 * Appends the new child to the first operator below toBeAppendedTo (following
	 * the last children) that still has only one child; otherwise the new child
	 * is appended to toBeAppendedTo itself.
	 * @param toBeAppendedTo
	 * @param newChild
	 */
	private void appendChildToOperatorIfPossible(Element toBeAppendedTo, Element newChild) {
		// Only the first child of the parent is followed, then each last child, so the search runs
		// along the rightmost path of the tree built so far.
		Element lastChild = null;
		if(toBeAppendedTo.getFirstChild() instanceof Element ) 
			lastChild = (Element)toBeAppendedTo.getFirstChild();

		// Stops at the first operator with exactly one child. Example: for plus(a, mult(b)) it
		// passes plus, which has two children, and stops at mult, so c becomes mult's second
		// operand.
		while(lastChild != null
				&& (lastChild.getTagName() != "fdl:operator"	|| lastChild.getChildNodes().getLength()!=1) ) 
			lastChild = (Element)lastChild.getLastChild();

		// If the walk ends with no open operator, including when the parent has no element child,
		// the new element is added as a further child of the parent itself.
		if( lastChild != null && lastChild.getTagName() == "fdl:operator"	&& lastChild.getChildNodes().getLength()==1 )
			lastChild.appendChild(newChild);
		else
			toBeAppendedTo.appendChild(newChild);
		
	}

    
    private void parseMemberName(String image, int beginLine, int beginColumn, Document doc, Element toBeAppendedTo)
	{
        // Created on first use and then reused for every later quoted string this visitor
        // translates.
        if( this.condition2XFDL == null ) 
            this.condition2XFDL = new Condition2XFDL();

        // Appends the translated result to the given element; the final argument 2 is passed
        // through as it stands.
        condition2XFDL.translateWithoutCleanup(image, beginLine, beginColumn, doc, toBeAppendedTo, 2 );
	}
    
	private String actConvert(FullyQualifActName fqan)throws ParseException
    {
	   	 // NameTable signals failure by returning null, and the reason is then read from its last
	   	 // error message.
	   	 String result = NameTable.actConvert(fqan);
	   	 if ( result == null ) 
	   	 	throw new ParseException( NameTable.getLastErrorMessage() );
	   	 return result;
   }

    private String nameConvert( String input, int NCT, Token t ) throws ParseException
    {
        String result = NameTable.nameConvert( input, NCT, t.beginLine, t.beginColumn );
        if ( result == null )
            throw new ParseException( NameTable.getLastErrorMessage() );
        return result;
    }
    
    void createFDLLocation(Token t,
                           Element parentNode) {
        // Records the token's line and column so later stages can point back to the source
        // position.
        Element fdlLoc = doc.createElementNS(
            "http://www.ibm.com/workflow/2003",
            "fdl:fdlLoc" );
        fdlLoc.setAttribute( "line", Integer.toString( t.beginLine ) );
        fdlLoc.setAttribute( "column", Integer.toString( t.beginColumn ) );
        parentNode.appendChild( fdlLoc );
    }
    

    /**
     * Attribute values written into the type and name attributes of the generated elements.
     */
    public static final String AND       = "and";
    public static final String CONDITION = "condition";
    public static final String CONT_MEMBER = "containerMember";
    public static final String DIV        = "div";
    public static final String EQUAL      = "equal";
    public static final String EXPRESSION = "expression";
    public static final String FLOAT      = "float";
    public static final String FUNCTION   = "function";
    public static final String GREATER    = "greater";
    public static final String GREATER_EQUAL = "greaterEqual";
    public static final String INTEGER    = "integer";
    public static final String IS         = "is";
    public static final String LITERAL    = "literal";
    public static final String LOWER     = "lower";
    public static final String MINUS     = "minus";
    public static final String MOD       = "mod";
    public static final String MULT       = "mult";
    public static final String NCT       = "nameComponent";
    public static final String NOT       = "not";
    public static final String NOT_EQUAL = "notEqual";
    public static final String NULL      = "null";
    public static final String OPERATOR  = "operator";
    public static final String OR        = "or";
    public static final String PLUS      = "plus";
    public static final String SMALLER   = "smaller";
    public static final String SMALLER_EQUAL = "smallerEqual";
    public static final String STATE      = "state";
    public static final String STRING     = "string";
    public static final String SUBSTR     = "substr";
    public static final String UNARY_OPERATOR = "unaryOperator";
    public static final String UPPER		  = "upper";
    public static final String VALUE         = "value";
    public static final String _Expired      = "_Expired";
    public static final String _Finished      = "_Finished";	
    public static final String _ForceFinished = "_ForceFinished";
    public static final String _Skipped       =  "_Skipped";
    public static final String _State         = "_State";

    // operator priority by token kind, a lower value binds stronger
    public static int[] priority = new int[63];
    
    static {
        // Kinds 15, 7 and 14 (mult, div, mod) get 1, plus and minus 2, the comparisons 3, and 4,
        // and or 5; any kind not listed stays 0.
        priority[15] = 1; priority[7] = 1; priority[14] = 1;
        priority[20] = 2; priority[13] = 2; 
        priority[8] = 3; priority[17] = 3; 
        priority[9] = 3; priority[21] = 3;  
        priority[10] = 3; priority[22] = 3; 
        priority[6] = 4;
        priority[19] = 5;
    }
    
    /**
     * Nested translator for single-quoted strings, null until parseMemberName first needs it.
     */
    private com.ibm.bpe.fdl2bpel.converter.Condition2XFDL condition2XFDL = null;

    
}
