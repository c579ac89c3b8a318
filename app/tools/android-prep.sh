#!/bin/bash
# aapt v1: the app's res + every AAR's res (unpacked and fixed by android-deps) -> resources.ap_ and an R class per package;
# then the JNI library native-lib, built with gcc for this machine.
set -euo pipefail
T=$1; FW=$2; AAR=$3; JH=$4; B=$(cd "$(dirname "$T")/.." && pwd)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/native"
RES=(-S "$B/src/main/res"); PKGS=(com.ralnerel.ralnerel_notification co.za.ralnerel.android_ralnerel_update mz.co.ralnerel.mozambique.debug)
for d in "$AAR"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"
rm -f "$T/generated-sources/r/mz/co/ralnerel/mozambique/R.java"   # the given src/main/java/.../R.java is used
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" "$B/src/main/cpp/native-lib.c" -o "$T/native/libnative-lib.so"
