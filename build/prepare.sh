#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml, exec "prepare").
# 1. Puts the classes of every AAR (copied by maven-dependency-plugin under target/aars) on the
#    class paths, by extracting them into target/classes.
# 2. Runs Debian's aapt over the app's and the AARs' resources: R for the app's package and for
#    every library package, target/resources.ap_ for Robolectric; R2 (ButterKnife's copy of R).
# 3. Lays out the sources of src/main/java and stubs/ that pom.xml's exclusion list lets in under
#    target/sources, the build's source root (the Kotlin compiler has no excludes of its own).
# 4. Writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# AARs whose resources are linked; the old support library (and AARs built on it) give classes only.
res_args=()
packages=(com.zhuge.commonuitools com.galtavo.agent.secondhouse com.galtavo.mine com.gaodedk.agent com.galtavo.lib_pay io.rong.imkit)
for file in $(find $T/aars -name '*.aar' | sort); do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $T/classes
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d $T/classes; done
  case "$aar" in */com/android/support/*|*/android/arch/*) continue;; esac
  case "$aar" in */com/yanzhenjie/album/*) files=$(grep -rl 'android\.support' "$aar/res" || true); [ -z "$files" ] || sed -i -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' \
      -e 's/android\.support\.v7\.widget\./androidx.appcompat.widget./g' -e 's/android\.support\.design\.widget\.AppBarLayout/com.google.android.material.appbar.AppBarLayout/g' \
      $files;; esac
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done

# VirtualLayout 1.3.0 is built on the old support library's RecyclerView: point it at AndroidX's.
python3 build/jetify.py $T/classes/com/alibaba/android/vlayout $T/classes/com/yanzhenjie/album

# Resources of the stand-ins in stubs/ (e.g. Rong IM's, whose R is io.rong.imkit.R).
for dir in stubs/*/res; do [ -d "$dir" ] && res_args+=(-S "$dir"); done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$extra"

# R2: ButterKnife's copy of R, same constants, for the packages whose code imports it.
for pkg in com.zhuge.commonuitools com.galtavo.mine com.galtavo.agent; do
  dir=$T/generated-sources/r/${pkg//.//}
  sed -e 's/\bclass R\b/class R2/' "$dir/R.java" > "$dir/R2.java"
done

rm -rf $T/sources
python3 build/included.py list | while read -r file; do
  rel=${file#src/main/java/}; rel=${rel#stubs/*/}
  mkdir -p "$T/sources/$(dirname "$rel")"
  ln -s "$PWD/$file" "$T/sources/$rel"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.galtavo.agent
PROPS
