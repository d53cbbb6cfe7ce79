#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes, and links the
# app's resources with theirs: R.java for the app and every library package, and the resource APK that
# Robolectric loads.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes/com/android/tools
res=(); [ -d src/main/res ] && res=(-S src/main/res)
pkgs=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*' || [ $? = 11 ]  # 11: an empty jar
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$out" -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.evvera.xyf
PROPS
