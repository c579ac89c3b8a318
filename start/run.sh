#!/bin/bash
# The start: builds, then runs the app's launcher activity under Robolectric against the stand-in server (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -ntp install -DskipTests
mvn -B -q -ntp -f app/pom.xml exec:exec@start
