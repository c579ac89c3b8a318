#!/bin/bash
# Developer helper: one build at a time (lock), compile errors to /tmp/compile.out
cd "$(dirname "$0")/.." 
exec 9>/tmp/compile.lock; flock 9
mvn -o -q -f app/pom.xml compile > /tmp/compile.out 2>&1; rc=$?
grep -E '^(e: |\[ERROR\])' /tmp/compile.out | sed 's#file:///work/main/##' | head -${LINES_MAX:-300}
echo "exit $rc"
