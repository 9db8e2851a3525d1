package com.ibm.bpe.jsf.component;

import java.io.IOException;
import java.io.Writer;
import java.util.Stack;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

/**
 * Wrapper around a response writer which keeps track of the open elements,
 * so that they can be closed at once.
 * 
 */
public class ResponseWriterWrapper extends ResponseWriter {
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Software 2005, 2008.\n\n";
  
  /**
   * Names of the elements opened through this wrapper, most recent on top; it must stay in step
   * with the real writer's nesting.
   */
  private Stack elements=new Stack();
  private ResponseWriter writer=null;
  
  /**
   * The writer must be prepared, before this class can be used.
   * 
   * @param writer  the wrapped response writer
   */
  public ResponseWriterWrapper(ResponseWriter writer) {
    this.writer=writer;
  }

  /**
   * Closes every still-open element, innermost first, and leaves the stack empty. Calling it on an
   * empty stack does nothing.
   */
  public void closeAllElements() throws IOException {
	  while(!elements.isEmpty()) {
		  String elementName=(String)elements.pop();
		  writer.endElement(elementName);
	  }
  }

  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#getContentType()
   */
  public String getContentType() {
    return writer.getContentType();
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#getCharacterEncoding()
   */
  public String getCharacterEncoding() {
    return writer.getCharacterEncoding();
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#flush()
   */
  public void flush() throws IOException {
    writer.flush();
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#startDocument()
   */
  public void startDocument() throws IOException {
    writer.startDocument();
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#endDocument()
   */
  public void endDocument() throws IOException {
    writer.endDocument();
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#startElement(java.lang.String, javax.faces.component.UIComponent)
   */
  public void startElement(String element, UIComponent component) throws IOException {
	  // The element is pushed before delegating, so if the wrapped writer throws, the name is
	  // still recorded and will be closed later.
	  elements.push(element);
    writer.startElement(element,component);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#endElement(java.lang.String)
   */
  public void endElement(String element) throws IOException {
	  // This pops the top entry whatever the name passed in, so callers must close elements in
	  // strict reverse order. Calling it with nothing open throws EmptyStackException.
	  elements.pop();
    writer.endElement(element);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#writeAttribute(java.lang.String, java.lang.Object, java.lang.String)
   */
  public void writeAttribute(String name, Object value, String property) throws IOException {
    writer.writeAttribute(name,value,property);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#writeURIAttribute(java.lang.String, java.lang.Object, java.lang.String)
   */
  public void writeURIAttribute(String name, Object value, String property) throws IOException {
    writer.writeURIAttribute(name,value,property);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#writeComment(java.lang.Object)
   */
  public void writeComment(Object comment) throws IOException {
    writer.writeComment(comment);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#writeText(java.lang.Object, java.lang.String)
   */
  public void writeText(Object text, String property) throws IOException {
    writer.writeText(text,property);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#writeText(char[], int, int)
   */
  public void writeText(char[] text, int off, int len) throws IOException {
    writer.writeText(text,off,len);
  }
  
  /* (non-Javadoc)
   * @see javax.faces.context.ResponseWriter#cloneWithWriter(java.io.Writer)
   */
  public ResponseWriter cloneWithWriter(Writer newWriter) {
    // The returned clone is the wrapped writer's and does not track elements, so closeAllElements
    // cannot see what it opens.
    return writer.cloneWithWriter(newWriter);
  }
  
  /* (non-Javadoc)
   * @see java.io.Writer#write(char[], int, int)
   */
  public void write(char[] cbuf, int off, int len) throws IOException {
    writer.write(cbuf,off,len);
  }

  /* (non-Javadoc)
   * @see java.io.Writer#close()
   */
  public void close() throws IOException {
    writer.close();
  }
}
