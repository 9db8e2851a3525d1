package com.ibm.task.validation;

import com.ibm.bpe.spi.ValidationContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.wbit.tel.TTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Collects validation problems for one document, counts them by severity, and keeps context (URI,
 * task, task name) that checks read back.
 */
public final class TELValidationProblemFactory
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n";

  private Catalog            _catalog;
  private ArrayList<TELValidationProblem>          _problemList;
  private int                _numberOfInfos;
  private int                _numberOfWarnings;
  private int                _numberOfErrors;
  private URI                _uri;
  private TTask              _task;
  
  /**
   * Creates the TELValidationProblemFactory with the default message catalog.
   */
  public TELValidationProblemFactory()
  {
    this( new Catalog( "com.ibm.task.catalog.Messages" ) );
  }
  
  /**
   * Creates the TELValidationProblemFactory with a given catalog.
   * 
   * @param catalog the catalog to use for message translation
   */
  public TELValidationProblemFactory( Catalog catalog )
  {
    // Messages are translated on every createProblem call, so a catalog is required up front.
    Assert.precondition( null != catalog, "null != catalog" );

    _catalog = catalog;
    _problemList = new ArrayList<TELValidationProblem>();
    _numberOfInfos = 0;
    _numberOfWarnings = 0;
    _numberOfErrors = 0;    
  }
  
  /**
   * Translates the key with its attributes, derives the severity from the translated message id,
   * updates the matching counter, and appends the problem.
   */
  public void createProblem( String messageKey, Object[] messageAttributes, EObject eObject, EStructuralFeature eStructuralFeature)
  {   
    Assert.precondition( messageKey != null,  "key != null");
    
    TELValidationProblem problem = new TELValidationProblem();

    //set the problem message (translate)
    problem.setMessageKey( messageKey);
    problem.setMessageAttributes( messageAttributes );
    problem.setEObject(eObject);
    problem.setEStructuralFeature(eStructuralFeature);
    String message = _catalog.get( messageKey, messageAttributes );
    problem.setMessage( message );
    
    // set the type (information, warning, error)
    // by looking at the problem message id
    // error: "CWTAC0xxxE "
    // warning: "CWTAC0xxxW "
    // info: any other format (e.g. "CWTAC0xxx ")
    Assert.assertion( message.length() > 10, "!( message.length() > 10 )");
    switch ( message.charAt( 9 ) )
    {
      case 'E':
      {
        problem.setErrorType( TELValidationProblem.ERROR );
        _numberOfErrors++;
        break;
      }
      case 'W':
      {
        problem.setErrorType( TELValidationProblem.WARNING );
        _numberOfWarnings++;
        break;
      }
      // The problem keeps the INFO type set by the no-argument constructor, so no setter call is
      // needed here.
      default:
      {
        /* INFO */
        _numberOfInfos++;
        break;
      }
    }
    _problemList.add( problem );
    }
  /**
   * Getter method for the problemList.
   *
   * @return the list of problems
   */
  public List<TELValidationProblem> getProblemList()
  {
    // The live list is returned, so a later clearProblems call also empties what callers are
    // holding.
    return _problemList;
  }  
  public int getNumberOfErrors()
  {
    return _numberOfErrors;
  }

  public int getNumberOfWarnings()
  {
    return _numberOfWarnings;
  }

  public int getNumberOfInfos()
  {
    return _numberOfInfos;
  }
  
  /**
   * Clears the list (the problemList), the counters and the task name.
   */
  public void clearProblems()
  {
    _problemList.clear();
    _numberOfErrors = 0;
    _numberOfWarnings = 0;
    _numberOfInfos = 0;
    // The URI, task and context are kept, so setURI or setTask must be called again to restore a
    // name.
    _taskName = "";    
  }
  
  /**
   * Sets the URI of the TEL document and derives the name of the task
   * from URI's last segment, in case the task itself has no name.
   * See the setter for TTask too. 
   * 
   * @param uri the URI of TEL document
   * 
   */
  public void setURI( URI uri )
  {
    _uri = uri;
    // Setting the URI always overwrites the name, even one taken from a task before; call setTask
    // afterwards so the task name wins.
    _taskName = ( null != _uri && null != _uri.lastSegment() ) ? _uri.lastSegment() : "";
  }
  
  /**
   * getter for the URI of the TEL document
   * 
   * @return _uri the URI of TEL document
   * 
   */  
  public URI getURI()
  {
    return _uri;
  }
  
  /**
   * Sets the ValidationContext.
   * @param vc the ValidationContext we are working with
   */
  public void setValidationContext (ValidationContext vc)
  {
    _validationContext = vc;
  } 
  
  /**
   * Getter for the ValidationContext.
   * @return ValidationContext ValidationContext we are working with
   */
  public ValidationContext getValidationContext()
  {
    return _validationContext;
  } 
  
  /**
   * Sets the TEL Task. There is an ambiguous association between
   * the setTask and setURI methods. This method
   * checks whether the task is set 
   * and the name from the task is preferred before the URI 
   * (in case the task has a name). 
   * If the task has no name, the name from the URI is kept, if set.
   * If the URI is not set too, the task name will remain empty.
   * 
   * @param task the TEL task we are working with
   */
  public void setTask (TTask task)
  {
    _task = task;
    // If the task or its name is null, the name from the URI (or an empty string) is kept.
    _taskName = ( null != _task && ( null != _task.getName() ) ) ? _task.getName() : _taskName;
  } 
  
  /**
   * Getter for the TEL Task.
   * @return the TEL task we are working with
   */
  public TTask getTask()
  {
    return _task;
  } 
  
  /**
   * Getter methods for the TEL task name. Will return task name, 
   * or can be filename or empty, if not set.
   *  
   * @return taskName name of the task
   */
  public String getTaskName()
  {
    return _taskName;
  }
  
  /**
   * Setter method for the email Locale list. 
   *  
   * @param emailLocaleList the email Locale list
   */
  public void setEmailLocaleList (Map emailLocaleList)
  {
    _emailLocaleList = emailLocaleList;  
  }
  
  /**
   * Getter methods for the email Locale list. 
   *  
   * @return the email Locale list
   */
  public Map getEmailLocaleList()
  {
    return _emailLocaleList;
  }

  private String _taskName = "";
  
  private Map _emailLocaleList = null;
  
  private ValidationContext _validationContext;
}
