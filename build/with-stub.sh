#!/usr/bin/env bash
# Runs the given command with the stand-in server (stubs/server) running, and stops it after.
# The JVM finds the server through target/stub (hosts file and trust store; see pom.xml).
cd "$(dirname "$0")/.."
bash stubs/server/start.sh target/stub || exit 1
trap 'bash stubs/server/stop.sh target/stub' EXIT
"$@"
