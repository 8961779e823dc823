@echo off
rem Generates Java beans from an XML schema with the JAXB schema compiler (xjc), run from the jars in
rem the xjc folder beside this script; the arguments (-xmlschema <xsd> -d <dir> -p <package>) are
rem passed on as given, and xjc's exit code is returned.
java -cp "%~dp0xjc\*" com.sun.tools.xjc.XJCFacade %*
exit /b %ERRORLEVEL%
