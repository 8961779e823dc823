#!/usr/bin/env bash
# Builds the install checks and runs them on a machine description with the stand-in agent of
# stubs/ (the installation manager's agent is not part of the project):
#   com.ibm.mb.install.check/check.sh <description.properties> <selection expression class>...
set -e
H="$(cd "$(dirname "$0")" && pwd)"
mvn -q -B -f "$H/../pom.xml" -pl com.ibm.mb.install.check -am package -DskipTests
exec java -cp "$H/target/classes:$(cat "$H/target/classpath.txt")" agent.standin.StandInAgent "$@"
