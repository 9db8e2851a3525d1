<?xml version="1.0" encoding="UTF-8"?>
<!-- Maps the staff verbs to the member manager plug-in's queries: Everybody, Nobody, Users by user ID and Users (a user per
     UserID parameter), Group Members (the account names of the people of the group GroupName, a DN, and of its nested groups
     unless IncludeSubgroups is false; the plug-in answers no e-mail addresses). Another verb maps to no query, and its
     deployment fails. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:staff="http://www.ibm.com/schemas/workflow/wswf/plugins/staff"
    xmlns:swmm="http://www.ibm.com/schemas/workflow/wswf/plugins/staff/membermanager" exclude-result-prefixes="staff">
  <xsl:template match="/staff:verb">
    <swmm:staffQueries>
      <xsl:choose>
        <xsl:when test="staff:name = 'Everybody'"><swmm:everybody/></xsl:when>
        <xsl:when test="staff:name = 'Nobody'"><swmm:nobody/></xsl:when>
        <xsl:when test="staff:name = 'Users by user ID' or staff:name = 'Users'">
          <xsl:for-each select="staff:parameter[@id = 'UserID']"><swmm:userID name="{normalize-space(.)}"/></xsl:for-each>
        </xsl:when>
        <xsl:when test="staff:name = 'Group Members'">
          <swmm:usersOfGroup id="{normalize-space(staff:parameter[@id = 'GroupName'])}">
            <xsl:attribute name="recursive">
              <xsl:choose><xsl:when test="normalize-space(staff:parameter[@id = 'IncludeSubgroups']) = 'false'">no</xsl:when><xsl:otherwise>yes</xsl:otherwise></xsl:choose>
            </xsl:attribute>
          </swmm:usersOfGroup>
        </xsl:when>
      </xsl:choose>
    </swmm:staffQueries>
  </xsl:template>
</xsl:stylesheet>
