<?xml version="1.0" encoding="UTF-8"?>
<!-- Maps the staff verbs to the virtual member manager plug-in's queries: Everybody, Nobody, Users by user ID and Users (a
     user per UserID parameter), Email Address for Users by user ID and User Records by user ID (each UserID's person,
     with its mail), Group Members (the principal names of the people of the group GroupName, a unique name, and
     of its nested groups unless IncludeSubgroups is false). Another verb maps to no query, and its deployment fails. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:staff="http://www.ibm.com/schemas/workflow/wswf/plugins/staff"
    xmlns:svmm="http://www.ibm.com/schemas/workflow/wswf/plugins/staff/vmm" exclude-result-prefixes="staff">
  <xsl:template match="/staff:verb">
    <svmm:staffQueries>
      <xsl:choose>
        <xsl:when test="staff:name = 'Everybody'"><svmm:everybody/></xsl:when>
        <xsl:when test="staff:name = 'Nobody'"><svmm:nobody/></xsl:when>
        <xsl:when test="staff:name = 'Users by user ID' or staff:name = 'Users'">
          <xsl:for-each select="staff:parameter[@id = 'UserID']"><svmm:userID name="{normalize-space(.)}"/></xsl:for-each>
        </xsl:when>
        <xsl:when test="staff:name = 'Email Address for Users by user ID' or staff:name = 'User Records by user ID'">
          <xsl:for-each select="staff:parameter[@id = 'UserID']">
            <svmm:search searchExpression="//entities[@xsi:type='PersonAccount' and principalName='{normalize-space(.)}']">
              <svmm:resultEntity type="PersonAccount">
                <svmm:attribute name="principalName" destination="userID"/>
                <svmm:attribute name="mail" destination="eMailAddress"/>
              </svmm:resultEntity>
            </svmm:search>
          </xsl:for-each>
        </xsl:when>
        <xsl:when test="staff:name = 'Group Members'">
          <svmm:usersOfGroup id="{normalize-space(staff:parameter[@id = 'GroupName'])}" idType="uniqueName">
            <xsl:attribute name="recursive">
              <xsl:choose><xsl:when test="normalize-space(staff:parameter[@id = 'IncludeSubgroups']) = 'false'">no</xsl:when><xsl:otherwise>yes</xsl:otherwise></xsl:choose>
            </xsl:attribute>
            <svmm:resultEntity type="PersonAccount">
              <svmm:attribute name="principalName" destination="userID"/>
              <svmm:attribute name="mail" destination="eMailAddress"/>
            </svmm:resultEntity>
          </svmm:usersOfGroup>
        </xsl:when>
      </xsl:choose>
    </svmm:staffQueries>
  </xsl:template>
</xsl:stylesheet>
