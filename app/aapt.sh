#!/usr/bin/env bash
# Makes R for the app, its modules and each library package, and the resource apk Robolectric runs
# from, with Debian's aapt v1; then tells Robolectric where they are (test_config.properties).
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$app"); t=$app/target
rm -rf "$t/lib-res" "$t/generated-sources/r"
mkdir -p "$t/lib-res" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(-S "$root/src/main/res"); pkgs=com.solneto.screencapturecore
for d in "$root"/libs/target/aars/*/; do
    n=$(basename "$d")
    if [ -d "$d/res" ]; then cp -r "$d/res" "$t/lib-res/$n"; res+=(-S "$t/lib-res/$n"); fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then pkgs+=":$p"; fi
done
# Forms aapt v1 rejects: <id name=".."/> in values, a format on an android: attribute.
find "$t/lib-res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
# Library layouts that name an id before it is declared: declare every id once.
mkdir -p "$t/lib-res/ids/values"
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$t/lib-res" | sed 's#.*/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$t/lib-res/ids/values/ids.xml"
res+=(-S "$t/lib-res/ids")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$pkgs"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.solneto.screencapture\n' \
    "$root/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
