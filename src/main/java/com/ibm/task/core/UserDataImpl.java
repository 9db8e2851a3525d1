package com.ibm.task.core;

import com.ibm.task.spi.UserData;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * UserDataImpl, (user specific data) is the class to handle user data
 */
public class UserDataImpl
  implements UserData, Serializable {

   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2007.\n\n";
 
   public final static String NL = System.getProperty("line.separator");


   /**
   * the user's e-mail address
   */
   private String _EMailAddress;

   /**
   * the user's locale
   */
   private Locale _Locale;

   /**
    * the user's name
    */
   private String _UserName;
   
   /**
    * is absent
    */
   private Boolean _IsAbsent;
   
   /**
    * substitutes
    */
   private List _Substitutes;
   
    /**
     * start date of period of substitute assignment
     */
    private Calendar _StartDate;
    
    /**
     * end date of period of substitute assignment
     */
    private Calendar _EndDate;


   private static final long serialVersionUID = 1L;



   /**
   * Constructs a new user data object with no parms that allows the caller to
   * set property data individually.
   */
   public UserDataImpl () {
      _EMailAddress = null;
      _Locale = null;
      _UserName = null;
	_StartDate = null;
	_EndDate = null;
   }
   

   /**
   * Constructs a UserDataImpl with the initial data set.
   *
   * @param    userName       the name of the user
   * @param    locale         the preferred locale
   * @param    eMailAddress   the e-mail address of the user
   */
   public UserDataImpl (String userName, Locale 
locale, String eMailAddress) {
      // This constructor leaves absence, substitutes and the dates null, like the no-argument one.
      _EMailAddress = eMailAddress;
      _Locale = locale;
      _UserName = userName;
   }
   

   /**
   * Returns the e-mail address.  
   *
   * @return An e-mail address
   */
   public String getEMailAddress () {
      return _EMailAddress;
   };

   /**
   * Returns an ISO 639 primary code representing the language of the Locale.
   *
   * @return The user's preferred language
   */
   public String getLanguage () {
      String retLanguage = null;
      if (_Locale != null) {
         retLanguage = _Locale.getLanguage ();
      }
      return retLanguage;
   };

   /**
   * Returns the Locale.  Locale objects represent a specific
   * geographical, political, or cultural region.
   *
   * @return A Locale
   */
   public Locale getLocale () {
      return _Locale;
   };

   /**
   * Returns the user's name.
   *
   * @return The user's name
   */
   public String getUserName () {
      return _UserName;
   };
   

   /**
   * Returns "true" if user is absent.
   *
   * @return absence
   */
   public Boolean getIsAbsent()
   {
      return _IsAbsent;
   }
   
   
   /**
   * Returns a list of substitutes for the user.
   *
   * @return List of substitutes
   */
   public List getSubstitutes()
   {
      return _Substitutes;
   }
   
   
   /**
    * Returns the start date defining the time period of the substitute assignments.
    * 
    * @return start date
    */
   public Calendar getSubstitutionStartDate()
   {
      return _StartDate;
   }
   
   
   /**
    * Returns the end date defining the time period of the substitute assignments.
    * 
    * @return end date
    */
   public Calendar getSubstitutionEndDate()
   { 
      return _EndDate;
   }
   

   /**
   * Sets the user's e-mail address.
   *
   * @param newEMailAddr A new e-mail address
   */
   public void setEMailAddress (String newEMailAddr) {
      _EMailAddress = newEMailAddr;
   };

   /**
   * Sets the Locale that represents a specific geographical
   * political, or cultural region.
   *
   * @param newLocale The user's preferred locale
   */
   public void setLocale (Locale newLocale) {
      _Locale = newLocale;
   };

   /**
   * Sets the user's name.
   *
   * @param newName The user's name
   */
   public void setUserName (String newName) {
      _UserName = newName;
   };
   
   
   /**
    * Signals whether user is absent.
    * 
    * @param absence
    */
   public void setIsAbsent(Boolean absence)
   {
      _IsAbsent = absence;
   }
   
   
   /**
    * Sets the substitutes for user.
    * 
    * @param substitutes - list of substitutes
    */
   public void setSubstitutes(List substitutes)
   {
      _Substitutes = substitutes;
   }
   
   
   /**
    * Sets the start date defining the time period of the substitute assignments.
    * 
    * @param startDate
    */
   public void setSubstitutionStartDate(Calendar startDate)
   {
      _StartDate = startDate;
   }
   
   
   /**
    * Sets the end date defining the time period of the substitute assignments.
    * 
    * @param endDate
    */
   public void setSubstitutionEndDate(Calendar endDate)
   {
      _EndDate = endDate;
   }


   /**
    * Output looks like "UserName:bob/-/EMail:b@x/-/-", with "-" for each unset field; dates are
    * not included.
    */
   public String toString() {

      StringBuffer tmpOutputBuf = new StringBuffer();
      
      tmpOutputBuf.append("UserName:").append(_UserName);
      
      tmpOutputBuf.append("/");
      if (_Locale == null) {
        tmpOutputBuf.append("-");
      }
      else {
        tmpOutputBuf.append("Locale:").append(_Locale);
      }
      
      tmpOutputBuf.append("/");
      if (_EMailAddress == null) {
        tmpOutputBuf.append("-");
      }
      else {
        tmpOutputBuf.append("EMail:").append(_EMailAddress);
      }

      tmpOutputBuf.append("/");
      if (_IsAbsent == null) {
        tmpOutputBuf.append("-");
      } else {
        tmpOutputBuf.append("IsAbsent:"+_IsAbsent);
      }

      tmpOutputBuf.append("/");
      if (_Substitutes == null) {
        tmpOutputBuf.append("-");
      } else {
        tmpOutputBuf.append("Substitutes:"+_Substitutes);
      }
      return tmpOutputBuf.toString();
   }
   
   /**
    * Equality and hashCode use only the user name, so two objects differing in locale, absence or
    * substitutes are equal; two objects with null names are equal.
    */
   public boolean equals (Object obj) {
      if(! (obj instanceof UserDataImpl ))
         return false;
      UserDataImpl userData = (UserDataImpl) obj;
      String user= userData.getUserName();
      if (_UserName == null) {
          if (user== null)
             return true;
          return false;
      }
      if (!_UserName.equals(user))
          return false;
      return true;
  }
  /**
   * Null names hash to 0, consistent with equals treating two null names as equal.
   */
  public int hashCode () {
     if (_UserName == null)
        return 0;
      return _UserName.hashCode ();
  }
  
}
