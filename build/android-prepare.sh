#!/usr/bin/env bash
# Build step run by maven-antrun-plugin (generate-sources), from the project root:
# unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
# class path (target/classes; androidx.test ones in target/test-classes), runs Debian's aapt to make
# R.java and the resource table, and writes the test_config that Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/unpacked"
res_args=()
packages=()
while IFS= read -r aar; do
  dir="$T/unpacked/${aar#$T/aars/}"
  dir="${dir%.aar}"
  out="$T/classes"
  case "$aar" in */androidx/test/*) out="$T/test-classes" ;; esac
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$out" && jar xf "$OLDPWD/$jar")
    done
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < <(find "$T/aars" -name '*.aar' | sort)
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"
# the gesture-lock widget reads R in its own package
packages+=(com.gartevik.patternguesturelock)
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
echo "android_resource_apk=$PWD/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
