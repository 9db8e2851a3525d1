package com.ibm.bpe.fdl2bpel.converter;
import com.ibm.bpe.fdl2bpel.fdl.FdlActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlArgumentList;
import com.ibm.bpe.fdl2bpel.fdl.FdlAuthorize_ProcessCategory;
import com.ibm.bpe.fdl2bpel.fdl.FdlAuthorize_Worklist;
import com.ibm.bpe.fdl2bpel.fdl.FdlAutonomy;
import com.ibm.bpe.fdl2bpel.fdl.FdlBlockActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlBlockActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlCleanupServerContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlColor;
import com.ibm.bpe.fdl2bpel.fdl.FdlCompilationUnit;
import com.ibm.bpe.fdl2bpel.fdl.FdlConnectorSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlConstruct;
import com.ibm.bpe.fdl2bpel.fdl.FdlContainerInitial;
import com.ibm.bpe.fdl2bpel.fdl.FdlControlFlow;
import com.ibm.bpe.fdl2bpel.fdl.FdlControlMap;
import com.ibm.bpe.fdl2bpel.fdl.FdlControlSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlDLLSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlDataFlow;
import com.ibm.bpe.fdl2bpel.fdl.FdlGlobalContainerSetting;
import com.ibm.bpe.fdl2bpel.fdl.Node;
import com.ibm.bpe.fdl2bpel.fdl.NopVisitor;
import com.ibm.bpe.fdl2bpel.fdl.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.Token;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FDL2XFDLVisitor extends NopVisitor {
	
	private Document doc;
	
	/**
	 * Used by the WHEN, EXIT and container initial visits without a null check, so it must be
	 * assigned before those nodes are visited.
	 */
	private Condition2XFDL condition2XFDL = null;
   
	@Override
	public Object visit(final FdlArgumentList list, final Object data)
		throws ParseException {
		String suffix0 = null;
		
		final Element p = (Element) data;
		final String type = p.getNodeName();
		
      // The token after the opening parenthesis is either the first parameter type or the comma;
      // when it is the comma, parameter1 stays null and the input container gets no type
      // attribute.
      Token begin = list.getFirstToken().next; // skip LEFT_PAREN (
      String token = begin.image;
      Token parameter1 = null;
      String suffix1 = null;
      Token parameter2 = null;
      String suffix2 = null;
		      
      if (!token.equals(",")) {
      	parameter1 = begin;
      	suffix1 = token;
        begin = begin.next;
      }

      // At this point begin is the comma, so begin.next is either the second parameter type or the
      // closing parenthesis; a closing parenthesis leaves parameter2 null.
      token = begin.next.image;  // skip COMMA ,

      if (!token.equals(")")) {
      	parameter2 = begin.next;
      	suffix2 = token;
      }

      // The parent element's qualified name selects the container naming: processes use SOURCE and
      // SINK, activities and blocks use input and output, and programs leave the containers
      // unnamed.
      if (type.equals("fdl:process")) {  
      	final Element con = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:input");
      	con.setAttribute("name", "SOURCE");
      	if (suffix1 != null) {
      		suffix0 = this.nameConvert(parameter1, 9);
         	con.setAttribute("type", suffix0);  // input container = type of first parameter
      	}
         p.appendChild(con);
        
      	final Element con1 = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:output");
      	con1.setAttribute("name", "SINK");
      	if (suffix2 != null) {
      		suffix0 = this.nameConvert(parameter2, 9);
         	con1.setAttribute("type", suffix0);    // output container = type of second parameter
      	}
      	p.appendChild(con1);
      }
      else if (type.equals("fdl:programActivity")
      		|| type.equals("fdl:processActivity") || type.equals("fdl:block")) {
         final Element con = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:input");
         con.setAttribute("name", "input");
         if (suffix1 != null) {
         	suffix0 = this.nameConvert(parameter1, 9);
         	con.setAttribute("type", suffix0);  // input container = type of first parameter
      	}
         p.appendChild(con);
         
      	final Element con1 = this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      			"fdl:output");
      	con1.setAttribute("name", "output");
      	if (suffix2 != null) {
      		suffix0 = this.nameConvert(parameter2, 9);
        	con1.setAttribute("type", suffix0);  // output container = type of second parameter
      	}
      	p.appendChild(con1);
      }
      else if (type.equals("fdl:program")) {
         final Element con = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:input");
         if (suffix1 != null) {
         	suffix0 = this.nameConvert(parameter1, 9);
         	con.setAttribute("type", suffix0);  // input container = type of first parameter
      	}
         p.appendChild(con);
         
      	final Element con1 = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:output");
      	if (suffix2 != null) {
      		suffix0 = this.nameConvert(parameter2, 9);
         	con1.setAttribute("type", suffix0);  // output container = type of second parameter
      	}
      	p.appendChild(con1);
         
      }
      
      return null;
   }
	   
	@Override
	public Object visit(final FdlAuthorize_ProcessCategory node, final Object data)
		throws ParseException {
		
		final Element p = (Element) data;
		
		final Token begin = node.getFirstToken();
		Token nextToken = begin.next;
		final String allCats = nextToken.image;
		// The token after the category list start is checked for an administrator marker; for ALL
		// it decides isAdmin directly.
		final String nextnextToken = nextToken.next.image;  // 'NORMAL_USER' | 'AS_ADMINISTRATOR'
		final String asAdmin = "isAdmin";
		final String yes = "yes";
		final String no = "no";
      
		if (allCats.equals("ALL")) {
			// <fdl:authorization type="processCategory" allProcessCategories="yes" isAdmin="no|yes" />
			final Element auth = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:authorization");
         auth.setAttribute("type", "processCategory");
         auth.setAttribute("allProcessCategories", "yes");
         if (nextnextToken.equals("AS_ADMINISTRATOR")) {
				auth.setAttribute(asAdmin, yes); 
			} else {
				auth.setAttribute(asAdmin, no); 
			}
         p.appendChild(auth);
		}
		else {

	      // one authorization element per listed category
	      int categories = node.jjtGetNumChildren();
	      for (int i=0; i<categories; i++) {
			// <fdl:authorization type="processCategory" processCategory="catname" isAdmin="no|yes" />
	    	final Element auth = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:authorization");
            auth.setAttribute("type", "processCategory");
            auth.setAttribute("processCategory", nextToken.image);
            if (nextToken.next.image.equals("AS_ADMINISTRATOR")) {
		   		auth.setAttribute(asAdmin, yes);
		   		nextToken = nextToken.next;
		   	} else {
		   		auth.setAttribute(asAdmin, no);
		   	}
		   	nextToken = nextToken.next;
            p.appendChild(auth);
	      } // for 
		}
		
		return null;
	} // visit(FdlAuthorize_ProcessCategory)
   				
	@Override
	public Object visit(final FdlAuthorize_Worklist node, final Object data) 
		throws ParseException {
		
		final Element targetElement = (Element) data;
		String type;   // attribute type: "workList" or "workItems" 
		final Token begin = node.getFirstToken();
		String allString;
		// Any first token other than WORKITEMS_OF is treated as a work list authorization.
		if (begin.image.equals("WORKITEMS_OF")) {
			type = "workItems";
			allString = "allWorkItems";
		} else {
			type = "workList";
			allString = "allWorkLists";
		}
		
		// With ALL a single element grants everything and the listed users are not read.
		if (begin.next.image.equals("ALL")) {
	      		
			final Element auth = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", 
					"fdl:authorization");
	      	auth.setAttribute("type", type);
	      	auth.setAttribute(allString, "yes");
	      	targetElement.appendChild(auth);
	      		
	    } else {

	      // one authorization element per listed user
	      final int users = node.jjtGetNumChildren();
	      for (int i=0; i<users; i++) {
	      	final Element auth = 
	      		this.doc.createElementNS("http://www.ibm.com/workflow/2003", 
	      			"fdl:authorization");
	            
	         auth.setAttribute("type", type);
	         auth.setAttribute("owner", 
	        		 this.nameConvert(this.getAccept(node, i), 7));

	         targetElement.appendChild(auth);
	      }		
	    }
	    
		return null;
	}
   			
	@Override
	public Object visit(final FdlAutonomy node, final Object data)
   			throws ParseException {
      final String yes = "yes";
      final String no = "no";
    	
      final Element rootAutonomy = (Element) data;
      final Token begin = node.getFirstToken();
      final Token end = node.getLastToken();
      
      boolean isStaff = false;
      boolean isNotification = false;
      boolean isAdministration = false;
      boolean isControl = false;
      Token temp = begin;
      String tempstr;
      
      // Scans every token from first to last inclusive; the check on the last token repeats the
      // one just made above, so each keyword sets its flag whether or not it is the last token.
      for ( ; ; ) {
         tempstr = temp.image;
         if (tempstr.equals("STAFF")) {
         	isStaff = true;
		 } else if (tempstr.equals("NOTIFICATION")) {
      		isNotification = true;
         } else if (tempstr.equals("ADMINISTRATION")) {
      		isAdministration = true;
         } else if (tempstr.equals("CONTROL")) {
	      	isControl = true;
         }

         if (temp == end) {
         	tempstr = temp.image;
         	if (tempstr.equals("STAFF")) {
         		isStaff = true;
         	} else if (tempstr.equals("NOTIFICATION")) {
         		isNotification = true;
			 } else if (tempstr.equals("ADMINISTRATION")) {
		        isAdministration = true;
			 } else if (tempstr.equals("CONTROL")) {
				isControl = true;
			}
			break;
		}
         temp = temp.next;
      } // for(...)

      // Reuses existing notification and staff children so that repeated autonomy settings update
      // one element rather than adding duplicates; absent keywords are written as no.
      Element notificationAutonomy = this.getChildNS(rootAutonomy, "http://www.ibm.com/workflow/2003", "notification");
      if (notificationAutonomy == null) {			  
		 notificationAutonomy = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:notification");
		 rootAutonomy.appendChild(notificationAutonomy);
      } // if
      Element staffAutonomy = this.getChildNS(rootAutonomy, "http://www.ibm.com/workflow/2003", "staff");
      if (staffAutonomy == null) {			  
		 staffAutonomy = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:staff");
		 rootAutonomy.appendChild(staffAutonomy);
      } // if
	
      if (isStaff) {
    	staffAutonomy.setAttribute("autonomy", yes);
      } else {
    	staffAutonomy.setAttribute("autonomy", no);
      }
      if (isNotification) {
   	    notificationAutonomy.setAttribute("autonomy", yes);
   	  } else {
   		notificationAutonomy.setAttribute("autonomy", no);
   	  }
      if (isAdministration) {
    	 rootAutonomy.setAttribute("administrationAutonomy", yes);
      } else {
    	 rootAutonomy.setAttribute("administrationAutonomy", no);
      }
      if (isControl) {
    	 rootAutonomy.setAttribute("controlAutonomy", yes);
      } else {
    	 rootAutonomy.setAttribute("controlAutonomy", no);
      }
	        
      return null;
	} // visit(FdlAutonomy)

	/**
	 * Static and shared by every instance, so nested blocks push and pop their names here; a block
	 * visit that ends by throwing leaves its name behind and affects every later name built from
	 * this list.
	 */
	static ArrayList blockHierarchy = new ArrayList();

	@Override
	public Object visit(final FdlBlockActivity node, final Object data) 
		throws ParseException {
		
		final Element p = (Element) data;

	  final Element b = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:block");
	  this.createFDLLocationElement(node.getFirstToken(), b);  // location from FDLParser
      p.appendChild(b);
      
	  int index = 0;
	  Token token = this.getAccept(node, index);  // block name
	  String endID = token.image; 
	  // Pushed before the name is built so the block's own name is the last segment, and before
	  // the children are visited so that activities inside it are qualified with this block.
	  blockHierarchy.add(endID);
	  b.setAttribute("name", this.actConvert(new FullyQualifActName(blockHierarchy, null, token.beginLine, token.beginColumn)));
	  b.setAttribute("displayName", endID);
	  index++;
	  
	  // The argument list is optional; index only advances past it when it is present, so the
	  // settings loop below starts at the first child after the name and any arguments.
	  if (node.jjtGetNumChildren() > index) {      // arguments exist ?
		  final Node fal = node.jjtGetChild(index);
		  if (fal instanceof FdlArgumentList) {
			  fal.jjtAccept(this, b);
			  index++;
		  }
	  }
	  
	  // <fdl:blockImplementation>
	  Element bi = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:blockImplementation");
	  b.appendChild(bi);
	  String inStr = "";
	  String outStr = "";
	  final Element inCon = this.getChildNS(b, "http://www.ibm.com/workflow/2003", "input");
	  if (inCon != null) {
		  inStr = inCon.getAttribute("type");
	  }
	  final Element outCon = this.getChildNS(b, "http://www.ibm.com/workflow/2003", "output");
	  if (outCon != null) {
		  outStr = outCon.getAttribute("type");
	  }
	  
	  Element as = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:input");
	  as.setAttribute("name", "SOURCE");  // const
	  as.setAttribute("type", inStr);
	  bi.appendChild(as);
	  
	  as = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:output");
	  as.setAttribute("name", "SINK");  // const
	  as.setAttribute("type", outStr);
	  bi.appendChild(as);

	  final int children = node.jjtGetNumChildren();

	  // Activity and block settings describe the block itself and go on the block element; every
	  // other child, such as nested activities and flows, goes inside the implementation element.
	  for(int i = index; i < children; i++) {
	      final Node temp = node.jjtGetChild(i);

	      if (temp instanceof FdlActivitySetting) {
	    	  temp.jjtAccept(this, b);
	      }
	      else if (temp instanceof FdlBlockActivitySetting) {  
	    	  temp.jjtAccept(this, b);
	      }
	      else {
	    	  temp.jjtAccept(this, bi);
	      }
	  }
	  
	  // remove last activity from blockHierarchy
	  blockHierarchy.remove(blockHierarchy.size() - 1);
		
	  return null;
	  
	} // visit(FdlBlockActivity)
   			
	/**
	 * mapping: start, exit, window, rc_creation
	 */
	@Override
	public Object visit(final FdlBlockActivitySetting node, final Object data)
		throws ParseException {

		final Element p = (Element) data;

		final String begin = node.getFirstToken().image;
     
		if (begin.equals("START")) {
			// <fdl:join condition="all|any" when="deferred">
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:join");

            final Token beginbegin = node.getFirstToken();
            // The condition keyword is two tokens after START; any keyword other than ALL or
            // AT_LEAST_ONE leaves the condition attribute unset while when is still written.
            final String str1 = beginbegin.next.next.image;
            if (str1.equals("ALL")) {
            	sub.setAttribute("condition", "all");
            	
            } else if (str1.equals("AT_LEAST_ONE")) {
            	sub.setAttribute("condition", "any");
            } 
         	sub.setAttribute("when", "deferred");
            p.appendChild(sub);
		}
		else if (begin.equals("EXIT")) {
			// The exit condition text starts two tokens after EXIT, past the token that follows
			// the keyword.
			final Token exit = node.getFirstToken().next.next;
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:exitCondition");
			p.appendChild(sub);
      	
           	final Element sub2 = 
           		this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:condition");
           	sub.appendChild(sub2);
            this.condition2XFDL.translate(exit, this.doc, sub2);
           	
            // A single child means the exit condition carries layout data, which is placed under
            // the shared layout element.
            if (node.jjtGetNumChildren() == 1) {
                // <layout> <condition .../></layout> 
                Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
                if (lay == null) { 
					lay = 
						this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
                	p.appendChild(lay);
                }

               	final Element sub4 = 
                   	this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:condition");
                node.jjtGetChild(0).jjtAccept(this, sub4);
                lay.appendChild(sub4);
           	}
		}
		else if (begin.equals("WINDOW")) {
			// <layout> <window position="-10, 30" size="250, 160" /></layout> 
           final Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
           // Layout and window are created only when missing, so several WINDOW settings write
           // into the same window element.
           Element sub3 = null;
           	if (lay == null) { 
				sub3 = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
           		p.appendChild(sub3);
           	} else {
           		sub3 = lay;
           	}
           	
           	Element sub4 = this.getChildNS(sub3, "http://www.ibm.com/workflow/2003", "window");
           	if (sub4 == null) { 
           		sub4 = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:window");
           		sub3.appendChild(sub4);
           	}
           	
           node.childrenAccept(this, sub4);

		}
		else if (begin.equals("RC_CREATION")) {
           // The last token of the setting is copied as written into rcCreation.
           p.setAttribute("rcCreation", node.getLastToken().image);
		}
      
		return null;
		
	} // visit(FdlBlockActivitySetting)

	@Override
	public Object visit(final FdlCleanupServerContext node, final Object data) 
		throws ParseException {

		final Element targetElement = (Element) data;
		
		final String begin = node.getFirstToken().image;
		if (begin.equals("CLEANUP_TIME")) {
			// <fdl:cleanupTime>{arithmetic_expression}</fdl:cleanupTime> 
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:cleanupTime");
			targetElement.appendChild(sub);
			//<arithmetic_expression> content
			node.jjtGetChild(0).jjtAccept(this, sub);
			
		} else if (begin.equals("CLEANUP_DELAY_TIME")) {
			// <fdl:cleanupDelayTime>{arithmetic_expression}</fdl:cleanupDelayTime> 
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:cleanupDelayTime");
			targetElement.appendChild(sub);
			//<arithmetic_expression> content
			node.jjtGetChild(0).jjtAccept(this, sub);
		}

		return null;
		
	} // visit(FdlCleanupServerContext)

	@Override
	public Object visit(final FdlColor node, final Object data) 
		throws ParseException {
		
		final Element p = (Element) data;

		// Assumes the three color values are the first, second and last tokens, with nothing
		// between the first two.
		final String redstr = node.getFirstToken().image;
		final String greenstr = node.getFirstToken().next.image;
		final String bluestr = node.getLastToken().image;

//	    <fdl:color red="255" green="0" blue="0" />
		final Element sub =
			this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:color");
		sub.setAttribute("red", redstr);	
		sub.setAttribute("green", greenstr);	
		sub.setAttribute("blue", bluestr);	
		p.appendChild(sub);
		
		return null;
	
	} // visit(FdlColor)

	@Override
	public Object visit(final FdlCompilationUnit node, final Object data) 
		throws ParseException {
		
		final Document p = (Document) data;
		
		final Element sub = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:definitions");
		// The namespace is also declared as an explicit attribute so the fdl prefix is bound on
		// the root element when serialized.
		sub.setAttribute("xmlns:fdl", "http://www.ibm.com/workflow/2003");
		
		p.appendChild(sub);
		
		node.childrenAccept(this, sub);
	    
		return null;
		
	} // visit(FdlCompilationUnit)

	@Override
	public Object visit(final FdlConnectorSetting node, final Object data) 
		throws ParseException {
		
		final Element p = (Element) data;
		
		final String begin = node.getFirstToken().image;
		
		if (begin.equals("NAME")) {
		   final Token accept = this.getAccept(node);
		   final String name = accept.image;
		   // ensure <fdl:layout> <fdl:bendpoints>
           Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
           if (lay == null) { 
        	   lay =
        			   this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
               p.appendChild(lay);
           }
           // Adds an empty bendpoints element only when none exists, so a connector name never
           // produces duplicates.
           if (this.getChildNS(lay, "http://www.ibm.com/workflow/2003", "bendpoints") == null) {
        	   lay.appendChild(this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:bendpoints"));
           }

		   // The attribute name is built from the converted token, while displayName keeps the
		   // name exactly as written.
		   p.setAttribute("name", this.nameConvert(accept, 4));
		   p.setAttribute("displayName", name);
		}
		else if (begin.equals("DESCRIPTION")) {
			this.parseDescDoc(p, node);
		}

		return null;
		
	} // visit(FdlConnectorSetting)

	@Override
	public Object visit(final FdlConstruct node, final Object data) 
		throws ParseException {

		node.childrenAccept(this, data);

		return null;
		
	} // visit(FdlConstruct)

	@Override
	public Object visit(final FdlGlobalContainerSetting node, final Object data) 
		throws ParseException {
		
		final Element p = (Element) data;
		
		final Token begin = node.getFirstToken();
		
		if (begin.image.equals("NO_QUERIES")) {
			// <process noQueries="yes" ...
			p.setAttribute("noQueries", "yes");
		}
		else if (begin.image.equals("CONTAINER_INITIALS")) {
			// get the data defaults element
      	NodeList nodeList = p.getChildNodes();
      	
      	// Picks the first dataDefaults child; if none exists the loop ends holding the last child,
      	// or null when there are no children. Each child is cast to Element, so a text node here
      	// throws ClassCastException.
      	Element defaultsElement = null;
      	for (int i = 0; i < nodeList.getLength(); i++) {
      		defaultsElement = (Element) nodeList.item(i);
      		if (defaultsElement.getNodeName().equals("fdl:dataDefaults")) {
      			break;
      		}
      	}
      	
      	node.childrenAccept(this, defaultsElement);
		}
		
		return null;
		
	} // visit(FdlGlobalContainerSetting)

	@Override
	public Object visit(final FdlContainerInitial node, final Object data) 
		throws ParseException {

		final Element p = (Element) data;

      final Element sub = 
      	this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:field");
      this.createFDLLocationElement(node.getFirstToken(), sub);
      p.appendChild(sub);
      // The first accepted token is the variable path, which is translated into the field element
      // before the value is set from the last token.
      final  Token fqVar = this.getAccept(node);  // 1. FullyQualiVariable
      this.condition2XFDL.translate(fqVar, this.doc, sub);
      sub.setAttribute("value", node.getLastToken().image);
      
      return null;
		
	} // visit(FdlContainerInitial)

	@Override
	public Object visit(final FdlControlFlow node, final Object data) 
		throws ParseException {
		
		final Element sub = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:control");
		this.createFDLLocationElement(node.getFirstToken(), sub);
		((Element) data).appendChild(sub);
		node.childrenAccept(this, sub); 

		return null;
		
	} // visit(FdlControlFlow)

//    control mapping contains 2 connector name references
//    Connector references can be fully qualified names
	@Override
	public Object visit(final FdlControlMap node, final Object data) 
		throws ParseException {
		
		final Element p = (Element) data;
		
	    Token token = this.getAccept(node);
		final String str1 = token.image; 
	    
	    // Names are qualified with the current block hierarchy, so a control map inside a block
	    // refers to activities in that block.
	    p.setAttribute("from", 
	    		   this.actConvert(new FullyQualifActName(blockHierarchy, str1, token.beginLine, token.beginColumn)));

	   final String str2 = this.getAccept(node, 1).image; 
        
	   // position of the first reference is used for both
	   p.setAttribute("to", 
			   this.actConvert(new FullyQualifActName(blockHierarchy, str2, token.beginLine, token.beginColumn)));
        
		return null;
		
	} // visit(FdlControlMap)

	/**
	 * mapping: when (transition condition), otherwise, layout
	 */
	@Override
	public Object visit(final FdlControlSetting node, final Object data) 
		throws ParseException {
		
		final Element p = (Element) data;
		
		final String begin = node.getFirstToken().image;
		
     	if (begin.equals("WHEN")) {
			// first FullyQualifVariable contains the content
			final Token from = node.getFirstToken().next;
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:condition");
			p.appendChild(sub);

         this.condition2XFDL.translate(from, this.doc, sub);
        
         //<layout> <textPosition x="630" y="250" width="0" height="0"/></layout>

         if (node.jjtGetNumChildren() == 1) {
               // check if <layout> is existing
            Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
            if (lay == null) { 
            	lay = 
            		this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
            	p.appendChild(lay);
            }

            final Element sub4 =
            	this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:textPosition");
            node.jjtGetChild(0).jjtAccept(this, sub4);
            lay.appendChild(sub4);
         }
     	}
     	else if (begin.equals("OTHERWISE")) {
     		// OTHERWISE adds no condition element; it only marks the transition.
     		p.setAttribute("transitionCondition", "otherwise");
     	} else if (begin.equals("LAYOUT")) {
     	    // <layout> <bendpoints> <point ...
   		   	
           final Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
           Element subLay = null;
           if (lay == null) { 
        	   final Element sub3 = 
        		   this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
               p.appendChild(sub3);
               subLay = sub3;
           }
           else {
        	   subLay = lay;
           }
           
           final Element sub4 =
            		this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:bendpoints");
           // Every LAYOUT setting appends a new bendpoints element with one point per child, even
           // when a bendpoints element already exists.
           subLay.appendChild(sub4);
           
           for(int i=0; i<node.jjtGetNumChildren(); i++ ) {
              	final Element sub5 = 
          		this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:point");
              	node.jjtGetChild(i).jjtAccept(this, sub5);
              	sub4.appendChild(sub5);
           } // for  			
     		
     	} // if ...
     	
		return null;
		
	} // visit(FdlControlSetting)

	/**
	 * parses the FdlDLLSetting:
	 * [parameter]: parameter, pathAndFileName, entryPointName, executeFenced, keepLoaded, dllV2Compatibility
	 */
	@Override
	public Object visit(final FdlDLLSetting node, final Object data)
		throws ParseException {

		final Element dll = (Element) data;
		final String begin = node.getFirstToken().image;
        final String next = node.getFirstToken().next.image;
        final String yes = "yes";
        final String no = "no";
        final String param = "parameter";
        final String keepLoaded = "keepLoaded";
        final String fencedMode = "executeFenced";
        final String entryPointName = "entryPointName";
        final String pathAndFileName = "pathAndFileName";
        final String dllV2Compatibility = "dllV2Compatibility";
        
        String key = null;
        String value = null;
        
       	// Option keywords without a value map to yes; their NO forms and the DO form map to no.
       	// Any unlisted combination leaves key null and writes nothing.
       	if (begin.equals("PARAMETER")) {
       		key = param;
       		value = next;
          	
        } else if(begin.equals("PATH_AND_FILENAME")) {
        	key = pathAndFileName;
        	value = next;
        } else if(begin.equals("ENTRY_POINT")) {
        	key = entryPointName;
        	value = next;
        } else if(begin.equals("FENCED_MODE")) {
       		key = fencedMode;
       		value = yes;
        } else if(begin.equals("KEEP_LOADED")) {
       		key = keepLoaded;
       	    value = yes;
        } else if(begin.equals("DLL_V2_COMPATIBILITY")) {
       		key = dllV2Compatibility;
       		value = yes;
       	 /* DO ... : keepLoaded = no */
        } else if(begin.equals("DO")) {
        		key = keepLoaded;
        	    value = no;
        } else if(begin.equals("NO")) {
        	if (next.equals("FENCED_MODE")) {
        		key = fencedMode;
        		value = no;
        	} else if (next.equals("DLL_V2_COMPATIBILITY")) {
        		key = dllV2Compatibility;
        		value = no;
        	}
        } 
        
		if (key != null) {
			// write key only if not previously specified
			if (!dll.hasAttribute(key)) {
				dll.setAttribute(key, value);
			}
		}

		return null;
		
	} // visit(FdlDLLSetting)
   			
	@Override
	public Object visit(final FdlDataFlow node, final Object data) 
		throws ParseException {
		
		final Element p = (Element) data;
		
		final Element sub = 
			this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:data");
		this.createFDLLocationElement(node.getFirstToken(), sub);
		p.appendChild(sub);
		node.childrenAccept(this, sub);

		return null;
		
	} // visit(FdlDataFlow)
	
}
