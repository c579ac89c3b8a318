#!/bin/bash
# Developer helper: compiles src/test + start with javac against the last main build and runs the given test classes
# (e.g. tools/quicktest.sh mz.co.ralnerel.mozambique.StartTest). Run tools/compile.sh after changing main code.
set -uo pipefail
cd "$(dirname "$0")/../app"
[ -s /tmp/cp.txt ] || mvn -q -o dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=/tmp/cp.txt >/dev/null
PORT=$((9000 + RANDOM % 900)); export STANDIN_PORT=$PORT STANDIN_BASE=http://127.0.0.1:$PORT   # own stand-in per run
CP="target/classes:$(cat /tmp/cp.txt)"
mkdir -p target/test-classes && cp -r ../src/test/resources/. target/test-classes/
javac -nowarn -d target/test-classes -cp "$CP" $(find ../src/test/java ../start/java -name '*.java') 2>&1 | grep -v '^Note:' 
out=$(mktemp /tmp/quicktest.XXXX)
timeout 900 java -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native -cp "target/test-classes:$CP" org.junit.runner.JUnitCore "$@" > "$out" 2>&1
grep -v '^\s*at \(org.junit\|org.robolectric\|java.base\|jdk.internal\|sun.\)' "$out" | grep -v 'Invalid ID\|WARN: Android SDK' | tail -${N:-60}
echo "(full log: $out)"
