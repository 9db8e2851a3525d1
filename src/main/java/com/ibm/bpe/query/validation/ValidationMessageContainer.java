package com.ibm.bpe.query.validation;

import com.ibm.bpe.query.api.Message;
import com.ibm.bpe.query.api.QueryTableValidationException;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.xml.sax.SAXParseException;

/**
 * Collects the messages of the validation of a query table: the syntactical errors and warnings
 * that the XML parser reported to the error handler, then the messages of the checks, each on the
 * element and attribute it is about. A definition with errors is refused.
 */
class ValidationMessageContainer
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final ValidationErrorHandler _errorHandler;
  /**
   * _messages and _locations are parallel lists, where entry i of each belongs to the same
   * message; createMarkers relies on this.
   */
  private final List<Message> _messages = new ArrayList<Message>();
  /** Per message: where it points, as name/attribute. */
  private final List<String> _locations = new ArrayList<String>();
  private String _bpcSchema = null;
  private QueryTable _queryTable = null;
  private boolean _resourceNull = false;
  private boolean _syntaxChecked = false;

  ValidationMessageContainer(ValidationEntityResolver entityResolver, ValidationErrorHandler errorHandler)
  {
    _errorHandler = errorHandler;
  }

  void setBpcSchema(String bpcSchema)
  {
    _bpcSchema = bpcSchema;
  }

  String getBpcSchema()
  {
    return _bpcSchema;
  }

  void setResourceNull(boolean resourceNull)
  {
    _resourceNull = resourceNull;
  }

  void setQueryTable(QueryTable queryTable)
  {
    _queryTable = queryTable;
  }

  QueryTable getQueryTable()
  {
    return _queryTable;
  }

  String getQueryTableName()
  {
    return _queryTable != null && _queryTable.getName() != null ? _queryTable.getName() : "";
  }

  /** Adds the message of the key on the element's attribute (feature) of the named object. */
  void createMessage(String key, Object[] parameters, EObject target, String feature, String name)
  {
    // Syntax messages are added before the first check message so that they come first in the
    // list.
    addSyntaxMessages();
    _messages.add(new Message(key, parameters));
    _locations.add(name + (feature != null ? "/" + feature : ""));
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, key + " at " + name + "/" + feature);
  }

  /** All messages, the syntactical ones first. */
  List<Message> getMessageList()
  {
    addSyntaxMessages();
    return _messages;
  }

  /**
   * Writes the messages to the standard output; if there are errors, or no query table could be
   * read at all, throws the exception that lists them.
   */
  void writeMessagesToSystemOutWithException() throws QueryTableValidationException
  {
    addSyntaxMessages();
    int errors = 0;
    int warnings = 0;
    int infos = 0;
    final StringBuffer text = new StringBuffer();
    for (Message message : _messages)
    {
      final char severity = message.getSeverity();
      errors += severity == Message.ERROR ? 1 : 0;
      warnings += severity == Message.WARNING ? 1 : 0;
      infos += severity == Message.INFORMATION ? 1 : 0;
      text.append(text.length() > 0 ? "\n" : "").append(message.getMessage());
      System.out.println(message.getMessage());
    }
    // A definition that could not be read, or holds no query table, fails even without any
    // messages and is counted as one error.
    if (_resourceNull || _queryTable == null)
    {
      errors = Math.max(errors, 1);
    }
    // The success message is printed only when no error was counted; warnings and information do
    // not prevent it.
    if (errors > 0)
    {
      throw new QueryTableValidationException("Query.Validation.ValidationExceptionIsNotValid",
          new Object[] { getQueryTableName(), String.valueOf(errors), String.valueOf(warnings), String.valueOf(infos),
                         text.toString() }, "CWWBQ1003E");
    }
    System.out.println(new Message("Query.Validation.ValidationIsValid",
        new Object[] { getQueryTableName(), String.valueOf(warnings), String.valueOf(infos) }).getMessage());
  }

  /** Creates a problem marker on the file for each message. */
  void createMarkers(IFile file)
  {
    final List<Message> messages = getMessageList();
    for (int i = 0; i < messages.size(); i++)
    {
      final Message message = messages.get(i);
      try
      {
        final IMarker marker = file.createMarker(IMarker.PROBLEM);
        marker.setAttribute(IMarker.MESSAGE, message.getMessage());
        marker.setAttribute(IMarker.SEVERITY, message.getSeverity() == Message.ERROR ? IMarker.SEVERITY_ERROR
            : message.getSeverity() == Message.WARNING ? IMarker.SEVERITY_WARNING : IMarker.SEVERITY_INFO);
        marker.setAttribute(IMarker.LOCATION, _locations.get(i));
      }
      catch (CoreException xcpt)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
    }
  }

  /** Adds, once, the errors and warnings the XML parser reported while the definition was read. */
  private void addSyntaxMessages()
  {
    // Runs only once. Without an error handler, no syntax messages are ever added.
    if (_syntaxChecked || _errorHandler == null)
    {
      return;
    }
    _syntaxChecked = true;
    final List<SAXParseException> errors = new ArrayList<SAXParseException>();
    // Fatal errors come first, then errors, then warnings. A null array from the handler counts as
    // empty.
    for (SAXParseException[] found : new SAXParseException[][] { _errorHandler.getFatalErrors(), _errorHandler.getErrors() })
    {
      for (int i = 0; found != null && i < found.length; i++)
      {
        errors.add(found[i]);
      }
    }
    for (SAXParseException xcpt : errors)
    {
      _messages.add(new Message("Query.Validation.SyntacticalErrorFound", new Object[] {
          String.valueOf(xcpt.getLineNumber()), String.valueOf(xcpt.getColumnNumber()), xcpt.getMessage() }));
      // The location of a syntax message is its line number only, not a name/attribute pair.
      _locations.add(String.valueOf(xcpt.getLineNumber()));
    }
    final SAXParseException[] warnings = _errorHandler.getWarnings();
    for (int i = 0; warnings != null && i < warnings.length; i++)
    {
      _messages.add(new Message("Query.Validation.SyntacticalWarningFound", new Object[] {
          String.valueOf(warnings[i].getLineNumber()), String.valueOf(warnings[i].getColumnNumber()), warnings[i].getMessage() }));
      _locations.add(String.valueOf(warnings[i].getLineNumber()));
    }
  }
}
