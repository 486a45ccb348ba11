#!/usr/bin/env bash
# Unpacks each AAR (and the jetified ARouter API) into TARGET/aars/NAME and its jars into TARGET/classes.
set -euo pipefail
t=$1
rm -rf "$t/aars"; mkdir -p "$t/aars" "$t/classes"
cp "$t/jetified/arouter-api.aar" "$t/aar-files/arouter-api.aar"
for f in "$t"/aar-files/*.aar; do
    d="$t/aars/$(basename "$f" .aar)"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qq -o "$j" -d "$t/classes" -x 'META-INF/*'
    done
done
exit 0
