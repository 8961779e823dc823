#!/usr/bin/env bash
# Starts the Eclipse runtime that the build assembled in example/target/runtime and runs the sample
# discovery application in it:
#   example/run.sh -data <workspace> <folder> <file>[,<file>...] <service>
# The Eclipse log is <workspace>/.metadata/.log.
R="$(cd "$(dirname "$0")" && pwd)/target/runtime"
exec java -Dosgi.framework="file:$(ls "$R"/plugins/org.eclipse.osgi-*.jar)" -jar "$R"/plugins/org.eclipse.equinox.launcher-*.jar \
  -configuration "$R/configuration" -clean -application example.connector.discover "$@"
