#!/bin/bash
# Developer helper: one build at a time (lock); prints the compile errors
cd "$(dirname "$0")/.."
out=$(mktemp /tmp/compile.XXXX)
exec 9>/tmp/compile.lock; flock 9
mvn -o -q -f app/pom.xml compile > "$out" 2>&1; rc=$?
cp "$out" /tmp/compile.out
grep -E '^(e: |\[ERROR\]|.*ERROR.*\.(kt|java)|.*: error:)' "$out" | sed 's#file:///work/main/##; s#/work/main/##' | head -${LINES_MAX:-300}
echo "exit $rc (full log: $out)"
