#!/usr/bin/env bash
# Android steps Maven has no plugin for: puts the classes of the AARs on the class path,
# compiles the resources with aapt into R and a resource apk, and tells Robolectric where they are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aars/x $T/generated-sources/r $T/android \
  $T/test-classes/com/android/tools

extract() { # aar, class folder
  local name dir
  name=$(basename "$1" .aar); dir=$T/aars/x/$name
  if [ ! -d "$dir" ]; then mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"; fi
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; }
  done
  return 0
}

res=(-S src/main/res); packages=()
for aar in $T/aars/main/*.aar; do
  extract "$aar" $T/classes
  dir=$T/aars/x/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || extract "$aar" $T/test-classes
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK "${res[@]}" \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/android/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=id.co.ixmerix.ekost
PROPS
