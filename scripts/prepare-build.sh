#!/bin/bash
# generate-sources step: unpacks the AARs that Maven copied to target/aars (classes into
# target/classes, res for aapt), filters src/main/java by build-excluded.txt, and runs
# Debian's aapt to make the R classes and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# 1. the sources, less the paths kept out of the build for now
rm -rf $T/filtered-src && mkdir -p $T/filtered-src
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | sort > $T/all-sources.txt
grep -v '^\s*#' build-excluded.txt | sed '/^\s*$/d;s|^src/main/java/||;s|/$||' > $T/excluded.txt || true
python3 scripts/filter_sources.py $T/all-sources.txt $T/excluded.txt | while read -r f; do
  mkdir -p "$T/filtered-src/$(dirname "$f")"; cp "src/main/java/$f" "$T/filtered-src/$f"
done

# 2. the AARs
mkdir -p $T/aar $T/classes
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    mkdir -p "$d/unpacked" && unzip -qo "$j" -d "$d/unpacked"
  done
  if [ -d "$d/unpacked" ]; then
    for m in "$d"/unpacked/META-INF/*.kotlin_module; do
      [ -f "$m" ] && mv "$m" "$(dirname "$m")/${n}_$(basename "$m")"
    done
    cp -r "$d"/unpacked/. $T/classes/
  fi
  if [ -d "$d/res" ]; then
    # aapt v1 does not take three aapt2-only forms
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e 's/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g; s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's|="@id/|="@+id/|g' {} +
  fi
done

# 3. aapt
RES=(-S src/main/res)
for d in $T/aar/*/; do [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res"); done
mkdir -p $T/generated-sources/r $T/aapt
rm -rf $T/generated-sources/r/*
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages com.fx.module_common_base:com.torrerex.share:com.torrerex.njia_lib_video:com.torrerex.module_authorize:com.torrerex.module_webview \
  -J $T/generated-sources/r --output-text-symbols $T/aapt -F $T/aapt/resources.ap_
python3 scripts/library_r.py $T/aapt/R.txt $T/aar $T/generated-sources/r
