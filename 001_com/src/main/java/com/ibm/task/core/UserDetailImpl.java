package com.ibm.task.core;

import com.ibm.task.api.UserDetail;

import java.util.HashMap;
import java.util.List;

/**
 * A simple implementation for the UserDetail interface.
 */
public class UserDetailImpl implements UserDetail
{
   /** copyright */
   public static final String COPYRIGHT_ = "\n\n(C) Copyright Acme Software 2008.\n\n";
   /** new line separator */
   public static final String NL = System.getProperty("line.separator");
         
   private String _userID;
   private boolean _isVirtualUser;
   private boolean _isInDirectory;
   /**
    * Map values are expected to be lists, since getProperty casts each value to List.
    */
   private HashMap _propertyMap;
   private List _propertyNames;

   private static final long serialVersionUID = 1L;


   /**
    * Constructor for UserDetailImpl taking an user name and a list of property
    * names for the user. 
    * 
    * @param userID The user name
    * @param propertyNamesList The list of names for the properties of the user.
    */
   public UserDetailImpl(String userID, List propertyNamesList) 
   {
      _userID = userID;
      // The given list is stored without a copy, so later changes by the caller show here.
      _propertyNames = propertyNamesList;
   }
      
   /**
    * @param isInDirectory whether the user was found in the directory
    */
   public void setIsInDirectory(boolean isInDirectory)
   {
      _isInDirectory = isInDirectory;
   }
      
   /**
    * @param isVirtualUser the isVirtualUser to set
    */
   public void setIsVirtualUser(boolean isVirtualUser)
   {
      _isVirtualUser = isVirtualUser;
   }

   /**
    * @param propertyMap The propertyMap to set
    */
   public void setPropertyMap(HashMap propertyMap)
   {
      _propertyMap = propertyMap;
   }

   /**
    * @return The userID
    */
   public String getUserID()
   {
      return _userID;
   }
   
   /**
    * @return Returns whether the user was found in the directory
    */
   public boolean isInDirectory()
   {
      return _isInDirectory;
   }

   /**
    * @return the isVirtualUser
    */
   public boolean isVirtualUser()
   {
      return _isVirtualUser;
   }
   
   /**
     * @return The propertyNames
     */
   public List getPropertyNames()
   {
      return _propertyNames;
   }

   /**
    * @return The values of the given property, <code>null</code> if no property map is set.
    */
   public List getProperty(String name)
   {
      // Returns null both when no map is set and when the name is absent.
      if (_propertyMap == null) return null;  
      return (List) _propertyMap.get(name);  
   }

   @Override
   public String toString()
   {
      StringBuffer buff = new StringBuffer();
      
      buff.append("User Detail( ")
        .append("userID( ").append(_userID).append(" ), ")
        .append("isInDirectory( ").append(_isInDirectory).append(" ), ")
        .append("isVirtualUser( ").append(_isVirtualUser).append(" ), ")
        .append("propertyNames( ").append(_propertyNames).append(" ), ")
        .append("propertyMap( ").append(_propertyMap).append(" ) ")
        .append(" )"); 
        
      return buff.toString();      
   }
}
