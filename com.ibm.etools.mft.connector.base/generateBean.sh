#!/bin/sh
# Generates Java beans from an XML schema with the JAXB schema compiler (xjc), run from the jars in
# the xjc folder beside this script; the arguments (-xmlschema <xsd> -d <dir> -p <package>) are
# passed on as given, and xjc's exit code is returned.
DIR=$(cd "$(dirname "$0")" && pwd)
exec "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$DIR/xjc/*" com.sun.tools.xjc.XJCFacade "$@"
