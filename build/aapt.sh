#!/usr/bin/env bash
# Compiles src/main/res (and each unpacked AAR's res/) with aapt: writes R.java for the app package,
# for every other R package the code imports and for each AAR's package, and the resource apk that
# Robolectric loads (see src/test/resources/com/android/tools/test_config.properties).
# First unpacks each AAR that maven-dependency-plugin copied to target/aar-files into AAR_DIR/<name>/.
# usage: aapt.sh AAR_FILES_DIR AAR_DIR R_OUT_DIR RESOURCE_APK FRAMEWORK_RES_APK
set -euo pipefail
aarfiles=$1; aars=$2; rout=$3; apk=$4; framework=$5
top=$(cd "$(dirname "$0")/.." && pwd)
for f in "$aarfiles"/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d.tmp$$"; mkdir -p "$d.tmp$$"
    unzip -q -o "$f" -d "$d.tmp$$"
    touch "$d.tmp$$/.unpacked"
    rm -rf "$d"; mv "$d.tmp$$" "$d"
  fi
done
own_packages="com.solvelor.hyrun com.module.basis com.taltevan.runcore com.solrifen.mampshell com.belnevia.widget com.ixdetec.bqmmplugin io.rong.imkit com.kf5.sdk"
args=(-S "$top/src/main/res")
packages=$own_packages
for d in "$aars"/*/; do
  case "$d" in *.tmp*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && packages="$packages $p"
  fi
done
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
mkdir -p "$rout" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" "${assets[@]}" \
  --extra-packages "$(echo $packages | tr ' ' '\n' | sort -u | grep -vx com.belnevia.solrifen | paste -sd:)" \
  -J "$rout" -F "$apk"
