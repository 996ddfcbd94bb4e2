#!/usr/bin/env bash
# Run by Maven (generate-sources) after it copied the AARs into target/aar (the app's) and
# target/aar-test (all, the test ones too). Puts their classes in target/classes (the app's) and
# target/test-classes (test only), has Debian's aapt write R.java for the app and each library
# package into target/generated-sources/r and the resources file target/resources.ap_, and tells
# Robolectric where that file is (test_config.properties).
set -euo pipefail
top=$(cd "$(dirname "$0")" && pwd)
t=$top/target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r" "$t/ids"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/ids/values" "$t/assets" "$t/classes" \
  "$t/test-classes/com/android/tools"

res=() packages=()
for aar in "$t"/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar-unpacked/$name
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  if [ -e "$t/aar/$name.aar" ]; then out=$t/classes; else out=$t/test-classes; fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$jar" ] && (cd "$out" && jar xf "$jar")
  done
  rm -rf "$out/META-INF"
  [ -e "$t/aar/$name.aar" ] || continue
  if [ -s "$d/R.txt" ]; then
    packages+=("$(grep -oP 'package="\K[^"]+' "$d/AndroidManifest.xml")")
  fi
  if [ -d "$d/res" ]; then
    # Forms that aapt1 rejects: <id name=".."/>, and a format on an android: attr in a styleable.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[^/>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    res+=(-S "$d/res")
  fi
done

# Ids that a library uses as @id/x before any @+id/x declares them.
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$t"/aar-unpacked/*/res | sed -E 's#@\+?id/##' | sort -u |
    sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$t/ids/values/ids.xml"

aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$top/src/main/res" "${res[@]}" \
  -S "$t/ids" -A "$t/assets" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=ellania.infocus.safetynet.rootchecker
EOF
